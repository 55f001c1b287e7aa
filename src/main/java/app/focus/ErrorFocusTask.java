package app.focus;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

import app.scroll.ErrorFocusRunnable;

/**
 * The same scroll-to-error step under the name the edit-nominee save posts it by.
 */
public final class ErrorFocusTask extends ErrorFocusRunnable {

    public ErrorFocusTask(View scrollView, int kind, TextInputLayout errorLayout) {
        super(scrollView, kind, errorLayout);
    }
}
