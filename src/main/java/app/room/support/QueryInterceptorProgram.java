/*
 * Empty class implementing t1.d_2, with no members of its own.
 */
package app.room.support;

public final class QueryInterceptorProgram implements t1.d_2 {
}
