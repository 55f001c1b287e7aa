/*
 * Binds a refreshable list screen to its base class: an empty-state layout, a no-results layout
 * and a shimmer placeholder, with no included layouts. Construction maps eight slots, casts all of
 * them into the superclass, clears three views' binding tags and marks the binding dirty. The
 * binding methods only track dirtyFlags under a lock on this binding, with no child binding to
 * forward to.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selvevik.mobile.app.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class MeetingNotesBinding extends ShimmerListBinding {

    public static final SparseIntArray viewsWithIds;

    static {
        // Only slots 3 to 7 are found by id; slots 0 to 2 come from the layout's binding tags.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.swipeRefreshLayout, 3);
        viewsWithIds.put(R.id.rvMeetingNotesCard, 4);
        viewsWithIds.put(R.id.ll_empty_page_layout, 5);
        viewsWithIds.put(R.id.ll_no_Result_found, 6);
        viewsWithIds.put(R.id.shimmer_view_container, 7);
    }

    public long dirtyFlags = -1;

    public MeetingNotesBinding(View root, DataBindingComponent bindingComponent) {
        // Views are mapped once and handed to the constructor below
        this(root, bindingComponent, mapBindings(bindingComponent, root, 8, null, viewsWithIds));
    }

    private MeetingNotesBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // All eight slots reach the superclass, including the root RelativeLayout from slot 0.
        super(bindingComponent, root, (LinearLayout) bindings[1], (LinearLayout) bindings[5],
                (LinearLayout) bindings[6], (RelativeLayout) bindings[0],
                (RecyclerView) bindings[4], (ShimmerFrameLayout) bindings[7],
                (RelativeLayout) bindings[2], (SwipeRefreshLayout) bindings[3]);
        firstLayout.setTag(null);
        headerLayout.setTag(null);
        stateLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the dirty flag and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1l;
        }
        requestRebind();
    }
}
