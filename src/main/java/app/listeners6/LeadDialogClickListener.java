/*
 * Handles the button of the lead dialog shown during NSE onboarding. The dialog is always
 * dismissed first. On the isLead path the user goes to the broker or client home in a cleared
 * task, carrying the NSE id as the nseid extra whenever a bundle is built, and the activity
 * finishes. On the other path the NSE id, domain, result JSON, origin and app id are written into
 * the activity's stepBundle and the flow moves to step 4.
 */
package app.listeners6;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.api.UserSession;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;
import lorvabex.client.activity.ClientActivity;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class LeadDialogClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final BrokerNseOnBoardingActivity activity;
    public final JSONObject jsonObject;
    public final String nseID;
    /**
     * Set at declaration. onClick compares it to choose between home navigation and step 4.
     */
    public final String type = "isLead";

    public LeadDialogClickListener(AlertDialog alertDialog, BrokerNseOnBoardingActivity brokerNseOnBoardingActivity, String str, JSONObject jSONObject) {
        this.dialog = alertDialog;
        this.activity = brokerNseOnBoardingActivity;
        this.nseID = str;
        this.jsonObject = jSONObject;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        if (Intrinsics.areEqual(this.type, "isLead")) {
            Intent intent;
            Bundle bundle = null;
            UserSession session = this.activity.session;
            Intrinsics.checkNotNull(session);
            // isFromBroker is checked first, so a flow started from the broker side returns to the
            // broker home with the nseid extra, whatever the session's user type.
            if (this.activity.isFromBroker) {
                session.setClientObject("");
                intent = new Intent(this.activity, BrokerActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                bundle = new Bundle();
            } else if (session.getUserType().equals("broker") && session.getClientObject().equals("")) {
                // a broker without a selected client goes back to the broker home without extras
                session.setClientObject("");
                intent = new Intent(this.activity, BrokerActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
            } else {
                // All remaining users reach the client home, also with the nseid extra.
                intent = new Intent(this.activity, ClientActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                bundle = new Bundle();
            }
            // bundle stays null only on the broker-without-client path, so only that path starts
            // without the nseid extra.
            if (bundle != null) {
                bundle.putString("nseid", this.nseID);
                intent.putExtras(bundle);
            }
            this.activity.startActivity(intent);
            this.activity.finish();
        } else {
            // stepBundle is shared with the activity, so these keys overwrite any earlier values
            // stored under the same names.
            this.activity.stepBundle.putString("domain_name", this.activity.domainName);
            this.activity.stepBundle.putString("result", this.jsonObject.toString());
            this.activity.stepBundle.putString("cameFrom", this.activity.cameFrom);
            this.activity.stepBundle.putString("iinid", this.nseID);
            Bundle bundle = this.activity.stepBundle;
            JSONObject mJSONObject = this.activity.mJSONObject;
            // The activity must have set mJSONObject before this path runs; otherwise the call
            // throws and the step does not change.
            if (mJSONObject == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                mJSONObject = null;
            }
            bundle.putString("appid", mJSONObject.optString("appid"));
            // currentStep is updated before loadStep, so the activity's recorded step matches the
            // step being shown.
            this.activity.currentStep = 4;
            this.activity.loadStep(4, this.activity.stepBundle);
        }
    }
}
