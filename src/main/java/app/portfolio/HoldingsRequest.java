/*
 * GET request for the holdings list of a BaseFragment2 screen. Headers are built from the
 * fragment's session on each send. Every network response first goes to the shared auth-response
 * handler, with the session and context, before the normal string parsing.
 */
package app.portfolio;

import java.util.Map;

import app.api.AppUtils;

public final class HoldingsRequest extends com.android.volley.toolbox.StringRequest {
    public final BaseFragment2 fragment;

    @Override
    public final com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse networkResponse) {
        BaseFragment2 baseFragment2 = this.fragment;
        // This runs on Volley's network thread before the body is decoded. The parent parse then
        // turns the bytes into a string using the charset from the response headers.
        AppUtils.handleAuthResponse(baseFragment2.userSession, networkResponse, baseFragment2.context);
        return super.parseNetworkResponse(networkResponse);
    }

    public HoldingsRequest(BaseFragment2 baseFragment2, String str, HoldingsResponseListener holdingsResponseListener, HoldingsErrorListener holdingsErrorListener) {
        super(0, str, holdingsResponseListener, holdingsErrorListener);
        this.fragment = baseFragment2;
    }

    @Override
    public final Map<String, String> getHeaders() {
        return AppUtils.buildHeaders(this.fragment.userSession);
    }
}
