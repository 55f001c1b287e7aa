/*
 * Sends a JSON body by POST and ties both header building and response handling to the form
 * activity's session. Volley calls getHeaders before sending and parseNetworkResponse on its
 * network thread when a response arrives, and each call reads activity.session at that moment.
 */
package mandate;

import android.content.Context;

import app.api.AppUtils;
import app.api.UserSession;
import app.listeners3.ResponseHandler;

import lorvabex.callback.ResponseCallbacks;
import lorvabex.client.fragments.mandate.MfuMandateFormActivity;

import java.util.Map;

import org.json.JSONObject;

/**
 * JSON request sent with the headers of the form screen's session.
 */
public final class MfuMandateJsonRequest extends com.android.volley.toolbox.JsonObjectRequest
{
    public final MfuMandateFormActivity activity;

    public MfuMandateJsonRequest(String url, JSONObject requestBody, MfuMandateFormActivity mfuMandateFormActivity, ResponseHandler responseHandler, ResponseCallbacks errorListener) {
        // Method 1 is Volley's POST; responseHandler must implement Response.Listener, or this
        // cast throws ClassCastException.
        super( 1, url, requestBody, (com.android.volley.Response.Listener) responseHandler, errorListener );
        this.activity = mfuMandateFormActivity;
    }

    /**
     * Returns the headers built from the session.
     */
    @Override
    public final Map<String, String> getHeaders(  ) {
        UserSession userSession = this.activity.session;
        return AppUtils.buildHeaders( userSession );
    }

    /**
     * Lets the session handle the response before the parent parses it.
     */
    @Override
    public final com.android.volley.Response<JSONObject> parseNetworkResponse(com.android.volley.NetworkResponse response) {
        UserSession userSession = this.activity.session;
        Context applicationContext = this.activity.getApplicationContext();
        // Runs first, so the session sees the raw response even when the body then fails to parse
        // as JSON.
        AppUtils.handleAuthResponse( userSession, response, applicationContext );
        return super.parseNetworkResponse( response );
    }
}
