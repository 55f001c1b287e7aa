/*
 * Room shared statement that deletes the kyc_list rows whose panNo equals the single argument
 * bound at index 1.
 */
package app.kyc;

import androidx.room.SharedSQLiteStatement;

import lorvabex.common.debugmode.db.ApiDataBase;

public final class KycDeletePanQuery extends SharedSQLiteStatement {
  public KycDeletePanQuery(ApiDataBase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM kyc_list WHERE panNo = ?";
  }
}
