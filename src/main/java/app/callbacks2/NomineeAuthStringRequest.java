/*
 * Builds a Volley GET request that returns the body as a string. Its headers come from the nominee
 * activity's session, and each raw response goes through AppUtils.handleAuthResponse before
 * StringRequest decodes it.
 */
package app.callbacks2;

import android.annotation.SuppressLint;
import android.content.Context;

import app.api.AppUtils;
import app.api.UserSession;
import app.callbacks4.ResponseCallback;
import app.callbacks4.ResponseHandler;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import lorvabex.client.activity.NomineeAuthBseActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.Map;

@SuppressLint({"SuspiciousIndentation"})
public final class NomineeAuthStringRequest extends StringRequest {
    public final NomineeAuthBseActivity activity;

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.activity.appSession;
        // Throws NullPointerException when appSession is still null, so the request may only be
        // queued once the activity holds a session.
        Intrinsics.checkNotNull(userSession);
        return AppUtils.buildHeaders(userSession);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession userSession = this.activity.appSession;
        Intrinsics.checkNotNull(userSession);
        Context applicationContext = this.activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // Runs before decoding, so auth handling happens even when the caller then ignores the
        // string.
        AppUtils.handleAuthResponse(userSession, networkResponse, applicationContext);
        return super.parseNetworkResponse(networkResponse);
    }

    public NomineeAuthStringRequest(Ref.ObjectRef url, NomineeAuthBseActivity activity, ResponseCallback listener, ResponseHandler errorListener) {
        // Method 0 is Volley's GET, so no body is sent. The URL is taken from the ref now, and
        // later changes to the ref are ignored.
        super(0, (String) url.element, (com.android.volley.Response.Listener) listener, errorListener);
        this.activity = activity;
    }
}
