/*
 * Routes Volley errors from an onboarding request to AppUtils.handleVolleyError, using the
 * fragment passed in at construction.
 */
package app.onboarding;

import app.api.AppUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ErrorResponseListener implements Response.ErrorListener {
    public final OnboardingFragment fragment;

    public ErrorResponseListener(OnboardingFragment onboardingFragment) {
        this.fragment = onboardingFragment;
    }

    @Override // k3.Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
        OnboardingFragment onboardingFragment = this.fragment;
        // The session and context are read when the error arrives, and an empty string is passed
        // as the last argument.
        AppUtils.handleVolleyError(volleyError, onboardingFragment.session, onboardingFragment.getSafeContext(), "");
    }
}
