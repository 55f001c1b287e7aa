/*
 * Defines a Volley GET request for the fact-sheet screen that reads its URL from a Kotlin
 * ObjectRef, sends headers built from the activity's UserSession, and hands each response to
 * AppUtils.handleAuthResponse before StringRequest decodes it; FactSheetResponseHandler receives
 * results and FactSheetErrorHandler receives errors.
 */
package app.factsheet;

import android.content.Context;

import app.api.AppUtils;
import app.api.UserSession;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import lorvabex.common.factsheet.FactSheetActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class FactSheetDownloadRequest extends StringRequest {

    public final FactSheetActivity factSheetActivity;

    public FactSheetDownloadRequest(Ref.ObjectRef objectRef, FactSheetActivity factSheetActivity, FactSheetResponseHandler factSheetResponseHandler, FactSheetErrorHandler factSheetErrorHandler) {
        // The ObjectRef is dereferenced at construction, so the request keeps the URL string it
        // held then; method 0 selects GET.
        super(0, (String) objectRef.element, factSheetResponseHandler, factSheetErrorHandler);
        this.factSheetActivity = factSheetActivity;
    }

    @Override // com.android.volley.Request
    public final Map<String, String> getHeaders() {
        // Headers are rebuilt from the current session each time Volley asks; a null session
        // throws.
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
        return super.parseNetworkResponse(networkResponse);
    }
}
