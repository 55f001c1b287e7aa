/*
 * Volley request that sends a JSON body for the KYC form with method 1 (POST) and passes the JSON
 * object response to the given callbacks, with eventRouter in the error-listener position. Its
 * headers come from the form's user session.
 */
package app.kyc2;

import lorvabex.common.checkkyc.DoKycForm;
import lorvabex.callback.ResponseCallbacks;
import mandate.EventRouter;

import java.util.Map;

import org.json.JSONObject;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.Response;
import com.android.volley.NetworkResponse;
import app.api.AppUtils;
import app.api.UserSession;
import kotlin.jvm.internal.Intrinsics;

public final class DoKycFormRequest extends JsonObjectRequest {

    public final DoKycForm form;

    public DoKycFormRequest(String url, JSONObject body, DoKycForm form, ResponseCallbacks responseCallbacks, EventRouter eventRouter) {
        super(1, url, body, (com.android.volley.Response.Listener) responseCallbacks, eventRouter);
        this.form = form;
    }

    @Override
    public final Map<String, String> getHeaders() {
        DoKycForm form = this.form;
        UserSession userSession = form.userSession;
        // Throws NullPointerException when the form has no session yet, so the request must be
        // queued only after userSession is set.
        Intrinsics.checkNotNull(userSession);
        form.getApplicationContext();
        return AppUtils.buildHeaders(userSession);
    }

    @Override
    public final Response<JSONObject> parseNetworkResponse(NetworkResponse networkResponse) {
        return super.parseNetworkResponse(networkResponse);
    }
}
