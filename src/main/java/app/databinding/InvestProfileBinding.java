/*
 * Binds a search-and-tabs screen, handing a search view, three image views, a view pager, a tab
 * layout and a custom text view to the base class. The id map assigns slots 1 to 7. The public
 * constructor looks the views up into an eight-slot array, and the private constructor casts each
 * slot to the type the base class expects at that position. A single dirty flag tracks pending
 * bindings, and executeBindings does nothing but clear it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;
import com.google.android.material.tabs.TabLayout;

import lorvabex.utils.CustomViewPager;
import lorvabex.utils.customView.CustomTextViewBold;

public final class InvestProfileBinding extends BaseSearchTabsBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {

        viewIdMap.put(R.id.iv_back_inv_profile_bse, 1);
        viewIdMap.put(R.id.tv_toolbar_invest_profile_fact_bse, 2);
        viewIdMap.put(R.id.etSearchView, 3);
        viewIdMap.put(R.id.iv_search_bse_profile, 4);
        viewIdMap.put(R.id.tv_add_profile, 5);
        viewIdMap.put(R.id.tabLayout, 6);
        viewIdMap.put(R.id.pager, 7);

    }

    public InvestProfileBinding(View container, DataBindingComponent bindingComponent) {
        // The size 8 covers the root at slot 0 plus the mapped slots 1 to 7.
        this(container, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, container, 8, null, viewIdMap));
    }

    // Receives the views already looked up from the layout.
    private InvestProfileBinding(View container, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order, and a slot cast to the
        // wrong type fails here with a ClassCastException.
        super(bindingComponent, container, (SearchView) bindings[3], (ImageView) bindings[1], (ImageView) bindings[4],
                (CustomViewPager) bindings[7], (TabLayout) bindings[6], (ImageView) bindings[5],
                (CustomTextViewBold) bindings[2]);

        LinearLayout mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);

        // Stores this binding on the root so it can be looked up from that view.
        container.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

}
