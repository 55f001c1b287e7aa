/*
 * Dismisses the bottom sheet it was built with when the view is clicked; action only decides
 * whether the dialog is null-checked first.
 */
package app.listeners5;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import lorvabex.common.checkkyc.CommonCheckKycActivity;

/**
 * Dismisses a bottom sheet; {@code action} selects the screen the listener was created for.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final BottomSheetDialog bottomSheetDialog;
    public final int action;

    @Override  // android.view.View$OnClickListener
    public final void onClick(View v) {
        // Action 0 skips the dismiss when the dialog is null. Any other action value calls dismiss
        // directly, so a null dialog there throws NullPointerException.
        switch (this.action) {
            case 0:
                final BottomSheetDialog bottomSheetDialog = this.bottomSheetDialog;

                if (bottomSheetDialog != null) {
                    bottomSheetDialog.dismiss();

                    break;
                }

                break;
            default:
                final BottomSheetDialog mDialog = this.bottomSheetDialog;
                int i2 = CommonCheckKycActivity.DEFAULT_CODE;
                mDialog.dismiss();
        }

    }

    /**
     * The dialog may be null only when action is 0.
     */
    public DismissClickListener(final BottomSheetDialog bottomSheetDialog, final int action) {
        this.action = action;
        this.bottomSheetDialog = bottomSheetDialog;
    }
}
