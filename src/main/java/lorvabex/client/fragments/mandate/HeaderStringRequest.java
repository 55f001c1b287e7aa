/*
 * A Volley GET request whose reply body comes back as a string, tied to the upload-mandate
 * activity for its user session. Each send adds headers that AppUtils builds from the activity's
 * session. Each reply passes through AppUtils.handleAuthResponse before the string is parsed, so
 * the session must be non-null whenever the request runs, or checkNotNull throws.
 */
package lorvabex.client.fragments.mandate;

import android.content.Context;

import app.api.AppUtils;
import app.api.UserSession;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import lorvabex.callback.ApiCallbackHandler;

import app.callbacks4.ResponseCallbacks;

public final class HeaderStringRequest
        extends StringRequest {

    public final NseUploadMandateActivity activity;

    @Override
    public final Map<String, String> getHeaders() {
        UserSession session = activity.userSession;
        Intrinsics.checkNotNull(session);
        activity.getApplicationContext();
        return AppUtils.buildHeaders(session);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse response) {
        UserSession session = activity.userSession;
        Intrinsics.checkNotNull(session);
        Context applicationContext = activity.getApplicationContext();
        // Runs on every reply, before the body is turned into a string.
        AppUtils.handleAuthResponse(session, response, applicationContext);
        return super.parseNetworkResponse(response);
    }

    public HeaderStringRequest(Ref.ObjectRef<String> url, NseUploadMandateActivity activity, ApiCallbackHandler apiCallbackHandler, ResponseCallbacks callbackHandler) {
        // The URL is read from the holder once, here, so assigning url.element later does not
        // change this request.
        super(Request.Method.GET, url.element, (com.android.volley.Response.Listener) apiCallbackHandler, callbackHandler);
        this.activity = activity;
    }
}
