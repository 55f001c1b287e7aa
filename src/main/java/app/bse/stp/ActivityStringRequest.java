/*
 * Builds a Volley GET string request (method 0) for a SchemeListFragment, with an
 * ArnListResponseHandler for success and an ActivityErrorListener for failure. Request headers
 * come from the fragment's user session, and each raw network response goes to
 * AppUtils.handleAuthResponse before the body is parsed as a string.
 */
package app.bse.stp;

import app.api.AppUtils;
import app.api.UserSession;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

public final class ActivityStringRequest extends StringRequest {
    public final SchemeListFragment owner;

    public ActivityStringRequest(SchemeListFragment owner, String url, ArnListResponseHandler listener, ActivityErrorListener activityErrorListener) {
        super(0, url, listener, activityErrorListener);
        this.owner = owner;
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
		UserSession userSession = owner.userSession;
		AppUtils.handleAuthResponse(userSession, response, owner.hostActivity);
		return super.parseNetworkResponse(response);
	}

    @Override
    public Map<String, String> getHeaders() {
        return AppUtils.buildHeaders(owner.userSession);
    }

}
