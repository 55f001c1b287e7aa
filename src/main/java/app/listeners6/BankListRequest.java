package app.listeners6;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import app.api.AppUtils;
import app.api.UserSession;
import app.callbacks3.CallbackDispatcher;
import app.callbacks3.ErrorListener;

/**
 * The GET of the bank list of the NSE bank step (made by BrokerNseBankDetailsFragment, as
 * BrokerRequest is for its IFSC lookup): session headers, auth handling on each response.
 */
public final class BankListRequest extends StringRequest {
    public final BrokerNseBankDetailsFragment fragment;

    public BankListRequest(String url, BrokerNseBankDetailsFragment fragment, CallbackDispatcher listener, ErrorListener errorListener) {
        super(0, url, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public Map<String, String> getHeaders() {
        UserSession session = fragment.clientObject;
        return AppUtils.buildHeaders(session);
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        UserSession session = fragment.clientObject;
        Context context = fragment.requireActivity();
        AppUtils.handleAuthResponse(session, response, context);
        return super.parseNetworkResponse(response);
    }
}
