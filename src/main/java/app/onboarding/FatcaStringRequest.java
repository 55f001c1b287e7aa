/*
 * GET request tied to the FATCA fragment. Its headers and reply check come from the fragment's
 * investor session instead of an activity session.
 */
package app.onboarding;

import java.util.Map;
import java.util.Objects;

import app.api.AppUtils;
import app.api.UserSession;
import kotlin.jvm.internal.Ref.ObjectRef;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;

public final class FatcaStringRequest extends StringRequest {
    public final FatcaFragment owner;

    public FatcaStringRequest(ObjectRef url, FatcaFragment owner, Response.Listener<String> success, Response.ErrorListener error) {
        super(0, (String) url.element, success, error);
        this.owner = owner;
    }

    @Override
    public Map<String, String> getHeaders() {
        UserSession session = owner.investor;
        Objects.requireNonNull(session);
        owner.requireContext();
        return AppUtils.buildHeaders(session);
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        UserSession session = owner.investor;
        Objects.requireNonNull(session);
        // requireContext throws IllegalStateException once the fragment is detached, so a reply
        // that arrives after the fragment has gone fails here instead of reaching super.
        AppUtils.handleAuthResponse(session, response, owner.requireContext());
        return super.parseNetworkResponse(response);
    }
}
