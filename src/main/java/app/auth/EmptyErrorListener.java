/*
 * Volley error listener whose callback does nothing, so failures are silently dropped.
 */
package app.auth;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class EmptyErrorListener implements Response.ErrorListener {
    @Override
    public final void onErrorResponse(VolleyError error) { }
}
