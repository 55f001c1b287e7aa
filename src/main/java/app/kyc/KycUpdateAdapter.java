/*
 * Room update adapter that rewrites an existing kyc_list row from a KycData object. The row is
 * matched by its id. createQuery supplies an UPDATE with 19 placeholders: 18 SET values, in the
 * same column order as the insert adapter, plus the id in the WHERE clause. bind fills all 19
 * placeholders from the entity, so the entity's current id picks the row that it overwrites.
 */
package app.kyc;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import lorvabex.common.debugmode.db.ApiDataBase;

public final class KycUpdateAdapter extends EntityDeletionOrUpdateAdapter<KycData> {
  public KycUpdateAdapter(ApiDataBase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // OR REPLACE resolves a uniqueness conflict that the update causes by removing the conflicting
    // row rather than aborting. id appears both in SET and in WHERE, which is why 19 values are
    // bound.
    return "UPDATE OR REPLACE `kyc_list` SET `id` = ?,`status` = ?,`serviceMSG` = ?,`name` = ?,`firstName` = ?,`middleName` = ?,`lastName` = ?,`kra` = ?,`kycDateOfUpload` = ?,`kycStatusDate` = ?,`kycStatus` = ?,`kycRequired` = ?,`onBoardingContinue` = ?,`appStatus` = ?,`panNo` = ?,`kyc_Status` = ?,`appName` = ?,`message` = ? WHERE `id` = ?";
  }

  /**
   * Indexes 1 to 18 follow the SET list in createQuery, and null fields become SQL NULL.
   * Reordering columns in the query without renumbering these calls would write values into the
   * wrong columns.
   */
  @Override
  public final void bind(SupportSQLiteStatement statement, KycData item) {
    KycData entity = item;
    if (entity.id == null) {
      statement.bindNull(1);
    } else {
      statement.bindLong(1, entity.id);
    }
    if (entity.getStatus() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getStatus());
    }
    if (entity.getServiceMsg() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getServiceMsg());
    }
    if (entity.getName() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getName());
    }
    if (entity.getFirstName() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getFirstName());
    }
    if (entity.getMiddleName() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getMiddleName());
    }
    if (entity.getLastName() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.getLastName());
    }
    if (entity.getKra() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, entity.getKra());
    }
    if (entity.getKycDateOfUpload() == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, entity.getKycDateOfUpload());
    }
    if (entity.getKycStatusDate() == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, entity.getKycStatusDate());
    }
    if (entity.getKycStatus() == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, entity.getKycStatus());
    }
    if (entity.getKycRequired() == null) {
      statement.bindNull(12);
    } else {
      statement.bindString(12, entity.getKycRequired());
    }
    if (entity.getOnBoardingContinue() == null) {
      statement.bindNull(13);
    } else {
      statement.bindString(13, entity.getOnBoardingContinue());
    }
    if (entity.getAppStatus() == null) {
      statement.bindNull(14);
    } else {
      statement.bindString(14, entity.getAppStatus());
    }
    if (entity.getPanNo() == null) {
      statement.bindNull(15);
    } else {
      statement.bindString(15, entity.getPanNo());
    }
    if (entity.getKycStatusRaw() == null) {
      statement.bindNull(16);
    } else {
      statement.bindString(16, entity.getKycStatusRaw());
    }
    if (entity.getAppName() == null) {
      statement.bindNull(17);
    } else {
      statement.bindString(17, entity.getAppName());
    }
    if (entity.getMessage() == null) {
      statement.bindNull(18);
    } else {
      statement.bindString(18, entity.getMessage());
    }
    // Index 19 is the WHERE id, bound from the same field as index 1, so the row keeps its id.
    // When id is null the condition id = NULL is never true, and no row is updated.
    if (entity.id == null) {
      statement.bindNull(19);
    } else {
      statement.bindLong(19, entity.id);
    }
  }
}
