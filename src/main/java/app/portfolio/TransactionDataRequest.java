/*
 * GET request for the deposit list, whose headers are built from the fragment's session each time
 * Volley asks for them. Every network response first goes to the shared auth-response handler,
 * with the session and the fragment's activity, and is then decoded as a string for
 * TransactionDataListener. Errors go to TransactionErrorListener.
 */
package app.portfolio;

import java.util.Map;

import app.api.AppUtils;

public final class TransactionDataRequest extends com.android.volley.toolbox.StringRequest {
    public final DepositListFragment fragment;

    public TransactionDataRequest(DepositListFragment depositListFragment, String str, TransactionDataListener transactionDataListener, TransactionErrorListener transactionErrorListener) {
        super(0, str, transactionDataListener, transactionErrorListener);
        this.fragment = depositListFragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        return AppUtils.buildHeaders(this.fragment.userSession);
    }

    @Override
    public final com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse networkResponse) {
        DepositListFragment depositListFragment = this.fragment;
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the response is parsed.
        AppUtils.handleAuthResponse(depositListFragment.userSession, networkResponse, depositListFragment.requireActivity());
        return super.parseNetworkResponse(networkResponse);
    }
}
