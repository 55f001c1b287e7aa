/*
 * Handles a failed Volley request on the domain screen. It hides the shared progress indicator,
 * then passes the error to the shared domain-aware error handler along with the activity's
 * session, the application context, the preset message and the session's base path.
 */
package app.auth;

import app.api.AppUtils;
import app.api.ProgressHelper;

import lorvabex.activity.DomainActivity;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class DomainErrorListener implements Response.ErrorListener {
    public final DomainActivity activity;
    public final String message;

    public DomainErrorListener(DomainActivity activity, String message){
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        ProgressHelper.hide();
        AppUtils.handleVolleyErrorWithDomain(volleyError, activity.session,
                activity.getApplicationContext(), message,
                activity.session.getBasePath());
    }
}
