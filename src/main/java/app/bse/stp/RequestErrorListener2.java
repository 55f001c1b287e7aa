/*
 * Error listener for dividend-option requests. It clears the fragment's loading state, then passes
 * the error and session to handleVolleyError.
 */
package app.bse.stp;

import app.api.AppUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class RequestErrorListener2 implements Response.ErrorListener {
    public final DividendOptionFragment fragment;

    public RequestErrorListener2(DividendOptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // Cleared before the isAdded check, so the loading state resets even after detach.
        fragment.setLoading(false);

        if (!fragment.isAdded()) return;

        AppUtils.handleVolleyError(volleyError, fragment.userSession,
                fragment.hostActivity, "");
    }
}
