/*
 * Binds a search list screen. mapBindings fills a twelve-slot array using nine id entries plus
 * tagged views for slots 0 to 2, and the private constructor hands chosen slots to the superclass.
 * No expressions are bound, so the binding methods only track one dirty flag, which invalidateAll
 * sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import lorvabex.utils.customView.CustomTextViewBold;

public final class SchemeSearchBinding2 extends SearchListBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * All bits set until invalidateAll runs in the constructor, so the binding reads as pending
     * from the start.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back_top_scheme, 3);
        sViewsWithIds.put(R.id.tv_toolbar_top_scheme, 4);
        sViewsWithIds.put(R.id.etSearchView, 5);
        sViewsWithIds.put(R.id.ivSearch, 6);
        sViewsWithIds.put(R.id.btnManage, 7);
        sViewsWithIds.put(R.id.btn_done, 8);
        sViewsWithIds.put(R.id.tvLoading, 9);
        sViewsWithIds.put(R.id.recycleView, 10);
        sViewsWithIds.put(R.id.shimmer_view_container, 11);
    }

    public SchemeSearchBinding2(View root, DataBindingComponent component) {
        // 12 slots: indexes 0 to 2 come from view tags, and 3 to 11 come from sViewsWithIds.
        this(component, root, ViewDataBinding.mapBindings(component, root, 12, null, sViewsWithIds));
    }

    // Takes the views found once by mapBindings.
    private SchemeSearchBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root,
                (SearchView) bindings[5],
                (LinearLayout) bindings[1],
                (ImageView) bindings[3],
                (ImageView) bindings[6],
                (RecyclerView) bindings[10],
                (ShimmerFrameLayout) bindings[11],
                (RelativeLayout) bindings[2],
                (CustomTextViewBold) bindings[4]
        );
        this.listHeader.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.contentLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Comes last, so the rebind it requests sees every field in place.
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
