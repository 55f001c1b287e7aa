/*
 * Declares a generic interface with no members of its own that extends a_2, with the second type
 * argument fixed to g_2.
 */
package p7;

public interface f<T> extends a_2<T, g_2> {
}
