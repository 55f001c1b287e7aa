package app.portfolio;

import java.util.Map;

import app.api.AppUtils;

/**
 * Transaction data GET request. It sends session headers and handles auth data in the response.
 */
public final class TransactionDataRequest extends l3.k_2 {
    public final DepositListFragment fragment;

    public TransactionDataRequest(DepositListFragment depositListFragment, String str, TransactionDataListener transactionDataListener, TransactionErrorListener transactionErrorListener) {
        super(0, str, transactionDataListener, transactionErrorListener);
        this.fragment = depositListFragment;
    }

    @Override
    public final Map<String, String> r() {
        return AppUtils.buildHeaders(this.fragment.userSession);
    }

    @Override
    public final k3.q<String> x(k3.l_2 networkResponse) {
        DepositListFragment depositListFragment = this.fragment;
        // Auth-response handling runs before parsing, so the session reacts before
        // TransactionDataListener receives the body.
        AppUtils.handleAuthResponse(depositListFragment.userSession, networkResponse, depositListFragment.Q0());
        return super.x(networkResponse);
    }
}
