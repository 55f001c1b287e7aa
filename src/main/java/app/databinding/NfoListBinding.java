/*
 * Concrete binding for a list screen with a back icon, a toolbar title, a shimmer placeholder, a
 * recycler view, a no-data text and an included loader layout. Construction maps nine slots with
 * the include table, passes the loader binding and four views up, and links the loader binding
 * back to this one. executeBindings, hasPendingBindings and invalidateAll each handle this
 * binding's own flag first and then forward to the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import lorvabex.utils.customView.CustomTextViewBold;

public final class NfoListBinding extends ShimmerListWithTextBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    public NfoListBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIds));
    }

    private NfoListBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (LoaderBinding) bindings[3], (ImageView) bindings[4], (RecyclerView) bindings[7], (ShimmerFrameLayout) bindings[6], (TextView) bindings[8]);
        LoaderBinding loaderBinding = (LoaderBinding) bindings[3];
        ImageView backIcon = (ImageView) bindings[4];
        RecyclerView nfoList = (RecyclerView) bindings[7];
        ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) bindings[6];
        TextView noNfoText = (TextView) bindings[8];
        CustomTextViewBold toolbarTitle = (CustomTextViewBold) bindings[5];
        // the included layout's binding points back to this one
        ViewDataBinding viewDataBinding = this.headerLayout;
        if (viewDataBinding != null) {
            viewDataBinding.mContainingBinding = this;
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(9);
        includes = layouts;
        // The include sits inside the view in slot 1 and its inflated binding goes into slot 3,
        // which is the bindings[3] cast to LoaderBinding in the constructor.
        layouts.setIncludes(1, new String[]{"content_loading_for_pagination"}, new int[]{3}, new int[]{R.layout.content_loading_for_pagination});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_back_nfo_bse, 4);
        sparseIntArray.put(R.id.tv_toolbar_invest_profile_nfo_bse, 5);
        sparseIntArray.put(R.id.shimmer_view_container_nfo, 6);
        sparseIntArray.put(R.id.rv_nfo, 7);
        sparseIntArray.put(R.id.tv_no_nfo, 8);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs after this binding's own flag is cleared, so the loader's pending changes are
        // applied in the same pass.
        this.headerLayout.executePendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding is clean; the screen still counts as pending while the
        // loader has work.
        return this.headerLayout.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // 2L is non-zero, so hasPendingBindings returns true until executeBindings sets the
            // flag back to 0.
            this.dirtyFlags = 2L;
        }
        // The loader is marked dirty before the rebind is requested, so the scheduled pass finds
        // it pending.
        this.headerLayout.invalidateAll();
        requestRebind();
    }
}
