/*
 * Handles the response that carries the last update date for the client home screen: it shows the
 * "as on" label when status is 0 and hides it otherwise.
 */
package app.callbacks5;

import android.view.View;
import android.widget.TextView;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.ApiEndpoints;
import app.api.AppUtils;

public final class NavUpdateListener implements Response.Listener {
    public final ClientHomeFragment fragment;

    public NavUpdateListener(ClientHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Object obj) {
        String str = (String) obj;
        // Any JSONException from parsing is swallowed, leaving the label and the global value as
        // they were.
        try {
            JSONObject jSONObject = new JSONObject(str);
            // optInt returns 0 when status is absent, so a reply without a status takes the
            // success branch.
            if (jSONObject.optInt("status") == 0) {
                JSONObject optJSONObject = jSONObject.optJSONObject("result");
                this.fragment.lastUpdatedText.setVisibility(View.VISIBLE);
                // The label is also kept globally for other screens
                String asOnLabel = ApiEndpoints.asOnDate = "(as on " + AppUtils.formatUtcDate(optJSONObject.optString("navUpdatedUpTo")) + ")";
                TextView textView = this.fragment.lastUpdatedText;
                textView.setText(asOnLabel);
                return;
            }
            this.fragment.lastUpdatedText.setVisibility(View.GONE);
            return;
        } catch (JSONException unused) {
        }
    }
}
