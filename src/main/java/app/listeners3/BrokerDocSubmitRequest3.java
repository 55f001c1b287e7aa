package app.listeners3;

import android.content.Context;

import app.api.AppUtils;
import app.api.UserSession;
import app.dispatch.ActionDispatcher;

import lorvabex.broker.bseOnboarding.BrokerBse_DocSubmitActivity;
import lorvabex.callback.ResponseHandler;

import java.util.Map;

/**
 * Request for the document-submit screen: it adds the session's headers to each call and passes
 * each response to the session's auth handling before the usual parsing.
 */
public final class BrokerDocSubmitRequest3 extends l3.k_2 {
    public final BrokerBse_DocSubmitActivity activity;

    public BrokerDocSubmitRequest3(ee.r_2 urlRef, BrokerBse_DocSubmitActivity activity, ResponseHandler responseHandler, ActionDispatcher actionDispatcher) {
        // The URL is read once from urlRef.n at construction; later changes to that reference do
        // not affect this request.
        super(0, (String) urlRef.n, responseHandler, actionDispatcher);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> r() {
        UserSession userSession = this.activity.userSession;
        // Needs a session on the activity; a null session fails here before any request is sent.
        ee.j_2.b(userSession);
        return AppUtils.buildHeaders(userSession);
    }

    @Override
    public final k3.q<String> x(k3.l_2 response) {
        UserSession userSession = this.activity.userSession;
        ee.j_2.b(userSession);
        Context applicationContext = this.activity.getApplicationContext();
        ee.j_2.d(applicationContext, "getApplicationContext(...)");
        // Runs before the base parsing, so the session is updated even if the body later fails to
        // parse.
        AppUtils.handleAuthResponse(userSession, response, applicationContext);
        return super.x(response);
    }
}
