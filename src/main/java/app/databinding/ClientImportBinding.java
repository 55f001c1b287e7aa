/*
 * Connects the client-import screen's views to typed references. A static id table and one include
 * description let mapBindings fill a 21-slot array from the view tree, and the private constructor
 * passes chosen slots to the base class. The included layout is kept as its own nested binding, so
 * invalidateAll, hasPendingBindings and executeBindings each handle the local dirty flag and then
 * forward to it. The constructor ends with invalidateAll so the first frame runs a binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lorvabex.utils.customView.CustomTextViewRegular;

public final class ClientImportBinding extends

		RadioFormBinding2
 {

    /**
     * Describes the single include: the layout at slot 1 contributes a nested binding stored at
     * slot 2, which the constructor casts to LottieBinding for the base class.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdToIndex;
    static {
        includedLayouts = new 	ViewDataBinding.IncludedLayouts(21);
        String[] includes1 = { "cas_import_loading"};
        includedLayouts.setIncludes(1, includes1,new int[] { 2}, new int[]{ R.layout.cas_import_loading});
        viewIdToIndex = new SparseIntArray();
        // Each id found under the root goes to the slot given here; for example R.id.btImport goes
        // to slot 19, which the constructor casts to TextView as the base's first view.
        viewIdToIndex.put( R.id.lltoolbar, 3 );
        viewIdToIndex.put( R.id.llMain, 4 );
        viewIdToIndex.put( R.id.rgChooseClientType, 5 );
        viewIdToIndex.put( R.id.rbExistingClient, 6 );
        viewIdToIndex.put( R.id.rbNewClient, 7 );
        viewIdToIndex.put( R.id.rlFamilyMember, 8 );
        viewIdToIndex.put( R.id.etFamilyMember, 9 );
        viewIdToIndex.put( R.id.tv_error_pan, 10 );
        viewIdToIndex.put( R.id.rgMobileEmail, 11 );
        viewIdToIndex.put( R.id.rgMobile, 12 );
        viewIdToIndex.put( R.id.rgEmail, 13 );
        viewIdToIndex.put( R.id.rlemailMb, 14 );
        viewIdToIndex.put( R.id.timobile, 15 );
        viewIdToIndex.put( R.id.etMobile, 16 );
        viewIdToIndex.put( R.id.tlEmail, 17 );
        viewIdToIndex.put( R.id.etEmail, 18 );
        viewIdToIndex.put( R.id.btImport, 19 );
        viewIdToIndex.put( R.id.tvInformation, 20 );
    }

    /**
     * Starts with every bit set so the binding reports pending work before its first pass;
     * invalidateAll sets it to 2 and executeBindings resets it to 0.
     */
    public long dirtyFlags 	= -1L;

    public ClientImportBinding( View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The count 21 must match the highest slot used (20) plus one, or the casts below index
        // past the array.
        this( bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21,includedLayouts,viewIdToIndex));
    }

    private ClientImportBinding( androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        super( bindingComponent, root
                , (TextView) views[19]
                , (LottieBinding) views[2]
                , (TextInputEditText) views[18]
                , (TextInputEditText) views[9]
                , (TextInputEditText) views[16]
                , (LinearLayout) views[4]
                , (LinearLayout) views[3]
                , (RadioButton) views[6]
                , (RadioButton) views[7]
                , (RadioGroup) views[5]
                , (RadioGroup) views[11]
                , (TextInputLayout) views[15]
                , (TextInputLayout) views[17]
                , (CustomTextViewRegular) views[10]
                , (TextView) views[20]);
        // views the base class does not keep are still type-checked
        RadioButton rgEmail = (RadioButton) views[13];
        RadioButton rgMobile = (RadioButton) views[12];
        RelativeLayout rlFamilyMember = (RelativeLayout) views[8];
        RelativeLayout rlemailMb = (RelativeLayout) views[14];

        // Links the nested binding to this one before the first invalidateAll, so rebind requests
        // from the include are routed through this container.
        if (this.includedLayout != null) { this.includedLayout.mContainingBinding = this;}
        ((android.widget.LinearLayout) views[0])
                .setTag( null );
        ((android.widget.LinearLayout) views[1])
                .setTag( null );
        // Storing the binding under R.id.dataBinding on the root lets later lookups from the view
        // return this object.
        root.setTag( R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Runs after the flag is cleared and outside the lock, so the nested pass does not hold
        // this object's monitor.
        includedLayout.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here even when the local flag is 0.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2;
        }
        // The include is marked dirty too, then requestRebind schedules a later executeBindings on
        // this binding.
        includedLayout.invalidateAll();
        requestRebind();
    }
}
