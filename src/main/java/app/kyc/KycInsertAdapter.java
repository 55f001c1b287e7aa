/*
 * Room insertion adapter that writes one KycData object as a row of kyc_list. createQuery supplies
 * the insert statement with 18 placeholders. bind then fills those placeholders from the entity's
 * fields, in the same order as the column list. Room calls createQuery to compile the statement
 * once and calls bind for each entity it inserts.
 */
package app.kyc;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import lorvabex.common.debugmode.db.ApiDataBase;

public final class KycInsertAdapter extends EntityInsertionAdapter<KycData> {
  public KycInsertAdapter(ApiDataBase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // OR REPLACE makes a row that conflicts with an existing one replace it instead of failing the
    // insert. The column order here fixes the index that each value gets in bind.
    return "INSERT OR REPLACE INTO `kyc_list` (`id`,`status`,`serviceMSG`,`name`,`firstName`,`middleName`,`lastName`,`kra`,`kycDateOfUpload`,`kycStatusDate`,`kycStatus`,`kycRequired`,`onBoardingContinue`,`appStatus`,`panNo`,`kyc_Status`,`appName`,`message`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Every field is checked for null before it is bound, so a missing value is stored as SQL NULL
   * and is never handed to bindString or bindLong. The indexes 1 to 18 must stay in step with the
   * column list in createQuery. Inserting, removing or reordering a column without renumbering
   * these calls would store values in the wrong columns.
   */
  @Override
  public final void bind(SupportSQLiteStatement statement, KycData item) {
    KycData entity = item;
    // id is read directly as a boxed field, not through a getter, and is unboxed by bindLong when
    // it is present.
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
    // Index 16 is the kyc_Status column, fed from getKycStatusRaw. It is a separate column from
    // kycStatus at index 11, so the two must not be swapped.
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
  }
}
