/*
 * Lets rows of the debug API log be swiped left to delete them, with no drag reordering. A swipe
 * queues a DeleteItemTask on the executor, which removes the entry and reloads the list. While a
 * row is dragged, onChildDraw moves only the holder's foreground layout and raises it above its
 * neighbours, saving the old elevation in a view tag. clearView restores that elevation and resets
 * the offsets, so the two methods rely on ItemTouchHelper calling them in that order.
 */
package app.debug;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.selvevik.mobile.app.R;

import lorvabex.common.debugmode.DebugActivity;

import app.cache.api.AppExecutors;

public final class SwipeCallback extends ItemTouchHelper.SimpleCallback {
    public final DebugActivity activity;

    public SwipeCallback(DebugActivity debugActivity) {
        // Drag flags of 0 disable reordering, and LEFT is the only swipe direction.
        super(0, ItemTouchHelper.LEFT);
        this.activity = debugActivity;
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    // A swiped row is deleted off the main thread, and the list is then reloaded.
    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        AppExecutors.getInstance().executor.execute(new DeleteItemTask(this, viewHolder));
    }

    @Override
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The cast requires holders created by ApiDataAdapter.
        View view = ((ApiDataAdapter.ApiDataViewHolder) viewHolder).foreground;
        Object tag = view.getTag(R.id.item_touch_helper_previous_elevation);
        if (tag instanceof Float) {
            float floatValue = ((Float) tag).floatValue();
            ViewCompat.setElevation(view, floatValue);
        }
        // Clearing the tag lets the next gesture record a fresh elevation.
        view.setTag(R.id.item_touch_helper_previous_elevation, (Object) null);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
    }

    @Override
    public final void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        View view = ((ApiDataAdapter.ApiDataViewHolder) viewHolder).foreground;
        // While dragged, lift the row above its siblings and remember its original elevation.
        if (isCurrentlyActive && view.getTag(R.id.item_touch_helper_previous_elevation) == null) {
            float elevation = ViewCompat.getElevation(view);
            int childCount = recyclerView.getChildCount();
            float maxElevation = 0.0f;
            // Scans the other visible rows for the highest elevation. With siblings at 0, 2 and 4,
            // the dragged row gets 5.
            for (int index = 0; index < childCount; index++) {
                View childAt = recyclerView.getChildAt(index);
                if (childAt != view) {
                    float childElevation = ViewCompat.getElevation(childAt);
                    if (childElevation > maxElevation) {
                        maxElevation = childElevation;
                    }
                }
            }
            ViewCompat.setElevation(view, maxElevation + 1.0f);
            view.setTag(R.id.item_touch_helper_previous_elevation, Float.valueOf(elevation));
        }
        // Without a super call the itemView stays in place, and only the foreground follows dX and
        // dY.
        view.setTranslationX(dX);
        view.setTranslationY(dY);
    }
}
