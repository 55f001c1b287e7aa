/*
 * Empty class implementing t1.b_2, with no members of its own.
 */
package app.room.support;

public final class QueryInterceptorDatabase implements t1.b_2 {
}
