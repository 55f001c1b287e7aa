package app.ui;

import android.view.View;

/**
 * A tap on a row of a list (the dashboards' drawer menus): the row's view and its position.
 */
public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
