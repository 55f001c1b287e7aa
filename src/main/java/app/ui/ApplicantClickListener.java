/*
 * Handles a tap on an applicant row by copying the applicant's name and id into a Bundle and
 * navigating the host's router to destination 18.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import org.json.JSONObject;

public final class ApplicantClickListener implements View.OnClickListener {
    public final ActivityHost detailsHost;
    public final JSONObject applicant;

    public ApplicantClickListener(ActivityHost detailsHost, JSONObject applicant) {
        this.detailsHost = detailsHost;
        this.applicant = applicant;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        // A missing JSON key gives an empty string, so both entries are always present.
        bundle.putString("applicant_name", this.applicant.optString("applicantName"));
        bundle.putString("appid", this.applicant.optString("appid"));
        this.detailsHost.router.navigate(18, bundle);
    }
}
