/*
 * Defines a Volley GET request for the fact-sheet screen that takes its URL from a Kotlin
 * ObjectRef, adds headers built from the activity's UserSession, and lets
 * AppUtils.handleAuthResponse see each parsed response before StringRequest decodes it; success
 * goes to the ResponseCallbacks listener, errors to the EventRouter.
 */
package app.factsheet;

import android.content.Context;

import app.api.AppUtils;
import app.api.UserSession;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import lorvabex.callback.ResponseCallbacks;
import lorvabex.common.factsheet.FactSheetActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import mandate.EventRouter;

public final class FactSheetCachedRequest extends StringRequest {

    public final FactSheetActivity factSheetActivity;

    public FactSheetCachedRequest(Ref.ObjectRef objectRef, FactSheetActivity factSheetActivity, ResponseCallbacks responseCallbacks, EventRouter eventRouter) {
        // Method 0 is Volley's GET; the URL is read from the ref once, here, so later changes to
        // the ref do not reach this request.
        super(0, (String) objectRef.element, (Response.Listener) responseCallbacks, eventRouter);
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
        // A null session throws here, before the response body is decoded or delivered.
        Intrinsics.checkNotNull(userSession);
        Context applicationContext = this.factSheetActivity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        AppUtils.handleAuthResponse(userSession, networkResponse, applicationContext);
        return super.parseNetworkResponse(networkResponse);
    }
}
