/*
 * Volley error listener that ignores every error it receives.
 */
package app.dashboard2;

/**
 * Empty Volley error listener.
 */
public final class NoOpListener implements com.android.volley.Response.ErrorListener {
    @Override
    public final void onErrorResponse(com.android.volley.VolleyError volleyError) {
    }
}
