/*
 * Binds an AnalyticsEvent's seven fields, in column order, into Room's insert statement for the
 * apiData table.
 */
package app.cache.api;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ApiDataInsertionAdapter extends EntityInsertionAdapter<AnalyticsEvent> {

   public ApiDataInsertionAdapter(RoomDatabase db) {
      super(db);
   }

   public final String createQuery() {
      // nullif turns an id of 0 into NULL, so an event with id 0 is inserted with a NULL id while
      // id 5 is inserted as 5. OR ABORT makes a constraint conflict fail the statement with an
      // exception.
      return "INSERT OR ABORT INTO `apiData` (`id`,`apiName`,`apiReq`,`apiRes`,`screeName`,`apiDateTime`,`apiEndPoint`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
   }

   public final void bind(SupportSQLiteStatement statement, AnalyticsEvent item) {
      AnalyticsEvent event = item;
      // Placeholders are 1-based and must follow the column list in createQuery. Reordering either
      // side stores fields in the wrong columns.
      statement.bindLong(1, (long)event.id);
      String value;
      // Each string field binds SQL NULL when it is null, because the platform's bindString
      // rejects a null value.
      if (event.apiName == null) {
         statement.bindNull(2);
      } else {
         value = event.apiName;
         statement.bindString(2, value);
      }

      if (event.apiReq == null) {
         statement.bindNull(3);
      } else {
         value = event.apiReq;
         statement.bindString(3, value);
      }

      if (event.apiRes == null) {
         statement.bindNull(4);
      } else {
         value = event.apiRes;
         statement.bindString(4, value);
      }

      if (event.screeName == null) {
         statement.bindNull(5);
      } else {
         value = event.screeName;
         statement.bindString(5, value);
      }

      if (event.apiDateTime == null) {
         statement.bindNull(6);
      } else {
         value = event.apiDateTime;
         statement.bindString(6, value);
      }

      if (event.apiEndPoint == null) {
         statement.bindNull(7);
      } else {
         String endPoint = event.apiEndPoint;
         statement.bindString(7, endPoint);
      }

   }
}
