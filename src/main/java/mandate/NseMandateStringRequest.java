package mandate;

import app.api.AppUtils;
import app.callbacks3.CallbackDispatcher;
import app.callbacks4.ResponseCallbacks;

import lorvabex.client.fragments.mandate.NseMandateFormActivity;

import java.util.Map;

/**
 * String request sent with the headers of the form screen's session.
 */
public final class NseMandateStringRequest extends com.android.volley.toolbox.StringRequest {

    public final NseMandateFormActivity activity;

    /**
     * Constructor for NseMandateStringRequest.
     *
     * @param objectRef        holder of the URL the request is sent to.
     * @param activity         the form screen whose session is used.
     * @param responseCallback listener for the response.
     * @param errorListener    listener for failed requests.
     */
    public NseMandateStringRequest(final kotlin.jvm.internal.Ref.ObjectRef objectRef, final NseMandateFormActivity activity,
                              final ResponseCallbacks responseCallback
            , final CallbackDispatcher errorListener) {
        // Method 0; the URL is read from the holder's n field once, when the request is built.
        super(0, (String) objectRef.element, (com.android.volley.Response.Listener) responseCallback, errorListener );
        this.activity = activity;
    }

    /**
     * Returns the headers built from the session.
     *
     * @return header map.
     */
    @Override
    public final Map<String, String> getHeaders() {
        // Built from the form screen's session at send time, so values set on the session after
        // construction are included.
        return AppUtils.buildHeaders(activity.session);
    }

    /**
     * Lets the session handle the response before the parent parses it.
     */
    @Override
    public final com.android.volley.Response<String> parseNetworkResponse( com.android.volley.NetworkResponse response ) {
        // The session must see the raw response first; the parent then parses it unchanged.
        AppUtils.handleAuthResponse(activity.session, response,
                activity.getApplicationContext());
        return super.parseNetworkResponse( response );
    }

}
