/*
 * Dialog button handler whose id picks the reaction: 0 cancels the dialog, 1 and 4 do nothing, and
 * every other id dismisses it.
 */
package app.broker;

import android.content.DialogInterface;

public final class DialogActionClickListener implements DialogInterface.OnClickListener {
    public final int id;

    public DialogActionClickListener(int i) {
        this.id = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.id) {
            case 0:
                // cancel also fires the dialog's cancel listener, which dismiss does not.
                dialogInterface.cancel();
                return;
            case 1:
                // no action for this dialog button
                return;
            case 2:
                dialogInterface.dismiss();
                return;
            case 3:
                dialogInterface.dismiss();
                return;
            case 4:
                // no action for this dialog button
                return;
            default:
                dialogInterface.dismiss();
                return;
        }
    }
}
