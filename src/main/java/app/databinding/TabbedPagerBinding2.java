/*
 * Binds a tabbed screen: a static table assigns slots to id'd views and to one included loading
 * layout, mapBindings fills an 11-entry array, and the constructor hands seven typed slots to
 * MainTabsBinding. The base class's toolbarInclude binding is linked to this one. The flag methods
 * set, test or clear this binding's own flag and then pass the same call on to toolbarInclude.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import lorvabex.utils.CustomViewPager;
import lorvabex.utils.SearchAnimationToolbar;

public final class TabbedPagerBinding2 extends MainTabsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    // Included layouts and views with ids, mapped to their binding slots.
    static {
        // Eleven slots: the highest id slot, 10, plus slot 0. setIncludes(0, …) puts the
        // cas_import_loading include inside the view in slot 0, with its binding in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        String[] includeNames = new String[]{"cas_import_loading"};
        int[] includeIndexes = new int[]{2};
        int[] includeLayoutIds = new int[]{R.layout.cas_import_loading};
        sIncludes.setIncludes(0, includeNames, includeIndexes, includeLayoutIds);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_fragment, 3);
        sViewsWithIds.put(R.id.appbarLayout, 4);
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tabLayout, 7);
        sViewsWithIds.put(R.id.pager, 8);
        sViewsWithIds.put(R.id.rl_filters, 9);
        sViewsWithIds.put(R.id.filters, 10);
    }

    public long mDirtyFlags = -1;

    public TabbedPagerBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private TabbedPagerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, the include's binding, reaches the base class typed as LottieBinding; the other
        // six arguments are views taken from their id slots.
        super(bindingComponent, root, (RelativeLayout) bindings[3], (LottieBinding) bindings[2], (ImageView) bindings[5], (CustomViewPager) bindings[8], (LinearLayout) bindings[1], (TabLayout) bindings[7], (SearchAnimationToolbar) bindings[6]);
        AppBarLayout appbarLayout1 = (AppBarLayout) bindings[4];
        FloatingActionButton fabFilters = (FloatingActionButton) bindings[10];
        RelativeLayout rlFilters = (RelativeLayout) bindings[9];
        // Setting mContainingBinding sends the include's rebind requests through this binding; the
        // null check skips the link when the base class holds no toolbarInclude.
        ViewDataBinding toolbarInclude = this.toolbarInclude;
        if (toolbarInclude != null) {
            toolbarInclude.mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        contentLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Clearing this flag first and then flushing the include lets one executePendingBindings
        // here update both.
        toolbarInclude.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include is asked only when this binding's own flag is already zero.
        return toolbarInclude.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2L only has to be non-zero for the shown methods.
            mDirtyFlags = 2L;
        }
        // toolbarInclude is invalidated before requestRebind so the scheduled pass finds it dirty
        // as well.
        toolbarInclude.invalidateAll();
        requestRebind();
    }
}
