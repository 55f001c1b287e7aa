/*
 * Wraps a profile list screen whose base class keeps no view fields: each of the four mapped views
 * (shimmer container, empty-state layout, its text and the recycler view) is cast only to check
 * its type. Binding passes only clear a one-bit dirty flag, and invalidateAll sets that bit and
 * schedules the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import lorvabex.utils.customView.CustomTextViewBold;

public final class NfoBseProfileBinding2 extends

		PlainViewBinding
 {

    public static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put( R.id.shimmer_view_container_nfo_bse_profile, 2 );
        viewIdToIndex.put( R.id.ll_no_nfo_data_bse_profile, 3 );
        viewIdToIndex.put( R.id.tv_no_data, 4 );
        viewIdToIndex.put( R.id.rv_nfo_bse_profile, 5 );
    }

    /**
     * All bits set at first, so the binding reports pending work until its first pass.
     */
    public long dirtyFlags 	= -1L;

    public NfoBseProfileBinding2( View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Six slots: 0 and 1 are tagged layouts whose tags are cleared below, and 2 to 5 come from
        // the id table.
        this( bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,null,viewIdToIndex));
    }

    private NfoBseProfileBinding2( androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        super( bindingComponent, root);
        // views the base class does not keep are still type-checked
        LinearLayout llNoNfoData = (LinearLayout) views[3];
        RecyclerView rvNfoBseProfile = (RecyclerView) views[5];
        ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) views[2];
        CustomTextViewBold tvNoData = (CustomTextViewBold) views[4];

        ((android.widget.RelativeLayout) views[0])
                .setTag( null );
        ((android.widget.LinearLayout) views[1])
                .setTag( null );
        // Lets later lookups from the root view return this binding.
        root.setTag( R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The value 1 marks a full rebind; executeBindings resets it to 0.
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
