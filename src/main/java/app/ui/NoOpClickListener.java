package app.ui;

import android.view.View;

// Click handler that intentionally does nothing.
public final class NoOpClickListener implements View.OnClickListener {
    /**
     * Used where a row needs a click target but clicking should have no effect.
     */
    @Override
    public final void onClick(View view) {

    }
}
