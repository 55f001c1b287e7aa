/*
 * Waits until the dialog is showing, then passes the stored view to the activity's revealDialog,
 * so the reveal starts only once the dialog is on screen.
 */
package app.onboarding;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import lorvabex.common.onboarding.OnBoardingActivity;

import java.util.Objects;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final OnBoardingActivity activity;
    public final View view;
    public final Dialog dialog;

    public DialogShowListener(OnBoardingActivity activity, View view, Dialog dialog) {
        this.activity = activity;
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // A null view fails here rather than inside revealDialog.
        Objects.requireNonNull(view);
        activity.revealDialog(view);
    }
}
