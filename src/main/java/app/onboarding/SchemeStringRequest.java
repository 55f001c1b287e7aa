/*
 * GET returning a string body. Its URL is read once from a Kotlin ObjectRef, and headers are built
 * from the PersonalInfoFragment's session.
 */
package app.onboarding;

import com.android.volley.Request;
import app.api.AppUtils;
import app.api.UserSession;
import app.callbacks5.CallbackDispatcher;
import app.investor.UiCallback;
import kotlin.jvm.internal.Ref.ObjectRef;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

public class SchemeStringRequest extends StringRequest {
    /** Outer class's Fragment reference. */
    public final PersonalInfoFragment fragment;

    public SchemeStringRequest(ObjectRef nameRequest, PersonalInfoFragment fragment, final CallbackDispatcher responseListener, final UiCallback errorListener) {
        // 0 = GET
        super(Request.Method.GET, (String) nameRequest.element, responseListener, errorListener);
        this.fragment = fragment;

    }

    /**
     * Only headers are customised. With no parseNetworkResponse override, responses get Volley's
     * plain string decoding and no AppUtils.handleAuthResponse step.
     */
    @Override
    public Map<String, String> getHeaders() {
        final UserSession session = fragment.session;
        assert session != null;
        fragment.getAppContext();
        return AppUtils.buildHeaders(session);
    }
}
