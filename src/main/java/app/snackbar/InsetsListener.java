/*
 * Copies the bottom, left and right insets from each dispatch into the bar's m, n and o, then
 * calls g(); the insets object is returned exactly as received.
 */
package app.snackbar;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import app.callbacks3.InsetsCallback;
import app.callbacks3.InsetsCompat;

public final class InsetsListener implements InsetsCallback {
    public final BaseTransientBottomBar snackbar;

    public InsetsListener(BaseTransientBottomBar snackbar) {
        this.snackbar = snackbar;
    }

    @Override
    public InsetsCompat onApplyInsets(View view, InsetsCompat insets) {
        snackbar.m = insets.getBottomInset();
        snackbar.n = insets.getLeftInset();
        snackbar.o = insets.getRightInset();
        snackbar.g();
        return insets;
    }
}
