package app.events;

import android.widget.Button;

import app.progress.AlertDialogBuilder;

/**
 * The button listener of the additional STP form's "purchase not allowed" alert (kind 17). The alert closes itself on either button; nothing else follows.
 */
public final class ButtonActionHandler implements AlertDialogBuilder.ButtonListener {
    public final int kind;

    public ButtonActionHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onButtonClick(Button button) {
    }
}
