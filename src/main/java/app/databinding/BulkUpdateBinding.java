/*
 * Binds the bulk-update dialog layout. It resolves the dialog's views by id into a ten-slot array,
 * passes the needed ones to the base binding, and tracks whether a rebind is pending with a single
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class BulkUpdateBinding extends ListItemBaseBinding  {

    /**
     * Maps each layout id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * ids start at 1, and the array size of 10 must exceed the highest slot, 9.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.relativeLayout, 1);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.tvTitle, 2);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.ivClose, 3);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.tvText, 4);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.rvBulkUpdate, 5);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.ll_total, 6);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.tv_total, 7);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.tv_total_error, 8);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.btBulkSave, 9);
    }
    public BulkUpdateBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private BulkUpdateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (Button) bindings[9],
                (ImageView) bindings[3],
                (RecyclerView) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[7],
                (TextView) bindings[8]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so that code holding only the root view can retrieve
        // this instance.
        root.setTag(com.selvevik.mobile.app.R.id.dataBinding, this);
        // Sets the dirty flag to 1 and schedules a rebind, so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // No variables are bound, so executing only clears the flag. hasPendingBindings
                // then reports false until invalidateAll sets the flag again.
                mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
            return true;
        }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        super.requestRebind();
    }
}
