package app.cache.api;

import android.database.Cursor;

import java.util.ArrayList;

import o1.p_2;
import o1.r_2;

import q1.a_2;
import q1.b_2;

import t1.f;

/**
 * Room-style DAO; each write runs inside a transaction on the shared database handle.
 */
public final class ApiDataDaoImpl implements ApiDataDao {
   public final p_2 __db;
   public final ApiDataInsertionAdapter __insertionAdapterOfAnalyticsEvent;
   public final ApiDataDeletionAdapter __deletionAdapterOfAnalyticsEvent;
   public final ApiDataClearAllStatement __preparedStmtOfDeleteAll;

   public ApiDataDaoImpl(p_2 __db) {
     this.__db = __db;
     this.__insertionAdapterOfAnalyticsEvent = new ApiDataInsertionAdapter(__db);
     this.__deletionAdapterOfAnalyticsEvent = new ApiDataDeletionAdapter(__db);
     // The update adapter is built but not kept, so no update method uses it.
     new ApiDataUpdateAdapter(__db);
     this.__preparedStmtOfDeleteAll = new ApiDataClearAllStatement(__db);
  }

   /**
    * Ordering matters: the thread check comes before beginTransaction, and endTransaction runs in
    * finally whether or not the insert succeeded.
    */
   public final void insert(AnalyticsEvent task) {
      this.__db.b();
      this.__db.c();

      try {
         this.__insertionAdapterOfAnalyticsEvent.f(task);
         // Only marking success here commits; an exception skips it and the transaction rolls
         // back.
         this.__db.r();
      } finally {
         this.__db.f();
      }

   }

   public final void delete(AnalyticsEvent story) {
      this.__db.b();
      this.__db.c();

      try {
         ApiDataDeletionAdapter adapter = this.__deletionAdapterOfAnalyticsEvent;
         f statement = adapter.a();

         // The acquired statement must be released even when binding or executing throws.
         try {
            adapter.e(statement, story);
            statement.executeUpdateDelete();
         } finally {
            adapter.d(statement);
         }

         this.__db.r();
      } finally {
         this.__db.f();
      }

   }

   /**
    * Here the statement is acquired before the transaction opens, so its release wraps the whole
    * transaction.
    */
   public final void deleteAll() {
      this.__db.b();
      ApiDataClearAllStatement clearStatement = this.__preparedStmtOfDeleteAll;
      f statement = clearStatement.a();

      try {
         this.__db.c();

         try {
            statement.executeUpdateDelete();
            this.__db.r();
         } finally {
            this.__db.f();
         }
      } finally {
         clearStatement.d(statement);
      }

   }

   /**
    * Newest first, since apiDateTime is compared as text; the order holds only while every stored
    * value uses one sortable format.
    */
   public final ArrayList<AnalyticsEvent> getAll() {
      r_2 query = r_2.i(0, "Select * from apiData order by apiDateTime desc");
      this.__db.b();
      Cursor cursor = b_2.b(this.__db, query);
      ArrayList<AnalyticsEvent> list;

      try {
         int idIndex = a_2.a(cursor, "id");
         int apiNameIndex = a_2.a(cursor, "apiName");
         int apiReqIndex = a_2.a(cursor, "apiReq");
         int apiResIndex = a_2.a(cursor, "apiRes");
         int screeNameIndex = a_2.a(cursor, "screeName");
         int apiDateTimeIndex = a_2.a(cursor, "apiDateTime");
         int apiEndPointIndex = a_2.a(cursor, "apiEndPoint");
         // Sized to the row count so the list never has to grow while rows are read.
         list = new ArrayList<>(cursor.getCount());

         while (cursor.moveToNext()) {
            int id = cursor.getInt(idIndex);
            // Nullable text columns map to null rather than failing on getString.
            String apiName = cursor.isNull(apiNameIndex) ? null : cursor.getString(apiNameIndex);
            String apiReq = cursor.isNull(apiReqIndex) ? null : cursor.getString(apiReqIndex);
            String apiRes = cursor.isNull(apiResIndex) ? null : cursor.getString(apiResIndex);
            String screeName = cursor.isNull(screeNameIndex) ? null : cursor.getString(screeNameIndex);
            String apiDateTime = cursor.isNull(apiDateTimeIndex) ? null : cursor.getString(apiDateTimeIndex);
            String apiEndPoint = cursor.isNull(apiEndPointIndex) ? null : cursor.getString(apiEndPointIndex);
            list.add(new AnalyticsEvent(id, apiName, apiReq, apiRes, screeName, apiDateTime, apiEndPoint));
         }
      } finally {
         cursor.close();
         // Releases the query's bound arguments after the cursor is closed.
         query.m();
      }
      return list;
   }
}
