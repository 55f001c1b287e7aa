/*
 * Binds a profile screen that nests three included layouts and three directly found views, and
 * passes its rebind work on to the nested bindings. sIncludes and viewIdMap tell mapBindings where
 * each include and each id lands in a 10-slot array. The public constructor builds that array, and
 * the private one hands slots 4 to 6 to the superclass and links each nested binding back to this
 * parent. executeBindings, hasPendingBindings and invalidateAll each act on this binding's own
 * dirtyFlags and then on all three children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class ProfileToolbarBinding extends ThreeViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    // Maps view ids to their index in the bindings array
    public static final SparseIntArray viewIdMap;

    static {
        // Each setIncludes call gives the slot of the parent view, the include's layout name, the
        // slot its nested binding lands in, and its layout resource. Slot 0, the root, holds the
        // binding at 6, slot 1 the one at 5, and slot 2 the one at 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"content_no_inv_profile"}, new int[]{6}, new int[]{R.layout.content_no_inv_profile});
        sIncludes.setIncludes(1, new String[]{"content_loading_for_pagination"}, new int[]{5}, new int[]{R.layout.content_loading_for_pagination});
        sIncludes.setIncludes(2, new String[]{"content_bse_profile_tool_bar"}, new int[]{4}, new int[]{R.layout.content_bse_profile_tool_bar});
        viewIdMap = new SparseIntArray();
        // Directly found views take slots 7 to 9, after the four container views (0 to 3) and the
        // three includes (4 to 6); together these make the 10 slots passed to mapBindings.
        viewIdMap.put(R.id.shimmer_view_container_top_bse_profile, 7);
        viewIdMap.put(R.id.tvInstruction, 8);
        viewIdMap.put(R.id.rv_top_bse_profile, 9);
    }

    // Non-zero while bindings still need to be executed
    public long dirtyFlags = -1L;

    public ProfileToolbarBinding(View root, DataBindingComponent bindingComponent) {
        // The array is built in the this(...) argument because a constructor call must come first,
        // and the private constructor needs the array in hand to pass its slots to super.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10,
                sIncludes, viewIdMap));
    }

    private ProfileToolbarBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (SearchBinding) bindings[4], (LoaderBinding) bindings[5],
                (HeaderBinding3) bindings[6]);

        final RecyclerView rvTopBseProfile = (RecyclerView) bindings[9];
        final ShimmerFrameLayout shimmerViewContainerTopBseProfile = (ShimmerFrameLayout) bindings[7];
        final TextView tvInstruction = (TextView) bindings[8];
        // Setting mContainingBinding ties a child to this parent, so that when the child requests
        // a rebind, ViewDataBinding passes the request up to the parent.
        final ViewDataBinding left = this.searchBinding;
        if (left != null) {
            left.mContainingBinding = this;
        }
        final ViewDataBinding center = this.loaderBinding;
        if (center != null) {
            center.mContainingBinding = this;
        }
        final CoordinatorLayout mboundView0 = (CoordinatorLayout) bindings[0];
        mboundView0.setTag(null);
        final LinearLayout mboundView1 = (LinearLayout) bindings[1];
        mboundView1.setTag(null);
        final AppBarLayout mboundView2 = (AppBarLayout) bindings[2];
        mboundView2.setTag(null);
        final LinearLayout mboundView3 = (LinearLayout) bindings[3];
        mboundView3.setTag(null);
        final ViewDataBinding right = this.headerBinding;
        if (right != null) {
            right.mContainingBinding = this;
        }
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }

        // The child bindings run after this binding's flag is cleared, in the order search,
        // loader, header.
        this.searchBinding.executePendingBindings();
        this.loaderBinding.executePendingBindings();
        this.headerBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked outside the lock, one at a time, and the first one with pending
        // work ends the check.
        if (this.searchBinding.hasPendingBindings()) {
            return true;
        }
        if (this.loaderBinding.hasPendingBindings()) {
            return true;
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        this.searchBinding.invalidateAll();
        this.loaderBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        // A single rebind request covers the parent after all three children have been
        // invalidated.
        this.requestRebind();
    }

}
