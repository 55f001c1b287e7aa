/*
 * Handles a failed splash domain request: it hides the splash progress bar and passes the error,
 * session and application context to AppUtils.handleVolleyError under the "splash" tag.
 */
package app.auth;

import android.view.View;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import lorvabex.activity.SplashActivity;

import app.api.AppUtils;

public class SplashErrorListener2 implements Response.ErrorListener {
    private final SplashActivity activity;

    public SplashErrorListener2(SplashActivity activity) {
        this.activity = activity;
    }

    @Override // com.android.volley.Response.ErrorListener
    public void onErrorResponse(VolleyError error) {
        // The progress bar is hidden first, so it stops showing whatever the shared handler then
        // does.
        this.activity.progressBar.setVisibility(View.GONE);
        AppUtils.handleVolleyError(error, this.activity.session, this.activity.getApplicationContext(), "splash");
    }
}
