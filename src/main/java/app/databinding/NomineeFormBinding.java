/*
 * Binds the nominee form layout. Thirty-six ids in sViewsWithIds fill slots 1–36 of the 37-entry
 * array from mapBindings, and slot 0 is the root. Twenty-four of those slots are cast and passed
 * to FormBinding3 in that constructor's order. The constructor then clears optionsLayout's tag,
 * stores itself on the root under R.id.dataBinding and calls invalidateAll. After that, the dirty
 * flag is only set and cleared, since executeBindings computes no view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomEditText;
import lorvabex.utils.customView.CustomTextViewRegular;

public final class NomineeFormBinding extends FormBinding3 {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers index the array that mapBindings returns. A view with neither an entry here nor
    // a binding tag gets no slot.
    sViewsWithIds.put(R.id.radioGroup, 1);
    sViewsWithIds.put(R.id.radioNomineeOpt1, 2);
    sViewsWithIds.put(R.id.radioNomineeOpt2, 3);
    sViewsWithIds.put(R.id.radioNomineeOpt3, 4);
    sViewsWithIds.put(R.id.rvNomineeList, 5);
    sViewsWithIds.put(R.id.cdBody, 6);
    sViewsWithIds.put(R.id.tv_label_nominee_1, 7);
    sViewsWithIds.put(R.id.et_nominee_name_1, 8);
    sViewsWithIds.put(R.id.tv_err_nominee_name_1, 9);
    sViewsWithIds.put(R.id.tilNomineeRelation, 10);
    sViewsWithIds.put(R.id.acNomineeRelation, 11);
    sViewsWithIds.put(R.id.tv_err_nom_rel_1, 12);
    sViewsWithIds.put(R.id.tv_label_nominee_applicable_1, 13);
    sViewsWithIds.put(R.id.etPercentage, 14);
    sViewsWithIds.put(R.id.tv_err_nominee_applicable_1, 15);
    sViewsWithIds.put(R.id.llNomineeDob, 16);
    sViewsWithIds.put(R.id.etNomineeDOB, 17);
    sViewsWithIds.put(R.id.tv_error_nominee_dob, 18);
    sViewsWithIds.put(R.id.cbMinor, 19);
    sViewsWithIds.put(R.id.clGardian, 20);
    sViewsWithIds.put(R.id.llPan, 21);
    sViewsWithIds.put(R.id.tv_label_dob_1, 22);
    sViewsWithIds.put(R.id.dateofBirth_1, 23);
    sViewsWithIds.put(R.id.tv_error_dob_1, 24);
    sViewsWithIds.put(R.id.tv_label_guardian_1, 25);
    sViewsWithIds.put(R.id.etGrName, 26);
    sViewsWithIds.put(R.id.tv_err_guardian_name_1, 27);
    sViewsWithIds.put(R.id.llMinorRelation, 28);
    sViewsWithIds.put(R.id.spGaurdianRelation, 29);
    sViewsWithIds.put(R.id.tv_err_guardian_relation, 30);
    sViewsWithIds.put(R.id.btn_add, 31);
    sViewsWithIds.put(R.id.ll_btn_ccontainer, 32);
    sViewsWithIds.put(R.id.btn_prev_nominee, 33);
    sViewsWithIds.put(R.id.btn_next_nominee, 34);
    sViewsWithIds.put(R.id.btn_skip_nominee, 35);
    sViewsWithIds.put(R.id.iv_nominee_form_edit, 36);
  }

  public long mDirtyFlags = -1L;
  public NomineeFormBinding(View root,  DataBindingComponent bindingComponent) {
    // The count of 37 covers slot 0 for the root plus ids 1–36 above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, null, sViewsWithIds));
  }
  private NomineeFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Not every mapped slot is passed on: the three radio options (slots 2–4), the labels, several
    // wrapper layouts and btn_skip_nominee (slot 35) are located but kept in no field. btn_add
    // (slot 31) is passed as a TextView, whereas the previous and next buttons are passed as
    // CustomButton.
    super(bindingComponent, root, (AutoCompleteTextView) bindings[11]
      , (TextView) bindings[31]
      , (CustomButton) bindings[34]
      , (CustomButton) bindings[33]
      , (CheckBox) bindings[19]
      , (CardView) bindings[6]
      , (ConstraintLayout) bindings[20]
      , (EditText) bindings[23]
      , (CustomEditText) bindings[26]
      , (EditText) bindings[17]
      , (CustomEditText) bindings[8]
      , (CustomEditText) bindings[14]
      , (ImageView) bindings[36]
      , (LinearLayout) bindings[0]
      , (RadioGroup) bindings[1]
      , (RecyclerView) bindings[5]
      , (Spinner) bindings[29]
      , (CustomTextViewRegular) bindings[27]
      , (CustomTextViewRegular) bindings[30]
      , (CustomTextViewRegular) bindings[12]
      , (CustomTextViewRegular) bindings[15]
      , (CustomTextViewRegular) bindings[9]
      , (CustomTextViewRegular) bindings[24]
      , (CustomTextViewRegular) bindings[18]
      );
    // Clears only the plain tag. The keyed R.id.dataBinding tag set on the next lines is stored
    // separately and survives.
    this.optionsLayout.setTag(null);
    // set the root tag
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // A value of 1 marks a pending rebind; hasPendingBindings only tests for nonzero.
        mDirtyFlags = 1L;
    }
    requestRebind();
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
  public final void executeBindings() {
    synchronized(this) {
      // Resetting the flag is the whole rebind: no view values are computed here.
      mDirtyFlags = 0;
    }
  }
}
