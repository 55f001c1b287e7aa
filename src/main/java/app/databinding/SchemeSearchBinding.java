/*
 * Concrete binding for a scheme search screen: a search field with search and cancel icons, a
 * shimmer placeholder, a result list and an included back-and-title toolbar. Construction maps
 * nine slots with the include table and hands the field, the cancel icon, the list, the shimmer
 * and the toolbar binding to SearchResultsBinding. It then links that toolbar binding back to this
 * one. The three flag methods each handle this binding's own flag and then forward to the included
 * binding stored in emptyState.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class SchemeSearchBinding extends SearchResultsBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    public SchemeSearchBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIds));
    }

    private SchemeSearchBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (EditText) bindings[5], (ImageView) bindings[6], (RecyclerView) bindings[8], (ShimmerFrameLayout) bindings[7], (ToolbarBackAndTitleBinding) bindings[2]);
        EditText searchText = (EditText) bindings[5];
        // Slots 4 and 3 are cast here but are not passed to the superclass.
        ImageView searchIcon = (ImageView) bindings[4];
        ImageView cancelIcon = (ImageView) bindings[6];
        RelativeLayout searchLayout = (RelativeLayout) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // the included layout's binding points back to this one
        ViewDataBinding viewDataBinding = this.emptyState;
        if (viewDataBinding != null) {
            viewDataBinding.mContainingBinding = this;
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(9);
        includes = layouts;
        // The toolbar include sits directly in the root view (slot 0) and its binding fills slot
        // 2, which the constructor casts to ToolbarBackAndTitleBinding.
        layouts.setIncludes(0, new String[]{"toolbar_back_and_title"}, new int[]{2}, new int[]{R.layout.toolbar_back_and_title});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.relSearch, 3);
        sparseIntArray.put(R.id.ivSearchIcon, 4);
        sparseIntArray.put(R.id.editText, 5);
        sparseIntArray.put(R.id.ivcancel, 6);
        sparseIntArray.put(R.id.shimmer_view_container_top_scheme, 7);
        sparseIntArray.put(R.id.rv_scheme, 8);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        this.emptyState.executePendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.emptyState.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // 2L is non-zero, so this binding stays pending until executeBindings resets it to 0.
            this.dirtyFlags = 2L;
        }
        // The child is invalidated before requestRebind, so the scheduled pass sees it pending and
        // executeBindings runs it.
        this.emptyState.invalidateAll();
        requestRebind();
    }
}
