/*
 * POST of a JSON body with headers from the PersonalInfoFragment's session. Each reply goes
 * through AppUtils.handleAuthResponse with the fragment's context before JSON parsing.
 */
package app.onboarding;

import app.api.AppUtils;
import app.api.UserSession;
import app.callbacks4.ResponseCallbacks;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.Map;

import org.json.JSONObject;

public class TranJsonRequest extends JsonObjectRequest {

    /** Outer fragment reference. */
    public final PersonalInfoFragment fragment;


    public TranJsonRequest(String nameRequest, JSONObject s,
                    PersonalInfoFragment fragment, final Response.Listener responseListener,
                    final lorvabex.callback.ResponseCallbacks errorListener) {
        // 1 = POST
        super(1, nameRequest, s, responseListener, errorListener);
        this.fragment = fragment;

    }

    @Override
    public Map<String, String> getHeaders() {
        final UserSession session = fragment.session;
        assert session != null;
        fragment.getAppContext();
        return AppUtils.buildHeaders(session);
    }

    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        assert fragment.session != null;
        assert fragment.context != null;
        // Uses fragment.context rather than getAppContext. It runs before parsing, so it also sees
        // replies whose body is not valid JSON.
        AppUtils.handleAuthResponse(fragment.session, response, fragment.context);
        return super.parseNetworkResponse(response);
    }
}
