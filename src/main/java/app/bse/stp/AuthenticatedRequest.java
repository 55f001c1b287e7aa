/*
 * Volley GET string request (method 0) whose URL comes from the ObjectRef element and whose
 * headers and response handling depend on the host StpFragment's investor session and activity.
 * Both must be non-null by the time Volley calls either override, or Intrinsics.checkNotNull
 * throws a NullPointerException.
 */
package app.bse.stp;

import android.app.Activity;

import java.util.Map;

import app.api.AppUtils;
import app.api.UserSession;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public final class AuthenticatedRequest extends StringRequest {

    public final StpFragment host;

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.host.investor;
        Intrinsics.checkNotNull(userSession);
        Activity activity = this.host.hostActivity;
        Intrinsics.checkNotNull(activity);
        return AppUtils.buildHeaders(userSession);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession userSession = this.host.investor;
        Intrinsics.checkNotNull(userSession);
        Activity activity = this.host.hostActivity;
        Intrinsics.checkNotNull(activity);
        // The session-aware check sees the raw response before Volley's default string decoding
        // produces the result.
        AppUtils.handleAuthResponse(userSession, networkResponse, activity);
        return super.parseNetworkResponse(networkResponse);
    }

    public AuthenticatedRequest(ObjectRef objectRef, StpFragment stpFragment, SchemeResponseListener schemeResponseListener, ErrorListener errorListener) {
        super(0, (String) objectRef.element, schemeResponseListener, errorListener);
        this.host = stpFragment;
    }
}
