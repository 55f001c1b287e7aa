/*
 * A click listener that dismisses the AlertDialog it was built with. All three mode branches do
 * the same thing, so mode does not change the outcome. ToolbarClickListener passes mode 1 for the
 * close button of its unsaved-changes dialog.
 */
package app.notes2;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements View.OnClickListener {
    /**
     * Any int is accepted. Values other than 0 and 1 fall to the default branch, which also just
     * dismisses.
     */
    public final int mode;
    public final AlertDialog dialog;

    public DismissClickListener(AlertDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        AlertDialog builder;

        switch (mode) {

            case 0:
                builder = dialog;
                int noSelection = CreateNoteFragment.NO_SELECTION;
                // Throws on a null dialog before dismiss is reached. The same check guards every
                // branch.
                Intrinsics.checkNotNullParameter(builder, "$builder");


                builder.dismiss();

                return;

            case 1:
                builder = dialog;
                noSelection = CreateNoteFragment.NO_SELECTION;
                Intrinsics.checkNotNullParameter(builder, "$builder");


                builder.dismiss();

                return;

            default:
                builder = dialog;
                Intrinsics.checkNotNullParameter(builder, "$builder");


                builder.dismiss();
        }
    }
}
