package app.portfolio;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import app.api.AppUtils;

/**
 * The portfolio summary sent by e-mail (REPORT_PATH) from the portfolio screen, with the session's
 * headers.
 */
public final class SummarySendRequest extends StringRequest {

    public final PortfolioHomeFragment fragment;

    public SummarySendRequest(PortfolioHomeFragment fragment, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(0, url, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public Map<String, String> getHeaders() {
        return AppUtils.buildHeaders(fragment.userSession);
    }
}
