package app.transaction.listeners;

import lorvabex.common.alltransactions.SearchFundsActivity;

import java.util.Map;

import app.api.AppUtils;
import app.api.UserSession;
import app.callbacks5.CallbackDispatcher;
import app.investor.UiCallback;

/**
 * GET request for {@link SearchFundsActivity} that sends the session headers.
 */
public final class SearchFundsRequestV2 extends l3.k_2 {

    public final SearchFundsActivity activity;

    @Override
    public final Map<String, String> r() {
        SearchFundsActivity searchFundsActivity = activity;
        UserSession userSession = searchFundsActivity.mSession;
        // Headers come from the current session; a null session throws below.
        if (userSession != null) {
            searchFundsActivity.getApplicationContext();
            return AppUtils.buildHeaders(userSession);
        }
        ee.j_2.i("mSession");
        throw null;
    }

    public SearchFundsRequestV2(ee.r_2 objectRef, SearchFundsActivity searchFundsActivity, CallbackDispatcher callbackDispatcher, UiCallback uiCallback) {
        // GET with a URL fixed at construction, using the callbacks5 dispatcher and a UI callback
        // instead of an event router.
        super(0, (String) objectRef.n, callbackDispatcher, uiCallback);
        this.activity = searchFundsActivity;
    }

    /**
     * Delegates response parsing unchanged.
     */
    @Override
    public final k3.q<String> x(k3.l_2 networkResponse) {
        return super.x(networkResponse);
    }
}
