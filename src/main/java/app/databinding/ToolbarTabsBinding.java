/*
 * Binds a toolbar above tabs and a pager. mapBindings fills a seven-slot array from six id entries
 * and the tagged root in slot 0, and the constructor passes the root, left icon, pager and tab
 * layout to the superclass. The only state is a dirty flag that invalidateAll sets,
 * executeBindings clears and hasPendingBindings tests.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;
import com.google.android.material.tabs.TabLayout;

import lorvabex.utils.CustomViewPager;

public final class ToolbarTabsBinding extends TabPagerBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relToolBar, 1);
        sViewsWithIds.put(R.id.ivLeft, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.ivRight, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.pager, 6);
    }

    public ToolbarTabsBinding(View root, DataBindingComponent component) {
        // 7 slots: index 0 comes from the root's tag, and 1 to 6 come from sViewsWithIds.
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, null, sViewsWithIds));
    }

    // Takes the views found once by mapBindings.
    private ToolbarTabsBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root,
                (RelativeLayout) bindings[0],
                (ImageView) bindings[2],
                (CustomViewPager) bindings[6],
                (TabLayout) bindings[5]
        );
        // Frees the tag mapBindings read to find this view.
        this.tabContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after every field is set, because it requests a rebind of this object.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }


}
