/*
 * Implements the event DAO over a Room database. Inserts go through the insertion adapter, single
 * deletes through the id-bound deletion adapter, and clearing through the shared delete-all
 * statement. Each write runs in its own transaction, which commits only if the statement finishes
 * without throwing. Reads build AnalyticsEvent objects directly from a cursor, newest apiDateTime
 * first.
 */
package app.cache.api;

import android.database.Cursor;

import java.util.ArrayList;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ApiDataDaoImpl implements ApiDataDao {
   public final RoomDatabase __db;
   public final ApiDataInsertionAdapter __insertionAdapterOfAnalyticsEvent;
   public final ApiDataDeletionAdapter __deletionAdapterOfAnalyticsEvent;
   public final ApiDataClearAllStatement __preparedStmtOfDeleteAll;

   public ApiDataDaoImpl(RoomDatabase __db) {
     this.__db = __db;
     this.__insertionAdapterOfAnalyticsEvent = new ApiDataInsertionAdapter(__db);
     this.__deletionAdapterOfAnalyticsEvent = new ApiDataDeletionAdapter(__db);
     new ApiDataUpdateAdapter(__db);
     this.__preparedStmtOfDeleteAll = new ApiDataClearAllStatement(__db);
  }

   public final void insert(AnalyticsEvent task) {
      // This Room guard throws when the calling thread is inside a suspending transaction started
      // by coroutine code.
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__insertionAdapterOfAnalyticsEvent.insert(task);
         // If insert throws, for example when an ABORT conflict is raised over a duplicate id,
         // this line is skipped and endTransaction rolls the row back.
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   public final void delete(AnalyticsEvent story) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         ApiDataDeletionAdapter adapter = this.__deletionAdapterOfAnalyticsEvent;
         // acquire hands out a cached statement. Releasing it in the inner finally lets later
         // deletes reuse it.
         SupportSQLiteStatement statement = adapter.acquire();

         try {
            adapter.bind(statement, story);
            // Deleting an id with no matching row changes nothing, and the transaction still
            // commits.
            statement.executeUpdateDelete();
         } finally {
            adapter.release(statement);
         }

         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   public final void deleteAll() {
      this.__db.assertNotSuspendingTransaction();
      ApiDataClearAllStatement clearStatement = this.__preparedStmtOfDeleteAll;
      // The statement is taken before the transaction and released in the outer finally, so it is
      // returned even when beginTransaction or endTransaction throws.
      SupportSQLiteStatement statement = clearStatement.acquire();

      try {
         this.__db.beginTransaction();

         try {
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
         } finally {
            this.__db.endTransaction();
         }
      } finally {
         clearStatement.release(statement);
      }

   }

   public final ArrayList<AnalyticsEvent> getAll() {
      // The sort compares the stored apiDateTime values, so their format decides which row counts
      // as newest.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * from apiData order by apiDateTime desc", 0);
      this.__db.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.__db, query, false, null);
      ArrayList<AnalyticsEvent> list;

      try {
         // Column positions are resolved once, by name, before the loop. A missing column throws
         // instead of reading the wrong data.
         int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int apiNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "apiName");
         int apiReqIndex = CursorUtil.getColumnIndexOrThrow(cursor, "apiReq");
         int apiResIndex = CursorUtil.getColumnIndexOrThrow(cursor, "apiRes");
         int screeNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "screeName");
         int apiDateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "apiDateTime");
         int apiEndPointIndex = CursorUtil.getColumnIndexOrThrow(cursor, "apiEndPoint");
         // The list is sized from the row count. An empty table returns an empty list, never null.
         list = new ArrayList<>(cursor.getCount());

         while (cursor.moveToNext()) {
            int id = cursor.getInt(idIndex);
            // Nullable text columns map to null strings rather than empty ones.
            String apiName = cursor.isNull(apiNameIndex) ? null : cursor.getString(apiNameIndex);
            String apiReq = cursor.isNull(apiReqIndex) ? null : cursor.getString(apiReqIndex);
            String apiRes = cursor.isNull(apiResIndex) ? null : cursor.getString(apiResIndex);
            String screeName = cursor.isNull(screeNameIndex) ? null : cursor.getString(screeNameIndex);
            String apiDateTime = cursor.isNull(apiDateTimeIndex) ? null : cursor.getString(apiDateTimeIndex);
            String apiEndPoint = cursor.isNull(apiEndPointIndex) ? null : cursor.getString(apiEndPointIndex);
            list.add(new AnalyticsEvent(id, apiName, apiReq, apiRes, screeName, apiDateTime, apiEndPoint));
         }
      } finally {
         // Both run even when mapping throws, so neither the cursor nor the pooled query leaks.
         cursor.close();
         query.release();
      }
      return list;
   }
}
