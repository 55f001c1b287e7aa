/*
 * Button handler for a dialog on the NSE mandate form. In the "nach" channel mode it closes the
 * dialog and goes back; otherwise it passes the message and data to downloadMandateForm and then
 * closes the dialog.
 */
package mandate;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import lorvabex.client.fragments.mandate.NseMandateFormActivity;

public final class NseMandateClickListener implements View.OnClickListener {
    public final NseMandateFormActivity activity;
    public final AlertDialog dialog;
    public final String message;
    public final String data;

    public NseMandateClickListener(NseMandateFormActivity activity, AlertDialog dialog, String message, String data) {
        this.activity = activity;
        this.dialog = dialog;
        this.message = message;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        NseMandateFormActivity activity = this.activity;
        Dialog dialog = this.dialog;
        String message = this.message;
        String data = this.data;
        int defaultFlag = NseMandateFormActivity.DEFAULT_FLAG;
        // channelMode is read at click time, not when the listener is built, and equals is called
        // on it, so it must not be null.
        if (activity.channelMode.equals("nach")) {
            dialog.dismiss();
            activity.onBackPressed();
        } else {
            activity.downloadMandateForm(message, data);
            dialog.dismiss();
        }
    }
}
