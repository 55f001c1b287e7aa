/*
 * POST with a JSON body and a JSON reply whose URL and body are taken from Kotlin ObjectRef
 * holders. Headers come from the activity's session.
 */
package app.onboarding;

import com.android.volley.Request;
import lorvabex.common.onboarding.OnBoardingActivity;
import app.api.AppUtils;
import app.api.UserSession;
import app.callbacks4.ResponseHandler2;
import kotlin.jvm.internal.Ref.ObjectRef;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.Map;

import org.json.JSONObject;

public class OnboardingJsonRequestAlt extends JsonObjectRequest {
    public final OnBoardingActivity activity;

    public OnboardingJsonRequestAlt(ObjectRef url, ObjectRef body, OnBoardingActivity activity, final ResponseHandler2 responseListener, final OnboardingErrorListener errorListener) {
        // 1 = POST
        super(Request.Method.POST, (String) url.element, (JSONObject) body.element, (com.android.volley.Response.Listener) responseListener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() {
        UserSession session = activity.session;
        assert session != null;
        return AppUtils.buildHeaders(session);
    }

    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        return super.parseNetworkResponse(response);
    }
}
