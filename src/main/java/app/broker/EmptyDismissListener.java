package app.broker;

import android.content.DialogInterface;

/**
 * Dismiss listener that does nothing.
 */
public final class EmptyDismissListener implements DialogInterface.OnDismissListener {

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // nothing to do when the dialog is dismissed
    }
}
