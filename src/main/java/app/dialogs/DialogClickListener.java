package app.dialogs;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * OK button of a screen's closing message: id 1 dismisses the dialog, then closes the screen (the
 * BSE nominee authentication's "email sent" message).
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final Activity host;
    public final int id;

    public DialogClickListener(Activity host, int id) {
        this.host = host;
        this.id = id;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (id) {
            default:
                dialog.dismiss();
                host.finish();
        }
    }
}
