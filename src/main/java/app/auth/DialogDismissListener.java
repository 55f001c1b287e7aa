/*
 * Dismisses a stored AlertDialog when a view is clicked. Every variant, including any value above
 * 2 through the default branch, runs the same steps: check the dialog for null, then dismiss it.
 * The variant therefore does not change behaviour.
 */
package app.auth;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import lorvabex.activity.ForgotPasswordActivity;

import app.notes2.CreateNoteFragment;
import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener implements View.OnClickListener {
    /** Selects which screen's dialog this listener closes. */
    public final int variant;
    /**
     * The dialog is captured at construction and dismissed on each click; a second dismiss on a
     * closed dialog has no further effect.
     */
    public final AlertDialog dialog;

    public DialogDismissListener(AlertDialog dialog, int variant) {
        this.variant = variant;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0: {
                AlertDialog alertDialog = this.dialog;
                int requestCode = ForgotPasswordActivity.DEFAULT_VALUE;
                // Throws NullPointerException if the listener was built with a null dialog, before
                // dismiss is called.
                Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
                alertDialog.dismiss();
                return;
            }
            case 1: {
                AlertDialog builder = this.dialog;
                Intrinsics.checkNotNullParameter(builder, "$builder");
                builder.dismiss();
                return;
            }
            case 2: {
                AlertDialog builder = this.dialog;
                int noSelection = CreateNoteFragment.NO_SELECTION;
                Intrinsics.checkNotNullParameter(builder, "$builder");
                builder.dismiss();
                return;
            }
            default: {
                AlertDialog builder = this.dialog;
                int noSelection = CreateNoteFragment.NO_SELECTION;
                Intrinsics.checkNotNullParameter(builder, "$builder");
                builder.dismiss();
                return;
            }
        }
    }
}
