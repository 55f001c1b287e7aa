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

/**
 * NFO list binding with an included pagination loader binding.
 */
public final class NfoListBinding extends ShimmerListWithTextBinding {
    public static final ViewDataBinding.c_2 includes;
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    public NfoListBinding(View root, androidx.databinding.b_2 bindingComponent) {
        // 9 slots: slots 0 to 2 are tagged layouts, slot 3 is the included loader, and slots 4 to
        // 8 come from viewIds.
        Object[] bindings = ViewDataBinding.c0(bindingComponent, root, 9, includes, viewIds);
        LoaderBinding loaderBinding = (LoaderBinding) bindings[3];
        ImageView backIcon = (ImageView) bindings[4];
        RecyclerView nfoList = (RecyclerView) bindings[7];
        ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) bindings[6];
        TextView noNfoText = (TextView) bindings[8];
        // toolbarTitle is read but not passed to the base.
        CustomTextViewBold toolbarTitle = (CustomTextViewBold) bindings[5];
        super(bindingComponent, root, loaderBinding, backIcon, nfoList, shimmerLayout, noNfoText);
        // the included layout's binding points back to this one
        ViewDataBinding viewDataBinding = this.headerLayout;
        if (viewDataBinding != null) {
            viewDataBinding.h0 = this;
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        a0();
    }

    static {
        ViewDataBinding.c_2 layouts = new ViewDataBinding.c_2(9);
        includes = layouts;
        // The loader is included under slot 1 and stored at slot 3, matching the LoaderBinding
        // cast above.
        layouts.a(1, new int[]{3}, new int[]{R.layout.content_loading_for_pagination}, new String[]{"content_loading_for_pagination"});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_back_nfo_bse, 4);
        sparseIntArray.put(R.id.tv_toolbar_invest_profile_nfo_bse, 5);
        sparseIntArray.put(R.id.shimmer_view_container_nfo, 6);
        sparseIntArray.put(R.id.rv_nfo, 7);
        sparseIntArray.put(R.id.tv_no_nfo, 8);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void V() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Clears the included loader as well.
        this.headerLayout.W();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean Y() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the loader has changes.
        return this.headerLayout.Y();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void a0() {
        synchronized (this) {
            // Sets bit 2, then invalidates the loader before asking for a rebind.
            this.dirtyFlags = 2L;
        }
        this.headerLayout.a0();
        d0();
    }
}
