package app.dashboard;

import android.view.View;

import androidx.appcompat.app.b_2;

/**
 * Click handler that only dismisses the dialog it was built with; it starts nothing and keeps no
 * other state.
 */
public final class DismissDialogListener implements View.OnClickListener {

    public final b_2 dialog;

    public DismissDialogListener(b_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
