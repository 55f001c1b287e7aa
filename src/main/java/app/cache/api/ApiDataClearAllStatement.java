/*
 * Supplies Room with one reusable SQL statement that deletes every row in the apiData table.
 */
package app.cache.api;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ApiDataClearAllStatement extends SharedSQLiteStatement {
   public ApiDataClearAllStatement(RoomDatabase db) {
      super(db);
   }

   public final String createQuery() {
      return "DELETE FROM apiData";
   }
}
