/*
 * Sends a Volley GET whose URL is read once from the shared reference at construction. Headers are
 * rebuilt from the host fragment's session on every getHeaders call. Each raw response goes to the
 * auth handler before StringRequest decodes it. Both steps throw NullPointerException if the
 * host's session or activity is null.
 */
package app.callbacks5;

import android.app.Activity;

import app.api.AppUtils;
import app.api.UserSession;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import com.android.volley.toolbox.StringRequest;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

public final class AuthenticatedRequest extends StringRequest {
    public final ClientHomeFragment4 host;

    public AuthenticatedRequest(ObjectRef objectRef, ClientHomeFragment4 clientHomeFragment4, ApiResponseListener apiResponseListener, ErrorHandlerListener errorHandlerListener) {
        // Method code 0 is Volley's GET.
        super(0, (String) objectRef.element, apiResponseListener, errorHandlerListener);
        this.host = clientHomeFragment4;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession session = this.host.session;
        Intrinsics.checkNotNull(session);
        Intrinsics.checkNotNull(this.host.activity);
        return AppUtils.buildHeaders(session);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession session = this.host.session;
        Intrinsics.checkNotNull(session);
        Activity activity = this.host.activity;
        Intrinsics.checkNotNull(activity);
        // Volley calls parseNetworkResponse on its worker thread, so the auth handler also runs
        // off the main thread.
        AppUtils.handleAuthResponse(session, networkResponse, activity);
        return super.parseNetworkResponse(networkResponse);
    }
}
