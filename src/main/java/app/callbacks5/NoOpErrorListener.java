/*
 * Error listener that discards every failure, so the request ends with no visible reaction.
 */
package app.callbacks5;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class NoOpErrorListener implements Response.ErrorListener {
    @Override
    public final void onErrorResponse(VolleyError volleyError) {
    }
}
