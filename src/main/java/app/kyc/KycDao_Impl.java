/*
 * Room-style data access for the kyc_list table. Each write (insert, update, delete by PAN) runs
 * inside a database transaction through CoroutinesRoom.execute with the in-transaction flag set,
 * using a statement adapter created once in the constructor. Each read builds a RoomSQLiteQuery
 * and binds its arguments on the calling thread. It then runs the query through
 * CoroutinesRoom.execute without a transaction and maps the cursor rows to KycData or an Integer.
 * Each statement or query acquired in this class is released in a finally block, so it goes back
 * even when execution throws.
 */
package app.kyc;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import lorvabex.common.debugmode.db.ApiDataBase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import strings.StringBuilderUtils;

public final class KycDao_Impl implements KycDao {
    /**
     * The database passed in, against which every adapter and query runs.
     */
    public final RoomDatabase database;
    public final KycInsertAdapter insertAdapter;
    public final KycUpdateAdapter updateAdapter;
    public final KycDeletePanQuery deleteAdapter;

    /**
     * The adapters are created once here and shared by all later calls on this DAO.
     */
    public KycDao_Impl(ApiDataBase apiDataBase) {
        this.database = apiDataBase;
        this.insertAdapter = new KycInsertAdapter(apiDataBase);
        this.updateAdapter = new KycUpdateAdapter(apiDataBase);
        // The delete-all statement is created but not kept.
        new KycDeleteAllQuery(apiDataBase);
        // deleteByPan uses only this query object, and its statement is pooled through acquire and
        // release.
        this.deleteAdapter = new KycDeletePanQuery(apiDataBase);
    }

