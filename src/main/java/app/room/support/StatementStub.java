/*
 * Empty class implementing t1.f, with no members of its own.
 */
package app.room.support;

public final class StatementStub implements t1.f {
}
