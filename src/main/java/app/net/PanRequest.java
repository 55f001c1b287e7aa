package app.net;

import android.widget.Button;

import app.progress.AlertDialogBuilder;

/** The button listener of the NSE purchase form's "not allowed" alert: the alert just closes. */
public final class PanRequest implements AlertDialogBuilder.ButtonListener {
    @Override
    public void onButtonClick(Button button) {
    }
}
