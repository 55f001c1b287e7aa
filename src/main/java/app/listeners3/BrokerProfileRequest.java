/*
 * A Volley GET request that returns the response body as a string. It takes its headers from the
 * profile activity's session, and it passes every raw response to the session's auth handling
 * before the normal string parsing. The session is read from the activity at send time and again
 * at parse time, so it must be set before the request is queued. The URL comes out of a Kotlin
 * ObjectRef holder.
 */
package app.listeners3;

import android.content.Context;

import app.api.AppUtils;
import app.api.UserSession;
import app.callbacks3.ErrorListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import lorvabex.broker.bseOnboarding.BrokerBse_ProfileBrokerActivity;

import java.util.Map;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import com.android.volley.toolbox.StringRequest;

public final class BrokerProfileRequest extends StringRequest {

    public final BrokerBse_ProfileBrokerActivity activity;

    public BrokerProfileRequest(
            ObjectRef url,
            BrokerBse_ProfileBrokerActivity activity,
            BseProfileResponseListener listener,
            ErrorListener errorListener
    ) {
        // Method 0 is Volley's GET. The url.element value must hold a String, or this cast throws
        // ClassCastException.
        super(0, (String) url.element, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() {

        UserSession session = this.activity.session;
        // If the activity's session is null when Volley asks for headers, this throws a
        // NullPointerException and the request never goes out.
        Intrinsics.checkNotNull(session);

        return AppUtils.buildHeaders(session);
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {

        UserSession session = this.activity.session;
        Intrinsics.checkNotNull(session);

        Context ctx = this.activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(ctx, "getApplicationContext(...)");

        // The auth handling sees the raw response first, on Volley's network thread, before the
        // body is decoded.
        AppUtils.handleAuthResponse(session, response, ctx);

        // StringRequest decodes the body using the charset named in the response headers.
        return super.parseNetworkResponse(response);
    }
}
