/*
 * Binds a mandate form layout of 36 views, one of them an included toolbar binding, and has no
 * binding expressions of its own. The static block fixes where each view lands in the array that
 * mapBindings fills. The constructor casts those slots into the superclass view fields. The three
 * dirty-state methods keep this binding and its included binding in step: every invalidation and
 * every pending check also covers the include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;

public final class MandateFormBinding2 extends SipRegistrationBinding {
    
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    
    static {
        // Sized 36 to match the array length passed to mapBindings in the public constructor.
        includedLayouts = new ViewDataBinding.IncludedLayouts(36);
        // The view in slot 1 contains an include of toolbar_on_boarding whose binding is stored in
        // slot 3, which the constructor casts to LoaderHeaderBinding.
        includedLayouts.setIncludes(1, new String[] {"toolbar_on_boarding"}, new int[] {3}, new int[] {com.selvevik.mobile.app.R.layout.toolbar_on_boarding});
        viewsWithIds = new SparseIntArray();
        // Slots 4 to 35 are found by view id; slots 0 to 2 have no entry here because they are
        // found by their binding tags, which the constructor then clears.
        viewsWithIds.put(com.selvevik.mobile.app.R.id.shimmer_view_container, 4);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.relMain, 5);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.linerMarket, 6);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.tvName, 7);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.tvIIN, 8);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.tvPAN, 9);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.tvTaxStatus, 10);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.tvListLavel, 11);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.cl_scheme_name, 12);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.til_bank, 13);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.spBankList, 14);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.etFirstName, 15);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.etSecondName, 16);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.etThirdName, 17);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.tvMandateLavel, 18);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.rgMandateType, 19);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.rbNach, 20);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.rdPhysical, 21);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.rgApprovalType, 22);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.rbDebitCard, 23);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.rdNetBanking, 24);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.rbAadhaarCard, 25);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.etAmount, 26);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.llDatePicker, 27);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.llStartDate, 28);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.tvLavelSelectionDate, 29);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.tvstartDate, 30);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.llEndDate, 31);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.tvEndDate, 32);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.relbuttom, 33);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.btCancel, 34);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.btSubmit, 35);
    }
    
    public MandateFormBinding2(final View view, final androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree once and returns the 36 entries indexed as above, which
        // the private constructor consumes.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 36, includedLayouts, viewsWithIds));
    }
    
    // Receives the mapped views so they can be handed to the superclass constructor.
    private MandateFormBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Arguments follow the superclass parameter order, not slot order: slot 1 comes first,
        // then 34 and 35 for the two buttons. A wrong slot or cast fails with ClassCastException
        // while the binding is built.
        super(bindingComponent, view, (AppBarLayout)array[1], (Button)array[34], (Button)array[35], (TextInputEditText)array[26], (TextInputEditText)array[15], (TextInputEditText)array[16], (TextInputEditText)array[17], (LinearLayout)array[31], (LinearLayout)array[28], (RelativeLayout)array[5], (RadioGroup)array[22], (RadioGroup)array[19], (ShimmerFrameLayout)array[4], (AutoCompleteTextView)array[14], (LoaderHeaderBinding)array[3], (TextView)array[32], (TextView)array[8], (TextView)array[7], (TextView)array[9], (TextView)array[10], (TextView)array[30]);
        // Replaced almost at once by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1;
        this.appbar.setTag(null);
        ((RelativeLayout)array[0]).setTag(null);
        ((LinearLayout)array[2]).setTag(null);
        // Setting this binding as the include's container makes the include forward its rebind
        // requests here; the null check skips the link when no included binding is set.
        ViewDataBinding included = this.statusLayout;
        if (included != null) {
            included.mContainingBinding = this;
        }
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(com.selvevik.mobile.app.R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The only work in a pass is the include's own pending bindings, run after this binding's
        // flags are cleared.
        this.statusLayout.executePendingBindings();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding's flags are nonzero or the included binding reports pending
            // work; the include is asked outside the lock.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.statusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pass as pending; requestRebind then schedules the pass
            // that calls executeBindings rather than running it here.
            this.dirtyFlags = 2L;
        }
        this.statusLayout.invalidateAll();
        this.requestRebind();
    }
}
