/*
 * Sends a JSON body as a Volley POST request whose headers and responses are both tied to the
 * activity's user session. The URL is read out of a Kotlin reference holder. Success goes to the
 * given response handler and errors go to the dispatcher. Each time the headers are requested,
 * they are built from the session. Each response is passed to the shared auth handler before the
 * standard JSON parsing runs.
 */
package app.listeners3;

import android.content.Context;

import app.api.AppUtils;
import app.api.UserSession;
import app.callbacks3.CallbackDispatcher;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.Map;

import org.json.JSONObject;

public final class BseOnboardingRequest extends JsonObjectRequest {
    public final BrokerBseOnBoardingActivity activity;

    public BseOnboardingRequest(Ref.ObjectRef url, JSONObject jsonData,  BrokerBseOnBoardingActivity activity, ResponseHandler responseHandler,CallbackDispatcher errorDispatcher) {
        // The reference's element must hold a String, or the cast throws ClassCastException.
        super(Request.Method.POST, (String) url.element, jsonData, (com.android.volley.Response.Listener) responseHandler, errorDispatcher);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        //Get the session for the current user
        UserSession session = activity.session;
        // checkNotNull throws NullPointerException when the activity has no session, so a session
        // must be set before Volley sends the request.
        Intrinsics.checkNotNull(session);

        //Pass the session to the function for building the headers to be used
        return AppUtils.buildHeaders(session);
    }

    @Override
    public final Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        UserSession session = activity.session;
        Intrinsics.checkNotNull(session);
        Context applicationContext = activity.getApplicationContext();

        // This runs before the superclass parses the body, so the session handling sees every
        // response, even one whose body later fails to parse as JSON.
        AppUtils.handleAuthResponse(session, response, applicationContext);
        return super.parseNetworkResponse(response);
    }
}
