/*
 * Volley retry policy for SchemeListFragment requests with a fixed 300000 ms (five-minute)
 * timeout; on each retry it reads the failure's status code and, for 401 only, shows the
 * application's session-expired alert tagged "sessionExpired".
 */
package app.pdf.download;

import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

public final class LongSessionRetryPolicy implements RetryPolicy {

    public final SchemeListFragment fragment;

    public LongSessionRetryPolicy(SchemeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int getCurrentTimeout() {
        return 300000;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 300000;
    }

    @Override
    public final void retry(VolleyError error) {
        // Requires a network response on the error; an error without one makes this line throw
        // NullPointerException.
        int statusCode = error.networkResponse.statusCode;
        if (statusCode != 401) return;

        ((AppApplication) this.fragment.getActivity().getApplication())
                .showAlertDialog(
                        this.fragment.getActivity(),
                        this.fragment.getString(R.string.txt_session_expired),
                        this.fragment.getString(R.string.txt_please_login_again_for_continue),
                        "sessionExpired"
                );
    }
}
