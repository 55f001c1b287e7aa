/*
 * GET request for the portfolio valuation report, sent from PortfolioMenuClickListener on a
 * one-off queue. Headers come from the fragment's session. Each network response is passed to the
 * shared auth-response handler, with the fragment's activity, before string decoding, and results
 * go to the valuation response and error listeners.
 */
package app.portfolio;

import java.util.Map;

import app.api.AppUtils;

public final class ValuationReportRequest extends com.android.volley.toolbox.StringRequest {
    public final PortfolioHomeFragment fragment;

    public ValuationReportRequest(PortfolioHomeFragment portfolioHomeFragment, String str, ValuationResponseListener valuationResponseListener, ValuationErrorListener valuationErrorListener) {
        super(0, str, valuationResponseListener, valuationErrorListener);
        this.fragment = portfolioHomeFragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        return AppUtils.buildHeaders(this.fragment.userSession);
    }

    @Override
    public final com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse networkResponse) {
        PortfolioHomeFragment portfolioHomeFragment = this.fragment;
        // requireActivity throws if the fragment detached while the request was in flight.
        AppUtils.handleAuthResponse(portfolioHomeFragment.userSession, networkResponse, portfolioHomeFragment.requireActivity());
        return super.parseNetworkResponse(networkResponse);
    }
}
