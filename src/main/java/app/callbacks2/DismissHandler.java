/*
 * Dismiss listener that branches on a dialog kind fixed at construction; both branches return
 * without acting.
 */
package app.callbacks2;

import android.content.DialogInterface;

public final class
DismissHandler implements DialogInterface.OnDismissListener {
    /**
     * Set by the caller; 0 takes the first case, any other value the default.
     */
    public final int dialogKind;

    public DismissHandler(int i10) {
        this.dialogKind = i10;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Neither dialog needs further handling once it is dismissed.
        switch (this.dialogKind) {
            case 0:
                return;
            default:
                return;
        }
    }
}
