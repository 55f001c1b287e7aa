/*
 * Binds a search toolbar whose root is a ConstraintLayout holding a back icon, a title, a
 * SearchView and a search icon. mapBindings fills five slots. The superclass gets only the
 * component and the root, so none of these views is kept in a field. They are type-checked in the
 * constructor and must be found some other way by code that needs them. The dirty-flag methods
 * only set, clear and test the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;

import lorvabex.utils.customView.CustomTextViewBold;

public final class SearchToolbarBinding extends PlainBinding {

    /**
     * Ids take slots 1 to 4 and the root takes 0, giving five slots.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back_inv_profile_mfu, 1);
        sViewsWithIds.put(R.id.tv_toolbar_invest_profile_fact_mfu, 2);
        sViewsWithIds.put(R.id.etSearchView, 3);
        sViewsWithIds.put(R.id.iv_search_mfu_profile, 4);
    }

    /**
     * Every bit set at first, so the toolbar reports pending until executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    public SearchToolbarBinding(@NonNull View rootView,
                                @NonNull DataBindingComponent component) {
        this(component, rootView,
                ViewDataBinding.mapBindings(component,
                        rootView,
                        5,
                        null,
                        sViewsWithIds));
    }

    private SearchToolbarBinding(DataBindingComponent component,
                                 View rootView,
                                 Object[] bindings) {
        // No child views are handed on; only their type checks below use the bindings array.
        super(component, rootView);

        // views without fields, cast only to check their types
        SearchView searchView = (SearchView) bindings[3];
        ImageView backIcon = (ImageView) bindings[1];
        ImageView searchIcon = (ImageView) bindings[4];
        CustomTextViewBold toolbarTitle = (CustomTextViewBold) bindings[2];

        ((ConstraintLayout) bindings[0]).setTag(null);

        // register this binding on its root view
        rootView.setTag(R.id.dataBinding, this);

        // Runs last, once the root tag is set, so the requested rebind sees the finished binding.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
