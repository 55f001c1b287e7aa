package app.ui;

import android.os.Bundle;
import android.view.View;

import org.json.JSONObject;

/**
 * Builds a Bundle on each click from the stored JSON record's applicantName, appid and folioid
 * values.
 */
public final class FolioBundleClickListener implements View.OnClickListener {
    public final JSONObject data;

    public FolioBundleClickListener(JSONObject object) {
        this.data = object;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        // A key missing from the record is stored as an empty string, because optString returns ""
        // rather than null.
        bundle.putString("applicant_name", this.data.optString("applicantName"));
        bundle.putString("appid", this.data.optString("appid"));
        bundle.putString("folioid", this.data.optString("folioid"));
    }
}
