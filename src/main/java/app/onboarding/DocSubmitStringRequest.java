/*
 * GET request for the document-submit screen. It adds the session's headers to each send and lets
 * AppUtils.handleAuthResponse see each raw reply before it becomes a string.
 */
package app.onboarding;

import android.content.Context;

import lorvabex.common.onboarding.DocSubmitActivity;

import java.util.Map;
import java.util.Objects;

import app.api.AppUtils;
import app.api.UserSession;
import kotlin.jvm.internal.Ref.ObjectRef;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;

public final class DocSubmitStringRequest extends StringRequest {
    public final DocSubmitActivity activity;

    public DocSubmitStringRequest(ObjectRef url, DocSubmitActivity activity, DocSubmitResponseListener success, DocSubmitErrorListener error) {
        // Method 0 is GET. The URL is read from the ObjectRef once, here, so later changes to its
        // element do not affect this request.
        super(0, (String) url.element, success, error);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() {
        UserSession session = this.activity.session;
        Objects.requireNonNull(session);
        this.activity.getApplicationContext();
        return AppUtils.buildHeaders(session);
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        UserSession session = this.activity.session;
        Objects.requireNonNull(session);
        Context applicationContext = this.activity.getApplicationContext();
        // Runs on Volley's worker thread before the body is decoded, so the auth check sees the
        // raw status and headers of each reply that reaches parsing.
        AppUtils.handleAuthResponse(session, response, applicationContext);
        return super.parseNetworkResponse(response);
    }
}
