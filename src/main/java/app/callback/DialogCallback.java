package app.callback;

import android.app.Activity;
import android.widget.Button;

import app.progress.AlertDialogBuilder;

/**
 * The button listener of a notice a reply shows over a form. Kind 2 is the MFU mandate's "approve
 * the link sent to your email" notice (listeners3.ResponseHandler kind 3): its button closes the
 * mandate form, whose work is done.
 */
public final class DialogCallback implements AlertDialogBuilder.ButtonListener {

    public final int kind;
    public final Object target;

    public DialogCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onButtonClick(Button button) {
        if (kind == 2) {
            ((Activity) target).finish();
        }
    }
}
