/*
 * GET string request tied to the AppApplication, whose headers come from
 * AppUtils.buildHeadersWithToken on the application's session. They are built each time Volley
 * asks for them, not when the request is constructed.
 */
package app.auth;

import lorvabex.activity.AppApplication;

import app.api.AppUtils;

import com.android.volley.toolbox.StringRequest;

import java.util.Map;

public final class AppRequest extends StringRequest {

    public final AppApplication application;

    public AppRequest(
            AppApplication application,
            String url,
            StringResponseListener listener,
            IgnoreErrorListener errorListener
    ) {
        super(Method.GET, url, listener, errorListener);
        this.application = application;
    }

    @Override
    public final Map<String, String> getHeaders() {
        return AppUtils.buildHeadersWithToken(application.session);
    }
}
