/*
 * Binds the investment form layout. The static table gives each listed view id a slot in an
 * 83-entry array, mapBindings fills that array from the inflated view tree, and the constructor
 * passes selected slots to the base binding in its parameter order. Slot 0 is the root
 * RelativeLayout, which is tagged and has no entry in the table. The binding holds no expressions,
 * so its only state is one dirty flag: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lorvabex.utils.edittext.MaskedEditText;

public final class InvestmentFormBinding6 extends PurchaseFormBinding2
{
  /**
   * Keys are view ids and values are slots 1 to 82. Each slot must stay below the 83 passed to
   * mapBindings, which sizes the array, and each id appears once so no two views share a slot.
   */
  public static final SparseIntArray viewIndexes = new SparseIntArray();
  
  /**
   * Starts at -1, so the binding counts as pending until the constructor's invalidateAll sets 1
   * and a later executeBindings clears it.
   */
  public long dirtyFlags = -1L;
  
  static
  {
    // Slot numbers follow this table, not the base constructor. tvScheme at slot 1, for instance,
    // reaches no base field at all.
    viewIndexes.put(R.id.tvScheme, 1);
    viewIndexes.put(R.id.cardview_top_name_color, 2);
    viewIndexes.put(R.id.ivEdit, 3);
    viewIndexes.put(R.id.tvFolio, 4);
    viewIndexes.put(R.id.tvINN, 5);
    viewIndexes.put(R.id.user_name, 6);
    viewIndexes.put(R.id.tvLavelSchemeType, 7);
    viewIndexes.put(R.id.tvErrorMessage, 8);
    viewIndexes.put(R.id.radioGroup2, 9);
    viewIndexes.put(R.id.radioSchemeType1, 10);
    viewIndexes.put(R.id.radioSchemeType2, 11);
    viewIndexes.put(R.id.radioSchemeType3, 12);
    viewIndexes.put(R.id.llArn, 13);
    viewIndexes.put(R.id.spArn, 14);
    viewIndexes.put(R.id.spFrequency, 15);
    viewIndexes.put(R.id.rlSpecificDate, 16);
    viewIndexes.put(R.id.tvSpecificLevel, 17);
    viewIndexes.put(R.id.rlSpecificDateAutoComplete, 18);
    viewIndexes.put(R.id.tvSpecificDatesSelected, 19);
    viewIndexes.put(R.id.acSpecificDate, 20);
    viewIndexes.put(R.id.amount, 21);
    viewIndexes.put(R.id.tvWordAmount, 22);
    viewIndexes.put(R.id.llDatePicker, 23);
    viewIndexes.put(R.id.tvLavelSelectionDate, 24);
    viewIndexes.put(R.id.tvSetDate, 25);
    viewIndexes.put(R.id.llStartDate, 26);
    viewIndexes.put(R.id.tvStartDate, 27);
    viewIndexes.put(R.id.llEndDateOptions, 28);
    viewIndexes.put(R.id.rgDurationOptions, 29);
    viewIndexes.put(R.id.rbMaxDate, 30);
    viewIndexes.put(R.id.rbEndDate, 31);
    viewIndexes.put(R.id.llInstalmentBox, 32);
    viewIndexes.put(R.id.etInstalments, 33);
    viewIndexes.put(R.id.llEndDateMain, 34);
    viewIndexes.put(R.id.llEndDate, 35);
    viewIndexes.put(R.id.tvEndDate, 36);
    viewIndexes.put(R.id.llStepUp, 37);
    viewIndexes.put(R.id.cbAddStepup, 38);
    viewIndexes.put(R.id.llAddStepUp, 39);
    viewIndexes.put(R.id.rgStepUp, 40);
    viewIndexes.put(R.id.rbHalfYearly, 41);
    viewIndexes.put(R.id.rbYearly, 42);
    viewIndexes.put(R.id.tilStepupAmount, 43);
    viewIndexes.put(R.id.etStepUpAmount, 44);
    viewIndexes.put(R.id.tvWordStepUpAmount, 45);
    viewIndexes.put(R.id.rvMandateList, 46);
    viewIndexes.put(R.id.checkPayNow, 47);
    viewIndexes.put(R.id.tvPaymentMode, 48);
    viewIndexes.put(R.id.rl_filters, 49);
    viewIndexes.put(R.id.rl_filter, 50);
    viewIndexes.put(R.id.tolbar_layout, 51);
    viewIndexes.put(R.id.ivClose, 52);
    viewIndexes.put(R.id.linerCheck5, 53);
    viewIndexes.put(R.id.checkbox5, 54);
    viewIndexes.put(R.id.linerCheck1, 55);
    viewIndexes.put(R.id.checkbox1, 56);
    viewIndexes.put(R.id.linerCheck2, 57);
    viewIndexes.put(R.id.checkbox2, 58);
    viewIndexes.put(R.id.linerCheck3, 59);
    viewIndexes.put(R.id.checkbox3, 60);
    viewIndexes.put(R.id.linerCheck4, 61);
    viewIndexes.put(R.id.checkbox4, 62);
    viewIndexes.put(R.id.linerCheck6, 63);
    viewIndexes.put(R.id.linerPaymentOption, 64);
    viewIndexes.put(R.id.radioGroup1, 65);
    viewIndexes.put(R.id.radio1, 66);
    viewIndexes.put(R.id.radio2, 67);
    viewIndexes.put(R.id.linerDate, 68);
    viewIndexes.put(R.id.etTransferNo, 69);
    viewIndexes.put(R.id.dateofBirth, 70);
    viewIndexes.put(R.id.linerBankList, 71);
    viewIndexes.put(R.id.tvListLavel, 72);
    viewIndexes.put(R.id.recycleView, 73);
    viewIndexes.put(R.id.linerCheque, 74);
    viewIndexes.put(R.id.tvChequeLavel, 75);
    viewIndexes.put(R.id.linerChequeDate, 76);
    viewIndexes.put(R.id.etChequeNumber, 77);
    viewIndexes.put(R.id.etChequeDate, 78);
    viewIndexes.put(R.id.llChequeDepositMode, 79);
    viewIndexes.put(R.id.spChequeDepositMode, 80);
    viewIndexes.put(R.id.etChequeMICRr, 81);
    viewIndexes.put(R.id.tvBuy, 82);
  }
  
  public InvestmentFormBinding6(View view, DataBindingComponent bindingComponent)
  {
    // The layout has no included layouts, so null is passed in place of an IncludedLayouts table.
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 83, null, viewIndexes));
  }
  
  private InvestmentFormBinding6(View view, DataBindingComponent bindingComponent, Object[] bindings)
  {
    // Arguments follow the base constructor's parameter order, so the slots jump about. The first
    // is slot 20, R.id.acSpecificDate as AutoCompleteTextView, and the second is slot 21,
    // R.id.amount as EditText. Each cast throws ClassCastException at construction if the layout's
    // view at that slot has another type. Swapping two slots of the same type would compile and
    // silently bind the wrong view.
    super(bindingComponent, view, (AutoCompleteTextView) bindings[20], (EditText) bindings[21], (TextView) bindings[2], (CheckBox) bindings[38], (CheckBox) bindings[47], (CheckBox) bindings[56], (CheckBox) bindings[58], (CheckBox) bindings[60], (CheckBox) bindings[62], (CheckBox) bindings[54], (MaskedEditText) bindings[70], (MaskedEditText) bindings[78], (EditText) bindings[81], (EditText) bindings[77], (TextInputEditText) bindings[44], (EditText) bindings[69], (ImageView) bindings[52], (ImageView) bindings[3], (LinearLayout) bindings[71], (LinearLayout) bindings[55], (LinearLayout) bindings[57], (LinearLayout) bindings[59], (LinearLayout) bindings[61], (LinearLayout) bindings[53], (LinearLayout) bindings[74], (LinearLayout) bindings[76], (LinearLayout) bindings[68], (LinearLayout) bindings[64], (LinearLayout) bindings[39], (LinearLayout) bindings[13], (LinearLayout) bindings[79], (LinearLayout) bindings[35], (LinearLayout) bindings[34], (LinearLayout) bindings[26], (LinearLayout) bindings[37], (RadioButton) bindings[66], (RadioButton) bindings[67], (RadioGroup) bindings[65], (RadioGroup) bindings[9], (RecyclerView) bindings[73], (RadioGroup) bindings[29], (RadioGroup) bindings[40], (ScrollView) bindings[50], (RelativeLayout) bindings[49], (RelativeLayout) bindings[16], (RecyclerView) bindings[46], (Spinner) bindings[14], (Spinner) bindings[80], (Spinner) bindings[15], (TextView) bindings[82], (TextView) bindings[36], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[72], (TextView) bindings[48], (TextView) bindings[19], (TextView) bindings[27], (TextView) bindings[22], (TextView) bindings[45], (TextView) bindings[6]);
    // Views the base binding keeps no field for; only type-checked here.
    MaterialAutoCompleteTextView etInstalments = (MaterialAutoCompleteTextView) bindings[33];
    LinearLayout linerCheck6 = (LinearLayout) bindings[63];
    LinearLayout llDatePicker = (LinearLayout) bindings[23];
    LinearLayout llEndDateOptions = (LinearLayout) bindings[28];
    LinearLayout llInstalmentBox = (LinearLayout) bindings[32];
    RadioButton radioSchemeType1 = (RadioButton) bindings[10];
    RadioButton radioSchemeType2 = (RadioButton) bindings[11];
    RadioButton radioSchemeType3 = (RadioButton) bindings[12];
    RadioButton rbEndDate = (RadioButton) bindings[31];
    RadioButton rbHalfYearly = (RadioButton) bindings[41];
    RadioButton rbMaxDate = (RadioButton) bindings[30];
    RadioButton rbYearly = (RadioButton) bindings[42];
    RelativeLayout rlSpecificDateAutoComplete = (RelativeLayout) bindings[18];
    // tilStepupAmount is the TextInputLayout around slot 44, which the base receives as a
    // TextInputEditText. The two casts fail independently if either view's class changes.
    TextInputLayout tilStepupAmount = (TextInputLayout) bindings[43];
    RelativeLayout toolbarLayout = (RelativeLayout) bindings[51];
    TextView tvChequeLabel = (TextView) bindings[75];
    TextView tvErrorMessage = (TextView) bindings[8];
    TextView tvLabelSelectionDate = (TextView) bindings[24];
    TextView tvScheme = (TextView) bindings[1];
    TextView tvSetDate = (TextView) bindings[25];
    TextView tvSpecificLevel = (TextView) bindings[17];
    ((RelativeLayout) bindings[0]).setTag(null);
    // Tags the root with this binding so it can be found from the view later. The root's own
    // binding tag was cleared just before.
    view.setTag(R.id.dataBinding, this);
    // Marks the binding dirty and schedules the first executeBindings.
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      // With nothing to evaluate, clearing the flag is all a rebind does.
      this.dirtyFlags = 0L;
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // Any non-zero value counts as pending, including the initial -1. There are no child
      // bindings to ask.
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // 1 only marks the binding dirty; its value is never tested beyond being non-zero.
      this.dirtyFlags = 1L;
    }
    // requestRebind schedules executeBindings instead of running it at once.
    requestRebind();
  }
}
