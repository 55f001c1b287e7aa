package app.debug;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.m_2;

import com.selvevik.mobile.app.R;

import lorvabex.common.debugmode.DebugActivity;

import java.util.WeakHashMap;

import app.callbacks3.h0_2;
import app.callbacks3.v0_2;

/**
 * Swipe/drag callback that moves only the row's foreground layer, leaving the background visible
 * underneath.
 */
public final class SwipeCallback extends m_2.g_2 {
    public final DebugActivity activity;

    public SwipeCallback(DebugActivity debugActivity) {
        this.activity = debugActivity;
    }

    @Override
    public final void a(RecyclerView.ViewHolder viewHolder) {
        View view = ((ApiDataAdapter.ApiDataViewHolder) viewHolder).foreground;
        Object tag = view.getTag(R.id.item_touch_helper_previous_elevation);
        if (tag instanceof Float) {
            float floatValue = ((Float) tag).floatValue();
            WeakHashMap<View, v0_2> weakHashMap = h0_2.a;
            h0_2.d_2.s(view, floatValue);
        }
        view.setTag(R.id.item_touch_helper_previous_elevation, (Object) null);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
    }

    @Override
    public final void c(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive) {
        View view = ((ApiDataAdapter.ApiDataViewHolder) viewHolder).foreground;
        // While dragged, lift the row above its siblings and remember its original elevation.
        if (isCurrentlyActive && view.getTag(R.id.item_touch_helper_previous_elevation) == null) {
            WeakHashMap<View, v0_2> weakHashMap = h0_2.a;
            float elevation = h0_2.d_2.i(view);
            int childCount = recyclerView.getChildCount();
            float maxElevation = 0.0f;
            for (int index = 0; index < childCount; index++) {
                View childAt = recyclerView.getChildAt(index);
                if (childAt != view) {
                    float childElevation = h0_2.d_2.i(childAt);
                    if (childElevation > maxElevation) {
                        maxElevation = childElevation;
                    }
                }
            }
            // One above the highest sibling, so the dragged row draws on top. For example,
            // siblings at 0 and 4 give 5.
            h0_2.d_2.s(view, maxElevation + 1.0f);
            view.setTag(R.id.item_touch_helper_previous_elevation, Float.valueOf(elevation));
        }
        // Translation is applied every frame, whether or not the row is still active.
        view.setTranslationX(dX);
        view.setTranslationY(dY);
    }
}
