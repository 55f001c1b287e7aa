/*
 * Volley GET string request for the NSE transaction screen. The URL comes from a Kotlin ObjectRef,
 * the headers come from the activity's userSession, and parsing is left to StringRequest. The
 * response and error callbacks are supplied by the caller.
 */
package app.transaction.listeners;

import com.android.volley.Request;
import lorvabex.common.alltransactions.NseTransactionActivity;

import java.util.Map;

import app.callbacks4.ResponseCallback;
import app.api.AppUtils;
import app.api.UserSession;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public final class NseTransactionRequest extends StringRequest {
    public final NseTransactionActivity activity;

    @Override // l3.k_2
    public final Map<String, String> getHeaders() {
        // userSession must be non-null when Volley reads the headers. Otherwise checkNotNull
        // throws.
        UserSession userSession = this.activity.userSession;
        Intrinsics.checkNotNull(userSession);
        this.activity.getApplicationContext();
        return AppUtils.buildHeaders(userSession);
    }

    @Override // l3.k_2
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        // No custom parsing: the body is returned exactly as StringRequest decodes it.
        return super.parseNetworkResponse(networkResponse);
    }

    public NseTransactionRequest(ObjectRef objectRef, NseTransactionActivity nseTransactionActivity, ResponseCallback responseCallback, NseTransactionCallback nseTransactionCallback) {
        // responseCallback is cast to a Volley response listener, so the object passed must
        // implement Response.Listener or the constructor throws ClassCastException.
        // nseTransactionCallback serves as the error listener.
        super(Request.Method.GET, (String) objectRef.element, (com.android.volley.Response.Listener) responseCallback, nseTransactionCallback);
        this.activity = nseTransactionActivity;
    }
}
