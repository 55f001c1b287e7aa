/*
 * Runs when a dialog first appears and hands a view captured at construction to the onboarding
 * activity's revealDialog. The activity, view and dialog are stored when the listener is built and
 * are only read when onShow fires. None of them may be null at that point. The DialogInterface
 * argument is not consulted.
 */
package app.listeners3;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;

public final class DialogShowListener implements DialogInterface.OnShowListener {

    public final BrokerBseOnBoardingActivity activity;
    public final View view;
    public final Dialog dialog;

    public DialogShowListener(BrokerBseOnBoardingActivity activity,
                              View view,
                              Dialog dialog) {
        this.activity = activity;
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {

        BrokerBseOnBoardingActivity activity = this.activity;
        View view = this.view;
        Dialog dialog = this.dialog;

        int defaultStep = BrokerBseOnBoardingActivity.defaultStep;
        // These checks throw a NullPointerException that names the captured value if the activity
        // or dialog was null when the listener was built.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");

        // The view must be non-null by the time the dialog shows, or the call to revealDialog is
        // never reached.
        Intrinsics.checkNotNull(view);
        activity.revealDialog(view);
    }
}
