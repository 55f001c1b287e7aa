/*
 * Sends a JSON body by POST to the given URL, with headers built from the sign-up activity's
 * session. Replies go to the ResponseCallback3 listener, which is cast to a Volley listener, and
 * failures go to the ResponseCallbacks.
 */
package app.auth;

import com.android.volley.Request;
import java.util.Map;

import org.json.JSONObject;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import app.api.AppUtils;
import app.callbacks4.ResponseCallback3;
import app.callbacks4.ResponseCallbacks;
import lorvabex.activity.RegisterActivity;

/**
 * PAN lookup of the sign-up form (POST, method 1): the holder's name and KYC status for the PAN
 * typed.
 */
public final class PanDetailsRequest extends JsonObjectRequest {
    public final RegisterActivity activity;

    public PanDetailsRequest(String url, JSONObject body, RegisterActivity activity,
                             ResponseCallback3 listener, ResponseCallbacks errorListener) {
        super(Request.Method.POST, url, body, (Response.Listener) listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() {
        // activity.session is read each time Volley asks for headers, not when the request is
        // built.
        return AppUtils.buildBasicHeaders(activity.session);
    }
}
