package app.cache.api;

import o1.p_2;
import o1.t_2;

/**
 * Clears the apiData table without dropping it.
 */
public final class ApiDataClearAllStatement extends t_2 {
   public ApiDataClearAllStatement(p_2 db) {
      super(db);
   }

   public final String c() {
      // Removes every row, with no WHERE clause.
      return "DELETE FROM apiData";
   }
}
