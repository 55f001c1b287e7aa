/*
 * A Volley GET request that returns the body as a string. Its headers come from the profile
 * activity's session, and each raw response goes through the session's auth handling before string
 * parsing. It differs from the ErrorListener-based variant only in taking the ResponseCallback3
 * and ResponseCallbacks types. Because the activity session is read on each call, it must be
 * non-null both when the request is sent and when its response is parsed.
 */
package app.listeners3;

import android.content.Context;

import app.api.AppUtils;
import app.api.UserSession;
import app.callbacks4.ResponseCallback3;
import app.callbacks4.ResponseCallbacks;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import lorvabex.broker.bseOnboarding.BrokerBse_ProfileBrokerActivity;

import java.util.Map;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import com.android.volley.toolbox.StringRequest;

public final class BrokerProfileStringRequest extends StringRequest {

    public final BrokerBse_ProfileBrokerActivity activity;

    public BrokerProfileStringRequest(
            ObjectRef url,
            BrokerBse_ProfileBrokerActivity activity,
            ResponseCallback3 listener,
            ResponseCallbacks errorListener
    ) {
        // The listener is cast to Volley's raw Response.Listener, so ResponseCallback3 must
        // implement that interface at runtime. Otherwise construction fails with
        // ClassCastException.
        super(0, (String) url.element, (com.android.volley.Response.Listener) listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() {

        UserSession session = this.activity.session;
        Intrinsics.checkNotNull(session);

        return AppUtils.buildHeaders(session);
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {

        UserSession session = this.activity.session;
        // A null session here throws a NullPointerException on Volley's network thread instead of
        // returning a response.
        Intrinsics.checkNotNull(session);

        Context ctx = this.activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(ctx, "getApplicationContext(...)");

        AppUtils.handleAuthResponse(session, response, ctx);

        return super.parseNetworkResponse(response);
    }
}
