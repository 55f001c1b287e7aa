/*
 * Show listener that, once the dialog is on screen, asks the onboarding activity to reveal the
 * given view, after checking that the activity, the dialog and the view are all non-null.
 */
package app.onboarding;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import lorvabex.common.onboarding.OnBoardingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DialogShowListener2 implements DialogInterface.OnShowListener {


    public final OnBoardingActivity activity;
    public final View view;
    public final Dialog dialog;

    public DialogShowListener2(OnBoardingActivity activity, View view, Dialog dialog) {
        this.activity = activity;
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        OnBoardingActivity onBoardingActivity = activity;
        View shownView = view;
        Dialog shownDialog = dialog;

        int defaultStep = OnBoardingActivity.DEFAULT_STEP;
        // Each check throws at show time if its value is null. So revealDialog is reached only
        // when all three are present.
        Intrinsics.checkNotNullParameter(onBoardingActivity, "this$0");
        Intrinsics.checkNotNullParameter(shownDialog, "$dialog");
        Intrinsics.checkNotNull(shownView);
        onBoardingActivity.revealDialog(shownView);
    }
}
