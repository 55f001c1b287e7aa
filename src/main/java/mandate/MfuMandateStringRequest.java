package mandate;

import android.content.Context;

import app.api.AppUtils;
import app.api.UserSession;
import app.dispatch.ActionDispatcher;

import lorvabex.callback.ResponseHandler;
import lorvabex.client.fragments.mandate.MfuMandateFormActivity;

import java.util.Map;

/**
 * String request sent with the headers of the form screen's session.
 */
public final class MfuMandateStringRequest extends com.android.volley.toolbox.StringRequest
{
    public final MfuMandateFormActivity activity;

    /**
     * Method 0 with the URL taken from the holder's n field.
     */
    public MfuMandateStringRequest(kotlin.jvm.internal.Ref.ObjectRef objectRef, MfuMandateFormActivity mfuMandateFormActivity, ResponseHandler responseHandler, ActionDispatcher clickHandler) {
        super( 0, (String) objectRef.element, responseHandler, clickHandler );
        this.activity = mfuMandateFormActivity;
    }

    /** The same request for a URL already built. */
    public MfuMandateStringRequest(String url, MfuMandateFormActivity mfuMandateFormActivity, ResponseHandler responseHandler, ActionDispatcher clickHandler) {
        super( 0, url, responseHandler, clickHandler );
        this.activity = mfuMandateFormActivity;
    }

    /**
     * Returns the headers built from the session.
     */
    @Override
    public final Map<String, String> getHeaders(  ) {
        // Headers come from the form screen's session each time the request asks for them, so
        // later changes to that session are included.
        UserSession userSession = this.activity.session;
        return AppUtils.buildHeaders( userSession );
    }

    /**
     * Lets the session handle the response before the parent parses it.
     */
    @Override
    public final com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse response) {
        UserSession userSession = this.activity.session;
        Context applicationContext = this.activity.getApplicationContext();
        // The session sees the raw response first, and the parent's parse then runs on the same
        // response.
        AppUtils.handleAuthResponse( userSession, response, applicationContext );
        return super.parseNetworkResponse( response );
    }
}
