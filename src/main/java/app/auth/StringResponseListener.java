/*
 * Volley response listener that discards every response it receives.
 */
package app.auth;
import com.android.volley.Response;

public final class StringResponseListener implements Response.Listener {

    @Override
    public final void onResponse(Object result) {
        // NoOp
    }
}
