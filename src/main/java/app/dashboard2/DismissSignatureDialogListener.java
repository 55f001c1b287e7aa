/*
 * Click listener that dismisses its dialog on every click. All three branches of the switch on
 * switchField make the same dismiss call.
 */
package app.dashboard2;

/**
 * Dismisses the target dialog.
 */
public final class DismissSignatureDialogListener implements android.view.View.OnClickListener {
    // Selects which caller's dismiss action runs.
    public final int switchField;
    public final android.app.Dialog dialog;

    public DismissSignatureDialogListener(android.app.Dialog dialog, int switchField) {
        this.switchField = switchField;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Values other than 0 and 1 reach the default branch, which also dismisses, so no kind
        // leaves the dialog open.
        switch (switchField) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
