/*
 * Implements the open-helper interface t1.c_2 and SupportDatabaseProvider, with a nested t1.b_2
 * type. getOpenHelper returns null, and every other method, the nested close included, throws
 * instead of returning.
 */
package app.room.support;

public final class OpenHelperStub implements t1.c_2, SupportDatabaseProvider {

    public static final class DatabaseStub implements t1.b_2 {
        @Override
        public final void close() {
            throw null;
        }
    }

    @Override
    public final t1.c_2 getOpenHelper() {
        return null;
    }

    @Override
    public final void close() {
        throw null;
    }

    @Override
    public final String getDatabaseName() {
        throw null;
    }

    @Override
    public final t1.b_2 getWritableDatabase() {
        throw null;
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        throw null;
    }
}
