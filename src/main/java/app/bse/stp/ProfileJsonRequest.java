/*
 * Sends a JSON body by POST for a dividend-option action that shows a progress dialog. Headers
 * come from buildHeaders with the fragment's user session, and each raw reply goes to
 * handleAuthResponse before JSON parsing. DialogSuccessListener takes the result and
 * DismissingErrorListener2 takes the failure; both close the dialog.
 */
package app.bse.stp;

import android.app.Activity;

import java.util.Map;

import org.json.JSONObject;

import app.api.AppUtils;
import app.api.UserSession;

import com.android.volley.toolbox.JsonObjectRequest;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

public final class ProfileJsonRequest extends JsonObjectRequest {
    public final DividendOptionFragment fragment;

    public ProfileJsonRequest(DividendOptionFragment fragment, String url, JSONObject requestBody,
                              DialogSuccessListener listener, DismissingErrorListener2 errorListener) {
        // Method 1 is Volley's POST.
        super(1, url, requestBody, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public Map<String, String> getHeaders() {
        UserSession userSession = fragment.userSession;
        return AppUtils.buildHeaders(userSession);
    }

    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession userSession = fragment.userSession;
        Activity activity = fragment.hostActivity;
        AppUtils.handleAuthResponse(userSession, networkResponse, activity);
        return super.parseNetworkResponse(networkResponse);
    }
}
