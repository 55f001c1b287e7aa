/*
 * Binds a bank-account card layout that has no included layouts. Nine view ids map to slots 1 to
 * 9, mapBindings fills a ten-slot array, and the constructor hands the card at slot 0 plus one
 * layout and six text views to the superclass. Under the object's lock, invalidateAll sets
 * dirtyFlags, hasPendingBindings reads it, and executeBindings clears it without binding any
 * values itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/** VIEW: Layout-bound view class that owns the widgets used by the layout resource. */
public final class BankAccountItemBinding extends CardDetailsBinding {

    /** LAYOUT: View-id positions used when mapping the bindings. */
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.selvevik.mobile.app.R.id.tvBankName, 1);
        viewIdMap.put(com.selvevik.mobile.app.R.id.tvStatusActivated, 2);
        viewIdMap.put(com.selvevik.mobile.app.R.id.tvAccountNo, 3);
        viewIdMap.put(com.selvevik.mobile.app.R.id.tvBranchName, 4);
        viewIdMap.put(com.selvevik.mobile.app.R.id.tvIfscCode, 5);
        viewIdMap.put(com.selvevik.mobile.app.R.id.tvAccountType, 6);
        viewIdMap.put(com.selvevik.mobile.app.R.id.llPleaseUploadCheque, 7);
        viewIdMap.put(com.selvevik.mobile.app.R.id.viewLine, 8);
        viewIdMap.put(com.selvevik.mobile.app.R.id.tvPleaseUploadAuthenticate, 9);
    }

    public BankAccountItemBinding(View root, androidx.databinding.DataBindingComponent component) {
        // Passing null for includes means no nested bindings; ten slots hold the root at slot 0
        // plus the ids mapped to 1 through 9.
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, null, viewIdMap));
    }

    private BankAccountItemBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Slot order differs from argument order: tvAccountNo at slot 3 is the first TextView
        // argument, and tvBankName at slot 1 is the third.
        super(component, root, (MaterialCardView) bindings[0], (LinearLayout) bindings[7], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[2]);
        // All bits are set here, then invalidateAll below replaces them with 1; either value
        // counts as pending.
        dirtyFlags = -1L;

        cardView.setTag(null);

        // Storing the binding on the root view under the dataBinding id lets the library find it
        // from the view.
        root.setTag(com.selvevik.mobile.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this){
            if (dirtyFlags != 0)
                return true;
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Asks the library to schedule a rebind, which later calls executeBindings.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
