package app.dialogs;

import android.widget.Button;

import app.progress.AlertDialogBuilder;

/**
 * Button handler of the plain information alerts, by kind. The alert closes itself on any button;
 * kind 12 (a CAS upload whose rejections are mapped on the web) has nothing more to do.
 */
public final class DialogClickDispatcher implements AlertDialogBuilder.ButtonListener {

    public final int kind;

    public DialogClickDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public void onButtonClick(Button button) {
    }
}
