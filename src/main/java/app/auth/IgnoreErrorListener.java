package app.auth;

import app.api.AppUtils;

import lorvabex.activity.AppApplication;

/**
 * Reports errors through the shared handler with the "ignoreMessage" tag, using the application
 * context so no screen is held.
 */
public final class IgnoreErrorListener implements k3.q.a_2 {
    public final AppApplication application;

    public IgnoreErrorListener(AppApplication application){
        this.application = application;
    }

    @Override
    public final void k(k3.v_2 volleyError) {
        AppUtils.handleVolleyError(volleyError,
                application.session,
                application.getApplicationContext(),
                "ignoreMessage");
    }
}
