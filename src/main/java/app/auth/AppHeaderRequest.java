/*
 * Sends a Volley GET request for a string body. Its headers are rebuilt from the application's
 * session each time Volley asks for them, and success and failure go to the supplied listeners.
 */
package app.auth;

import app.api.AppUtils;

import lorvabex.activity.AppApplication;

import java.util.Map;
import com.android.volley.toolbox.StringRequest;

public final class AppHeaderRequest extends StringRequest {
    public final AppApplication application;

    public AppHeaderRequest(AppApplication application, String url,
                     NavUpdateListener successCallback,
                     EmptyErrorListener errorCallback){
        // Method 0 is Volley's GET.
        super(0, url, successCallback, errorCallback);
        this.application =  application;
    }

    @Override
    public final Map<String, String> getHeaders() {
        return AppUtils.buildBasicHeaders(application.session);
    }
}
