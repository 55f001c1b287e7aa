package dialog;

import android.content.Context;

import android.app.AlertDialog;

import kotlin.jvm.functions.Function1;

/**
 * A yes/no question: Yes hands the dialog to the confirm action, No closes it.
 */
public final class ConfirmDialog {

    public final AlertDialog dialog;

    public ConfirmDialog(Context context, String message, Function1 onConfirm) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message);
        builder.setNegativeButton("No", (d, which) -> d.dismiss());
        this.dialog = builder.create();
        // The positive button is set on the built dialog so the action receives that dialog.
        this.dialog.setButton(AlertDialog.BUTTON_POSITIVE, "Yes", (d, which) -> onConfirm.invoke(this.dialog));
    }
}
