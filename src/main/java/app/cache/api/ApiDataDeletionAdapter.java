package app.cache.api;

import o1.g_2;
import o1.p_2;

import t1.f;

/**
 * Deletes a single row, matched by its id only.
 */
public final class ApiDataDeletionAdapter extends g_2 {

   public ApiDataDeletionAdapter(p_2 db) {
      super(db, 0);
   }

   public final String c() {
      return "DELETE FROM `apiData` WHERE `id` = ?";
   }

   public final void e(f statement, Object item) {
      // Other fields are ignored; an id that matches no row deletes nothing.
      statement.bindLong(1, (long)((AnalyticsEvent)item).id);
   }
}
