/*
 * Button listener passed to AlertDialogBuilder; on a click it only calls getId() on the button.
 */
package app.net;

import android.widget.Button;

import app.progress.AlertDialogBuilder;

public final class ButtonIdHandler implements AlertDialogBuilder.ButtonListener {
    @Override
    public final void onButtonClick(Button button) {
        button.getId();
    }
}
