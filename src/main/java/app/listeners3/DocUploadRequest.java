/*
 * Builds a Volley GET string request for the BSE personal-info fragment, taking the URL from an
 * ObjectRef when constructed. Headers come from the session held in the fragment's
 * fragmentListener field. Each raw response is passed to AppUtils.handleAuthResponse, with the
 * host activity as context, before normal string decoding.
 */
package app.listeners3;

import android.content.Context;

import app.api.AppUtils;
import app.api.UserSession;
import app.callbacks4.ResponseHandler;
import app.util2.ListenerAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

public final class DocUploadRequest extends StringRequest {
    public final BsePersonalInfoFragment activity;

    public DocUploadRequest(ObjectRef url, BsePersonalInfoFragment activity, ResponseHandler responseHandler, ListenerAdapter errorListener) {
        super(0, (String)url.element, responseHandler, errorListener);

        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() {
        UserSession session = activity.fragmentListener;
        Intrinsics.checkNotNull(session);
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // headers are built only while it has an activity.
        activity.requireActivity();
        return AppUtils.buildHeaders(session);
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse rawResponse) {
        UserSession session = activity.fragmentListener;
        Intrinsics.checkNotNull(session);
        Context context = activity.requireActivity();
        AppUtils.handleAuthResponse(session, rawResponse, context);
        return super.parseNetworkResponse(rawResponse);
    }
}
