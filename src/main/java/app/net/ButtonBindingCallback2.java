/*
 * Button listener of the purchase-not-allowed alert; a click only reads the button's id and drops
 * it.
 */
package app.net;

import android.widget.Button;

import app.progress.AlertDialogBuilder;

public final class ButtonBindingCallback2 implements AlertDialogBuilder.ButtonListener {
    @Override // app.progress.AlertDialogBuilder.ButtonListener
    public final void onButtonClick(Button button) {
        button.getId();
    }
}
