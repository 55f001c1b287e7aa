/*
 * A dialog button listener whose click handler only reads the button id, so clicks have no effect.
 */
package app.sip;

import android.widget.Button;

import app.progress.AlertDialogBuilder;

public final class ButtonIdListener implements AlertDialogBuilder.ButtonListener {
    public ButtonIdListener() {
    }

    @Override
    public final void onButtonClick(Button button) {
        button.getId();
    }
}
