package app.room.support;

import ee.Intrinsics;

/**
 * Base 'Insert' SQL operation where type can be mapped to an SQL insert statement.
 */
public abstract class EntityInsertionAdapter extends SharedStatement {
    /**
     * Called once for each insert, on the acquired statement, before executeInsert.
     */
    public abstract void bind(t1.f statement, Object entity);
    // Both variants set up the adapter the same way.
    public EntityInsertionAdapter(Database database, int variant) {
        super(database);
        Intrinsics.checkNotNullParameter(database, "database");
    }
    public final void insert(Object entity) {
        // release runs even when bind or executeInsert throws, so every acquire is matched.
        t1.f statement = acquire();
        try {
            bind(statement, entity);
            statement.executeInsert();
        } finally {
            release(statement);
        }
    }
}
