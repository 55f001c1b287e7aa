/*
 * Button click listener that closes its dialog, whichever button was pressed.
 */
package app.callbacks2;

import android.content.DialogInterface;

public final class
DialogDismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i10) {
        dialogInterface.dismiss();
    }
}
