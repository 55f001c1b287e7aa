package app.sip;

import app.api.AppUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ErrorDialogListener implements Response.ErrorListener {
    public final AdditionalSipFragment owner;

    public ErrorDialogListener(AdditionalSipFragment additionalSipFragment) {
        this.owner = additionalSipFragment;
    }

    @Override // k3.Response.ErrorListener
    public void onErrorResponse(VolleyError volleyError) {
        // Reports the error only while the fragment passes isAdded(), using its session and host
        // activity.
        if (this.owner.isAdded()) {
            AdditionalSipFragment additionalSipFragment = this.owner;
            AppUtils.handleVolleyError(volleyError, additionalSipFragment.session, additionalSipFragment.hostActivity, "");
        }
    }
}
