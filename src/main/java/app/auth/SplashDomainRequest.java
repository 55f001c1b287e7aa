/*
 * Sends a GET for the splash screen's domain lookup, with basic headers from the activity's
 * session, and hands the string body to SplashDomainListener and errors to SplashErrorListener2.
 */
package app.auth;

import com.android.volley.toolbox.StringRequest;

import lorvabex.activity.SplashActivity;

import app.api.AppUtils;

import java.util.Map;

public class SplashDomainRequest extends StringRequest {
    private final SplashActivity activity;

    public SplashDomainRequest(SplashActivity activity, String url,
                               SplashDomainListener splashDomainListener, SplashErrorListener2 splashErrorListener) {
        // Method 0 is Volley's Request.Method.GET.
        super(0, url, splashDomainListener, splashErrorListener);
        this.activity = activity;
    }

    @Override // com.android.volley.Request
    public Map<String, String> getHeaders() {
        return AppUtils.buildBasicHeaders(this.activity.session);
    }
}
