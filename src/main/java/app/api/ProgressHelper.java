/*
 * Keeps a single app-wide progress dialog in a static field. show(Context) replaces any current
 * dialog with a new non-cancellable one on a transparent window, and hide() dismisses it and
 * clears the field.
 */
package app.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;

import com.selvevik.mobile.app.R;

public final class ProgressHelper {
    public static AlertDialog dialog;

    public static void hide() {
        Dialog shown = dialog;
        if (shown != null && shown.isShowing()) {
            // The dialog's context must be a ContextWrapper, or this cast throws.
            Context baseContext = ((ContextWrapper) dialog.getContext()).getBaseContext();
            // Only dismiss through the activity while it is still alive
            if (baseContext instanceof Activity) {
                Activity activity = (Activity) baseContext;
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    dismissSafely();
                }
            } else {
                dismissSafely();
            }
        }
        // A dialog still showing after the block above, such as one whose activity is finishing,
        // is dismissed here as well.
        Dialog remaining = dialog;
        if (remaining != null && remaining.isShowing()) {
            dismissSafely();
        }
        dialog = null;
    }

    /**
     * Any exception from dismiss is swallowed, and the field is cleared either way, so later
     * checks see null.
     */
    public static void dismissSafely() {
        try {
            dialog.dismiss();
        } catch (Exception unused) {
        } finally {
            dialog = null;
        }
    }

    public static void show(Context context) {
        if (dialog != null) {
            hide();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Inflates progress_layout with no parent as the dialog's content.
        builder.setView(((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.progress_layout, null));
        AlertDialog created = builder.create();
        dialog = created;
        created.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
    }

    /** Shows the current dialog again, if there is one. */
    public static void show() {
        if (dialog != null) {
            dialog.show();
        }
    }
}
