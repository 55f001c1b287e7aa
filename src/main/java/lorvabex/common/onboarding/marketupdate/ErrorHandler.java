package lorvabex.common.onboarding.marketupdate;

import app.api.ProgressHelper;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error listener of the market-update request (kind 13): the loading progress goes away and the
 * list stays as it was.
 */
public final class ErrorHandler implements Response.ErrorListener {
    public final int kind;

    public ErrorHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        ProgressHelper.hide();
    }
}
