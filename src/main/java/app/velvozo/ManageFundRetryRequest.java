/*
 * A GET request for ManageFundPickActivity whose string reply goes to a CallbackHandler and whose
 * errors go to a CallbackDispatcher. The URL is read from the ObjectRef once, in the constructor,
 * so later changes to that reference do not alter this request. Headers are built from the
 * activity's session each time Volley asks for them.
 */
package app.velvozo;

import app.api.AppUtils;
import app.api.UserSession;
import app.callbacks5.CallbackDispatcher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import lorvabex.callback.CallbackHandler;
import lorvabex.common.velvozo.ManageFundPickActivity;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

public final class ManageFundRetryRequest extends StringRequest {
    public final ManageFundPickActivity activity;

    public ManageFundRetryRequest(ObjectRef url, ManageFundPickActivity activity, CallbackHandler responseListener, CallbackDispatcher errorListener) {
        // Method 0 is Volley's GET; the cast adapts the handler to Volley's listener type.
        super(0, (String) url.element, (Response.Listener) responseListener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse response) {
        return super.parseNetworkResponse(response);
    }

    // request headers built from the user session
    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.activity.mSession;
        if (userSession != null) {
            this.activity.getApplicationContext();
            return AppUtils.buildHeaders(userSession);
        }
        // A null session throws here rather than returning headers.
        Intrinsics.throwUninitializedPropertyAccessException("mSession");
        throw null;
    }
}
