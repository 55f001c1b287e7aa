/*
 * Binds a layout of a tab strip, a view pager and an add button under a RelativeLayout root,
 * filling a 4-slot array with mapBindings and handing the three child views to
 * TabViewPagerBinding. Its dirty flag only records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import lorvabex.utils.CustomViewPager;

public final class TabbedPagerBinding3 extends TabViewPagerBinding {
    /**
     * Slots 1 to 3 come from ids; slot 0, the RelativeLayout root, comes from its tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.fabAdd, 3);
    }

    public TabbedPagerBinding3(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private TabbedPagerBinding3(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // Arguments go button, tabs, then pager, so objArr[3] comes first even though it is the
        // last slot.
        super(bindingComponent, root, (FloatingActionButton) objArr[3], (TabLayout) objArr[1], (CustomViewPager) objArr[2]);
        ((RelativeLayout) objArr[0]).setTag(null);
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
            // Clearing the flag makes hasPendingBindings false until the next invalidateAll.
            this.mDirtyFlags = 0L;
        }
    }
}
