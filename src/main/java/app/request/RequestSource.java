package app.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.orders.BseMandateFragment;
import app.orders.ResponseErrorListener;

/**
 * Error listener of the orders list's investor search: the failure is reported like the list's
 * other requests of the same kind (ResponseErrorListener).
 */
public final class RequestSource implements Response.ErrorListener {
    public final BseMandateFragment owner;
    public final int kind;

    public RequestSource(BseMandateFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        new ResponseErrorListener(owner, kind).onErrorResponse(volleyError);
    }
}
