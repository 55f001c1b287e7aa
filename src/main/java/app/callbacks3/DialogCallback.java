package app.callbacks3;

import android.widget.Button;

import app.progress.AlertDialogBuilder;

/**
 * The button listener of the STP form's "purchase not allowed" alert (kind 14). The alert closes itself on either button; nothing else follows.
 */
public final class DialogCallback implements AlertDialogBuilder.ButtonListener {
    public final int kind;

    public DialogCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onButtonClick(Button button) {
    }
}
