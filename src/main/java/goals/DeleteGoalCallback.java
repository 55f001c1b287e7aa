/*
 * Kotlin one-argument callback that mirrors a goal-deletion flag on the owning fragment's
 * progressDialog. True sets the deleting message, makes the dialog non-cancelable and shows it;
 * false dismisses the dialog if it is currently showing.
 */
package goals;

import android.app.Dialog;
import android.app.ProgressDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DeleteGoalCallback extends Lambda implements Function1 {

    public final GoalDetailsFragment owner;

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast and unboxed directly, so anything other than a non-null Boolean
        // throws instead of choosing a branch.
        if (((Boolean) obj).booleanValue()) {
            ProgressDialog progressDialog = owner.progressDialog;
            if (progressDialog != null) {
                progressDialog.setMessage("Deleting Goal");
            }
            Dialog dialog = owner.progressDialog;
            if (dialog != null) {
                // Non-cancelable stops back presses and outside taps from closing the dialog while
                // deletion is under way.
                dialog.setCancelable(false);
            }
            Dialog dialog2 = owner.progressDialog;
            if (dialog2 != null) {
                dialog2.show();
            }
        } else {
            Dialog dialog3 = owner.progressDialog;
            if (dialog3.isShowing()) {
                Dialog dialog4 = owner.progressDialog;
                if (dialog4 != null) {
                    dialog4.dismiss();
                }
            }
        }
        return Unit.INSTANCE;
    }


    public DeleteGoalCallback(GoalDetailsFragment goalDetailsFragment) {
        // Arity 1 tells the Kotlin Lambda base class that this is a one-argument function.
        super(1);
        this.owner = goalDetailsFragment;
    }
}
