package app.sip;

import android.widget.Button;

import app.progress.AlertDialogBuilder;

/**
 * The button listener of the additional SIP form's order alerts. The alert closes itself on either button; nothing else follows.
 */
public final class AlertDismissListener implements AlertDialogBuilder.ButtonListener {

    @Override
    public void onButtonClick(Button button) {
    }
}
