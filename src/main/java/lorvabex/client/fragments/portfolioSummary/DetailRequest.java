/*
 * Fetches the filtered portfolio summary with GET and passes the body to the summary listener and
 * any failure to DetailErrorListener.
 */
package lorvabex.client.fragments.portfolioSummary;

import java.util.Map;

import app.api.AppUtils;

/**
 * Filtered portfolio summary GET request. It only adds session headers.
 */
public final class DetailRequest extends com.android.volley.toolbox.StringRequest {
    public final FragPtSummaryMutualFundSingle fragment;

    public DetailRequest(FragPtSummaryMutualFundSingle fragment, String url, app.portfolio.DetailResponseListener listener, DetailErrorListener errorListener) {
        super(com.android.volley.Request.Method.GET, url, listener, errorListener);
        this.fragment = fragment;
    }

    /**
     * The headers are rebuilt from the fragment's session whenever Volley asks for them, not
     * stored with the request.
     */
    @Override
    public final Map<String, String> getHeaders() {
        return AppUtils.buildHeaders(this.fragment.userSession);
    }
}
