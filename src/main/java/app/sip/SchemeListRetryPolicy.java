package app.sip;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/** The scheme-list request's policy: the same as the form's other requests (a 401 ends the session). */
public final class SchemeListRetryPolicy implements RetryPolicy {
    private final SessionExpiryRetryPolicy policy;

    public SchemeListRetryPolicy(AdditionalSipFragment owner) {
        this.policy = new SessionExpiryRetryPolicy(owner);
    }

    @Override
    public int getCurrentTimeout() {
        return policy.getCurrentTimeout();
    }

    @Override
    public int getCurrentRetryCount() {
        return policy.getCurrentRetryCount();
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        policy.retry(error);
    }
}
