/*
 * Implements the Room database declared by ApiDataBase: it builds the open helper that creates,
 * drops and checks the three tables apiData, goal_table and kyc_list, registers those tables for
 * change tracking, and hands out DAOs that are created on first use.
 * Room.databaseBuilder(...).build() in ApiDataBase.getInstance instantiates this class and passes
 * its configuration to createOpenHelper, which wraps the delegate below in a RoomOpenHelper. That
 * helper then routes create, open, migrate and validate events back through the delegate. The two
 * DAO fields are shared across threads and are created at most once per database instance under
 * the instance lock. clearAllTables empties all three tables in one transaction and then compacts
 * the file.
 */
package lorvabex.common.debugmode.db;

import app.cache.api.ApiDataDao;
import app.cache.api.ApiDataDaoImpl;
import app.kyc.KycDao;
import app.kyc.KycDao_Impl;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class ApiDataBase_Impl extends ApiDataBase {
    /**
     * Volatile so a DAO assigned inside the synchronized block in getApiDataDao is fully visible
     * to threads that read it on the unlocked fast path.
     */
    public volatile ApiDataDaoImpl _apiDataDao;

    /**
     * Follows the same double-checked pattern as _apiDataDao; it holds the KycDao_Impl that
     * getGoalDao returns and ApiDataBase.getKyc forwards.
     */
    public volatile KycDao_Impl _goalDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Schema version 3 is compared with the version stored in the file; with no migrations
        // given and fallbackToDestructiveMigration set by getInstance, a mismatch leads to
        // dropAllTables followed by createAllTables. The first string passed after the delegate is
        // the identity hash that createAllTables writes into room_master_table, so a file created
        // here matches it on the next open.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
            @Override
            public final void createAllTables(final SupportSQLiteDatabase _db) {
                // Every apiData column except id lacks NOT NULL, so all of them may be null;
                // onValidateSchema declares the same columns with notNull false, and the two must
                // stay in step.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `apiData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `apiName` TEXT, `apiReq` TEXT, `apiRes` TEXT, `screeName` TEXT, `apiDateTime` TEXT, `apiEndPoint` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `goal_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `amountReqFutureVal` REAL NOT NULL, `amountReqTodayVal` INTEGER, `appid` TEXT NOT NULL, `category` TEXT NOT NULL, `categoryid` TEXT NOT NULL, `checksum` TEXT, `createdAt` TEXT NOT NULL, `currentSavings` TEXT, `expectedReturn` INTEGER, `expense` TEXT NOT NULL, `expenseGrowth` TEXT NOT NULL, `goalName` TEXT, `goalid` TEXT, `imagePath` TEXT NOT NULL, `income` TEXT, `incomeGrowth` TEXT, `inflationRate` INTEGER, `lifeExpectancy` TEXT, `monthlyExpenses` TEXT, `monthlyExpensesFuture` TEXT, `name` TEXT NOT NULL, `postRetirementReturn` TEXT, `preRetirementReturn` TEXT, `priority` INTEGER, `requirementDate` TEXT NOT NULL, `retirementAge` TEXT, `savingsPerMonth` TEXT, `startAge` TEXT, `startDate` TEXT NOT NULL, `updatedAt` TEXT NOT NULL)");
                // onValidateSchema expects an index named index_goal_table_id that is unique on
                // id, so leaving this statement out would make every freshly created file fail
                // validation.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_goal_table_id` ON `goal_table` (`id`)");
                // kyc_list's id has AUTOINCREMENT but no NOT NULL, which matches the notNull false
                // flag given for id in onValidateSchema; all other columns are NOT NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `kyc_list` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `status` TEXT NOT NULL, `serviceMSG` TEXT NOT NULL, `name` TEXT NOT NULL, `firstName` TEXT NOT NULL, `middleName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `kra` TEXT NOT NULL, `kycDateOfUpload` TEXT NOT NULL, `kycStatusDate` TEXT NOT NULL, `kycStatus` TEXT NOT NULL, `kycRequired` TEXT NOT NULL, `onBoardingContinue` TEXT NOT NULL, `appStatus` TEXT NOT NULL, `panNo` TEXT NOT NULL, `kyc_Status` TEXT NOT NULL, `appName` TEXT NOT NULL, `message` TEXT NOT NULL)");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_kyc_list_id` ON `kyc_list` (`id`)");
                // Room reads row 42 of this table on later opens and compares identity_hash with
                // the hash given to RoomOpenHelper, so the literal inserted below must equal that
                // argument. INSERT OR REPLACE keeps a single row even when tables are recreated.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '782333c8bab467af10e7e71676877241')");
            }

            @Override
            public final void dropAllTables(final SupportSQLiteDatabase _db) {
                // Runs only on destructive fallback: it drops the three entity tables but leaves
                // room_master_table in place, and createAllTables then overwrites its row.
                _db.execSQL("DROP TABLE IF EXISTS `apiData`");
                _db.execSQL("DROP TABLE IF EXISTS `goal_table`");
                _db.execSQL("DROP TABLE IF EXISTS `kyc_list`");
                final List<? extends RoomDatabase.Callback> _callbacks = ApiDataBase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        // callbacks do no work on destructive migration
                    }
                }
            }

            @Override
            public final void onCreate(final SupportSQLiteDatabase _db) {
                final List<? extends RoomDatabase.Callback> _callbacks = ApiDataBase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        // callbacks do no work on create
                    }
                }
            }

            @Override
            public final void onOpen(final SupportSQLiteDatabase _db) {
                // Stores the opened handle so RoomDatabase's later queries and transactions go
                // through it; the invalidation tracker is set up on the same handle before any
                // registered callback sees the database.
                ApiDataBase_Impl.this.mDatabase = _db;
                ApiDataBase_Impl.this.internalInitInvalidationTracker(_db);
                final List<? extends RoomDatabase.Callback> _callbacks = ApiDataBase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        // Each registered RoomDatabase.Callback is told of the open after the
                        // tracker is ready.
                        _callback.onOpen(_db);
                    }
                }
            }

            @Override
            public final void onPostMigrate(final SupportSQLiteDatabase _db) {
            }

            @Override
            public final void onPreMigrate(final SupportSQLiteDatabase _db) {
                // Removes any FTS sync triggers before a migration or destructive fallback begins.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
                // Builds the expected shape of apiData and compares it with TableInfo.read on the
                // live file. The Column arguments are name, type, notNull, primary-key position,
                // default value and created-from marker; position 1 makes id the only key column,
                // and 0 means a column is not part of the key.
                final HashMap<String, TableInfo.Column> _columnsApiData = new HashMap<String, TableInfo.Column>(7);
                _columnsApiData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsApiData.put("apiName", new TableInfo.Column("apiName", "TEXT", false, 0, null, 1));
                _columnsApiData.put("apiReq", new TableInfo.Column("apiReq", "TEXT", false, 0, null, 1));
                _columnsApiData.put("apiRes", new TableInfo.Column("apiRes", "TEXT", false, 0, null, 1));
                _columnsApiData.put("screeName", new TableInfo.Column("screeName", "TEXT", false, 0, null, 1));
                _columnsApiData.put("apiDateTime", new TableInfo.Column("apiDateTime", "TEXT", false, 0, null, 1));
                _columnsApiData.put("apiEndPoint", new TableInfo.Column("apiEndPoint", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysApiData = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesApiData = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoApiData = new TableInfo("apiData", _columnsApiData, _foreignKeysApiData, _indicesApiData);
                final TableInfo _existingApiData = TableInfo.read(_db, "apiData");
                // Returns at the first table that differs, with both shapes in the message; a
                // false result makes Room refuse to open the database, so the later tables are not
                // checked.
                if (!_infoApiData.equals(_existingApiData)) {
                    return new RoomOpenHelper.ValidationResult(false, "apiData(lorvabex.common.debugmode.db.ApiDataModel).\n"
                            + " Expected:\n" + _infoApiData + "\n"
                            + " Found:\n" + _existingApiData);
                }
                // Lists all 31 columns of goal_table; each must match createAllTables exactly, for
                // example amountReqFutureVal is REAL with notNull true to match "REAL NOT NULL",
                // while amountReqTodayVal is a nullable INTEGER.
                final HashMap<String, TableInfo.Column> _columnsGoalTable = new HashMap<String, TableInfo.Column>(31);
                _columnsGoalTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsGoalTable.put("amountReqFutureVal", new TableInfo.Column("amountReqFutureVal", "REAL", true, 0, null, 1));
                _columnsGoalTable.put("amountReqTodayVal", new TableInfo.Column("amountReqTodayVal", "INTEGER", false, 0, null, 1));
                _columnsGoalTable.put("appid", new TableInfo.Column("appid", "TEXT", true, 0, null, 1));
                _columnsGoalTable.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
                _columnsGoalTable.put("categoryid", new TableInfo.Column("categoryid", "TEXT", true, 0, null, 1));
                _columnsGoalTable.put("checksum", new TableInfo.Column("checksum", "TEXT", false, 0, null, 1));
                _columnsGoalTable.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, 1));
                _columnsGoalTable.put("currentSavings", new TableInfo.Column("currentSavings", "TEXT", false, 0, null, 1));
                _columnsGoalTable.put("expectedReturn", new TableInfo.Column("expectedReturn", "INTEGER", false, 0, null, 1));
                _columnsGoalTable.put("expense", new TableInfo.Column("expense", "TEXT", true, 0, null, 1));
                _columnsGoalTable.put("expenseGrowth", new TableInfo.Column("expenseGrowth", "TEXT", true, 0, null, 1));
                _columnsGoalTable.put("goalName", new TableInfo.Column("goalName", "TEXT", false, 0, null, 1));
                _columnsGoalTable.put("goalid", new TableInfo.Column("goalid", "TEXT", false, 0, null, 1));
                _columnsGoalTable.put("imagePath", new TableInfo.Column("imagePath", "TEXT", true, 0, null, 1));
                _columnsGoalTable.put("income", new TableInfo.Column("income", "TEXT", false, 0, null, 1));
                _columnsGoalTable.put("incomeGrowth", new TableInfo.Column("incomeGrowth", "TEXT", false, 0, null, 1));
                _columnsGoalTable.put("inflationRate", new TableInfo.Column("inflationRate", "INTEGER", false, 0, null, 1));
                _columnsGoalTable.put("lifeExpectancy", new TableInfo.Column("lifeExpectancy", "TEXT", false, 0, null, 1));
                _columnsGoalTable.put("monthlyExpenses", new TableInfo.Column("monthlyExpenses", "TEXT", false, 0, null, 1));
                _columnsGoalTable.put("monthlyExpensesFuture", new TableInfo.Column("monthlyExpensesFuture", "TEXT", false, 0, null, 1));
                _columnsGoalTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsGoalTable.put("postRetirementReturn", new TableInfo.Column("postRetirementReturn", "TEXT", false, 0, null, 1));
                _columnsGoalTable.put("preRetirementReturn", new TableInfo.Column("preRetirementReturn", "TEXT", false, 0, null, 1));
                _columnsGoalTable.put("priority", new TableInfo.Column("priority", "INTEGER", false, 0, null, 1));
                _columnsGoalTable.put("requirementDate", new TableInfo.Column("requirementDate", "TEXT", true, 0, null, 1));
                _columnsGoalTable.put("retirementAge", new TableInfo.Column("retirementAge", "TEXT", false, 0, null, 1));
                _columnsGoalTable.put("savingsPerMonth", new TableInfo.Column("savingsPerMonth", "TEXT", false, 0, null, 1));
                _columnsGoalTable.put("startAge", new TableInfo.Column("startAge", "TEXT", false, 0, null, 1));
                _columnsGoalTable.put("startDate", new TableInfo.Column("startDate", "TEXT", true, 0, null, 1));
                _columnsGoalTable.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysGoalTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesGoalTable = new HashSet<TableInfo.Index>(1);
                // The single index expected is unique on the column id, matching the CREATE UNIQUE
                // INDEX statement in createAllTables.
                _indicesGoalTable.add(new TableInfo.Index("index_goal_table_id", true, Arrays.asList("id")));
                final TableInfo _infoGoalTable = new TableInfo("goal_table", _columnsGoalTable, _foreignKeysGoalTable, _indicesGoalTable);
                final TableInfo _existingGoalTable = TableInfo.read(_db, "goal_table");
                if (!_infoGoalTable.equals(_existingGoalTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "goal_table(lorvabex.di.data.GoalData).\n"
                            + " Expected:\n" + _infoGoalTable + "\n"
                            + " Found:\n" + _existingGoalTable);
                }
                final HashMap<String, TableInfo.Column> _columnsKycList = new HashMap<String, TableInfo.Column>(18);
                // Unlike the other two tables, id here has notNull false, matching the missing NOT
                // NULL in the kyc_list CREATE statement; setting it to true would make files
                // created by createAllTables fail this check.
                _columnsKycList.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsKycList.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
                _columnsKycList.put("serviceMSG", new TableInfo.Column("serviceMSG", "TEXT", true, 0, null, 1));
                _columnsKycList.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsKycList.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, 1));
                _columnsKycList.put("middleName", new TableInfo.Column("middleName", "TEXT", true, 0, null, 1));
                _columnsKycList.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, 1));
                _columnsKycList.put("kra", new TableInfo.Column("kra", "TEXT", true, 0, null, 1));
                _columnsKycList.put("kycDateOfUpload", new TableInfo.Column("kycDateOfUpload", "TEXT", true, 0, null, 1));
                _columnsKycList.put("kycStatusDate", new TableInfo.Column("kycStatusDate", "TEXT", true, 0, null, 1));
                _columnsKycList.put("kycStatus", new TableInfo.Column("kycStatus", "TEXT", true, 0, null, 1));
                _columnsKycList.put("kycRequired", new TableInfo.Column("kycRequired", "TEXT", true, 0, null, 1));
                _columnsKycList.put("onBoardingContinue", new TableInfo.Column("onBoardingContinue", "TEXT", true, 0, null, 1));
                _columnsKycList.put("appStatus", new TableInfo.Column("appStatus", "TEXT", true, 0, null, 1));
                _columnsKycList.put("panNo", new TableInfo.Column("panNo", "TEXT", true, 0, null, 1));
                _columnsKycList.put("kyc_Status", new TableInfo.Column("kyc_Status", "TEXT", true, 0, null, 1));
                _columnsKycList.put("appName", new TableInfo.Column("appName", "TEXT", true, 0, null, 1));
                _columnsKycList.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysKycList = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesKycList = new HashSet<TableInfo.Index>(1);
                _indicesKycList.add(new TableInfo.Index("index_kyc_list_id", true, Arrays.asList("id")));
                final TableInfo _infoKycList = new TableInfo("kyc_list", _columnsKycList, _foreignKeysKycList, _indicesKycList);
                final TableInfo _existingKycList = TableInfo.read(_db, "kyc_list");
                if (!_infoKycList.equals(_existingKycList)) {
                    return new RoomOpenHelper.ValidationResult(false, "kyc_list(lorvabex.common.checkkyc.dto.KYCData).\n"
                            + " Expected:\n" + _infoKycList + "\n"
                            + " Found:\n" + _existingKycList);
                }
                // Reached only when all three tables match their expected columns, foreign keys
                // and indices.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "782333c8bab467af10e7e71676877241", "716a992d4c7ca08493dcfe806ee5c2f4");
        // The open helper comes from config.sqliteOpenHelperFactory, which in
        // ApiDataBase.getInstance is the SQLCipher SupportFactory built from the passphrase bytes.
        // The file named by config.name is therefore opened through that factory, and the
        // RoomOpenHelper is installed as its callback.
        final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
        _sqliteConfigBuilder.name(config.name);
        _sqliteConfigBuilder.callback(_openCallback);
        return config.sqliteOpenHelperFactory.create(_sqliteConfigBuilder.build());
    }

    @Override
    public final androidx.room.InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables and no views, so both maps are empty; the three table
        // names listed are the ones DAO observers can watch for change notifications.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new androidx.room.InvalidationTracker(this, _shadowTablesMap, _viewTables, "apiData", "goal_table", "kyc_list");
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Neither DAO needs a type converter, so each DAO class is mapped to an empty list.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(ApiDataDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(KycDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final void clearAllTables() {
        // Throws if called on the main thread, because the deletes and VACUUM below block on disk
        // work.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The three deletes share one transaction, so either all the tables are emptied or, if
            // one statement throws, none of them is.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `apiData`");
            _db.execSQL("DELETE FROM `goal_table`");
            _db.execSQL("DELETE FROM `kyc_list`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs in finally, so it also happens after a failed delete: the checkpoint folds the
            // write-ahead log into the main file, and VACUUM then shrinks the file only when no
            // outer transaction is still open, since VACUUM cannot run inside a transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final ApiDataDao getApiDataDao() {
        // This fast path takes no lock; two threads may both see null on first use, so the locked
        // re-check below ensures only one ApiDataDaoImpl is created and both callers receive it.
        if (_apiDataDao != null) {
            return _apiDataDao;
        } else {
            synchronized(this) {
                if(_apiDataDao == null) {
                    _apiDataDao = new ApiDataDaoImpl(this);
                }
                return _apiDataDao;
            }
        }
    }

    @Override
    public final KycDao getGoalDao() {
        if (_goalDao != null) {
            return _goalDao;
        } else {
            synchronized(this) {
                if(_goalDao == null) {
                    // Creates a KycDao_Impl bound to this database at most once per instance,
                    // using the same double-checked locking as getApiDataDao.
                    _goalDao = new KycDao_Impl(this);
                }
                return _goalDao;
            }
        }
    }
}
