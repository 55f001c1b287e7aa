package app.dialog;

import android.widget.Button;

import app.progress.AlertDialogBuilder;

/**
 * The button listener of a plain information alert (kind 11: the scheme does not allow this
 * transaction): the alert closes itself, nothing else happens.
 */
public final class DialogTheme implements AlertDialogBuilder.ButtonListener {
    public final int kind;

    public DialogTheme(int kind) {
        this.kind = kind;
    }

    @Override
    public void onButtonClick(Button button) {
    }
}
