/*
 * Binds the watch-list screen: an app bar, a client-name line, two header rows, a shimmer
 * placeholder and a RecyclerView. Two included layouts, a no-data block in slot 4 and a toolbar in
 * slot 3, are declared through the static include table. The constructor passes eight slots to
 * ShimmerListBinding6, clears the tags of the root, appBar and bottomContainer, and links both
 * included bindings back to this one. Dirty state, pending checks and execution all cascade into
 * toolbarInclude2 and toolbarInclude, so the screen reports pending work while any of the three
 * bindings has some.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class WatchListBinding extends ShimmerListBinding6 {

    public static final ViewDataBinding.IncludedLayouts includes;

    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags = -1L;
    static {
        String[] noDataLayouts = new String[]{"content_no_data_layout"};
        int[] noDataIndexes = new int[]{4};
        int[] noDataLayoutIds = new int[]{com.selvevik.mobile.app.R.layout.content_no_data_layout};
        // The table has 10 entries, matching mapBindings. content_no_data_layout is found under
        // slot 0 and lands in slot 4, and toolbar_on_boarding is found under slot 1 and lands in
        // slot 3.
        includes = new ViewDataBinding.IncludedLayouts(10);
        includes.setIncludes(0, noDataLayouts, noDataIndexes, noDataLayoutIds);
        String[] toolbarLayouts = new String[]{"toolbar_on_boarding"};
        int[] toolbarIndexes = new int[]{3};
        int[] toolbarLayoutIds = new int[]{com.selvevik.mobile.app.R.layout.toolbar_on_boarding};
        includes.setIncludes(1, toolbarLayouts, toolbarIndexes, toolbarLayoutIds);
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.selvevik.mobile.app.R.id.tv_client_name, 5);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.ll_scheme, 6);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.ll_return, 7);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.shimmer_view_container_watch, 8);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.rv_watch_list, 9);
    }

    public WatchListBinding(View root, androidx.databinding.DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 10, includes, viewsWithIds));
    }

    // bindings holds the views of the layout, mapped once by their index
    private WatchListBinding(View root, androidx.databinding.DataBindingComponent component, Object[] bindings) {
        super(component,
                root,
                AppBarLayout.class.cast(/* 1 */ bindings[1]),
                SpecialMessageBinding.class.cast(/* 4 */ bindings[4]),
                LinearLayout.class.cast(/* 7 */ bindings[7]),
                LinearLayout.class.cast(/* 6 */ bindings[6]),
                RecyclerView.class.cast(/* 9 */ bindings[9]),
                ShimmerFrameLayout.class.cast(/* 8 */ bindings[8]),
                LinearLayout.class.cast(/* 2 */ bindings[2]),
                LoaderHeaderBinding.class.cast(/* 3 */ bindings[3])
        );
        // mapped and type-checked, but not kept by the base binding
        TextView clientName = TextView.class.cast(/* 5 */ bindings[5]);
        // appBar and bottomContainer are inherited fields. Their tags are cleared here, after the
        // base constructor has received the views.
        this.appBar.setTag(null);
        // Links each included binding to this one, so its rebind requests are handed up here. A
        // null include is skipped.
        if (this.toolbarInclude != null) {
            this.toolbarInclude.mContainingBinding = this;
        }
        LinearLayout.class.cast(/* 0 */ bindings[0]).setTag(null);
        this.bottomContainer.setTag(null);
        if (this.toolbarInclude2 != null) {
            this.toolbarInclude2.mContainingBinding = this;
        }
        root.setTag(com.selvevik.mobile.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks this binding itself, while each include keeps its own flags, reset just
            // below.
            dirtyFlags = 4L;
        }
        toolbarInclude2.invalidateAll();
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside this binding's lock; pending work in either include makes the screen
        // pending too.
        if (toolbarInclude2.hasPendingBindings()) {
            return true;
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Includes run in the same order they are invalidated, toolbarInclude2 first, each
        // executing at once.
        toolbarInclude2.executePendingBindings();
        toolbarInclude.executePendingBindings();
    }

}
