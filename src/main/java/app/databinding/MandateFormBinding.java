/*
 * Binds the mandate creation screen, whose app bar embeds an included toolbar layout with its own
 * binding. The constructor lets mapBindings resolve 32 slots, passes the typed views to the base
 * binding, clears the tags of the container views and links the included toolbar back to this
 * binding. Pending state is this binding's own dirty flag plus the toolbar's. Executing, querying
 * and invalidating each act on this binding first and then on the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;

public final class MandateFormBinding extends AppBarFormBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    static {
        // Declares the include inside the view in slot 1, the app bar. The toolbar_on_boarding
        // layout is inflated there, and its binding is stored in slot 3, which the constructor
        // casts to LoaderHeaderBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(1, new String[]{"toolbar_on_boarding"}, new int[]{3}, new int[]{com.selvevik.mobile.app.R.layout.toolbar_on_boarding});
        sViewsWithIds = new SparseIntArray();
        // Plain id lookups for slots 4 to 31. Slots 0 to 3 are the root, the app bar, the
        // LinearLayout whose tag the constructor clears, and the include.
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.shimmer_view_container, 4);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.relMain, 5);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.linerMarket, 6);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.tvName, 7);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.tvIIN, 8);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.tvPAN, 9);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.tvTaxStatus, 10);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.tvListLavel, 11);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.cl_scheme_name, 12);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.pb_load_scheme, 13);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.til_bank, 14);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.spBankList, 15);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.etFirstName, 16);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.tvMandateLavel, 17);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.rgMandateType, 18);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.rbNach, 19);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.rdPhysical, 20);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.etAmount, 21);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.llDatePicker, 22);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.llStartDate, 23);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.tvLavelSelectionDate, 24);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.tvstartDate, 25);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.llEndDate, 26);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.tvEndDate, 27);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.cbuntil_cancel, 28);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.relbuttom, 29);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.btCancel, 30);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.btSubmit, 31);
    }
    public MandateFormBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private MandateFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super( bindingComponent, root,
                (AppBarLayout) bindings[1]
                , (Button) bindings[30]
                , (Button) bindings[31]
                , (TextInputEditText) bindings[21]
                , (TextInputEditText) bindings[16]
                , (LinearLayout) bindings[26]
                , (LinearLayout) bindings[23]
                , (RadioButton) bindings[19]
                , (RelativeLayout) bindings[5]
                , (RadioGroup) bindings[18]
                , (ShimmerFrameLayout) bindings[4]
                , (AutoCompleteTextView) bindings[15]
                , (LoaderHeaderBinding) bindings[3]
                , (TextView) bindings[27]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[25]
            );
        // Resets the tags on the app bar, the root and the slot 2 view to null once mapBindings
        // has resolved them.
        appBar.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        // Link the included toolbar back to this binding
        ViewDataBinding toolbar = this.includedHeader;
        // Setting mContainingBinding routes the toolbar's rebind requests through this binding;
        // the null check skips linking when slot 3 holds no binding.
        if (toolbar != null) {
            toolbar.mContainingBinding = this;
        }
        root.setTag(com.selvevik.mobile.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
        // Clears this binding's flag first and then runs the toolbar's pending bindings, so one
        // executeBindings call brings both up to date.
        includedHeader.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
            return true;
        }
        }
        // Even when this binding is clean, a change pending in the toolbar makes the whole screen
        // report pending work.
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any non-zero value marks pending work. This binding uses 2, and executeBindings
            // resets it to 0.
            mDirtyFlags = 2L;
        }
        // Invalidating the toolbar as well means the scheduled rebind refreshes it together with
        // this binding.
        includedHeader.invalidateAll();
        requestRebind();
    }

}
