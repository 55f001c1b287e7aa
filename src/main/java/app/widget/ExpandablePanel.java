package app.widget;

import android.view.View;

import app.ui.ToggleVisibilityListener;

/**
 * A panel whose content is shown or hidden by a tap on its arrow (ToggleVisibilityListener); the
 * arrow's background shows which way the next tap goes.
 */
public final class ExpandablePanel {
    public final View arrowView;
    public final View contentView;

    public ExpandablePanel(View arrowView, View contentView) {
        this.arrowView = arrowView;
        this.contentView = contentView;
        arrowView.setOnClickListener(new ToggleVisibilityListener(this));
    }
}
