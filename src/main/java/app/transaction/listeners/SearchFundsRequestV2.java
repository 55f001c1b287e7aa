/*
 * Volley GET StringRequest for SearchFundsActivity with the URL read from the Ref holder when the
 * object is built, CallbackDispatcher as response listener and UiCallback as error listener.
 * parseNetworkResponse only defers to StringRequest.
 */
package app.transaction.listeners;

import com.android.volley.Request;
import lorvabex.common.alltransactions.SearchFundsActivity;

import java.util.Map;

import app.api.AppUtils;
import app.api.UserSession;
import app.callbacks5.CallbackDispatcher;
import app.investor.UiCallback;

/**
 * GET request for {@link SearchFundsActivity} that sends the session headers.
 */
public final class SearchFundsRequestV2 extends com.android.volley.toolbox.StringRequest {

    public final SearchFundsActivity activity;

    @Override
    public final Map<String, String> getHeaders() {
        SearchFundsActivity searchFundsActivity = activity;
        // Headers come from AppUtils.buildHeaders on the current mSession; a null mSession throws
        // UninitializedPropertyAccessException.
        UserSession userSession = searchFundsActivity.mSession;
        if (userSession != null) {
            searchFundsActivity.getApplicationContext();
            return AppUtils.buildHeaders(userSession);
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mSession");
        throw null;
    }

    public SearchFundsRequestV2(kotlin.jvm.internal.Ref.ObjectRef objectRef, SearchFundsActivity searchFundsActivity, CallbackDispatcher callbackDispatcher, UiCallback uiCallback) {
        // Later changes to objectRef.element do not reach this request, because the URL is copied
        // into the constructor call here.
        super(Request.Method.GET, (String) objectRef.element, callbackDispatcher, uiCallback);
        this.activity = searchFundsActivity;
    }

    @Override
    public final com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse networkResponse) {
        return super.parseNetworkResponse(networkResponse);
    }
}
