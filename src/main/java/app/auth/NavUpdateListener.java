/*
 * Parses the response string as JSON and overwrites the static ApiEndpoints.asOnDate on every
 * successful parse, so the last response handled wins.
 */
package app.auth;

import app.api.ApiEndpoints;
import app.api.AppUtils;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stores the NAV "as on" suffix shared through ApiEndpoints.asOnDate.
 */
public final class NavUpdateListener implements Response.Listener {

    @Override
    public final void onResponse(Object response) {

        String responseString = (String) response;

        try {

            // If the text is not valid JSON, this throws and the catch skips the assignment,
            // leaving the previous suffix in place.
            JSONObject json = new JSONObject(responseString);

            int status = json.optInt("status");

            String result = "";

            if (status == 0) {

                JSONObject resultObject =
                        json.optJSONObject("result");

                String navUpdatedUpTo =
                        resultObject.optString("navUpdatedUpTo");

                // Example: status 0 with navUpdatedUpTo = d stores "(as on " + formatUtcDate(d) +
                // ")"; any non-zero status stores the empty string.
                result = "(as on "
                        + AppUtils.formatUtcDate(navUpdatedUpTo)
                        + ")";
            }

            ApiEndpoints.asOnDate = result;

        } catch (JSONException ignored) {
        }
    }
}
