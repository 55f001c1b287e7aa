/*
 * Binds the mutual-fund transaction form. 57 ids plus the root fill a 58-slot array, and the
 * toolbar_back_and_title layout included inside slot 1 becomes a child binding in slot 2. The
 * constructor passes 42 mapped views and the child binding to ScreenFormBinding, links the child
 * back to this binding, tags the root and invalidates. From then on, invalidateAll,
 * hasPendingBindings and executeBindings each act on this binding's own dirty flag first and then
 * pass on to the included toolbar binding, so parent and child are invalidated, checked and
 * executed together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;

public final class MutualFundTransactionBinding extends ScreenFormBinding {
 
  public long mDirtyFlags = -1L;
 
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
  // The size 58 matches the slot count passed to mapBindings. setIncludes(1, ...) says the view in
  // slot 1 holds one include, of layout toolbar_back_and_title, whose binding is stored in slot 2.
  sIncludes = new ViewDataBinding.IncludedLayouts(58);
  sIncludes.setIncludes(1, 
  new String[] {"toolbar_back_and_title"},
  new int[] {2},
  new int[] {R.layout.toolbar_back_and_title});
  sViewsWithIds = new SparseIntArray(); 
  // Slots 3 to 57 run in order over these ids, after the root at 0, the including LinearLayout at
  // 1 and the toolbar binding at 2.
  sViewsWithIds.put(R.id.tabView, 3);
  sViewsWithIds.put(R.id.scrollView, 4);
  sViewsWithIds.put(R.id.llArnView, 5);
  sViewsWithIds.put(R.id.spArn, 6);
  sViewsWithIds.put(R.id.pbLoaderOnArn, 7);
  sViewsWithIds.put(R.id.llFundView, 8);
  sViewsWithIds.put(R.id.tvFund, 9);
  sViewsWithIds.put(R.id.llSchemeView, 10);
  sViewsWithIds.put(R.id.tvScheme, 11);
  sViewsWithIds.put(R.id.llFolioMain, 12);
  sViewsWithIds.put(R.id.llFolioView, 13);
  sViewsWithIds.put(R.id.spFolio, 14);
  sViewsWithIds.put(R.id.pbLoaderOnFolio, 15);
  sViewsWithIds.put(R.id.llTransactionMode, 16);
  sViewsWithIds.put(R.id.tvTransactionMode, 17);
  sViewsWithIds.put(R.id.rgTransactionMode, 18);
  sViewsWithIds.put(R.id.radioPhysical, 19);
  sViewsWithIds.put(R.id.radioDemat, 20);
  sViewsWithIds.put(R.id.llschemeTypeMain, 21);
  sViewsWithIds.put(R.id.pbLoaderOnSchemeType, 22);
  sViewsWithIds.put(R.id.llSchemeType, 23);
  sViewsWithIds.put(R.id.tvGrowth, 24);
  sViewsWithIds.put(R.id.line1, 25);
  sViewsWithIds.put(R.id.tvDividend, 26);
  sViewsWithIds.put(R.id.line2, 27);
  sViewsWithIds.put(R.id.tvDividendReinvest, 28);
  sViewsWithIds.put(R.id.tvErrorMessage, 29);
  sViewsWithIds.put(R.id.llDividentFreqSip, 30);
  sViewsWithIds.put(R.id.spDivedentFrequencySip, 31);
  sViewsWithIds.put(R.id.llAfterSchemeType, 32);
  sViewsWithIds.put(R.id.relFrequency, 33);
  sViewsWithIds.put(R.id.spFrequency, 34);
  sViewsWithIds.put(R.id.pbLoaderOnFrequency, 35);
  sViewsWithIds.put(R.id.tilStartDate, 36);
  sViewsWithIds.put(R.id.etStartDate, 37);
  sViewsWithIds.put(R.id.llEndDateOptions, 38);
  sViewsWithIds.put(R.id.rgDurationOptions, 39);
  sViewsWithIds.put(R.id.rbInstallment, 40);
  sViewsWithIds.put(R.id.rbEndDate, 41);
  sViewsWithIds.put(R.id.rbMaxDate, 42);
  sViewsWithIds.put(R.id.llInstalmentBox, 43);
  sViewsWithIds.put(R.id.etInstalments, 44);
  sViewsWithIds.put(R.id.tilEndDate, 45);
  sViewsWithIds.put(R.id.etEndDate, 46);
  sViewsWithIds.put(R.id.checkPayNow, 47);
  sViewsWithIds.put(R.id.llMandate, 48);
  sViewsWithIds.put(R.id.rlMandateTitle, 49);
  sViewsWithIds.put(R.id.tvCreateMandate, 50);
  sViewsWithIds.put(R.id.rvMandateList, 51);
  sViewsWithIds.put(R.id.llAmount, 52);
  sViewsWithIds.put(R.id.etAmount, 53);
  sViewsWithIds.put(R.id.tvWordAmount, 54);
  sViewsWithIds.put(R.id.rl_purchase_load, 55);
  sViewsWithIds.put(R.id.pb_avl_purchase, 56);
  sViewsWithIds.put(R.id.tvPaymentMode, 57);
  }
 
  public MutualFundTransactionBinding(View dataBindingRoot, DataBindingComponent dataBindingComponent) {
    this(dataBindingComponent, dataBindingRoot, ViewDataBinding.mapBindings(dataBindingComponent, dataBindingRoot, 58, sIncludes, sViewsWithIds));
  }
  private MutualFundTransactionBinding(DataBindingComponent dataBindingComponent, View dataBindingRoot, Object[] data) {
    // Arguments follow the superclass parameter order, not slot order. For example, etAmount maps
    // to slot 53 above, so data[53] is the EditText passed second, right after the CheckBox from
    // slot 47.
    super(dataBindingComponent, dataBindingRoot, ((android.widget.CheckBox) data[47])
        , ((android.widget.EditText) data[53])
        , ((com.google.android.material.textfield.TextInputEditText) data[46])
        , ((com.google.android.material.textfield.TextInputEditText) data[44])
        , ((com.google.android.material.textfield.TextInputEditText) data[37])
        , ((android.view.View) data[25])
        , ((android.view.View) data[27])
        , ((android.widget.LinearLayout) data[32])
        , ((android.widget.LinearLayout) data[52])
        , ((android.widget.LinearLayout) data[5])
        , ((android.widget.LinearLayout) data[30])
        , ((android.widget.RelativeLayout) data[12])
        , ((android.widget.LinearLayout) data[8])
        , ((android.widget.LinearLayout) data[43])
        , ((android.widget.LinearLayout) data[48])
        , ((android.widget.LinearLayout) data[23])
        , ((android.widget.LinearLayout) data[10])
        , ((android.widget.LinearLayout) data[16])
        , ((android.widget.LinearLayout) data[21])
        , ((android.widget.ProgressBar) data[7])
        , ((android.widget.ProgressBar) data[15])
        , ((android.widget.ProgressBar) data[22])
        , ((android.widget.RadioButton) data[40])
        , ((android.widget.RadioButton) data[42])
        , ((android.widget.RelativeLayout) data[33])
        , ((android.widget.RadioGroup) data[39])
        , ((android.widget.RadioGroup) data[18])
        , ((android.widget.Spinner) data[6])
        , ((android.widget.Spinner) data[31])
        , ((android.widget.Spinner) data[14])
        , ((android.widget.Spinner) data[34])
        , ((com.google.android.material.tabs.TabLayout) data[3])
        , ((com.google.android.material.textfield.TextInputLayout) data[45])
        , ((ToolbarBackAndTitleBinding) data[2])
        , ((android.widget.TextView) data[50])
        , ((android.widget.TextView) data[26])
        , ((android.widget.TextView) data[28])
        , ((android.widget.TextView) data[29])
        , ((android.widget.TextView) data[9])
        , ((android.widget.TextView) data[24])
        , ((android.widget.TextView) data[57])
        , ((android.widget.EditText) data[11])
        , ((android.widget.TextView) data[54]));
    ((CoordinatorLayout) data[0]).setTag(null);
    ((LinearLayout) data[1]).setTag(null);
    // link the included toolbar binding back to this binding
    ViewDataBinding toolbarBinding = this.includedBlock;
    // Setting mContainingBinding makes the toolbar binding's requestRebind go on to this binding,
    // so both are rebound in one pass started from the outer root.
    if (toolbarBinding != null) {
      toolbarBinding.mContainingBinding = this;
    }
    // The tag lets library lookups on the outer root view return this binding.
    dataBindingRoot.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This uses 2 where the single-layout bindings use 1. Here any nonzero value is enough for
      // hasPendingBindings to report work.
      mDirtyFlags = 2L;
    }
    // The child is invalidated too, so one invalidateAll on the form also refreshes the toolbar.
    includedBlock.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // The form counts as pending while the toolbar still has work, even when this binding's own
    // flag is already 0.
    if (includedBlock.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // The flag is cleared under the lock before the child runs, so an invalidateAll that arrives
      // after this point sets it again and is not lost.
      mDirtyFlags = 0L;
    }
    includedBlock.executePendingBindings();
  }

}
