/*
 * Click listener that dismisses the AlertDialog it was given; showSvgCaptchaDialog attaches it to
 * the dialog's Cancel button.
 */
package app.folio;

import android.app.AlertDialog;
import android.view.View;

class DismissClickListener2 implements View.OnClickListener {

    private final AlertDialog dialog;

    DismissClickListener2(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
