/*
 * Drives the new-goal form's ProgressDialog from a Boolean flag. True sets the "Saving Goal"
 * message, makes the dialog non-cancelable and shows it. False dismisses the dialog if it is
 * showing.
 */
package goals;

import android.app.Dialog;
import android.app.ProgressDialog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SavingGoalDialogToggler extends Lambda implements Function1 {
    public final NewGoalFormFragment fragment;

    public SavingGoalDialogToggler(NewGoalFormFragment newGoalFormFragment) {
        super(1);
        this.fragment = newGoalFormFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Boolean; any other type throws ClassCastException.
        if (((Boolean) obj).booleanValue()) {
            ProgressDialog progressDialog = this.fragment.progressDialog;
            // Each dialog step checks for null, so with no dialog the true branch does nothing.
            if (progressDialog != null) {
                progressDialog.setMessage("Saving Goal");
            }
            Dialog cancelableDialog = this.fragment.progressDialog;
            if (cancelableDialog != null) {
                // A non-cancelable dialog cannot be closed with the back key while it is shown.
                cancelableDialog.setCancelable(false);
            }
            Dialog shownDialog = this.fragment.progressDialog;
            if (shownDialog != null) {
                shownDialog.show();
            }
        } else {
            Dialog currentDialog = this.fragment.progressDialog;
            // Dismissal happens only while the dialog is showing.
            if (currentDialog.isShowing()) {
                Dialog dismissedDialog = this.fragment.progressDialog;
                if (dismissedDialog != null) {
                    dismissedDialog.dismiss();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
