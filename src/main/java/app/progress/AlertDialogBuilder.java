package app.progress;

import android.content.Context;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.selvevik.mobile.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app's two-button alert. The positive button carries the id btDone and the negative one
 * btCancel; a tap on either closes the alert and hands the button to the listener, which tells
 * them apart by id.
 */
public class AlertDialogBuilder {
    private final ButtonListener listener;

    public AlertDialogBuilder(ButtonListener listener) {
        this.listener = listener;
    }

    public AlertDialogBuilder(Function1<? super Button, Unit> listener) {
        this.listener = listener::invoke;
    }

    /**
     * Shows title and message with the positive button (when showPositive) and the negative one
     * (when showNegative).
     */
    public AlertDialog show(Context context, String title, String message, String positive, String negative, boolean showPositive, boolean showNegative) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false);
        if (showPositive) {
            builder.setPositiveButton(positive, null);
        }
        if (showNegative) {
            builder.setNegativeButton(negative, null);
        }
        AlertDialog dialog = builder.create();
        dialog.show();
        bind(dialog, dialog.getButton(AlertDialog.BUTTON_POSITIVE), R.id.btDone);
        bind(dialog, dialog.getButton(AlertDialog.BUTTON_NEGATIVE), R.id.btCancel);
        return dialog;
    }

    private void bind(AlertDialog dialog, Button button, int id) {
        if (button == null) {
            return;
        }
        button.setId(id);
        button.setOnClickListener(view -> {
            dialog.dismiss();
            listener.onButtonClick(button);
        });
    }

    /** Told which button of the alert was tapped. */
    public interface ButtonListener {
        void onButtonClick(Button button);
    }
}
