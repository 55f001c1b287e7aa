/*
 * Handles a tap on an applicant by reading the name, id and folio id from the applicant's JSON
 * object into a new Bundle under fixed keys.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import org.json.JSONObject;

public final class ApplicantDetailsClickListener implements View.OnClickListener {
    public final JSONObject applicant;

    public ApplicantDetailsClickListener(JSONObject applicant) {
        this.applicant = applicant;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        // Absent keys become empty strings through optString.
        bundle.putString("applicant_name", this.applicant.optString("applicantName"));
        bundle.putString("appid", this.applicant.optString("appid"));
        bundle.putString("folioid", this.applicant.optString("folioid"));
    }
}
