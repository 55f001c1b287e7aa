/*
 * Calls d() on the held bottom bar each time it runs, so that call can be handed to anything that
 * accepts a Runnable.
 */
package app.snackbar;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class DismissRunnable implements Runnable {
    public final BaseTransientBottomBar snackbar;

    public DismissRunnable(BaseTransientBottomBar snackbar) {
        this.snackbar = snackbar;
    }

    @Override
    public void run() {
        snackbar.d();
    }
}
