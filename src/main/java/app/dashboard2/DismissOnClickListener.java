/*
 * Click listener that dismisses its dialog whatever switchField holds; the cases differ only in
 * null handling.
 */
package app.dashboard2;

/**
 * Dismisses the target dialog.
 */
public final class DismissOnClickListener implements android.view.View.OnClickListener {
    // Selects which caller's dismiss action runs.
    public final int switchField;
    public final android.app.Dialog dialog;

    public DismissOnClickListener(android.app.Dialog dialog, int switchField) {
        this.switchField = switchField;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (switchField) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                // Only kind 1 tolerates a null dialog; every other kind throws
                // NullPointerException when dialog is null.
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            case 2:
                dialog.dismiss();
                return;
            case 3:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
