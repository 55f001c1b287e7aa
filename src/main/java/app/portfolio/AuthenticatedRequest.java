/*
 * Issues a Volley GET whose result is a string, attaching headers built from the holding
 * fragment's user session and passing every raw response to an auth handler before standard string
 * parsing.
 */
package app.portfolio;

import java.util.Map;

import app.api.AppUtils;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public final class AuthenticatedRequest extends StringRequest {
    public final PortfolioHomeFragment holder;

    public AuthenticatedRequest(final PortfolioHomeFragment holder, String url,
                         final Response.Listener<String> responseHandler, final Response.ErrorListener responseParser) {
        super(Method.GET, url, responseHandler, responseParser);

        this.holder= holder;
    }

    @Override
    public final Map<String, String> getHeaders() {
        return AppUtils.buildHeaders(holder.userSession);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse response) {
        // Runs on Volley's network thread before delivery, so the session handler sees each
        // response ahead of either listener.
        AppUtils.handleAuthResponse(holder.userSession, response, holder.context);
        return super.parseNetworkResponse(response);
    }
}
