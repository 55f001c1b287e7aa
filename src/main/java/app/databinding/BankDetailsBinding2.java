/*
 * Binds a form of 22 slots to its base class: IFSC, account number, branch, address, bank list and
 * account type, a cheque-upload row and an add button. The public constructor maps the view tree
 * once. The private one casts chosen slots into the superclass, links the included toolbar binding
 * to this one and marks everything dirty. executeBindings, hasPendingBindings and invalidateAll
 * each act on dirtyFlags under a lock on this binding, then pass the call on to the included
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.selvevik.mobile.app.R;
import com.selvevik.mobile.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class BankDetailsBinding2 extends ToolbarFormBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;

    static {
        // Sized for the same 22 slots that mapBindings fills below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(22);
        // Slot 1, the app bar, contains an include of toolbar_on_boarding whose binding goes into
        // slot 2. The constructor casts that slot to LoaderHeaderBinding, so any other binding
        // type there throws ClassCastException.
        includedLayouts.setIncludes(1, new String[]{"toolbar_on_boarding"}, new int[]{2},
                new int[]{R.layout.toolbar_on_boarding});
        // Slots 0 to 2 have no entry here: they are filled from the layout's binding tags and the
        // include above.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tilIfscCode, 3);
        viewsWithIds.put(R.id.etIfsc, 4);
        viewsWithIds.put(R.id.ifscpProgressBar, 5);
        viewsWithIds.put(R.id.tilAccno, 6);
        viewsWithIds.put(R.id.etAccountNumber, 7);
        viewsWithIds.put(R.id.tilBranchError, 8);
        viewsWithIds.put(R.id.etBranchName, 9);
        viewsWithIds.put(R.id.tilBankAddressError, 10);
        viewsWithIds.put(R.id.etBankAddress, 11);
        viewsWithIds.put(R.id.tilBankList, 12);
        viewsWithIds.put(R.id.spAutoCompleteBank, 13);
        viewsWithIds.put(R.id.pbBankLoader, 14);
        viewsWithIds.put(R.id.tvLevelAccType, 15);
        viewsWithIds.put(R.id.spAccountType, 16);
        viewsWithIds.put(R.id.llImageUpload, 17);
        viewsWithIds.put(R.id.ibUploadCheque, 18);
        viewsWithIds.put(R.id.tvImageName, 19);
        viewsWithIds.put(R.id.ivTick, 20);
        viewsWithIds.put(R.id.btnAddBank, 21);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2, and
     * executeBindings resets it to 0.
     */
    public long dirtyFlags = -1;

    public BankDetailsBinding2(View root, DataBindingComponent bindingComponent) {
        // Views are mapped once and handed to the constructor below
        this(root, bindingComponent, mapBindings(bindingComponent, root, 22, includedLayouts, viewsWithIds));
    }

    private BankDetailsBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots go up in the superclass's parameter order, not slot order, so the two orders must
        // stay matched or a cast fails or the wrong view is stored.
        super(bindingComponent, root, (AppBarLayout) bindings[1], (MaterialButton) bindings[21],
                (TextInputEditText) bindings[7], (TextInputEditText) bindings[11],
                (TextInputEditText) bindings[9], (TextInputEditText) bindings[4],
                (ProgressBar) bindings[5], (ImageView) bindings[20], (LinearLayout) bindings[17],
                (ProgressBar) bindings[14], (Spinner) bindings[16],
                (AutoCompleteTextView) bindings[13], (LoaderHeaderBinding) bindings[2],
                (TextView) bindings[19]

        );
        // Clears the binding tags that mapBindings used to find the app bar and the root layout.
        appBar.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Links the included toolbar binding back to this one
        ViewDataBinding includedBinding = this.includedToolbar;
        if (includedBinding != null) {
            includedBinding.mContainingBinding = this;
        }
        // Registers this binding on the root, so data-binding lookups on that view return this
        // instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Clearing the flags is the only work done here; the included toolbar then runs its own
        // pending bindings, outside the lock.
        this.includedToolbar.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending when either this binding's flags or the toolbar's are dirty.
        if (this.includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2l;
        }
        this.includedToolbar.invalidateAll();
        // Schedules executeBindings for later rather than running it now.
        requestRebind();
    }
}
