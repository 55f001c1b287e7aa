/*
 * Copies the applicant name, application id and folio id from a JSON record into a new Bundle on
 * each click.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import org.json.JSONObject;

public final class ApplicantBundleClickListener implements View.OnClickListener {
    public final JSONObject data;

    public ApplicantBundleClickListener(JSONObject object) {
        this.data = object;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        // optString gives an empty string for a missing key, so absent fields are stored as empty
        // strings, never null.
        bundle.putString("applicant_name", this.data.optString("applicantName"));
        bundle.putString("appid", this.data.optString("appid"));
        bundle.putString("folioid", this.data.optString("folioid"));
    }
}
