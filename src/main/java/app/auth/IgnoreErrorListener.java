/*
 * Volley error listener that passes every failure to the shared error handler with the
 * application's session and context, under the fixed "ignoreMessage" key. It changes no progress
 * or UI state of its own.
 */
package app.auth;

import app.api.AppUtils;

import lorvabex.activity.AppApplication;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class IgnoreErrorListener implements Response.ErrorListener {
    public final AppApplication application;

    public IgnoreErrorListener(AppApplication application){
        this.application = application;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        AppUtils.handleVolleyError(volleyError,
                application.session,
                application.getApplicationContext(),
                "ignoreMessage");
    }
}
