package app.events;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import timber.log.Timber;

/**
 * Error listener of the requests whose failure leaves the screen as it is (the dashboard's AUM
 * summary, kind 12): it holds no screen, so the error is only logged. {@code kind} tells the
 * requests apart in the log.
 */
public class ErrorListener implements Response.ErrorListener {

    public final int kind;

    public ErrorListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Timber.d("request %d failed: %s", kind, volleyError);
    }
}
