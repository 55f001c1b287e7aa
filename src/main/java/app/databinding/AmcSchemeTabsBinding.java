/*
 * Binds the scheme-tabs layout to typed fields. A static id table and an include table tell
 * mapBindings how to fill a nine-slot array from the inflated tree, and the private constructor
 * casts chosen slots into the superclass's widget fields. The included item_amc_list layout brings
 * its own binding, which is linked back to this one so the two rebind together. The object's lock
 * guards dirtyFlags for all three overrides: invalidateAll marks it, hasPendingBindings reads it
 * along with the included binding's state, and executeBindings clears it and forwards to the
 * included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;

import lorvabex.client.fragments.amcscheme.EnhancedWrapContentViewPager;

/** VIEW: Layout-bound view class that owns the widgets used by the layout resource. */
public final class AmcSchemeTabsBinding extends ViewPagerTabBinding {

    /** LAYOUT: Included layouts and view-id positions used when mapping the bindings. */
    public static final ViewDataBinding.IncludedLayouts includes;

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    static {
        // Nine slots cover indices 0 through 8; the size passed here and to mapBindings must
        // exceed the highest slot index used below.
        includes = new ViewDataBinding.IncludedLayouts(9);
        // The item_amc_list layout is included inside slot 1, and its binding fills slot 2. Slot 2
        // is cast to RelativeImageTextBinding below.
        includes.setIncludes(
            1,
            new String[]{"item_amc_list"},
            new int[]{2},
            new int[]{com.selvevik.mobile.app.R.layout.item_amc_list});
        // Views found by id land in slots 3 to 8, while slots 0 to 2 hold the root, the layout
        // wrapping the include and the included binding.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.selvevik.mobile.app.R.id.cl_tabs, 3);
        viewIdMap.put(com.selvevik.mobile.app.R.id.tl_scheme, 4);
        viewIdMap.put(com.selvevik.mobile.app.R.id.etScheme, 5);
        viewIdMap.put(com.selvevik.mobile.app.R.id.tabLayout, 6);
        viewIdMap.put(com.selvevik.mobile.app.R.id.view, 7);
        viewIdMap.put(com.selvevik.mobile.app.R.id.pager, 8);
    }

    public AmcSchemeTabsBinding(View root, androidx.databinding.DataBindingComponent component) {
        // mapBindings walks the tree under root and returns the slot array that the private
        // constructor casts from, so slot numbers must match the tables above.
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, includes, viewIdMap));
    }

    private AmcSchemeTabsBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (TextInputEditText) bindings[5], (RelativeImageTextBinding) bindings[2], (EnhancedWrapContentViewPager) bindings[8], (TabLayout) bindings[6]);
        dirtyFlags = -1L;

        // Setting mContainingBinding makes the included binding part of this one, so its rebinds
        // are driven from here rather than scheduled on their own.
        ViewDataBinding element = this.includedPanel;

        if (element != null) {
            element.mContainingBinding = this;
        }

        ((LinearLayout) bindings[0]).setTag(null);

        ((RelativeLayout) bindings[1]).setTag(null);

        // Storing the binding on the root view under the dataBinding id lets the binding library
        // find it again from the view.
        root.setTag(com.selvevik.mobile.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this){
            if (dirtyFlags != 0)
                return true;
        }
        if (includedPanel.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings resets it to
            // 0.
            dirtyFlags = 2;
        }
        includedPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the nested binding's pending work at once, so the included panel is current when
        // this call returns.
        includedPanel.executePendingBindings();
    }
}
