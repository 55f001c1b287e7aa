/*
 * Sends a JSON body by POST for the dividend option screen, tied to its DividendOptionFragment.
 * Headers are built by buildHeaders from the fragment's user session, and each raw reply goes to
 * handleAuthResponse before Volley parses it as JSON. OrderSuccessListener takes results and
 * RequestErrorListener2 takes failures.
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

public final class AccountJsonRequest extends JsonObjectRequest {
    public final DividendOptionFragment fragment;

    public AccountJsonRequest(DividendOptionFragment fragment, String url, JSONObject requestBody,
                              OrderSuccessListener listener, RequestErrorListener2 errorListener) {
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
        // Runs ahead of parsing so handleAuthResponse sees the reply whatever its body holds.
        AppUtils.handleAuthResponse(userSession, networkResponse, activity);
        return super.parseNetworkResponse(networkResponse);
    }
}
