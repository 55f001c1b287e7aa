/*
 * Builds a GET request for the MFU purchase screen's mandate banks from the URL held in the ref at
 * construction, so later changes to the ref do not reach it.
 */
package app.transaction.listeners;

import com.android.volley.Request;
import java.util.Map;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import app.api.AppUtils;
import kotlin.jvm.internal.Ref.ObjectRef;
import lorvabex.common.alltransactions.MfuTransactionActivity;

/** The MFU purchase screen's mandate banks for the first payment; the URL is read once, at construction. */
public final class MandateBanksRequest extends StringRequest {
    public final MfuTransactionActivity activity;

    @SuppressWarnings({"rawtypes", "unchecked"})
    public MandateBanksRequest(ObjectRef url, MfuTransactionActivity activity, TransactionResponseHandler listener, MfuErrorListener errorListener) {
        // The handler is passed as a raw listener, so it receives the reply body as text.
        super(Request.Method.GET, (String) url.element, (Response.Listener) listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() {
        // Headers come from the activity's current session on each send.
        return AppUtils.buildHeaders(activity.mSessionManager);
    }
}
