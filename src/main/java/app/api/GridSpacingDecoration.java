/*
 * RecyclerView decoration that spaces a three-column grid evenly. It splits each column's
 * horizontal gap so every cell ends up the same width. With includeEdge, which the constructor
 * always sets, the outer edges also get the full spacing.
 */
package app.api;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public boolean includeEdge;
    public int spacing;
    public int spanCount = 3;

    public GridSpacingDecoration(int i) {
        this.spacing = i;
        this.includeEdge = true;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        int position = recyclerView.getChildAdapterPosition(view);
        int spanCount = this.spanCount;
        int column = position % spanCount;
        if (this.includeEdge) {
            int spacing = this.spacing;
            // In edge mode with spacing 30, columns 0, 1 and 2 get left/right 30/10, 20/20 and
            // 10/30. Each pair of neighbours sums to 30, and each cell gives up 40.
            rect.left = spacing - ((column * spacing) / spanCount);
            rect.right = ((column + 1) * spacing) / spanCount;
            if (position < spanCount) {
                rect.top = spacing;
            }
            rect.bottom = spacing;
            return;
        }
        int spacing = this.spacing;
        // Without edges and with spacing 30, the columns get 0/20, 10/10 and 20/0, so only inner
        // gaps exist. Top spacing goes on every row except the first.
        rect.left = (column * spacing) / spanCount;
        int nextColumn = column + 1;
        rect.right = spacing - ((nextColumn * spacing) / spanCount);
        if (position >= spanCount) {
            rect.top = spacing;
        }
    }
}
