/*
 * POST request carrying a JSON body for ProfileFragment; replies go to ProfileSaveListener and
 * failures to RequestErrorListener. Each call sends the session headers, and each response passes
 * through the session's auth handling before JSON parsing.
 */
package app.investor;

import java.util.Map;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

import app.api.AppUtils;

public final class ProfileJsonRequest extends JsonObjectRequest {
    public final ProfileFragment fragment;

    public ProfileJsonRequest(final ProfileFragment fragment,
                       final String url,
                       final JSONObject jsonObject,
                       final ProfileSaveListener listener,
                       final RequestErrorListener errorListener) {
        // Method 1 is Volley's POST.
        super(1, url, jsonObject, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public Response<JSONObject> parseNetworkResponse(final NetworkResponse response) {
        // Runs ahead of the JSON parse, so auth handling sees the response even when the body is
        // not valid JSON.
        AppUtils.handleAuthResponse(fragment.session, response, fragment.hostActivity);
        return super.parseNetworkResponse(response);
    }

    @Override
    public Map<String, String> getHeaders() {
        return AppUtils.buildHeaders(fragment.session);
    }
}
