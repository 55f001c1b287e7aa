/*
 * Binds a form layout with an app bar holding an included toolbar, an auto-complete list, two text
 * inputs, start and end date rows, a checkbox id and two buttons. Views are gathered into 28
 * slots, and the included toolbar gets its own binding in slot 3. Unlike the single-level bindings
 * here, its pending check, invalidate and execute steps each carry through to the toolbar binding.
 * The form and its toolbar therefore rebind together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.selvevik.mobile.app.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;

public final class MandateFormBinding3 extends AccountFormBinding4 {

    /**
     * Sized to 28, the same slot count passed to mapBindings below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(28);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        String[] includedLayouts0 = {"toolbar_on_boarding"};
        // Inside the view in slot 1 (the app bar), the include tagged toolbar_on_boarding takes
        // slot 3 and is inflated as its own binding from R.layout.toolbar_on_boarding.
        sIncludes.setIncludes(1, includedLayouts0, new int[]{3}, new int[]{R.layout.toolbar_on_boarding});
        // Slots 4 to 27 come from ids; slots 0 to 3 come from tags and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmer_view_container, 4);
        sViewsWithIds.put(R.id.relMain, 5);
        sViewsWithIds.put(R.id.linerMarket, 6);
        sViewsWithIds.put(R.id.tvName, 7);
        sViewsWithIds.put(R.id.tvIIN, 8);
        sViewsWithIds.put(R.id.tvPAN, 9);
        sViewsWithIds.put(R.id.tvTaxStatus, 10);
        sViewsWithIds.put(R.id.tvListLavel, 11);
        sViewsWithIds.put(R.id.cl_scheme_name, 12);
        sViewsWithIds.put(R.id.til_bank, 13);
        sViewsWithIds.put(R.id.spBankList, 14);
        sViewsWithIds.put(R.id.etFirstName, 15);
        sViewsWithIds.put(R.id.tvMandateLavel, 16);
        sViewsWithIds.put(R.id.etAmount, 17);
        sViewsWithIds.put(R.id.llDatePicker, 18);
        sViewsWithIds.put(R.id.llStartDate, 19);
        sViewsWithIds.put(R.id.tvLavelSelectionDate, 20);
        sViewsWithIds.put(R.id.tvstartDate, 21);
        sViewsWithIds.put(R.id.llEndDate, 22);
        sViewsWithIds.put(R.id.tvEndDate, 23);
        sViewsWithIds.put(R.id.cbuntil_cancel, 24);
        sViewsWithIds.put(R.id.relbuttom, 25);
        sViewsWithIds.put(R.id.btCancel, 26);
        sViewsWithIds.put(R.id.btSubmit, 27);
    }

    public MandateFormBinding3(View view, DataBindingComponent bindingComponent) {
        // Supplying sIncludes is what makes slot 3 hold a binding object rather than a plain view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 28, sIncludes, sViewsWithIds));
    }

    private MandateFormBinding3(
            DataBindingComponent bindingComponent,
            View view,
            Object[] bindings) {
        // Arguments follow the superclass's order, not slot order; for example, slot 17 (etAmount)
        // precedes slot 15 (etFirstName), and slot 22 (llEndDate) precedes slot 19 (llStartDate).
        super(bindingComponent, view, (AppBarLayout) bindings[1],
                (Button) bindings[26],
                (Button) bindings[27],
                (TextInputEditText) bindings[17],
                (TextInputEditText) bindings[15],
                (LinearLayout) bindings[22],
                (LinearLayout) bindings[19],
                (RelativeLayout) bindings[5],
                (ShimmerFrameLayout) bindings[4],
                (AutoCompleteTextView) bindings[14],
                (LoaderHeaderBinding) bindings[3],
                (TextView) bindings[23],
                (TextView) bindings[8],
                (TextView) bindings[7],
                (TextView) bindings[9],
                (TextView) bindings[10],
                (TextView) bindings[21]);
        // Slots 0 to 2 are not in sViewsWithIds, so mapBindings matched them by their tags; each
        // tag is cleared once the view is held.
        appBar.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);

        // Link the included toolbar binding back to this binding.
        if (toolbarInclude != null) {
            // With this set, a rebind requested by the toolbar binding is routed to this form.
            toolbarInclude.mContainingBinding = this;
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Own flags are cleared first, then the toolbar's pending bindings run, so one call
            // brings both up to date.
            mDirtyFlags = 0L;
        }
        toolbarInclude.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        // The form counts as pending if either it or the toolbar is; flags of 0 with a dirty
        // toolbar still return true.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets 2 where the other bindings here set 1; hasPendingBindings treats any nonzero
            // value the same.
            mDirtyFlags = 2L;
        }
        // Invalidating the toolbar too keeps both pending until executeBindings runs them.
        toolbarInclude.invalidateAll();
        requestRebind();
    }
}
