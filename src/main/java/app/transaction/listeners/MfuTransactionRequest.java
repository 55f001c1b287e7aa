/*
 * Volley GET string request for the MFU transaction screen. Its URL is read from a Kotlin
 * ObjectRef at construction, its headers come from the activity's session each time Volley asks
 * for them, and its responses are parsed as plain StringRequest output.
 */
package app.transaction.listeners;

import com.android.volley.Request;
import lorvabex.common.alltransactions.MfuTransactionActivity;

import java.util.Map;

import app.api.AppUtils;
import app.api.UserSession;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public final class MfuTransactionRequest extends StringRequest {
    public final MfuTransactionActivity activity;

    @Override // l3.k_2
    public final Map<String, String> getHeaders() {
        // mSessionManager must be set before Volley reads the headers. A null session throws from
        // checkNotNull.
        UserSession userSession = this.activity.mSessionManager;
        Intrinsics.checkNotNull(userSession);
        this.activity.getApplicationContext();
        return AppUtils.buildHeaders(userSession);
    }

    @Override // l3.k_2
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        // Passes parsing straight to StringRequest, so the response body is decoded with its
        // default charset handling.
        return super.parseNetworkResponse(networkResponse);
    }

    public MfuTransactionRequest(ObjectRef objectRef, MfuTransactionActivity mfuTransactionActivity, Response.Listener<String> responseListener, DobPickerListener2 errorListener) {
        // The URL string is read from the ref once, so later changes to objectRef.element do not
        // affect this request.
        super(Request.Method.GET, (String) objectRef.element, responseListener, errorListener);
        this.activity = mfuTransactionActivity;
    }
}
