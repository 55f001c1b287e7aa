/*
 * Dialog button handler that closes the dialog, choosing dismiss or cancel by type.
 */
package app.listeners3;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonListener2 implements android.content.DialogInterface.OnClickListener {
    public final int type;

    public DialogButtonListener2(int i) {
        this.type = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Type 0 dismisses; every other type calls cancel, which also fires the dialog's cancel
        // listener before it closes.
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                dialogInterface.dismiss();
                return;
            case 1:
                dialogInterface.cancel();
                return;
            default:
                dialogInterface.cancel();
                return;
        }
    }
}
