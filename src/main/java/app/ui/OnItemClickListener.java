package app.ui;

import android.view.View;

/**
 * A tap on a row of a list, with the row's view and its position (the drawers' menu lists, through
 * RecyclerItemClickListener).
 */
public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
