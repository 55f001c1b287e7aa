package app.dashboard2;

import android.app.Dialog;
import android.view.View;

/**
 * The close icon of a full-screen dialog (the home popup's zoomed image, kind 3): it closes the
 * dialog.
 */
public final class DialogCloseListener implements View.OnClickListener {

    public final Dialog dialog;
    public final int kind;

    public DialogCloseListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
