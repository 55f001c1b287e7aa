package decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;

/**
 * Draws a thin divider above each row that starts a new section of a drawer menu; the section
 * callback says which rows do.
 */
public class ItemDecoration extends RecyclerView.ItemDecoration {

    /** Whether the row at this adapter position starts a section. */
    public interface SectionCallback {
        boolean isSection(int position);
    }

    private final SectionCallback callback;
    private final Paint paint = new Paint();
    private final int height;

    public ItemDecoration(Context context, SectionCallback callback) {
        this.callback = callback;
        this.height = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density));
        paint.setColor(context.getResources().getColor(R.color.colorPrimary));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position > 0 && callback.isSection(position)) {
            outRect.top = height;
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position > 0 && callback.isSection(position)) {
                canvas.drawRect(child.getLeft(), child.getTop() - height, child.getRight(), child.getTop(), paint);
            }
        }
    }
}
