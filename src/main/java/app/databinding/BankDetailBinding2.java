/*
 * Binds a bank-detail form layout. A static table assigns each view id a slot, and the constructor
 * has the data binding library walk the inflated tree into a 25-slot array, then hands the needed
 * slots to InvestmentFormBinding4. One included layout becomes a child binding. The binding has no
 * variables, so its dirty flag only records whether a pass is pending, and invalidate, pending
 * checks and execution are also forwarded to the child. Once the constructor returns, the root
 * carries this object under R.id.dataBinding and the first pass is already scheduled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lorvabex.utils.customView.CustomButton;

public final class BankDetailBinding2 extends InvestmentFormBinding4 {
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  public static final  SparseIntArray viewIdMap = new SparseIntArray();

  static {
    String[] ss=new String[1];
    ss[0]="content_bank_detail";

    // The 25 matches the slot count given to mapBindings. The include tagged content_bank_detail
    // sits inside the view at slot 1, and its binding lands in slot 2.
    includedLayouts = new ViewDataBinding.IncludedLayouts(25);
    includedLayouts.setIncludes(1,ss,new int[]{2},new int[]{ R.layout.content_bank_detail});
    // Each entry says where a view with that id lands in the array. For example, btnAdd goes to
    // slot 23, which the constructor passes as the first button. Slots 9, 12, 17 and 18 are mapped
    // but never passed on.
    viewIdMap.put(R.id.rvBankList, 3);
    viewIdMap.put(R.id.tilIfscCode, 4);
    viewIdMap.put(R.id.etIfsc, 5);
    viewIdMap.put(R.id.ifscpProgressBar, 6);
    viewIdMap.put(R.id.tilAccno, 7);
    viewIdMap.put(R.id.etAccountNumber, 8);
    viewIdMap.put(R.id.tvLevelAccType, 9);
    viewIdMap.put(R.id.spAccountType, 10);
    viewIdMap.put(R.id.llAccountRelation, 11);
    viewIdMap.put(R.id.tvAccountRelation, 12);
    viewIdMap.put(R.id.spAccountRelation, 13);
    viewIdMap.put(R.id.tilBankList, 14);
    viewIdMap.put(R.id.spAutoCompleteBank, 15);
    viewIdMap.put(R.id.pbBankLoader, 16);
    viewIdMap.put(R.id.tvErrorBankSelection, 17);
    viewIdMap.put(R.id.tv_err_bank_name, 18);
    viewIdMap.put(R.id.tilBranchError, 19);
    viewIdMap.put(R.id.etBranch, 20);
    viewIdMap.put(R.id.tilBankAddressError, 21);
    viewIdMap.put(R.id.etBankAddress, 22);
    viewIdMap.put(R.id.btnAdd, 23);
    viewIdMap.put(R.id.btn_next_personal, 24);
  }

  /**
   * Starts at -1, with every bit set, so anything reading it before invalidateAll still sees
   * pending work.
   */
  public long mDirtyFlags = -1;

  public BankDetailBinding2(final View _root, final  DataBindingComponent bindingComponent) {
    this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent, _root, 25, includedLayouts, viewIdMap));
  }

  // hands the mapped views on to the superclass
  private BankDetailBinding2(final DataBindingComponent bindingComponent, final View _root, final Object[] bindings) {
    super(bindingComponent, _root, (CustomButton) bindings[23], (CustomButton) bindings[24],
            (RegularTextBaseBinding) bindings[2], (TextInputEditText) bindings[8],
            (TextInputEditText) bindings[22], (TextInputEditText) bindings[20], (TextInputEditText) bindings[5],
            (ProgressBar) bindings[6], (LinearLayout) bindings[11], (ProgressBar) bindings[16],
            (RecyclerView) bindings[3], (Spinner) bindings[13], (Spinner) bindings[10],
            (AutoCompleteTextView) bindings[15], (TextInputLayout) bindings[7], (TextInputLayout) bindings[21],
            (TextInputLayout) bindings[14], (TextInputLayout) bindings[19], (TextInputLayout) bindings[4]);

    final ViewDataBinding childBinding = this.toolbarInclude;
    if (childBinding != null) {
      childBinding.mContainingBinding = this;
    }
    ((LinearLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    _root.setTag(R.id.dataBinding, this);

    // Runs last, once every field is set, so the first scheduled pass sees a complete binding.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2;
    }
    toolbarInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbarInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }

    // There is nothing of its own to bind, so the pass only clears the flag and lets the included
    // binding run its own pending work.
    toolbarInclude.executePendingBindings();
  }
}
