/*
 * Dialog button handler whose effect depends on mode: mode 0 does nothing, and any other value
 * cancels the dialog.
 */
package app.onboarding;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final int mode;

    public DismissClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        switch (mode) {
            case 0:
                return;

            default:
                dialogInterface.cancel();
                return;
        }
    }
}
