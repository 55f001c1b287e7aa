/*
 * GET returning a string body for BankDetailFragment. The URL is taken once from a Kotlin
 * ObjectRef and headers come from the fragment's session. Every reply is passed to
 * AppUtils.handleAuthResponse before decoding, and failures go to CallbackDispatcher.
 */
package app.onboarding;

import com.android.volley.Request;
import app.api.AppUtils;
import app.api.UserSession;
import app.callbacks.CallbackDispatcher2;
import app.callbacks5.CallbackDispatcher;
import kotlin.jvm.internal.Ref.ObjectRef;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

public class UserStringRequestAlt extends StringRequest {
    public final BankDetailFragment owner;

    public UserStringRequestAlt(ObjectRef addBankUrlRequest, BankDetailFragment owner, final Response.Listener responseListener, final CallbackDispatcher errorListener) {
        // 0 = GET
        super(Request.Method.GET, (String) addBankUrlRequest.element, responseListener, errorListener);
        this.owner = owner;
    }

    @Override
    public Map<String, String> getHeaders() {
        final UserSession session = owner.session;
        assert session != null;
        owner.getAppContext();
        return AppUtils.buildHeaders(session);
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        assert owner.session != null;
        // Sees the raw response before Volley decodes the body. The preceding assert only runs
        // when assertions are enabled.
        AppUtils.handleAuthResponse(owner.session, response, owner.getAppContext());
        return super.parseNetworkResponse(response);
    }
}
