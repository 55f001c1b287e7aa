package mandate;

import app.api.AppUtils;
import app.callbacks4.ResponseCallback2;

import lorvabex.callback.ApiCallbackHandler;
import lorvabex.client.fragments.mandate.NseMandateFormActivity;

import java.util.Map;

import org.json.JSONObject;

/**
 * JSON request sent with the headers of the form screen's session.
 */
public final class NseMandateJsonRequest extends com.android.volley.toolbox.JsonObjectRequest {
    public final NseMandateFormActivity activity;

    public NseMandateJsonRequest(final String url, final JSONObject requestBody,
                                 final NseMandateFormActivity activity, final ResponseCallback2 responseCallback
            , final ApiCallbackHandler errorListener) {
        // Method 1 with the request body sent as JSON.
        super(1, url, requestBody, (com.android.volley.Response.Listener) responseCallback, errorListener );
        this.activity = activity;
    }


    /**
     * Returns the headers built from the session.
     *
     * @return header map.
     */
    @Override
    public final Map<String, String> getHeaders() {
        // Headers come from the form screen's session when the request is sent.
        return AppUtils.buildHeaders(activity.session);
    }

    /**
     * Lets the session handle the response before the parent parses it.
     */
    @Override
    public final com.android.volley.Response<JSONObject> parseNetworkResponse( com.android.volley.NetworkResponse response ) {
        // The session handles the raw response before the parent parses it as JSON.
        AppUtils.handleAuthResponse(activity.session, response, activity.getApplicationContext());
        return super.parseNetworkResponse( response );
    }

}
