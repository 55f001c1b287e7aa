/*
 * A Volley GET string request made for an InvestorFragment; each time Volley asks for headers,
 * they are built by AppUtils.buildHeaders from the fragment's user session, and the result goes to
 * the given listener or error router.
 */
package app.investor;

import java.util.Map;

import app.api.AppUtils;
import app.listeners.DelegatingListener;
import com.android.volley.toolbox.StringRequest;
import mandate.EventRouter;
import investor.InvestorFragment;

public final class HeadersRequest extends StringRequest {
    public final InvestorFragment fragment;

    public HeadersRequest(InvestorFragment fragment, String url, DelegatingListener listener, EventRouter errorListener) {
        super(0, url, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        return AppUtils.buildHeaders(fragment.userSession);
    }
}
