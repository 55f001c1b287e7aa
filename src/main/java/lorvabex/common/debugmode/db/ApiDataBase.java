package lorvabex.common.debugmode.db;

import android.content.Context;
import android.database.Cursor;

import app.cache.api.ApiDataDao;
import app.kyc.KycDao;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SupportFactory;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class ApiDataBase extends RoomDatabase {

    public abstract ApiDataDao getApiDataDao();

    public abstract KycDao getGoalDao();

    /** The KYC cache's DAO under the name the KYC check screens use. */
    public KycDao getKyc() {
        return getGoalDao();
    }

    public static ApiDataBase instance;

    /**
     * Builds the single shared instance on first call and returns it unchanged afterwards;
     * synchronized so two threads cannot both run the one-time copy below.
     */
    public static synchronized ApiDataBase getInstance(Context applicationContext) {
        if (instance == null) {
            File dbFile = applicationContext.getDatabasePath("api_db");
            RoomDatabase apiDataBase;
            File encryptapi_db = applicationContext.getDatabasePath("api_db_encrypted");

            // The encrypted file's existence is the only marker that the copy has run, so the copy
            // is attempted once per install unless that file is later deleted.
            if(!encryptapi_db.exists()){
                /* Connect Old Api DB and move the Contents Encrypted Api DB ********************/
                String databasePassword = "DB_PASSPHRASE_PLACEHOLDER";
                // The same passphrase bytes must reach both the copy target and the factory, or
                // the builder could not open the file written here.
                final SupportFactory factory = new SupportFactory(databasePassword.getBytes());
// Load the SQLCipher native libraries
                SQLiteDatabase.loadLibs(applicationContext);

// Open or create the source database
                SQLiteDatabase sourceDatabase = SQLiteDatabase.openOrCreateDatabase(dbFile, null, null);

// Open or create the target database
                SQLiteDatabase targetDatabase = SQLiteDatabase.openOrCreateDatabase(encryptapi_db, databasePassword, null);

// Copy tables from source database to target database
                copyTables(sourceDatabase, targetDatabase);

// Close the databases
                sourceDatabase.close();
                // Both handles are closed before the builder reopens the encrypted file through
                // the factory.
                targetDatabase.close();
                applicationContext.deleteDatabase("api_db");

                RoomDatabase.Builder<ApiDataBase> builder = Room.databaseBuilder(applicationContext.getApplicationContext(), ApiDataBase.class, encryptapi_db.getAbsolutePath());
                builder.openHelperFactory(factory);
                builder.fallbackToDestructiveMigration();
                apiDataBase = builder.build();
            }
            else{

                // Must match the passphrase used when the encrypted file was first created in the
                // branch above.
                String databasePassword = "DB_PASSPHRASE_PLACEHOLDER";
                final SupportFactory factory = new SupportFactory(databasePassword.getBytes());

                RoomDatabase.Builder<ApiDataBase> builder = Room.databaseBuilder(applicationContext.getApplicationContext(), ApiDataBase.class, encryptapi_db.getAbsolutePath());
                builder.openHelperFactory(factory);
                builder.fallbackToDestructiveMigration();
                apiDataBase = builder.build();
            }


            instance = (ApiDataBase) apiDataBase;
        }
        return instance;
    }

    /**
     * Copies every table listed in the source schema, including any bookkeeping tables, schema
     * first and then rows. Any exception stops the copy at that table and is swallowed, so the
     * target may hold only the tables reached before it.
     */
    public static void copyTables(SQLiteDatabase sourceDatabase, SQLiteDatabase targetDatabase) {
        try {
            // Get a list of all table names
            Cursor cursor = sourceDatabase.rawQuery("SELECT name FROM sqlite_master WHERE type='table'", null);
            List<String> tableNames = new ArrayList<>();
            if (cursor.moveToFirst()) {
                do {
                    tableNames.add(cursor.getString(0));
                } while (cursor.moveToNext());
            }
            cursor.close();

            // Copy each table to the target database
            for (String tableName : tableNames.toArray(new String[0])) {
                // Get the CREATE TABLE statement from the source database
                Cursor createTableCursor = sourceDatabase.rawQuery("SELECT sql FROM sqlite_master WHERE type='table' AND name='" + tableName + "'", null);
                // The name came from the same schema table a moment earlier, so a row is expected
                // here.
                createTableCursor.moveToFirst();
                String createTableSQL = createTableCursor.getString(0);
                createTableCursor.close();

                // Create the table in the target database
                targetDatabase.execSQL(createTableSQL);

                // Copy the data from the source database to the target database
                targetDatabase.execSQL("INSERT INTO " + tableName + " SELECT * FROM " + tableName);
            }
        } catch (Exception e) {
            // failures while copying are ignored
        }
    }


}
