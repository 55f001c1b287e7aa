package lorvabex.common.debugmode.db;

import app.cache.api.ApiDataDao;
import app.cache.api.ApiDataDaoImpl;
import app.kyc.KycDao;
import app.kyc.KycDao_Impl;
import local.LocalDao;

import ui.FundFilterFragment;
import ui.SummaryErrorListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import o1.e_2;
import o1.p_2;
import o1.q;

/**
 * Holds one lazily created instance of each DAO; both fields are volatile so the unsynchronized
 * first read in the getters sees a fully published object.
 */
public final class ApiDataBase_Impl extends ApiDataBase {
    public volatile ApiDataDaoImpl _apiDataDao;

    public volatile KycDao_Impl _goalDao;

    @Override
    public final t1.c_2 e(e_2 config) {
        // The argument 3 is passed with the schema hashes below; the schema, the identity row
        // written in the create step and the checks in the validation step must all agree with
        // each other.
        final q _openCallback = new q(config, new q.a_2(3) {
            @Override
            public final void a(final t1.b_2 _db) {
                // Every table and index here must match, column for column, the expected column
                // maps built in the validation step, or opening the file reports a mismatch.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `apiData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `apiName` TEXT, `apiReq` TEXT, `apiRes` TEXT, `screeName` TEXT, `apiDateTime` TEXT, `apiEndPoint` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `goal_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `amountReqFutureVal` REAL NOT NULL, `amountReqTodayVal` INTEGER, `appid` TEXT NOT NULL, `category` TEXT NOT NULL, `categoryid` TEXT NOT NULL, `checksum` TEXT, `createdAt` TEXT NOT NULL, `currentSavings` TEXT, `expectedReturn` INTEGER, `expense` TEXT NOT NULL, `expenseGrowth` TEXT NOT NULL, `goalName` TEXT, `goalid` TEXT, `imagePath` TEXT NOT NULL, `income` TEXT, `incomeGrowth` TEXT, `inflationRate` INTEGER, `lifeExpectancy` TEXT, `monthlyExpenses` TEXT, `monthlyExpensesFuture` TEXT, `name` TEXT NOT NULL, `postRetirementReturn` TEXT, `preRetirementReturn` TEXT, `priority` INTEGER, `requirementDate` TEXT NOT NULL, `retirementAge` TEXT, `savingsPerMonth` TEXT, `startAge` TEXT, `startDate` TEXT NOT NULL, `updatedAt` TEXT NOT NULL)");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_goal_table_id` ON `goal_table` (`id`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `kyc_list` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `status` TEXT NOT NULL, `serviceMSG` TEXT NOT NULL, `name` TEXT NOT NULL, `firstName` TEXT NOT NULL, `middleName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `kra` TEXT NOT NULL, `kycDateOfUpload` TEXT NOT NULL, `kycStatusDate` TEXT NOT NULL, `kycStatus` TEXT NOT NULL, `kycRequired` TEXT NOT NULL, `onBoardingContinue` TEXT NOT NULL, `appStatus` TEXT NOT NULL, `panNo` TEXT NOT NULL, `kyc_Status` TEXT NOT NULL, `appName` TEXT NOT NULL, `message` TEXT NOT NULL)");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_kyc_list_id` ON `kyc_list` (`id`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash is the same string passed as the first hash argument after this
                // callback; the two must change together when the schema changes.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '782333c8bab467af10e7e71676877241')");
            }

            @Override
            public final void b(final t1.b_2 _db) {
                // Drops only the three entity tables, leaving the master row to be rewritten by
                // the create step.
                _db.execSQL("DROP TABLE IF EXISTS `apiData`");
                _db.execSQL("DROP TABLE IF EXISTS `goal_table`");
                _db.execSQL("DROP TABLE IF EXISTS `kyc_list`");
                // The registered callbacks are walked here but given nothing to do.
                final List<? extends p_2.b_2> _callbacks = ApiDataBase_Impl.this.g;
                if (_callbacks != null) {
                    for (p_2.b_2 _callback : _callbacks) {
                        // callbacks do no work on destructive migration
                    }
                }
            }

            @Override
            public final void c(final t1.b_2 _db) {
                final List<? extends p_2.b_2> _callbacks = ApiDataBase_Impl.this.g;
                if (_callbacks != null) {
                    for (p_2.b_2 _callback : _callbacks) {
                        // callbacks do no work on create
                    }
                }
            }

            @Override
            public final void d(final t1.b_2 _db) {
                // The open handle is stored before the callbacks run, so they can use the database
                // through this object.
                ApiDataBase_Impl.this.a = _db;
                ApiDataBase_Impl.this.n(_db);
                final List<? extends p_2.b_2> _callbacks = ApiDataBase_Impl.this.g;
                if (_callbacks != null) {
                    for (p_2.b_2 _callback : _callbacks) {
                        _callback.a(_db);
                    }
                }
            }

            @Override
            public final void e() {
            }

            @Override
            public final void f(final t1.b_2 _db) {
                q1.b_2.a(_db);
            }

            @Override
            public final q.b_2 g(final t1.b_2 _db) {
                // Each map is sized to its column count: 7 here, 31 for goals, 18 for kyc.
                final HashMap<String, q1.c_2.a_2> _columnsApiData = new HashMap<String, q1.c_2.a_2>(7);
                // The arguments are name, type, not-null flag, primary key position, default value
                // and a final flag shared by all columns; the create statement has NOT NULL on id,
                // so the flag is true.
                _columnsApiData.put("id", new q1.c_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsApiData.put("apiName", new q1.c_2.a_2("apiName", "TEXT", false, 0, null, 1));
                _columnsApiData.put("apiReq", new q1.c_2.a_2("apiReq", "TEXT", false, 0, null, 1));
                _columnsApiData.put("apiRes", new q1.c_2.a_2("apiRes", "TEXT", false, 0, null, 1));
                _columnsApiData.put("screeName", new q1.c_2.a_2("screeName", "TEXT", false, 0, null, 1));
                _columnsApiData.put("apiDateTime", new q1.c_2.a_2("apiDateTime", "TEXT", false, 0, null, 1));
                _columnsApiData.put("apiEndPoint", new q1.c_2.a_2("apiEndPoint", "TEXT", false, 0, null, 1));
                final HashSet<q1.c_2.d_2> _foreignKeysApiData = new HashSet<q1.c_2.d_2>(0);
                final HashSet<q1.c_2.d_2> _indicesApiData = new HashSet<q1.c_2.d_2>(0);
                final q1.c_2 _infoApiData = new q1.c_2("apiData", _columnsApiData, _foreignKeysApiData, _indicesApiData);
                final q1.c_2 _existingApiData = q1.c_2.a(_db, "apiData");
                // Checks stop at the first table that differs; the message names that table with
                // its expected and found definitions and the false flag marks the result as
                // invalid.
                if (!_infoApiData.equals(_existingApiData)) {
                    return new q.b_2("apiData(lorvabex.common.debugmode.db.ApiDataModel).\n"
                            + " Expected:\n" + _infoApiData + "\n"
                            + " Found:\n" + _existingApiData, false);
                }
                final HashMap<String, q1.c_2.a_2> _columnsGoalTable = new HashMap<String, q1.c_2.a_2>(31);
                _columnsGoalTable.put("id", new q1.c_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsGoalTable.put("amountReqFutureVal", new q1.c_2.a_2("amountReqFutureVal", "REAL", true, 0, null, 1));
                _columnsGoalTable.put("amountReqTodayVal", new q1.c_2.a_2("amountReqTodayVal", "INTEGER", false, 0, null, 1));
                _columnsGoalTable.put("appid", new q1.c_2.a_2("appid", "TEXT", true, 0, null, 1));
                _columnsGoalTable.put("category", new q1.c_2.a_2("category", "TEXT", true, 0, null, 1));
                _columnsGoalTable.put("categoryid", new q1.c_2.a_2("categoryid", "TEXT", true, 0, null, 1));
                _columnsGoalTable.put("checksum", new q1.c_2.a_2("checksum", "TEXT", false, 0, null, 1));
                _columnsGoalTable.put("createdAt", new q1.c_2.a_2("createdAt", "TEXT", true, 0, null, 1));
                _columnsGoalTable.put("currentSavings", new q1.c_2.a_2("currentSavings", "TEXT", false, 0, null, 1));
                _columnsGoalTable.put("expectedReturn", new q1.c_2.a_2("expectedReturn", "INTEGER", false, 0, null, 1));
                _columnsGoalTable.put("expense", new q1.c_2.a_2("expense", "TEXT", true, 0, null, 1));
                _columnsGoalTable.put("expenseGrowth", new q1.c_2.a_2("expenseGrowth", "TEXT", true, 0, null, 1));
                _columnsGoalTable.put("goalName", new q1.c_2.a_2("goalName", "TEXT", false, 0, null, 1));
                _columnsGoalTable.put("goalid", new q1.c_2.a_2("goalid", "TEXT", false, 0, null, 1));
                _columnsGoalTable.put("imagePath", new q1.c_2.a_2("imagePath", "TEXT", true, 0, null, 1));
                _columnsGoalTable.put("income", new q1.c_2.a_2("income", "TEXT", false, 0, null, 1));
                _columnsGoalTable.put("incomeGrowth", new q1.c_2.a_2("incomeGrowth", "TEXT", false, 0, null, 1));
                _columnsGoalTable.put("inflationRate", new q1.c_2.a_2("inflationRate", "INTEGER", false, 0, null, 1));
                _columnsGoalTable.put("lifeExpectancy", new q1.c_2.a_2("lifeExpectancy", "TEXT", false, 0, null, 1));
                _columnsGoalTable.put("monthlyExpenses", new q1.c_2.a_2("monthlyExpenses", "TEXT", false, 0, null, 1));
                _columnsGoalTable.put("monthlyExpensesFuture", new q1.c_2.a_2("monthlyExpensesFuture", "TEXT", false, 0, null, 1));
                _columnsGoalTable.put("name", new q1.c_2.a_2("name", "TEXT", true, 0, null, 1));
                _columnsGoalTable.put("postRetirementReturn", new q1.c_2.a_2("postRetirementReturn", "TEXT", false, 0, null, 1));
                _columnsGoalTable.put("preRetirementReturn", new q1.c_2.a_2("preRetirementReturn", "TEXT", false, 0, null, 1));
                _columnsGoalTable.put("priority", new q1.c_2.a_2("priority", "INTEGER", false, 0, null, 1));
                _columnsGoalTable.put("requirementDate", new q1.c_2.a_2("requirementDate", "TEXT", true, 0, null, 1));
                _columnsGoalTable.put("retirementAge", new q1.c_2.a_2("retirementAge", "TEXT", false, 0, null, 1));
                _columnsGoalTable.put("savingsPerMonth", new q1.c_2.a_2("savingsPerMonth", "TEXT", false, 0, null, 1));
                _columnsGoalTable.put("startAge", new q1.c_2.a_2("startAge", "TEXT", false, 0, null, 1));
                _columnsGoalTable.put("startDate", new q1.c_2.a_2("startDate", "TEXT", true, 0, null, 1));
                _columnsGoalTable.put("updatedAt", new q1.c_2.a_2("updatedAt", "TEXT", true, 0, null, 1));
                final HashSet<q1.c_2.d_2> _foreignKeysGoalTable = new HashSet<q1.c_2.d_2>(0);
                // The unique index on id is declared in the create step, so it must be listed here
                // for the comparison to pass.
                final HashSet<q1.c_2.d_2> _indicesGoalTable = new HashSet<q1.c_2.d_2>(1);
                _indicesGoalTable.add(new q1.c_2.d_2("index_goal_table_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                final q1.c_2 _infoGoalTable = new q1.c_2("goal_table", _columnsGoalTable, _foreignKeysGoalTable, _indicesGoalTable);
                final q1.c_2 _existingGoalTable = q1.c_2.a(_db, "goal_table");
                if (!_infoGoalTable.equals(_existingGoalTable)) {
                    return new q.b_2("goal_table(lorvabex.di.data.GoalData).\n"
                            + " Expected:\n" + _infoGoalTable + "\n"
                            + " Found:\n" + _existingGoalTable, false);
                }
                final HashMap<String, q1.c_2.a_2> _columnsKycList = new HashMap<String, q1.c_2.a_2>(18);
                // Unlike the other two tables, this id has no NOT NULL in its create statement, so
                // the not-null flag is false even though it is the primary key.
                _columnsKycList.put("id", new q1.c_2.a_2("id", "INTEGER", false, 1, null, 1));
                _columnsKycList.put("status", new q1.c_2.a_2("status", "TEXT", true, 0, null, 1));
                _columnsKycList.put("serviceMSG", new q1.c_2.a_2("serviceMSG", "TEXT", true, 0, null, 1));
                _columnsKycList.put("name", new q1.c_2.a_2("name", "TEXT", true, 0, null, 1));
                _columnsKycList.put("firstName", new q1.c_2.a_2("firstName", "TEXT", true, 0, null, 1));
                _columnsKycList.put("middleName", new q1.c_2.a_2("middleName", "TEXT", true, 0, null, 1));
                _columnsKycList.put("lastName", new q1.c_2.a_2("lastName", "TEXT", true, 0, null, 1));
                _columnsKycList.put("kra", new q1.c_2.a_2("kra", "TEXT", true, 0, null, 1));
                _columnsKycList.put("kycDateOfUpload", new q1.c_2.a_2("kycDateOfUpload", "TEXT", true, 0, null, 1));
                _columnsKycList.put("kycStatusDate", new q1.c_2.a_2("kycStatusDate", "TEXT", true, 0, null, 1));
                _columnsKycList.put("kycStatus", new q1.c_2.a_2("kycStatus", "TEXT", true, 0, null, 1));
                _columnsKycList.put("kycRequired", new q1.c_2.a_2("kycRequired", "TEXT", true, 0, null, 1));
                _columnsKycList.put("onBoardingContinue", new q1.c_2.a_2("onBoardingContinue", "TEXT", true, 0, null, 1));
                _columnsKycList.put("appStatus", new q1.c_2.a_2("appStatus", "TEXT", true, 0, null, 1));
                _columnsKycList.put("panNo", new q1.c_2.a_2("panNo", "TEXT", true, 0, null, 1));
                _columnsKycList.put("kyc_Status", new q1.c_2.a_2("kyc_Status", "TEXT", true, 0, null, 1));
                _columnsKycList.put("appName", new q1.c_2.a_2("appName", "TEXT", true, 0, null, 1));
                _columnsKycList.put("message", new q1.c_2.a_2("message", "TEXT", true, 0, null, 1));
                final HashSet<q1.c_2.d_2> _foreignKeysKycList = new HashSet<q1.c_2.d_2>(0);
                final HashSet<q1.c_2.d_2> _indicesKycList = new HashSet<q1.c_2.d_2>(1);
                _indicesKycList.add(new q1.c_2.d_2("index_kyc_list_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                final q1.c_2 _infoKycList = new q1.c_2("kyc_list", _columnsKycList, _foreignKeysKycList, _indicesKycList);
                final q1.c_2 _existingKycList = q1.c_2.a(_db, "kyc_list");
                if (!_infoKycList.equals(_existingKycList)) {
                    return new q.b_2("kyc_list(lorvabex.common.checkkyc.dto.KYCData).\n"
                            + " Expected:\n" + _infoKycList + "\n"
                            + " Found:\n" + _existingKycList, false);
                }
                // Reached only when all three tables matched.
                return new q.b_2(null, true);
            }
        }, "782333c8bab467af10e7e71676877241", "716a992d4c7ca08493dcfe806ee5c2f4");
        // Reuses the configuration's context and name, and puts the open callback above in charge
        // of create, open and validation.
        final t1.c_2.b_2.a_2 _sqliteConfigBuilder = new t1.c_2.b_2.a_2(config.a);
        _sqliteConfigBuilder.b = config.b;
        _sqliteConfigBuilder.c = _openCallback;
        return config.c.create(_sqliteConfigBuilder.a());
    }

    @Override
    public final androidx.room.InvalidationTracker d() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only these three tables are watched for changes; no shadow tables or views are tracked.
        return new androidx.room.InvalidationTracker(this, _shadowTablesMap, _viewTables, "apiData", "goal_table", "kyc_list");
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> j() {
        // Lists each DAO with no type converters required.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(ApiDataDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(LocalDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(KycDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final List g(final LinkedHashMap autoMigrationSpecsMap) {
        final List _autoMigrations = new ArrayList();
        // Both migration objects are constructed with the argument 1 and returned in this order.
        _autoMigrations.add(new FundFilterFragment(1));
        _autoMigrations.add(new SummaryErrorListener(1));
        return _autoMigrations;
    }

    @Override
    public final Set<Class<Object>> i() {
        // No migration specs are declared, so the set is always empty.
        final HashSet<Class<Object>> _autoMigrationSpecs = new HashSet<Class<Object>>();
        return _autoMigrationSpecs;
    }

    @Override
    public final ApiDataDao getApiDataDao() {
        // Fast path without the lock; the check is repeated inside the lock so only one instance
        // is ever created.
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
        // Same double-checked creation as above; despite the name, the DAO returned is the kyc
        // implementation.
        if (_goalDao != null) {
            return _goalDao;
        } else {
            synchronized(this) {
                if(_goalDao == null) {
                    _goalDao = new KycDao_Impl(this);
                }
                return _goalDao;
            }
        }
    }
}
