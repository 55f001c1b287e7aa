package app.portfolio;

import com.selvevik.mobile.app.R;

/**
 * Both getCurrentTimeout() and getCurrentRetryCount() return 50000. retry() shows the dialog only when the response status code equals 401, and any exception
 * raised while doing so is swallowed.
 */
public final class SessionRetryPolicy2 implements com.android.volley.RetryPolicy {
    public final EmptyFolioFragment owner;

    public SessionRetryPolicy2(EmptyFolioFragment emptyFolioFragment) {
        this.owner = emptyFolioFragment;
    }

    @Override
    public int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public void retry(com.android.volley.VolleyError volleyError) throws com.android.volley.VolleyError {
        try {
            if (volleyError.networkResponse.statusCode == 401) {
                EmptyFolioFragment emptyFolioFragment = this.owner;
                emptyFolioFragment.application.showAlertDialog(emptyFolioFragment.ownerActivity, emptyFolioFragment.getString(R.string.txt_session_expired), this.owner.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
            }
        } catch (Exception e) {
        }
        throw volleyError;
    }

    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }
}
