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

/**
 * Search screen binding that includes the toolbar layout; its state also covers the included
 * binding.
 */
public final class SchemeSearchBinding extends SearchResultsBinding {
    public static final ViewDataBinding.c_2 includes;
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    public SchemeSearchBinding(View root, androidx.databinding.b_2 bindingComponent) {
        // c0 uses includes to inflate slot 2 as a nested binding rather than a plain view.
        Object[] bindings = ViewDataBinding.c0(bindingComponent, root, 9, includes, viewIds);
        EditText searchText = (EditText) bindings[5];
        ImageView searchIcon = (ImageView) bindings[4];
        ImageView cancelIcon = (ImageView) bindings[6];
        RelativeLayout searchLayout = (RelativeLayout) bindings[3];
        super(bindingComponent, root, searchText, cancelIcon, (RecyclerView) bindings[8], (ShimmerFrameLayout) bindings[7], (ToolbarBackAndTitleBinding) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // the included layout's binding points back to this one
        ViewDataBinding viewDataBinding = this.emptyState;
        if (viewDataBinding != null) {
            viewDataBinding.h0 = this;
        }
        root.setTag(R.id.dataBinding, this);
        a0();
    }

    static {
        // The 9 matches the slot count. The included toolbar sits under slot 0 and is stored at
        // slot 2.
        ViewDataBinding.c_2 layouts = new ViewDataBinding.c_2(9);
        includes = layouts;
        layouts.a(0, new int[]{2}, new int[]{R.layout.toolbar_back_and_title}, new String[]{"toolbar_back_and_title"});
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
    public final void V() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Clearing dirty state must reach the included binding too.
        this.emptyState.W();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean Y() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending only if this binding or the included toolbar has changes.
        return this.emptyState.Y();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void a0() {
        synchronized (this) {
            // Bit 2 is used here, not 1. The included binding is invalidated before d0 so both
            // rebind together.
            this.dirtyFlags = 2L;
        }
        this.emptyState.a0();
        d0();
    }
}
