/*
 * Error listener for the deposit list request. While the fragment is attached, it hands the error
 * to the shared Volley error handler with the session and application context; otherwise the error
 * is ignored.
 */
package app.portfolio;

import app.api.AppUtils;

public final class TransactionErrorListener implements com.android.volley.Response.ErrorListener {
    public final DepositListFragment fragment;

    public TransactionErrorListener(DepositListFragment depositListFragment) {
        this.fragment = depositListFragment;
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError volleyError) {
        if (this.fragment.isAdded()) {
            DepositListFragment depositListFragment = this.fragment;
            AppUtils.handleVolleyError(volleyError, depositListFragment.userSession, depositListFragment.appContext, "");
        }
    }
}
