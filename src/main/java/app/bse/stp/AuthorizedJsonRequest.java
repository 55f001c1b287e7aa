package app.bse.stp;

import android.app.Activity;

import java.util.Map;

import org.json.JSONObject;

import app.api.AppUtils;
import app.api.UserSession;

import kotlin.jvm.internal.Intrinsics;

import com.android.volley.toolbox.JsonObjectRequest;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

/**
 * POST request for the SWP screen that attaches session headers and lets the session helper
 * inspect every reply.
 */
public final class AuthorizedJsonRequest extends JsonObjectRequest {
    public final SwpFragment2 fragment;

    public AuthorizedJsonRequest(String url, JSONObject requestBody, SwpFragment2 swpFragment, OrderPlacedResponseListener orderPlacedResponseListener, ResultCallback resultCallback) {
        super(1, url, requestBody, orderPlacedResponseListener, resultCallback);
        this.fragment = swpFragment;
    }

    @Override
    public Map<String, String> getHeaders() {
        UserSession userSession = this.fragment.userProfile;
        // Both the session and the host activity must be set when headers are built, or this
        // throws.
        Intrinsics.checkNotNull(userSession);
        Activity activity = this.fragment.hostActivity;
        Intrinsics.checkNotNull(activity);
        return AppUtils.buildHeaders(userSession);
    }

    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession userSession = this.fragment.userProfile;
        Intrinsics.checkNotNull(userSession);
        Activity activity = this.fragment.hostActivity;
        Intrinsics.checkNotNull(activity);
        // The reply is checked for session state before normal JSON parsing.
        AppUtils.handleAuthResponse(userSession, networkResponse, activity);
        return super.parseNetworkResponse(networkResponse);
    }
}
