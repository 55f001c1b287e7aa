/*
 * Handles a dialog button click, with the action picked by the buttonType passed to the
 * constructor. Type 1 dismisses the dialog. Any value other than 0 or 1 cancels it. Type 0 leaves
 * the dialog open.
 */
package app.listeners3;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;
import lorvabex.client.fragments.mandate.NseUploadMandateActivity;

public final class DialogButtonListener implements DialogInterface.OnClickListener {

    public final int buttonType;

    public DialogButtonListener(int buttonType) {
        this.buttonType = buttonType;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        switch (this.buttonType) {

            case 0: {
                int stability = BrokerBseOnBoardingActivity.defaultStep;
                break;
            }

            case 1: {
                // The null check throws a NullPointerException only in this branch. The default
                // branch calls cancel without checking.
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                break;
            }

            default: {
                int stability = NseUploadMandateActivity.STABILITY;
                // Unlike dismiss, cancel also fires the dialog's OnCancelListener before it
                // closes.
                dialog.cancel();
                break;
            }
        }
    }
}
