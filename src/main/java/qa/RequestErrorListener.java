/*
 * Reports Volley failures for the host fragment through AppUtils.handleVolleyError, passing the
 * session, m0 and an empty message. Mode 0 only reports the error. Any other mode calls
 * hideProgress first, so that path's progress display is closed before the error is handled.
 */
package qa;

import app.api.AppUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class RequestErrorListener implements Response.ErrorListener {
    public final int mode;

    public final AccountFragment host;

    public RequestErrorListener(AccountFragment accountFragment, int mode) {
        this.mode = mode;
        this.host = accountFragment;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        AccountFragment accountFragment = this.host;
        switch (this.mode) {
            case 0: {
                int state = AccountFragment.sharedState;
                // Errors are reported only when isAdded() holds; otherwise they are dropped without
                // feedback.
                if (accountFragment.isAdded()) {
                    AppUtils.handleVolleyError(volleyError, accountFragment.session, accountFragment.m0, "");
                    return;
                }
                return;
            }
            default: {
                int state = AccountFragment.sharedState;
                // Same guard as mode 0: a fragment that is no longer added gets neither
                // hideProgress nor an error report, so its progress state is left untouched.
                if (accountFragment.isAdded()) {
                    accountFragment.hideProgress();
                    AppUtils.handleVolleyError(volleyError, accountFragment.session, accountFragment.m0, "");
                    return;
                }
                return;
            }
        }
    }
}
