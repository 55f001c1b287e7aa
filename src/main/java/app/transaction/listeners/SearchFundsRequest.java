/*
 * Builds a Volley GET request for the fund search screen. The URL comes from the ObjectRef's
 * element, and responses and errors go to the given dispatcher and listener. Headers are built
 * from the activity's session when Volley asks for them, so that session must be set before the
 * request is sent.
 */
package app.transaction.listeners;

import lorvabex.common.alltransactions.SearchFundsActivity;

import app.api.AppUtils;
import app.api.UserSession;
import app.callbacks.CallbackDispatcher;
import app.listeners.DelegatingListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

public final class SearchFundsRequest extends StringRequest {
    public final SearchFundsActivity activity;

    @Override
    public final Map<String, String> getHeaders() {
        SearchFundsActivity searchFundsActivity = this.activity;
        UserSession userSession = searchFundsActivity.session;
        // getHeaders is called when Volley sends the request, so the session is read at that
        // point, not at construction. If it was never set, the call throws.
        if (userSession == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSession");
            throw null;
        }
        searchFundsActivity.getApplicationContext();
        return AppUtils.buildHeaders(userSession);
    }

    public SearchFundsRequest(ObjectRef objectRef, SearchFundsActivity searchFundsActivity, CallbackDispatcher callbackDispatcher, DelegatingListener delegatingListener) {
        // Method 0 is Volley's GET. element is cast to String, so a value of any other type fails
        // here with ClassCastException.
        super(0, (String) objectRef.element, callbackDispatcher, delegatingListener);
        this.activity = searchFundsActivity;
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        // Parsing is left unchanged to StringRequest.
        return super.parseNetworkResponse(networkResponse);
    }
}
