/*
 * Volley POST request with a JSON body, used by the activity's cheque upload. The headers come
 * from AppUtils.buildHeaders applied to the activity's UserSession. Each parsed response first
 * goes through AppUtils.handleAuthResponse and then through the default JSON parsing. The activity
 * must have its userSession set before the request runs.
 */
package lorvabex.client.bank;

import app.api.AppUtils;
import app.api.UserSession;

import app.bank.BankListResponseListener;

import app.callbacks4.ResponseCallback;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;

import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

public final class BankListRequest extends JsonObjectRequest {
    private final BankListNseActivity activity;

    @Override
    public final Map<String, String> getHeaders() {
        // Get the user session
        UserSession userSession = activity.userSession;
        Intrinsics.checkNotNull(userSession);
        // Headers are rebuilt from the session on each call, so they reflect its current state.
        return AppUtils.buildHeaders(userSession);
    }

    @Override
    public final Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        // Get the user session
        UserSession userSession = activity.userSession;
        Intrinsics.checkNotNull(userSession);
        // Handle the authentication response
        AppUtils.handleAuthResponse(userSession, response, activity);
        // The auth hook runs before Volley's own parsing, on every response that reaches parsing.
        return super.parseNetworkResponse(response);
    }

    public BankListRequest(String url, JSONObject personalJson, BankListNseActivity activity, ResponseCallback responseCallback, BankListResponseListener responseListener) {
        // 1 is the POST method
        super(Request.Method.POST, url, personalJson, (com.android.volley.Response.Listener) responseCallback, responseListener);
        this.activity = activity;
    }
}
