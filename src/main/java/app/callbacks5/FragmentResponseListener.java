/*
 * Serves as both the success and the error listener for a request on the balance screen. A
 * successful response is parsed as JSON to show or hide the "as on" date label in the toolbar. An
 * error is forwarded to the shared Volley error handler with the fragment's session and host
 * activity. Text that is not valid JSON is ignored, leaving the label as it was.
 */
package app.callbacks5;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.AppUtils;
import app.api.UserSession;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentResponseListener implements Response.ErrorListener, Response.Listener {
    public final BalanceFragment fragment;

    public FragmentResponseListener(BalanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Object obj) {
        BalanceFragment fragment = this.fragment;
        String str = (String) obj;
        try {
            JSONObject jSONObject = new JSONObject(str);
            // A missing status counts as success, and a missing result hides the date.
            if (jSONObject.optInt("status") == 0 && jSONObject.optJSONObject("result") != null) {
                JSONObject optJSONObject = jSONObject.optJSONObject("result");
                fragment.binding.toolbarLayout.lastUpdatedText.setVisibility(View.VISIBLE);
                TextView lastUpdatedText = fragment.binding.toolbarLayout.lastUpdatedText;
                String navUpdatedUpTo = optJSONObject.optString("navUpdatedUpTo");
                // The date text passes through formatUtcDate and is wrapped as "(as on <formatted
                // date>)". A missing navUpdatedUpTo reaches formatUtcDate as an empty string,
                // because optString returns "" for absent keys.
                lastUpdatedText.setText("(as on " + AppUtils.formatUtcDate(navUpdatedUpTo) + ")");
            } else {
                fragment.binding.toolbarLayout.lastUpdatedText.setVisibility(View.GONE);
            }
        } catch (JSONException unused) {
        }
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        BalanceFragment fragment2 = this.fragment;
        // Errors are handled only when isAdded() returns true.
        if (fragment2.isAdded()) {
            // checkNotNull on the error, the session and the activity throws if any of them is
            // null, so the session and host activity must still be set while the fragment is
            // added.
            Intrinsics.checkNotNull(volleyError);
            UserSession userSession = fragment2.session;
            Intrinsics.checkNotNull(userSession);
            Activity activity = fragment2.hostActivity;
            Intrinsics.checkNotNull(activity);
            AppUtils.handleVolleyError(volleyError, userSession, activity, "");
        }
    }
}
