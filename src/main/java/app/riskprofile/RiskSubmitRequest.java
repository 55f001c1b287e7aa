package app.riskprofile;

import android.content.Context;

import app.api.AppUtils;
import app.api.UserSession;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import lorvabex.common.riskProfile.RiskProfileQuestionnaireClientActivity;

import java.util.Map;

import kotlin.jvm.internal.Ref;

import org.json.JSONObject;

/**
 * POST of the answered risk questionnaire (the questions with their chosen options marked); the
 * reply names the investor's risk profile. Sent with the session headers; each response passes
 * the session's auth handling.
 */
public final class RiskSubmitRequest extends JsonObjectRequest {
    public final RiskProfileQuestionnaireClientActivity activity;

    public RiskSubmitRequest(Ref.ObjectRef<String> url, JSONObject body, RiskProfileQuestionnaireClientActivity activity,
                             Response.Listener listener, Response.ErrorListener errorListener) {
        super(1, url.element, body, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession session = activity.session;
        return AppUtils.buildHeaders(session);
    }

    @Override
    protected final Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        Context context = activity.getApplicationContext();
        AppUtils.handleAuthResponse(activity.session, response, context);
        return super.parseNetworkResponse(response);
    }
}
