package app.events;

import android.widget.Button;

import app.progress.AlertDialogBuilder;

/**
 * The button listener of the SWP form's "purchase not allowed" alert (kind 18). The alert closes itself on either button; nothing else follows.
 */
public final class MessageHelper implements AlertDialogBuilder.ButtonListener {
    public final int kind;

    public MessageHelper(int kind) {
        this.kind = kind;
    }

    @Override
    public void onButtonClick(Button button) {
    }
}
