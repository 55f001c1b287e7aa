/*
 * Binds the add-transaction form, a layout with no includes and 40 slots. Slot 0 is the root
 * LinearLayout, and slots 1 to 39 come from the static id table. The public constructor maps the
 * view tree into that array, and the private constructor casts each slot to its widget type and
 * passes it on in the superclass's parameter order. The dirty-flag methods only set and clear a
 * single word under the object's lock, because the form has no bound expressions to evaluate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.selvevik.mobile.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lorvabex.utils.indicator.AVLoadingIndicatorView;

public final class AddTransactionBinding extends FormBinding4 {
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // Slots follow the order of the entries here, from the scroll view in slot 1 to the submit
    // button in slot 39.
    viewIds.put(R.id.scrollView, 1);
    viewIds.put(R.id.pb_load_Investor, 2);
    viewIds.put(R.id.tilSelectInvestor, 3);
    viewIds.put(R.id.acSelectInvestor, 4);
    viewIds.put(R.id.tilAllotmentDate, 5);
    viewIds.put(R.id.acAllotmentDate, 6);
    viewIds.put(R.id.pbLoadEntity, 7);
    viewIds.put(R.id.tilEntity, 8);
    viewIds.put(R.id.acEntity, 9);
    viewIds.put(R.id.pbLoadFdIssuer, 10);
    viewIds.put(R.id.tilFdIssuer, 11);
    viewIds.put(R.id.acFdIssuer, 12);
    viewIds.put(R.id.tilPeriodMonths, 13);
    viewIds.put(R.id.etPeriodMonths, 14);
    viewIds.put(R.id.tilPeriodDays, 15);
    viewIds.put(R.id.etPeriodDays, 16);
    viewIds.put(R.id.tilInterestRate, 17);
    viewIds.put(R.id.etInterestRate, 18);
    viewIds.put(R.id.tilMaturityDate, 19);
    viewIds.put(R.id.acMaturityDate, 20);
    viewIds.put(R.id.llCommission, 21);
    viewIds.put(R.id.tilComInRate, 22);
    viewIds.put(R.id.etComInRate, 23);
    viewIds.put(R.id.tilComOutRate, 24);
    viewIds.put(R.id.etComOutRate, 25);
    viewIds.put(R.id.tilSelectType, 26);
    viewIds.put(R.id.acSelectType, 27);
    viewIds.put(R.id.tilAmount, 28);
    viewIds.put(R.id.etAmount, 29);
    viewIds.put(R.id.tilbankName, 30);
    viewIds.put(R.id.etBankName, 31);
    viewIds.put(R.id.tilRefNo, 32);
    viewIds.put(R.id.etRefNo, 33);
    viewIds.put(R.id.tilChequeNoOrFDR, 34);
    viewIds.put(R.id.etChequeNoOrFDR, 35);
    viewIds.put(R.id.tilRemarks, 36);
    viewIds.put(R.id.etRemarks, 37);
    viewIds.put(R.id.pb_avl, 38);
    viewIds.put(R.id.mbAddTransaction, 39);
  }
  // dirty flags
  public long pendingFlags = -1L;

  public AddTransactionBinding(View root, DataBindingComponent bindingComponent) {
    // 40 is one more than the highest slot in viewIds, leaving slot 0 for the root. The null
    // argument means no included layouts.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 40, null, viewIds));
  }

  private AddTransactionBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The argument order follows the superclass's parameter list, not slot order. For example,
    // R.id.etAmount maps to slot 29, so bindings[29] is cast to TextInputEditText and passed as
    // the seventh view argument.
    super(bindingComponent, root
        , (AutoCompleteTextView) bindings[6]
        , (AutoCompleteTextView) bindings[9]
        , (AutoCompleteTextView) bindings[12]
        , (AutoCompleteTextView) bindings[20]
        , (AutoCompleteTextView) bindings[4]
        , (AutoCompleteTextView) bindings[27]
        , (TextInputEditText) bindings[29]
        , (TextInputEditText) bindings[31]
        , (TextInputEditText) bindings[35]
        , (TextInputEditText) bindings[23]
        , (TextInputEditText) bindings[25]
        , (TextInputEditText) bindings[18]
        , (TextInputEditText) bindings[16]
        , (TextInputEditText) bindings[14]
        , (TextInputEditText) bindings[33]
        , (TextInputEditText) bindings[37]
        , (LinearLayout) bindings[21]
        , (MaterialButton) bindings[39]
        , (AVLoadingIndicatorView) bindings[38]
        , (ProgressBar) bindings[7]
        , (ProgressBar) bindings[10]
        , (ProgressBar) bindings[2]
        , (ScrollView) bindings[1]
        , (TextInputLayout) bindings[5]
        , (TextInputLayout) bindings[28]
        , (TextInputLayout) bindings[22]
        , (TextInputLayout) bindings[24]
        , (TextInputLayout) bindings[8]
        , (TextInputLayout) bindings[11]
        , (TextInputLayout) bindings[17]
        , (TextInputLayout) bindings[19]
        , (TextInputLayout) bindings[15]
        , (TextInputLayout) bindings[13]
        , (TextInputLayout) bindings[3]
        , (TextInputLayout) bindings[26]);
    final LinearLayout mboundView0 = (LinearLayout) bindings[0];
    // The root is located by its layout tag rather than by id, so the tag is cleared once mapping
    // is done.
    mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Invalidating at the end of construction leaves the binding dirty, which schedules a first
    // pass.
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // There are no expressions to evaluate, so clearing the word is the whole pass.
        pendingFlags = 0;
    }
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // This stays true from construction, where the word starts at -1L, until executeBindings
      // runs.
      return pendingFlags != 0L;
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because the form has no variables or includes of its own.
        pendingFlags = 1L;
    }
    requestRebind();
  }

}
