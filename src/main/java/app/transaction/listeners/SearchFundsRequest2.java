/*
 * Volley StringRequest for SearchFundsActivity. Its URL is read from the Ref holder once, at
 * construction. It uses method 0 (GET), the given EventRouter as response listener and
 * CallbackDispatcher2 as error listener. Response parsing is left to StringRequest.
 */
package app.transaction.listeners;

import lorvabex.common.alltransactions.SearchFundsActivity;

import java.util.Map;

import app.api.AppUtils;
import app.api.UserSession;
import app.callbacks.CallbackDispatcher2;
import mandate.EventRouter;

/**
 * GET request for {@link SearchFundsActivity} that sends the session headers.
 */
public final class SearchFundsRequest2 extends com.android.volley.toolbox.StringRequest {

    public final SearchFundsActivity activity;

    @Override
    public final Map<String, String> getHeaders() {
        SearchFundsActivity searchFundsActivity = activity;
        // Headers are built from the activity's mSession each time Volley asks for them; if
        // mSession was never set, the request throws UninitializedPropertyAccessException instead
        // of sending.
        UserSession userSession = searchFundsActivity.mSession;
        if (userSession != null) {
            searchFundsActivity.getApplicationContext();
            return AppUtils.buildHeaders(userSession);
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mSession");
        throw null;
    }

    public SearchFundsRequest2(kotlin.jvm.internal.Ref.ObjectRef objectRef, SearchFundsActivity searchFundsActivity, EventRouter eventRouter, CallbackDispatcher2 callbackDispatcher2) {
        super(0, (String) objectRef.element, eventRouter, callbackDispatcher2);
        this.activity = searchFundsActivity;
    }

    @Override
    public final com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse networkResponse) {
        return super.parseNetworkResponse(networkResponse);
    }
}
