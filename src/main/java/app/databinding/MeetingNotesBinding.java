package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.b_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selvevik.mobile.app.R.ViewIds;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding for a list screen without included layouts; slots 0 to 2 are tagged layouts not in
 * viewsWithIds.
 */
public final class MeetingNotesBinding extends ShimmerListBinding {

    public static final SparseIntArray viewsWithIds;

    static {
        // Slots 0 to 2 are absent here because they are found through their tags instead of ids.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.swipeRefreshLayout, 3);
        viewsWithIds.put(ViewIds.rvMeetingNotesCard, 4);
        viewsWithIds.put(ViewIds.ll_empty_page_layout, 5);
        viewsWithIds.put(ViewIds.ll_no_Result_found, 6);
        viewsWithIds.put(ViewIds.shimmer_view_container, 7);
    }

    public long dirtyFlags = -1;

    public MeetingNotesBinding(View root, b_2 bindingComponent) {
        // Views are mapped once and handed to the constructor below
        this(root, bindingComponent, c0(bindingComponent, root, 8, null, viewsWithIds));
    }

    private MeetingNotesBinding(View root, b_2 bindingComponent, Object[] bindings) {
        // Slot 0 is passed as a RelativeLayout, so the root must be of that type.
        super(bindingComponent, root, (LinearLayout) bindings[1], (LinearLayout) bindings[5],
                (LinearLayout) bindings[6], (RelativeLayout) bindings[0],
                (RecyclerView) bindings[4], (ShimmerFrameLayout) bindings[7],
                (RelativeLayout) bindings[2], (SwipeRefreshLayout) bindings[3]);
        // Clearing tags on the tagged layouts keeps later tag lookups from seeing the layout
        // markers.
        firstLayout.setTag(null);
        headerLayout.setTag(null);
        stateLayout.setTag(null);
        root.setTag(ViewIds.dataBinding, this);
        a0();
    }

    @Override
    public void V() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean Y() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void a0() {
        synchronized (this) {
            // Only one bit is used since there is no included binding.
            dirtyFlags = 0x1l;
        }
        d0();
    }
}
