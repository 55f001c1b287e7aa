// Stand-in for SQLCipher's net.sqlcipher.database.SupportFactory (android-database-sqlcipher).
// The real library encrypts through native code that does not load on the JVM under
// Robolectric, so this factory opens the database through androidx.sqlite's framework helper
// (the platform's SQLite): the passphrase is accepted and kept, and nothing is encrypted.
package net.sqlcipher.database;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public class SupportFactory implements SupportSQLiteOpenHelper.Factory {
    private final byte[] passphrase;

    public SupportFactory(byte[] passphrase) {
        this.passphrase = passphrase;
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return new FrameworkSQLiteOpenHelperFactory().create(configuration);
    }
}
