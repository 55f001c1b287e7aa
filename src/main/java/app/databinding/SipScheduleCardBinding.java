/*
 * Binds the SIP schedule card list layout. mapBindings fills a 14-slot view array, finding slots 3
 * to 13 through the id table and slots 0 to 2 through their layout tags, and the private
 * constructor passes the cast views to the CardListBinding constructor. With no binding
 * expressions, rebinding only clears the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

public final class SipScheduleCardBinding extends CardListBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Numbering starts at 3 because slots 0, 1 and 2 belong to tagged views, which mapBindings
        // finds without this table.
        sViewsWithIds.put(R.id.llContent, 3);
        sViewsWithIds.put(R.id.cvScheduleCard, 4);
        sViewsWithIds.put(R.id.rlNameLabel, 5);
        sViewsWithIds.put(R.id.tvName, 6);
        sViewsWithIds.put(R.id.rlDataLabel, 7);
        sViewsWithIds.put(R.id.tvActiveSipLabel, 8);
        sViewsWithIds.put(R.id.tvActiveSipValue, 9);
        sViewsWithIds.put(R.id.tvActiveSipAmountLabel, 10);
        sViewsWithIds.put(R.id.tvActiveSipAmount, 11);
        sViewsWithIds.put(R.id.recycleView, 12);
        sViewsWithIds.put(R.id.shimmer_view_container, 13);
    }

    public SipScheduleCardBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private SipScheduleCardBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // Arguments follow CardListBinding's parameter order, not slot order: objArr[4] is
        // cvScheduleCard and objArr[12] is recycleView.
        super(bindingComponent, root, (MaterialCardView) objArr[4], (LinearLayout) objArr[1], (LinearLayout) objArr[3], (RecyclerView) objArr[12], (ShimmerFrameLayout) objArr[13], (RelativeLayout) objArr[2]);
        // Tags used to locate views are cleared once the views are bound.
        this.topContainer.setTag(null);
        ((LinearLayout) objArr[0]).setTag(null);
        this.placeholderLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to evaluate, so executing only clears the pending state.
            this.mDirtyFlags = 0L;
        }
    }
}
