/*
 * A GET request for SearchSchemeActivity whose string reply goes to an EventRouter and whose
 * errors go to a CallbackDispatcher2. The URL is taken from the ObjectRef when the request is
 * built. Headers come from the activity's session field whenever Volley asks for them.
 */
package app.velvozo;

import app.api.AppUtils;
import app.api.UserSession;
import app.callbacks.CallbackDispatcher2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import lorvabex.common.velvozo.SearchSchemeActivity;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import mandate.EventRouter;

import java.util.Map;

public final class SearchSchemeRequest extends StringRequest {
    public final SearchSchemeActivity activity;

    public SearchSchemeRequest(ObjectRef url, SearchSchemeActivity activity, EventRouter responseListener, CallbackDispatcher2 errorListener) {
        // Method 0 is Volley's GET; the EventRouter is passed as the response listener without a
        // cast.
        super(0, (String) url.element, responseListener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse response) {
        return super.parseNetworkResponse(response);
    }

    // request headers built from the user session
    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.activity.session;
        if (userSession != null) {
            this.activity.getApplicationContext();
            return AppUtils.buildHeaders(userSession);
        }
        // A null session throws here rather than returning headers.
        Intrinsics.throwUninitializedPropertyAccessException("mSession");
        throw null;
    }
}