    @Override
    public Object insert(KycData kycData, Continuation<? super Unit> continuation) {
        // Passing true makes Room run the callable on its transaction executor, while the begin
        // and end calls inside mark the transaction that actually commits.
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public Unit call() {
                KycDao_Impl.this.database.beginTransaction();
                try {
                    KycDao_Impl.this.insertAdapter.insert(kycData);
                    // Reached only when insert returns normally. If insert throws, endTransaction
                    // in the finally block rolls the insert back and the exception propagates to
                    // the caller's coroutine.
                    KycDao_Impl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    KycDao_Impl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object update(KycData kycData, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public Unit call() {
                KycDao_Impl.this.database.beginTransaction();
                try {
                    KycUpdateAdapter adapter = KycDao_Impl.this.updateAdapter;
                    // The statement is taken from the adapter's pool and must go back through
                    // release even if binding or execution throws, which the inner finally
                    // guarantees.
                    SupportSQLiteStatement statement = adapter.acquire();
                    try {
                        adapter.bind(statement, kycData);
                        // The count of changed rows is dropped, so an update that matches no row
                        // still completes normally.
                        statement.executeUpdateDelete();
                    } finally {
                        adapter.release(statement);
                    }
                    KycDao_Impl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    KycDao_Impl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteByPan(String panNo, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public Unit call() {
                // Unlike update, this statement is acquired and bound before the transaction
                // starts. The outer finally releases it whether or not the delete succeeds.
                SupportSQLiteStatement acquire = KycDao_Impl.this.deleteAdapter.acquire();
                if (panNo == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, panNo);
                }
                try {
                    KycDao_Impl.this.database.beginTransaction();
                    try {
                        // The number of deleted rows is not returned, so the caller cannot tell
                        // whether any row matched the PAN.
                        acquire.executeUpdateDelete();
                        KycDao_Impl.this.database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        KycDao_Impl.this.database.endTransaction();
                    }
                } finally {
                    KycDao_Impl.this.deleteAdapter.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public Object findByPans(List<String> list, Continuation<? super List<KycData>> continuation) {
        // Builds one placeholder per PAN, skipping the comma after the last index (i == size - 1).
        // For three PANs the text ends "panNo IN (?,?,?)". With an empty list it ends "IN ()",
        // which SQLite accepts and which matches no row.
        StringBuilder sb = StringBuilderUtils.createBuilder("SELECT DISTINCT * FROM kyc_list WHERE panNo IN (");
        int size = list.size();
        for (int i = 0; i < size; i++) {
            sb.append("?");
            if (i < size - 1) {
                sb.append(",");
            }
        }
        sb.append(")");
        // The argument count equals the list size, giving one slot per placeholder.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sb.toString(), size + 0);
        int argIndex = 1;
        // Binding starts at index 1 because SQL parameters are 1-based. A null entry is bound as
        // NULL, which under SQL's IN rules matches no row.
        for (String next : list) {
            if (next == null) {
                query.bindNull(argIndex);
            } else {
                query.bindString(argIndex, next);
            }
            argIndex++;
        }
        // The query is already built and bound on the caller's thread. The false flag runs it
        // outside a transaction, and the CancellationSignal lets Room cancel the read if the
        // coroutine is cancelled.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<List<KycData>>() {
            @Override
            public List<KycData> call() {
                Integer id;
                String status;
                String serviceMSG;
                String name;
                String firstName;
                String middleName;
                String lastName;
                String kra;
                String kycDateOfUpload;
                String kycStatusDate;
                String kycStatus;
                String kycRequired;
                String onBoardingContinue;
                String appStatus;
                String panNo;
                String kyc_Status;
                String appName;
                Cursor cursor = DBUtil.query(KycDao_Impl.this.database, query, false, null);
                try {
                    // Column positions are looked up once per query by name, so the column order
                    // in the table does not matter. A missing column throws before any row is
                    // read.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int serviceMsgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serviceMSG");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int firstNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
                    int middleNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "middleName");
                    int lastNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
                    int kraIndex = CursorUtil.getColumnIndexOrThrow(cursor, "kra");
                    int kycDateOfUploadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "kycDateOfUpload");
                    int kycStatusDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "kycStatusDate");
                    int kycStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "kycStatus");
                    int kycRequiredIndex = CursorUtil.getColumnIndexOrThrow(cursor, "kycRequired");
                    int onBoardingContinueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "onBoardingContinue");
                    int appStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appStatus");
                    int panNoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "panNo");
                    int kycStatusRawIndex = CursorUtil.getColumnIndexOrThrow(cursor, "kyc_Status");
                    int appNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appName");
                    int messageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message");
                    // Presized to the cursor's row count. SELECT DISTINCT drops only rows that are
                    // identical in every column, so two entries for one PAN can still appear if
                    // any other column differs.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // id is the only column read as an Integer, and a NULL id stays null,
                        // which KycData allows.
                        if (cursor.isNull(idIndex)) {
                            id = null;
                        } else {
                            id = Integer.valueOf(cursor.getInt(idIndex));
                        }
                        // Reset for each row, so a NULL message never carries over from the
                        // previous row.
                        String message = null;
                        if (cursor.isNull(statusIndex)) {
                            status = null;
                        } else {
                            status = cursor.getString(statusIndex);
                        }
                        if (cursor.isNull(serviceMsgIndex)) {
                            serviceMSG = null;
                        } else {
                            serviceMSG = cursor.getString(serviceMsgIndex);
                        }
                        if (cursor.isNull(nameIndex)) {
                            name = null;
                        } else {
                            name = cursor.getString(nameIndex);
                        }
                        if (cursor.isNull(firstNameIndex)) {
                            firstName = null;
                        } else {
                            firstName = cursor.getString(firstNameIndex);
                        }
                        if (cursor.isNull(middleNameIndex)) {
                            middleName = null;
                        } else {
                            middleName = cursor.getString(middleNameIndex);
                        }
                        if (cursor.isNull(lastNameIndex)) {
                            lastName = null;
                        } else {
                            lastName = cursor.getString(lastNameIndex);
                        }
                        if (cursor.isNull(kraIndex)) {
                            kra = null;
                        } else {
                            kra = cursor.getString(kraIndex);
                        }
                        if (cursor.isNull(kycDateOfUploadIndex)) {
                            kycDateOfUpload = null;
                        } else {
                            kycDateOfUpload = cursor.getString(kycDateOfUploadIndex);
                        }
                        if (cursor.isNull(kycStatusDateIndex)) {
                            kycStatusDate = null;
                        } else {
                            kycStatusDate = cursor.getString(kycStatusDateIndex);
                        }
                        if (cursor.isNull(kycStatusIndex)) {
                            kycStatus = null;
                        } else {
                            kycStatus = cursor.getString(kycStatusIndex);
                        }
                        if (cursor.isNull(kycRequiredIndex)) {
                            kycRequired = null;
                        } else {
                            kycRequired = cursor.getString(kycRequiredIndex);
                        }
                        if (cursor.isNull(onBoardingContinueIndex)) {
                            onBoardingContinue = null;
                        } else {
                            onBoardingContinue = cursor.getString(onBoardingContinueIndex);
                        }
                        if (cursor.isNull(appStatusIndex)) {
                            appStatus = null;
                        } else {
                            appStatus = cursor.getString(appStatusIndex);
                        }
                        if (cursor.isNull(panNoIndex)) {
                            panNo = null;
                        } else {
                            panNo = cursor.getString(panNoIndex);
                        }
                        if (cursor.isNull(kycStatusRawIndex)) {
                            kyc_Status = null;
                        } else {
                            kyc_Status = cursor.getString(kycStatusRawIndex);
                        }
                        if (cursor.isNull(appNameIndex)) {
                            appName = null;
                        } else {
                            appName = cursor.getString(appNameIndex);
                        }
                        if (!cursor.isNull(messageIndex)) {
                            message = cursor.getString(messageIndex);
                        }
                        // The KycData constructor checks every argument except id for null. A row
                        // with NULL in any other column therefore makes this call throw, and the
                        // finally block still closes the cursor.
                        arrayList.add(new KycData(id, status, serviceMSG, name, firstName, middleName, lastName, kra, kycDateOfUpload, kycStatusDate, kycStatus, kycRequired, onBoardingContinue, appStatus, panNo, kyc_Status, appName, message));
                    }
                    return arrayList;
                } finally {
                    // The query is released here after its single execution, so each findByPans
                    // call acquires and releases exactly one query.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object countByPan(String panNo, Continuation<? super Integer> continuation) {
        // The query has exactly one argument slot, which is filled with panNo before the callable
        // runs.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM kyc_list WHERE panNo = ?", 1);
        query.bindString(1, panNo);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<Integer>() {
            @Override
            public Integer call() {
                Integer num = null;
                Cursor cursor = DBUtil.query(KycDao_Impl.this.database, query, false, null);
                try {
                    // The result stays null only when the cursor has no first row or its first
                    // column is NULL. Otherwise it is the count, for example 0 when no row has
                    // that PAN.
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        num = Integer.valueOf(cursor.getInt(0));
                    }
                    return num;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }
}
