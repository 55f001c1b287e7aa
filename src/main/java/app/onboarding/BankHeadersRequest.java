/*
 * Volley GET string request for PersonalInfoFragment. Its URL is read from the ObjectRef once,
 * when the request is built, and its headers come from the fragment's session.
 */
package app.onboarding;

import com.android.volley.Request;
import lorvabex.callback.ResponseCallbacks;
import app.callbacks4.ResponseCallback;
import com.android.volley.toolbox.StringRequest;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.Map;

import app.api.AppUtils;
import app.api.UserSession;

public final class BankHeadersRequest extends StringRequest {
    public final PersonalInfoFragment owner;

    public BankHeadersRequest(Ref.ObjectRef objectRef, PersonalInfoFragment personalInfoFragment, ResponseCallbacks responseCallbacks, ResponseCallback responseCallback) {
        super(Request.Method.GET, (String) objectRef.element, (com.android.volley.Response.Listener) responseCallbacks, responseCallback);
        this.owner = personalInfoFragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession session = this.owner.session;
        Intrinsics.checkNotNull(session);
        // This runs each time Volley asks for headers, so the fragment's account data refresh is
        // tied to sending this request. A null session throws before the refresh runs.
        this.owner.refreshAccountData();
        return AppUtils.buildHeaders(session);
    }
}
