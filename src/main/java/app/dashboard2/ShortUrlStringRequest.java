/*
 * A Volley GET request with a plain-string reply, tied to a BrokerDashboardFragment.
 * NavigationItemListener uses it to fetch the shortened referral link. The fragment's session
 * supplies the headers and is passed, with the host activity, to AppUtils.handleAuthResponse
 * before the body is decoded as a string.
 */
package app.dashboard2;

import com.android.volley.Request;
import android.app.Activity;

import app.api.AppUtils;
import app.api.UserSession;
import app.callbacks3.CallbackDispatcher;
import app.callbacks4.ResponseCallbacks;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ShortUrlStringRequest extends com.android.volley.toolbox.StringRequest {
    public final BrokerDashboardFragment fragment;

    @Override
    public final Map<String, String> getHeaders() {
        // The session and the host activity must both be set when Volley asks for headers, or
        // checkNotNull throws.
        UserSession userSession = this.fragment.session;
        Intrinsics.checkNotNull(userSession);
        Activity activity = this.fragment.hostActivity;
        Intrinsics.checkNotNull(activity);
        return AppUtils.buildHeaders(userSession);
    }

    @Override
    public final com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse networkResponse) {
        UserSession userSession = this.fragment.session;
        Intrinsics.checkNotNull(userSession);
        Activity activity = this.fragment.hostActivity;
        Intrinsics.checkNotNull(activity);
        AppUtils.handleAuthResponse(userSession, networkResponse, activity);
        return super.parseNetworkResponse(networkResponse);
    }

    public ShortUrlStringRequest(String str, BrokerDashboardFragment brokerDashboardFragment, ResponseCallbacks responseCallbacks, CallbackDispatcher callbackDispatcher) {
        // The cast makes ResponseCallbacks the success listener, and callbackDispatcher receives
        // network and parse errors.
        super(Request.Method.GET, str, (com.android.volley.Response.Listener) responseCallbacks, callbackDispatcher);
        this.fragment = brokerDashboardFragment;
    }
}
