/*
 * Error listener used by HoldingsRequest. While the fragment is attached, it forwards the error to
 * the common handler with the fragment's session and context. It does not touch any progress
 * indicator.
 */
package app.portfolio;

import app.api.AppUtils;

public final class HoldingsErrorListener implements com.android.volley.Response.ErrorListener {
    public final BaseFragment2 fragment;

    public HoldingsErrorListener(BaseFragment2 baseFragment2) {
        this.fragment = baseFragment2;
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError volleyError) {
        if (this.fragment.isAdded()) {
            BaseFragment2 baseFragment2 = this.fragment;
            AppUtils.handleVolleyError(volleyError, baseFragment2.userSession, baseFragment2.context, "");
        }
    }
}
