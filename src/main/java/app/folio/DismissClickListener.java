/*
 * Click listener that dismisses the AlertDialog it was given; showCaptchaDialog attaches it to the
 * dialog's Cancel button.
 */
package app.folio;

import android.app.AlertDialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {

    private final AlertDialog dialog;

    DismissClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
