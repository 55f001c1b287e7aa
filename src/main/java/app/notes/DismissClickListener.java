/*
 * Closes the given AlertDialog when the attached view is tapped; both action-code branches do the
 * same dismiss, so the code only tells instances apart.
 */
package app.notes;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;


public final class DismissClickListener implements View.OnClickListener {
    public final int action;
    public final AlertDialog dialog;

    @Override
    public final void onClick(View view) {
        // Every action value, 0 or otherwise, ends in dismiss() on the stored dialog.
        switch (this.action) {
            case 0: {
                AlertDialog builder = this.dialog;
                Intrinsics.checkNotNullParameter(builder, "$builder");
                builder.dismiss();
                break;
            }
            default: {
                AlertDialog builder = this.dialog;
                Intrinsics.checkNotNullParameter(builder, "$builder");
                builder.dismiss();
                break;
            }
        }
    }

    public DismissClickListener(AlertDialog builder, int action) {
        this.action = action;
        this.dialog = builder;
    }
}
