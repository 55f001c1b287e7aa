/*
 * Expands or collapses an ExpandablePanel's content on each click, showing the menu_up arrow while
 * it is open and menu_down while it is closed.
 */
package app.ui;

import android.view.View;

import com.selvevik.mobile.app.R;

import app.widget.ExpandablePanel;

public final class ToggleVisibilityListener implements View.OnClickListener {

    public final ExpandablePanel panel;

    public ToggleVisibilityListener(ExpandablePanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onClick(View view) {
        // Only VISIBLE counts as open, so content that is INVISIBLE or GONE is expanded on the
        // next tap.
        if (this.panel.contentView.getVisibility() == View.VISIBLE) {
            this.panel.arrowView.setBackgroundResource(R.drawable.menu_down);
            this.panel.contentView.setVisibility(View.GONE);
            return;
        }
        this.panel.arrowView.setBackgroundResource(R.drawable.menu_up);
        this.panel.contentView.setVisibility(View.VISIBLE);
    }
}
