/*
 * Binds only the event's id into Room's delete-by-id statement. The other fields play no part in
 * choosing the row.
 */
package app.cache.api;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ApiDataDeletionAdapter extends EntityDeletionOrUpdateAdapter<AnalyticsEvent> {

   public ApiDataDeletionAdapter(RoomDatabase db) {
      super(db);
   }

   public final String createQuery() {
      return "DELETE FROM `apiData` WHERE `id` = ?";
   }

   public final void bind(SupportSQLiteStatement statement, AnalyticsEvent item) {
      statement.bindLong(1, (long)item.id);
   }
}
