/*
 * GET returning a string body for BankDetailFragment. The URL is read once from a Kotlin ObjectRef
 * and headers come from the fragment's session. Each reply passes to AppUtils.handleAuthResponse
 * before decoding, results go to DelegatingListener, and failures go to EventRouter.
 */
package app.onboarding;

import com.android.volley.Request;
import app.api.AppUtils;
import app.api.UserSession;
import app.listeners.DelegatingListener;
import kotlin.jvm.internal.Ref.ObjectRef;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import mandate.EventRouter;

import java.util.Map;

public class UserStringRequest extends StringRequest {
    /** Outer class's Fragment reference. */
    public final BankDetailFragment owner;

    public UserStringRequest(ObjectRef addBankUrl, BankDetailFragment owner, final DelegatingListener responseListener, final EventRouter errorListener) {
        // 0 = GET
        super(Request.Method.GET, (String) addBankUrl.element, responseListener, errorListener);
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
        // Runs on the raw response before string decoding. The assert above checks nothing unless
        // assertions are enabled.
        AppUtils.handleAuthResponse(owner.session, response, owner.getAppContext());
        return super.parseNetworkResponse(response);
    }
}
