/*
 * Binds one nominee block of a form. 19 ids fill slots 1 to 19 after the ConstraintLayout root at
 * 0, and 14 of the mapped entries go to InvestorFormBinding: a checkbox, the root, the edit
 * fields, two Groups and the error labels. It evaluates no expressions, so the dirty flag alone
 * tells whether a rebind is owed, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;

public final class NomineeDetailsBinding extends InvestorFormBinding {
 
  public long mDirtyFlags = -1L;
 
  public static final SparseIntArray sViewsWithIds;
  static {
  sViewsWithIds = new SparseIntArray(); 
  sViewsWithIds.put(R.id.iv_delete_2, 1);
  sViewsWithIds.put(R.id.tv_label_nominee_2, 2);
  sViewsWithIds.put(R.id.et_nominee_2_name, 3);
  sViewsWithIds.put(R.id.tv_err_nominee_2_name, 4);
  sViewsWithIds.put(R.id.tv_label_rel, 5);
  sViewsWithIds.put(R.id.et_nominee_2_relation, 6);
  sViewsWithIds.put(R.id.tv_err_nom_rel_2, 7);
  sViewsWithIds.put(R.id.tv_label_nominee_2_applicable, 8);
  sViewsWithIds.put(R.id.et_nominee_2_applicable, 9);
  sViewsWithIds.put(R.id.tv_err_nominee_2_applicable, 10);
  sViewsWithIds.put(R.id.tv_label_dob_2, 11);
  sViewsWithIds.put(R.id.dob_2, 12);
  sViewsWithIds.put(R.id.tv_error_dob_2, 13);
  sViewsWithIds.put(R.id.tv_label_guardian_name_2, 14);
  sViewsWithIds.put(R.id.et_guardian_name_2, 15);
  sViewsWithIds.put(R.id.tv_err_guardian_name_2, 16);
  sViewsWithIds.put(R.id.cb_nominee_2, 17);
  sViewsWithIds.put(R.id.grp_dob_2, 18);
  sViewsWithIds.put(R.id.grp_guard_2, 19);
  }
 
  public NomineeDetailsBinding(View dataBindingRoot, DataBindingComponent dataBindingComponent) {
    // The count 20 is the 19 ids below plus the root slot.
    this(dataBindingComponent, dataBindingRoot, ViewDataBinding.mapBindings(dataBindingComponent, dataBindingRoot, 20, null, sViewsWithIds));
  }
  private NomineeDetailsBinding(DataBindingComponent dataBindingComponent, View dataBindingRoot, Object[] data) {
    // Arguments follow the superclass order. For example, dob_2 maps to slot 12 and is the plain
    // EditText passed third, while the four CustomEditText fields come from slots 15, 9, 3 and 6
    // in that order.
    super(dataBindingComponent, dataBindingRoot, ((android.widget.CheckBox) data[17])
        , ((androidx.constraintlayout.widget.ConstraintLayout) data[0])
        , ((android.widget.EditText) data[12])
        , ((lorvabex.utils.customView.CustomEditText) data[15])
        , ((lorvabex.utils.customView.CustomEditText) data[9])
        , ((lorvabex.utils.customView.CustomEditText) data[3])
        , ((lorvabex.utils.customView.CustomEditText) data[6])
        , ((androidx.constraintlayout.widget.Group) data[18])
        , ((androidx.constraintlayout.widget.Group) data[19])
        , ((lorvabex.utils.customView.CustomTextViewRegular) data[16])
        , ((lorvabex.utils.customView.CustomTextViewRegular) data[7])
        , ((lorvabex.utils.customView.CustomTextViewRegular) data[10])
        , ((lorvabex.utils.customView.CustomTextViewRegular) data[4])
        , ((lorvabex.utils.customView.CustomTextViewRegular) data[13]));
    this.cvNominee2.setTag(null);
    dataBindingRoot.setTag(R.id.dataBinding, this);
    // Invalidating comes last, so the rebind it requests runs only after every view is mapped and
    // the R.id.dataBinding tag is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // The flag starts at -1, with every bit set, and invalidateAll replaces it with 1, so a new
      // binding reports pending either way.
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

}
