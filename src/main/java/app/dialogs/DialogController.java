package app.dialogs;

import android.app.Dialog;

/**
 * Holds a shown dialog for the click that closes it (app.peltaren.ClickHandler 16 dismisses it).
 */
public final class DialogController {
    public final Dialog dialog;

    public DialogController(Dialog dialog) {
        this.dialog = dialog;
    }
}
