/*
 * Binds a transaction entry form. mapBindings fills 26 slots: VIEW_IDS places the scroll view, the
 * share/bond and purchase/sell radio groups, the scrip and investor pickers, the price and unit
 * fields, the loaders and the add button, while INCLUDES embeds a back-and-title toolbar as a
 * child binding at slot 2. The constructor passes 23 slots to the parent by position, links the
 * toolbar binding back to this one and schedules the first rebind. invalidateAll and
 * executeBindings also reach the toolbar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class TransactionEntryBindingImpl extends FilterFormBinding2  {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new IncludedLayouts(26);
        // The toolbar is included inside slot 1, the AppBarLayout, and its binding takes slot 2;
        // slot 0 is the root LinearLayout, which has no include.
        INCLUDES.setIncludes(1,
            new String[] {"toolbar_back_and_title"},
            new int[] {2},
            new int[] {com.selvevik.mobile.app.R.layout.toolbar_back_and_title});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.selvevik.mobile.app.R.id.scrollView, 3);
        VIEW_IDS.put(com.selvevik.mobile.app.R.id.rg_choose_share_or_bond, 4);
        VIEW_IDS.put(com.selvevik.mobile.app.R.id.rbShare, 5);
        VIEW_IDS.put(com.selvevik.mobile.app.R.id.rbBond, 6);
        VIEW_IDS.put(com.selvevik.mobile.app.R.id.pb_load_Investor, 7);
        VIEW_IDS.put(com.selvevik.mobile.app.R.id.tilSelectInvestor, 8);
        VIEW_IDS.put(com.selvevik.mobile.app.R.id.acSelectInvestor, 9);
        VIEW_IDS.put(com.selvevik.mobile.app.R.id.acTransactionDate, 10);
        VIEW_IDS.put(com.selvevik.mobile.app.R.id.llTransactionType, 11);
        VIEW_IDS.put(com.selvevik.mobile.app.R.id.textView9, 12);
        VIEW_IDS.put(com.selvevik.mobile.app.R.id.rgTransactionType, 13);
        VIEW_IDS.put(com.selvevik.mobile.app.R.id.rbPurchase, 14);
        VIEW_IDS.put(com.selvevik.mobile.app.R.id.rbSell, 15);
        VIEW_IDS.put(com.selvevik.mobile.app.R.id.cbBuyBack, 16);
        VIEW_IDS.put(com.selvevik.mobile.app.R.id.pbLoadScrip, 17);
        VIEW_IDS.put(com.selvevik.mobile.app.R.id.tilScrip, 18);
        VIEW_IDS.put(com.selvevik.mobile.app.R.id.acScrip, 19);
        VIEW_IDS.put(com.selvevik.mobile.app.R.id.tilPrice, 20);
        VIEW_IDS.put(com.selvevik.mobile.app.R.id.etPrice, 21);
        VIEW_IDS.put(com.selvevik.mobile.app.R.id.tilUnit, 22);
        VIEW_IDS.put(com.selvevik.mobile.app.R.id.etUnit, 23);
        VIEW_IDS.put(com.selvevik.mobile.app.R.id.pb_avl, 24);
        VIEW_IDS.put(com.selvevik.mobile.app.R.id.mbAddTransaction, 25);
    }

    public TransactionEntryBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, INCLUDES, VIEW_IDS));
    }
    private TransactionEntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: acScrip (19) comes first,
        // then acSelectInvestor (9) and acTransactionDate (10). The radio buttons go in as rbBond
        // (6), rbPurchase (14), rbSell (15) and rbShare (5). Casts between views of the same type
        // compile in any order, so a swapped index would bind the wrong view without error.
        super(bindingComponent, root
            , (android.widget.AutoCompleteTextView) bindings[19]
            , (android.widget.AutoCompleteTextView) bindings[9]
            , (android.widget.AutoCompleteTextView) bindings[10]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.CheckBox) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (ToolbarBackAndTitleBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (lorvabex.utils.indicator.AVLoadingIndicatorView) bindings[24]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RadioGroup) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            );
        this.appBar.setTag(null);
        // the included toolbar layout reports to this binding as its container
        if (this.searchView != null) {
            // Lets a rebind that the toolbar binding requests travel through this binding rather
            // than being scheduled on its own.
            this.searchView.mContainingBinding = this;
        }
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(com.selvevik.mobile.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is the only nonzero value this class writes, so a pending check after
                // invalidateAll returns true straight away without asking the toolbar binding.
                mDirtyFlags = 0x2L;
        }
        searchView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's flag is 0, for example after executeBindings, so a
        // pending toolbar change alone still reports pending.
        if (searchView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Executing clears this flag and then flushes the toolbar binding in the same pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        searchView.executePendingBindings();
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
