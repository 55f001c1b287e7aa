/*
 * Binds a form layout of text inputs with their error layouts, spinners, a radio group with two
 * buttons, a progress bar and a button. The public constructor maps the inflated tree into a
 * 38-slot array and passes most views to the form base in the base's parameter order. It then
 * stores the label from slot 33 in radioText, clears the root tag and stores the binding on the
 * root. The dirty flag only marks a requested rebind, which executeBindings clears without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomTextViewRegular;

public final class InvestorDetailsBinding extends ImportFormBaseBinding {

  /**
   * Slots 1 to 37 map one id each; slot 0, the root LinearLayout, has no id entry.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.llBrokerView, 1);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.llTaxStatus, 2);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.llArn, 3);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.tv_label_occ, 4);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.spArn, 5);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.tv_error_arn, 6);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.tv_label_status, 7);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.spTaxStatus, 8);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.llMinor, 9);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.tilMinonrNameError, 10);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.etMinorName, 11);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.tilMinorDobError, 12);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.etMinorDob, 13);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.llMinorRelation, 14);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.spGaurdianRelation, 15);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.tilPanError, 16);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.etPan, 17);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.pb_pan, 18);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.tilNameError, 19);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.etName, 20);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.tilDobError, 21);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.etDob, 22);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.tilEmailError, 23);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.etEmail, 24);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.llEmailRelation, 25);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.spEmailRelation, 26);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.tilPhoneError, 27);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.etMobile, 28);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.llPhoneRelation, 29);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.spPhoneRelation, 30);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.llProcessMode, 31);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.spProcessModeRelation, 32);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.tv_choose_gender, 33);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.rg_choose_gender, 34);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.rb_male, 35);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.rb_female, 36);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.btn_next_pan, 37);
  }

  /**
   * All 64 bits are set at construction; the constructor's invalidateAll then replaces the value
   * with 1.
   */
  public long dirtyFlags = -1L;

  public InvestorDetailsBinding(View root, final androidx.databinding.DataBindingComponent bindingComponent) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 38, null, sViewsWithIds));
  }

  // Receives the views mapped once by the public constructor.
  private InvestorDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order is the base constructor's, not slot order. The button from slot 37 comes
    // first, then edit texts from slots 22, 24, 13, 11, 28, 20 and 17, and the radio buttons pass
    // slot 36 before 35. Many arguments share a type, so swapping two slots still compiles but
    // wires the wrong view; check every change against the id table.
    super(bindingComponent, root,
        (CustomButton) bindings[37],
        (TextInputEditText) bindings[22],
        (TextInputEditText) bindings[24],
        (TextInputEditText) bindings[13],
        (TextInputEditText) bindings[11],
        (TextInputEditText) bindings[28],
        (TextInputEditText) bindings[20],
        (TextInputEditText) bindings[17],
        (LinearLayout) bindings[1],
        (LinearLayout) bindings[9],
        (LinearLayout) bindings[31],
        (ProgressBar) bindings[18],
        (RadioButton) bindings[36],
        (RadioButton) bindings[35],
        (RadioGroup) bindings[34],
        (Spinner) bindings[5],
        (Spinner) bindings[26],
        (Spinner) bindings[15],
        (Spinner) bindings[30],
        (Spinner) bindings[32],
        (Spinner) bindings[8],
        (com.google.android.material.textfield.TextInputLayout) bindings[21],
        (com.google.android.material.textfield.TextInputLayout) bindings[23],
        (com.google.android.material.textfield.TextInputLayout) bindings[10],
        (com.google.android.material.textfield.TextInputLayout) bindings[12],
        (com.google.android.material.textfield.TextInputLayout) bindings[19],
        (com.google.android.material.textfield.TextInputLayout) bindings[16],
        (TextInputLayout) bindings[27],
        (CustomTextViewRegular) bindings[6]);
        // Slot 33 is cast twice, here and for tvChooseGender below, so both names refer to one
        // label view.
        radioText = (CustomTextViewRegular) bindings[33];
        LinearLayout llArn = (LinearLayout) bindings[3];
        LinearLayout llEmailRelation = (LinearLayout) bindings[25];
        LinearLayout llMinorRelation = (LinearLayout) bindings[14];
        LinearLayout llPhoneRelation = (LinearLayout) bindings[29];
        LinearLayout llTaxStatus = (LinearLayout) bindings[2];
        CustomTextViewRegular tvChooseGender = (CustomTextViewRegular) bindings[33];
        CustomTextViewRegular tvLabelOcc = (CustomTextViewRegular) bindings[4];
        CustomTextViewRegular tvLabelStatus = (CustomTextViewRegular) bindings[7];
        ((LinearLayout) bindings[0]).setTag(null);
    // Stored under the data-binding tag id, so code holding only the root view can look this
    // binding up.
    root.setTag(com.selvevik.mobile.app.R.id.dataBinding, this);
    // Marks the binding dirty and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
        // Clears the flag under the same lock that hasPendingBindings reads it with. No view is
        // written here.
        synchronized(this) {
            dirtyFlags = 0;
        }
  }

  @Override
  public final boolean hasPendingBindings() {
    // Any nonzero value counts as pending, including the initial -1.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
        // The flag is set before requestRebind, so the scheduled pass finds the binding dirty;
        // requestRebind itself runs outside the lock.
        synchronized(this) {
          dirtyFlags = 0x1L;
        }
    requestRebind();
  }

}
