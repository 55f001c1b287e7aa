/*
 * Sends a GET for the balance summary screen with headers built from the activity's session. Each
 * raw response goes to the auth handler, with that session and the host activity, before the body
 * is decoded as a string. Results go to the callback handler and errors to the switch change
 * listener.
 */
package app.callbacks5;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import app.api.AppUtils;
import app.api.UserSession;
import lorvabex.callback.CallbackHandler;

public final class ParamStringRequest extends StringRequest {
    public final BalanceSummaryActivity fragment;

    public ParamStringRequest(BalanceSummaryActivity fragment, String str, CallbackHandler callbackHandler, SwitchChangeListener switchChangeListener) {
        // The handler is cast to Response.Listener, which throws ClassCastException if it does not
        // implement that interface.
        super(Method.GET, str, (com.android.volley.Response.Listener) callbackHandler, switchChangeListener);
        this.fragment = fragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession session = fragment.session;
        return AppUtils.buildHeaders(session);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        BalanceSummaryActivity fragment2 = this.fragment;
        AppUtils.handleAuthResponse(fragment2.session, networkResponse, fragment2.hostActivity);
        return super.parseNetworkResponse(networkResponse);
    }
}
