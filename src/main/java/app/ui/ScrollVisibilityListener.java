/*
 * Called by the view tree on each scroll change; it measures the part of the holder's view visible
 * on screen into a local Rect through getGlobalVisibleRect.
 */
package app.ui;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

public final class ScrollVisibilityListener implements ViewTreeObserver.OnScrollChangedListener {
    public final DetailsResponseListener.Holder host;

    public ScrollVisibilityListener(DetailsResponseListener.Holder holder) {
        this.host = holder;
    }

    @Override // android.view.ViewTreeObserver.OnScrollChangedListener
    public final void onScrollChanged() {
        Rect scrollBounds = new Rect();
        this.host.view.getGlobalVisibleRect(scrollBounds);
    }
}
