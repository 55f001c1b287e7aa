/*
 * Dialog button listener whose click reads the button's id and discards it, taking no action of
 * its own.
 */
package app.net;

import android.widget.Button;

import app.progress.AlertDialogBuilder;

public final class ButtonBindingCallback implements AlertDialogBuilder.ButtonListener {
    @Override // app.progress.AlertDialogBuilder.ButtonListener
    public final void onButtonClick(Button button) {
        button.getId();
    }
}
