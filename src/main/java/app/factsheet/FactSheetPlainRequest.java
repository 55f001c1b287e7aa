/*
 * Defines a Volley GET request for the fact-sheet screen: its URL is taken from a Kotlin
 * ObjectRef, its headers come from the activity's UserSession through AppUtils.buildHeaders, and
 * each response reaches AppUtils.handleAuthResponse before StringRequest turns it into a String
 * for the ResponseCallback3 listener; errors go to ResponseCallbacks.
 */
package app.factsheet;

import android.content.Context;

import app.api.AppUtils;
import app.api.UserSession;
import app.callbacks4.ResponseCallback3;
import app.callbacks4.ResponseCallbacks;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import lorvabex.common.factsheet.FactSheetActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class FactSheetPlainRequest extends StringRequest {

    public final FactSheetActivity factSheetActivity;

    public FactSheetPlainRequest(Ref.ObjectRef objectRef, FactSheetActivity factSheetActivity, ResponseCallback3 responseCallback3, ResponseCallbacks responseCallbacks) {
        // Casting lets ResponseCallback3 be passed as a Response.Listener; method 0 is GET and the
        // URL is fixed at construction.
        super(0, (String) objectRef.element, (Response.Listener) responseCallback3, responseCallbacks);
        this.factSheetActivity = factSheetActivity;
    }

    @Override // com.android.volley.Request
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.factSheetActivity.session;
        Intrinsics.checkNotNull(userSession);
        this.factSheetActivity.getApplicationContext();
        return AppUtils.buildHeaders(userSession);
    }

    @Override // com.android.volley.Request
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession userSession = this.factSheetActivity.session;
        Intrinsics.checkNotNull(userSession);
        Context applicationContext = this.factSheetActivity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // handleAuthResponse gets the application context, not the activity, and runs before the
        // body is decoded.
        AppUtils.handleAuthResponse(userSession, networkResponse, applicationContext);
        return super.parseNetworkResponse(networkResponse);
    }
}
