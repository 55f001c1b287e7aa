/*
 * GET request for a portfolio home report, whose success and error go to the given UI callback and
 * dispatcher. Headers come from the fragment's session. Each network response passes through the
 * shared auth-response handler, with the fragment's context, before Volley decodes it as a string.
 */
package app.portfolio;

import java.util.Map;

import app.api.AppUtils;
import app.callbacks.CallbackDispatcher;
import app.investor.UiCallback;

public final class SummaryReportRequest extends com.android.volley.toolbox.StringRequest {
    public final PortfolioHomeFragment fragment;

    public SummaryReportRequest(PortfolioHomeFragment portfolioHomeFragment, String str, UiCallback uiCallback, CallbackDispatcher callbackDispatcher) {
        super(0, str, uiCallback, callbackDispatcher);
        this.fragment = portfolioHomeFragment;
    }

    @Override
    public final com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse networkResponse) {
        PortfolioHomeFragment portfolioHomeFragment = this.fragment;
        // This uses the fragment's stored context field. The valuation request instead passes
        // requireActivity(), which throws if the fragment is detached.
        AppUtils.handleAuthResponse(portfolioHomeFragment.userSession, networkResponse, portfolioHomeFragment.context);
        return super.parseNetworkResponse(networkResponse);
    }

    @Override
    public final Map<String, String> getHeaders() {
        return AppUtils.buildHeaders(this.fragment.userSession);
    }
}
