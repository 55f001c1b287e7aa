/*
 * Binds a fixed order-entry form layout that has no data variables. The constructor finds 50 views
 * by ID or position and hands most of them to the superclass. It then stores them again in further
 * fields under second names, with several views held under more than one name. The dirty-flag
 * methods only track whether invalidateAll has run since the last executeBindings, and
 * executeBindings changes no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class InvestmentFormBinding7 extends OrderFormBinding {

  /**
   * Maps each view ID to its slot in the bindings array; slot 0, the root LinearLayout, has no
   * entry.
   */
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags;

  public InvestmentFormBinding7(View root, androidx.databinding.DataBindingComponent target) {
    // The 50 slots are the root at 0 plus indices 1 to 49 from sViewsWithIds; there are no
    // included layouts, hence the null.
    this(root, target, ViewDataBinding.mapBindings(target, root, 50, null, sViewsWithIds));
  }

  // bindings holds the layout's views by index
  private InvestmentFormBinding7(View root, androidx.databinding.DataBindingComponent target, Object[] bindings) {
    // Arguments are taken by slot, not in ID order: slot 23 (R.id.amount) comes first and slot 1
    // (R.id.user_name) comes last.
    super(target, root
        , (EditText) bindings[23], (TextView) bindings[2], (CheckBox) bindings[48], (TextView) bindings[11], (TextInputEditText) bindings[42], (EditText) bindings[40], (TextInputEditText) bindings[29], (LinearLayout) bindings[19], (LinearLayout) bindings[43], (LinearLayout) bindings[20], (LinearLayout) bindings[25], (LinearLayout) bindings[30], (LinearLayout) bindings[34], (LinearLayout) bindings[39], (TextView) bindings[10], (TextView) bindings[9], (RadioGroup) bindings[15], (RadioButton) bindings[37], (RadioButton) bindings[36], (RadioGroup) bindings[35], (Spinner) bindings[12], (Spinner) bindings[22], (Spinner) bindings[21], (Spinner) bindings[31], (Spinner) bindings[44], (Spinner) bindings[32], (Spinner) bindings[45], (Spinner) bindings[33], (Spinner) bindings[46], (TextInputLayout) bindings[41], (TextInputLayout) bindings[28], (Button) bindings[49], (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[14], (TextView) bindings[13], (TextView) bindings[26], (TextView) bindings[6], (TextView) bindings[27], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[24], (CheckBox) bindings[47]
        , (TextView) bindings[1]
        );
    // All bits set until invalidateAll at the end replaces them with 0x1.
    this.mDirtyFlags = -1L;
    // the views again under the names StpFragment and its listeners use
    this.cbFirstOrderToday = (CheckBox) bindings[48];
    this.cbUntilCancelled = (CheckBox) bindings[47];
    this.edit = (TextView) bindings[11];
    this.emailEdit = (EditText) bindings[40];
    // Slot 23, R.id.amount, is stored twice, as nameEdit and etAmount, so both names reach one
    // EditText.
    this.nameEdit = (EditText) bindings[23];
    this.etAmount = (EditText) bindings[23];
    this.etEndDate = (TextInputEditText) bindings[42];
    // etInstallments and emailEdit both hold slot 40, R.id.etInstalments.
    this.etInstallments = (EditText) bindings[40];
    this.etStartDate = (TextInputEditText) bindings[29];
    // Same TextInputEditText as etStartDate, slot 29, R.id.etStartDate.
    this.mobileEdit = this.etStartDate;
    this.layoutArnSelection = (LinearLayout) bindings[20];
    this.layoutBseDate = (TextInputLayout) bindings[28];
    this.layoutDate = (LinearLayout) bindings[30];
    this.layoutBseInstalment = (LinearLayout) bindings[39];
    this.layoutInstalment = (LinearLayout) bindings[43];
    this.layoutBseOptions = (LinearLayout) bindings[34];
    this.layoutExtraInfo = (LinearLayout) bindings[19];
    this.layoutLevelSelection = (LinearLayout) bindings[25];
    // Slot 19, R.id.linerHalfDesign, is also held as layoutExtraInfo, nameRow and
    // targetSchemeLayout, so hiding any of these four hides the same layout.
    this.layoutTargetScheme = (LinearLayout) bindings[19];
    // These go by slot: rbDailyOption is slot 36, R.id.rbInstallment, and rbNonDailyOption is slot
    // 37, R.id.rbEndDate.
    this.rbDailyOption = (RadioButton) bindings[36];
    this.rbNonDailyOption = (RadioButton) bindings[37];
    this.rgEndType = (RadioGroup) bindings[35];
    this.rgTargetOption = (RadioGroup) bindings[15];
    this.spinnerArn = (Spinner) bindings[21];
    this.spinnerEndDay = (Spinner) bindings[44];
    this.spinnerEndMonth = (Spinner) bindings[45];
    this.spinnerEndYear = (Spinner) bindings[46];
    // Start-date spinners are slots 31 to 33 (spDate, spMonth, spYear); the end-date spinners are
    // slots 44 to 46 (spDate2, spMonth2, spYear2).
    this.spinnerStartDay = (Spinner) bindings[31];
    this.spinnerStartMonth = (Spinner) bindings[32];
    this.spinnerStartYear = (Spinner) bindings[33];
    this.spinnerFrequency = (Spinner) bindings[22];
    this.spinnerTargetScheme = (Spinner) bindings[12];
    this.transactBtn = (Button) bindings[49];
    this.tvAmountInWords = (TextView) bindings[24];
    this.tvApplicantName = (TextView) bindings[1];
    this.tvSchemeName = (TextView) bindings[2];
    this.tvCurrentValue = (TextView) bindings[10];
    this.tvPurchaseValue = (TextView) bindings[9];
    this.tvLavelSelectionDate = (TextView) bindings[26];
    this.addressLabel = (TextView) bindings[14];
    this.arnSpinnerLayout = (LinearLayout) bindings[20];
    this.bankLabel = (TextView) bindings[27];
    this.cityLabel = (TextView) bindings[13];
    this.dateLabel = (TextView) bindings[5];
    // genderGroup is the same RadioGroup as rgTargetOption, slot 15, R.id.radioGroup2.
    this.genderGroup = (RadioGroup) bindings[15];
    this.incomeLabel = (TextView) bindings[7];
    // nameLabel and cityLabel are both slot 13, R.id.tvLavelSchemeType.
    this.nameLabel = (TextView) bindings[13];
    this.nameRow = (LinearLayout) bindings[19];
    this.nomineeLabel = (TextView) bindings[6];
    this.nomineeRow = (LinearLayout) bindings[39];
    // panEdit is the end-date field, slot 42, which is also held as etEndDate.
    this.panEdit = (TextInputEditText) bindings[42];
    this.pinLabel = (TextView) bindings[3];
    this.statusLabel = (TextView) bindings[4];
    this.targetSchemeLayout = (LinearLayout) bindings[19];
    this.titleLabel = (TextView) bindings[8];
    this.endDateLayout = (TextInputLayout) bindings[41];
    ((LinearLayout) bindings[0]).setTag(null);
    // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding return it for
    // this root view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public final void executeBindings() {
    synchronized(this) {
        // There is nothing to bind, so executing only clears the flag, and hasPendingBindings
        // reports false until the next invalidateAll.
        mDirtyFlags = 0x0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // A single dirty bit, because this layout has no included bindings to forward to.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }


  static {
    // The constructor reads views by these slot numbers, so changing a number here changes which
    // view every cast there receives.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.user_name, 1);
    sViewsWithIds.put(R.id.cardview_top_name_color, 2);
    sViewsWithIds.put(R.id.tvShortTerm, 3);
    sViewsWithIds.put(R.id.tvUnit, 4);
    sViewsWithIds.put(R.id.tvAmount, 5);
    sViewsWithIds.put(R.id.tvLongTerm, 6);
    sViewsWithIds.put(R.id.tvUnit2, 7);
    sViewsWithIds.put(R.id.tvAmount2, 8);
    sViewsWithIds.put(R.id.purchase_cost, 9);
    sViewsWithIds.put(R.id.market_value, 10);
    sViewsWithIds.put(R.id.edit, 11);
    sViewsWithIds.put(R.id.scheme, 12);
    sViewsWithIds.put(R.id.tvLavelSchemeType, 13);
    sViewsWithIds.put(R.id.tvErrorMessage, 14);
    sViewsWithIds.put(R.id.radioGroup2, 15);
    sViewsWithIds.put(R.id.radioSchemeType1, 16);
    sViewsWithIds.put(R.id.radioSchemeType2, 17);
    sViewsWithIds.put(R.id.radioSchemeType3, 18);
    sViewsWithIds.put(R.id.linerHalfDesign, 19);
    sViewsWithIds.put(R.id.llArn, 20);
    sViewsWithIds.put(R.id.spArn, 21);
    sViewsWithIds.put(R.id.select_frequently, 22);
    sViewsWithIds.put(R.id.amount, 23);
    sViewsWithIds.put(R.id.tvWordAmount, 24);
    sViewsWithIds.put(R.id.llDatePicker, 25);
    sViewsWithIds.put(R.id.tvLavelSelectionDate, 26);
    sViewsWithIds.put(R.id.tvSetDate, 27);
    sViewsWithIds.put(R.id.tilStartDate, 28);
    sViewsWithIds.put(R.id.etStartDate, 29);
    sViewsWithIds.put(R.id.llDropDownDate, 30);
    sViewsWithIds.put(R.id.spDate, 31);
    sViewsWithIds.put(R.id.spMonth, 32);
    sViewsWithIds.put(R.id.spYear, 33);
    sViewsWithIds.put(R.id.llEndDateOptions, 34);
    sViewsWithIds.put(R.id.rgDurationOptions, 35);
    sViewsWithIds.put(R.id.rbInstallment, 36);
    sViewsWithIds.put(R.id.rbEndDate, 37);
    sViewsWithIds.put(R.id.rbUntillChecked, 38);
    sViewsWithIds.put(R.id.llInstalmentBox, 39);
    sViewsWithIds.put(R.id.etInstalments, 40);
    sViewsWithIds.put(R.id.tilEndDate, 41);
    sViewsWithIds.put(R.id.etEndDate, 42);
    sViewsWithIds.put(R.id.linerSipEndDate, 43);
    sViewsWithIds.put(R.id.spDate2, 44);
    sViewsWithIds.put(R.id.spMonth2, 45);
    sViewsWithIds.put(R.id.spYear2, 46);
    sViewsWithIds.put(R.id.until_cancel, 47);
    sViewsWithIds.put(R.id.cbFirstPayment, 48);
    sViewsWithIds.put(R.id.transact_btn, 49);
  }

}
