/*
 * Binds an AnalyticsEvent into Room's update statement, overwriting every column of the row whose
 * id matches the event's id.
 */
package app.cache.api;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ApiDataUpdateAdapter extends EntityDeletionOrUpdateAdapter<AnalyticsEvent> {

   public ApiDataUpdateAdapter(RoomDatabase db) {
      super(db);
   }

   public final String createQuery() {
      // OR ABORT makes a constraint conflict fail with an exception. If no row has the id, nothing
      // changes.
      return "UPDATE OR ABORT `apiData` SET `id` = ?,`apiName` = ?,`apiReq` = ?,`apiRes` = ?,`screeName` = ?,`apiDateTime` = ?,`apiEndPoint` = ? WHERE `id` = ?";
   }

   public final void bind(SupportSQLiteStatement statement, AnalyticsEvent item) {
      AnalyticsEvent event = item;
      // Parameters 1 through 7 follow the SET list in order, and each null string field binds SQL
      // NULL.
      statement.bindLong(1, (long)event.id);
      String value;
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
         value = event.apiEndPoint;
         statement.bindString(7, value);
      }

      // The eighth parameter is the WHERE id. Because it equals the SET id, an update never moves
      // a row to another id; event id 7 rewrites row 7 only.
      statement.bindLong(8, (long)event.id);
   }
}
