/*
 * Item decoration that pads every side of every RecyclerView item by the same pixel amount.
 */
package app.listeners;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int spacing = this.spacing;
        // Each neighbouring item adds its own offset, so with spacing 8, two rows sit 16 pixels
        // apart and the outer edges get 8.
        rect.top = spacing;
        rect.bottom = spacing;
        rect.left = spacing;
        rect.right = spacing;
    }

}
