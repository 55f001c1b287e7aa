/*
 * Parses a scheme-detail response. When status is 0, it stores the result as the owner's
 * transactionJson and checks whether the owner's transactionType appears in
 * allowedInvestmentTypes. If it does, the scheme name is shown and the frequency, date,
 * month/year, end-month and end-year spinners are set up in that order. Otherwise the selected
 * scheme is cleared and an error alert is shown.
 */
package app.sip;

import com.selvevik.mobile.app.R;

import org.json.JSONObject;

import app.progress.AlertDialogBuilder;

import com.android.volley.Response;

public final class PurchaseResponseListener implements Response.Listener {
    public final AdditionalSipFragment owner;

    public PurchaseResponseListener(AdditionalSipFragment additionalSipFragment) {
        this.owner = additionalSipFragment;
    }

    @Override // k3.Response.Listener
    public void onResponse(Object obj) {
        String response = (String) obj;
        try {
            JSONObject json = new JSONObject(response);
            if (json.optInt("status") == 0) {
                this.owner.transactionJson = json.optJSONObject("result");
                // This is a substring test on the array's JSON text, so the type matches any
                // listed value that contains it.
                if (this.owner.transactionJson.getJSONArray("allowedInvestmentTypes").toString().contains(this.owner.transactionType)) {
                    this.owner.schemeNameView.setText(this.owner.selectedScheme.optString("name"));
                    this.owner.setupFrequencySpinner();
                    this.owner.setupDateSpinners();
                    this.owner.setupMonthYearSpinners();
                    this.owner.setupEndMonthSpinner();
                    this.owner.setupEndYearSpinner();
                } else {
                    this.owner.selectedScheme = null;
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(new AlertDismissListener());
                    AdditionalSipFragment additionalSipFragment = this.owner;
                    alertDialogBuilder.show(additionalSipFragment.activity, additionalSipFragment.getString(R.string.alert_dialog_error_txt), this.owner.getString(R.string.alert_dialog_message_purchase_not_allowed), this.owner.getString(R.string.alert_dialog_btn_txt), "", true, false);
                }
            } else {
                json.optInt("status");
            }
        } catch (Exception e) {
        }
    }
}
