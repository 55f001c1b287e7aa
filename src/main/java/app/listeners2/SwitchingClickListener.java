package app.listeners2;

import android.content.Intent;
import android.view.View;

import lorvabex.common.onboarding.DocSuccessActivity;
import lorvabex.common.onboarding.SelectOnBoardingUserActivity;
import lorvabex.common.onboarding.cheque.ChequeUploadActivity;
import lorvabex.common.onboarding.cheque.PreChequeActivity;

/**
 * Click listener of several screens, by kind (the screen is the target):
 * 2: the documents' success screen closes; 3: the choose-whom-to-onboard screen goes back;
 * 4: the cheque instructions open the cheque upload with the extras the instructions received.
 * Kinds of the other screens are added with those screens.
 */
public final class SwitchingClickListener implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public SwitchingClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 2: {
                ((DocSuccessActivity) this.target).finish();
                return;
            }
            case 3: {
                ((SelectOnBoardingUserActivity) this.target).onBackPressed();
                return;
            }
            case 4: {
                PreChequeActivity activity = (PreChequeActivity) this.target;
                Intent intent = new Intent(activity, ChequeUploadActivity.class);
                if (activity.getIntent().getExtras() != null) {
                    intent.putExtras(activity.getIntent().getExtras());
                }
                intent.putExtra("domain_name", activity.domainName);
                intent.putExtra("iinid", activity.iinId);
                // The upload's result (extra "DOCS") goes back through this screen to the list.
                intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            default:
                return;
        }
    }
}
