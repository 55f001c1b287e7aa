package app.transaction.listeners;

import java.util.Map;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import app.api.AppUtils;
import lorvabex.common.alltransactions.MfuTransactionActivity;

/**
 * The MFU purchase screen's exchange request (the investor's MFU accounts and ARNs): a JSON list.
 * The reply reaches the listener as the text of the body.
 */
public final class MfuExchangeRequest extends StringRequest {
    public final MfuTransactionActivity activity;

    @SuppressWarnings({"rawtypes", "unchecked"})
    public MfuExchangeRequest(String url, MfuTransactionActivity activity, Response.Listener listener, Response.ErrorListener errorListener) {
        super(0, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() {
        return AppUtils.buildHeaders(activity.mSessionManager);
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        AppUtils.handleAuthResponse(activity.mSessionManager, networkResponse, activity.getApplicationContext());
        return super.parseNetworkResponse(networkResponse);
    }
}
