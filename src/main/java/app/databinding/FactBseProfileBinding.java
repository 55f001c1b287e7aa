package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class FactBseProfileBinding extends ThreeViewBinding {

    /**
     * Include table with three entries, all registered before any instance is built.
     */
    public static final c_2 sIncludes;

    public static final SparseIntArray sViewsWithIds;

    // Included layouts and views with ids, mapped to their binding slots.
    static {
        // Capacity 10 matches the slot count in the constructor. The includes occupy slots 4, 5
        // and 6, and views with ids occupy slots 7 to 9.
        sIncludes = new c_2(10);
        String[] noProfileNames = new String[]{"content_no_inv_profile"};
        int[] noProfileIndexes = new int[]{6};
        int[] noProfileLayoutIds = new int[]{R.layout.content_no_inv_profile};
        sIncludes.a(0, noProfileIndexes, noProfileLayoutIds, noProfileNames);
        String[] loadingNames = new String[]{"content_loading_for_pagination"};
        int[] loadingIndexes = new int[]{5};
        int[] loadingLayoutIds = new int[]{R.layout.content_loading_for_pagination};
        sIncludes.a(1, loadingIndexes, loadingLayoutIds, loadingNames);
        String[] toolbarNames = new String[]{"content_bse_profile_tool_bar"};
        int[] toolbarIndexes = new int[]{4};
        int[] toolbarLayoutIds = new int[]{R.layout.content_bse_profile_tool_bar};
        sIncludes.a(2, toolbarIndexes, toolbarLayoutIds, toolbarNames);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmer_view_container_fact_bse_profile, 7);
        sViewsWithIds.put(R.id.tvInstruction, 8);
        sViewsWithIds.put(R.id.rv_fact_bse_profile, 9);
    }

    /**
     * Starts at -1 so all bits are set until the first reset.
     */
    public long mDirtyFlags = -1;

    public FactBseProfileBinding(View root, androidx.databinding.b_2 bindingComponent) {
        // Passes 10 slots, matching the sIncludes capacity and the highest index, 9.
        this(bindingComponent, root, c0(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FactBseProfileBinding(androidx.databinding.b_2 bindingComponent, View root, Object[] bindings) {
        // Slots 5, 4 and 6 are passed in that order. The parent receives loader, search and
        // header, not slot order.
        super(bindingComponent, root, (LoaderBinding) bindings[5], (SearchBinding) bindings[4], (HeaderBinding3) bindings[6]);
        RecyclerView rcrFactBseProfile = (RecyclerView) bindings[9];
        ShimmerFrameLayout shimmerFactBseProfile = (ShimmerFrameLayout) bindings[7];
        TextView txtTitle = (TextView) bindings[8];
        ViewDataBinding centerBinding = this.centerBinding;
        // Each of the three includes is null-checked before being linked back to this binding. The
        // order of these checks has no effect.
        if (centerBinding != null) {
            centerBinding.h0 = this;
        }
        ViewDataBinding leftBinding = this.leftBinding;
        if (leftBinding != null) {
            leftBinding.h0 = this;
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ((AppBarLayout) bindings[2]).setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        ViewDataBinding rightBinding = this.rightBinding;
        if (rightBinding != null) {
            rightBinding.h0 = this;
        }
        // Tagging happens before a0, after every included binding is linked.
        root.setTag(R.id.dataBinding, this);
        a0();
    }

    @Override
    public final void V() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        leftBinding.W();
        centerBinding.W();
        rightBinding.W();
    }

    @Override
    public final boolean Y() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (leftBinding.Y()) {
            return true;
        }
        if (centerBinding.Y()) {
            return true;
        }
        return rightBinding.Y();
    }

    @Override
    public final void a0() {
        // Value 8 sets bit 3 only. All three includes follow in a fixed order before d0.
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        leftBinding.a0();
        centerBinding.a0();
        rightBinding.a0();
        d0();
    }
}
