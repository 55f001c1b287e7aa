/*
 * Volley GET string request (method 0) that fetches ARN data for a DividendOptionFragment; headers
 * are built from the fragment's user session, and every network response passes through
 * AppUtils.handleAuthResponse before the default string parsing.
 */
package app.bse.stp;

import app.api.AppUtils;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

public final class ArnStringRequest extends StringRequest {
    public final DividendOptionFragment owner;

    public ArnStringRequest(DividendOptionFragment owner, String url, ArnListResponseListener listener, DialogErrorListener errorListener) {
        super(0, url, listener, errorListener);
        this.owner = owner;
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
		AppUtils.handleAuthResponse(owner.userSession, response, owner.hostActivity);
		return super.parseNetworkResponse(response);
	}

    @Override
    public Map<String, String> getHeaders() {
        return AppUtils.buildHeaders(owner.userSession);
    }
}
