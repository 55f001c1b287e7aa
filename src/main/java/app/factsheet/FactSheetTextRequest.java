/*
 * Defines a Volley GET request for the fact-sheet screen whose URL is read from a Kotlin
 * ObjectRef, whose headers are built from the activity's UserSession, and whose responses go
 * through AppUtils.handleAuthResponse and then standard StringRequest decoding; ResponseHandler2
 * gets the String and a CallbackHandler gets errors.
 */
package app.factsheet;

import android.content.Context;

import app.api.AppUtils;
import app.api.UserSession;
import app.callbacks4.ResponseHandler2;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import lorvabex.callback.CallbackHandler;
import lorvabex.common.factsheet.FactSheetActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class FactSheetTextRequest extends StringRequest {

    public final FactSheetActivity factSheetActivity;

    public FactSheetTextRequest(Ref.ObjectRef objectRef, FactSheetActivity factSheetActivity, ResponseHandler2 responseHandler2, CallbackHandler apiCallbackHandler) {
        // ResponseHandler2 is cast to Response.Listener to fit StringRequest's constructor; method
        // 0 is GET and the URL is captured once.
        super(0, (String) objectRef.element, (Response.Listener) responseHandler2, apiCallbackHandler);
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
        AppUtils.handleAuthResponse(userSession, networkResponse, applicationContext);
        // StringRequest decodes the body with the charset from the response headers and attaches
        // cache headers derived from them.
        return super.parseNetworkResponse(networkResponse);
    }
}
