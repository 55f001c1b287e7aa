/*
 * Click listener that keeps a CalendarFragment.Callback but does nothing on a click; the int given
 * to the constructor is not stored.
 */
package app.ui;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {
    public final CalendarFragment.Callback target;

    public ClickHandler(CalendarFragment.Callback callback, int i) {
        this.target = callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Clicks have no effect here.
    }
}
