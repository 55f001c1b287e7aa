/*
 * Room shared statement that empties the kyc_list table by deleting every row; it binds no
 * arguments.
 */
package app.kyc;

import androidx.room.SharedSQLiteStatement;

import lorvabex.common.debugmode.db.ApiDataBase;

public final class KycDeleteAllQuery extends SharedSQLiteStatement {
  public KycDeleteAllQuery(ApiDataBase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM kyc_list";
  }
}
