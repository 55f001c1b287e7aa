package app.callbacks5;

import java.util.Map;

import app.api.AppUtils;
import lorvabex.callback.CallbackHandler;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * The investment-summary GET of BalanceSummaryActivity (the overall gain block), under the name
 * its caller gives it: the session's headers, and the auth hook on every reply before it is
 * parsed.
 */
public final class CasListFragment extends StringRequest {

    public final BalanceSummaryActivity owner;

    public CasListFragment(BalanceSummaryActivity owner, String url, CallbackHandler listener, SwitchChangeListener errorListener) {
        super(0, url, (Response.Listener) listener, errorListener);
        this.owner = owner;
    }

    @Override
    public Map<String, String> getHeaders() {
        return AppUtils.buildHeaders(owner.session);
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        AppUtils.handleAuthResponse(owner.session, networkResponse, owner.hostActivity);
        return super.parseNetworkResponse(networkResponse);
    }
}
