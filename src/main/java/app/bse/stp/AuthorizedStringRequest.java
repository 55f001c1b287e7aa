/*
 * Issues a GET for StpFragment whose text reply goes to an InvestApiResponseHandler, with failures
 * sent to a RequestErrorListener. Headers come from buildHeaders with the fragment's investor
 * session, and each raw reply goes to handleAuthResponse before Volley decodes it as a string. The
 * URL can come from a Kotlin ObjectRef or as plain text.
 */
package app.bse.stp;

import android.app.Activity;

import java.util.Map;

import app.api.AppUtils;
import app.api.UserSession;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import com.android.volley.toolbox.StringRequest;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

public final class AuthorizedStringRequest extends StringRequest {
    public final StpFragment fragment;

    public AuthorizedStringRequest(ObjectRef objectRef, StpFragment stpFragment, InvestApiResponseHandler investApiResponseHandler, RequestErrorListener requestErrorListener) {
        // Method 0 is Volley's GET. The ref's element is read once here, so later changes to it do
        // not reach this request.
        super(0, (String) objectRef.element, investApiResponseHandler, requestErrorListener);
        this.fragment = stpFragment;
    }

    /** The URL as text, as the STP form builds it. */
    public AuthorizedStringRequest(String url, StpFragment stpFragment, InvestApiResponseHandler listener, RequestErrorListener errorListener) {
        super(0, url, listener, errorListener);
        this.fragment = stpFragment;
    }

    @Override
    public Map<String, String> getHeaders() {
        UserSession userSession = this.fragment.investor;
        Intrinsics.checkNotNull(userSession);
        Activity activity = this.fragment.hostActivity;
        Intrinsics.checkNotNull(activity);
        return AppUtils.buildHeaders(userSession);
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        // The investor and host activity are read at reply time, and both must be set by then or
        // the null checks throw.
        UserSession userSession = this.fragment.investor;
        Intrinsics.checkNotNull(userSession);
        Activity activity = this.fragment.hostActivity;
        Intrinsics.checkNotNull(activity);
        AppUtils.handleAuthResponse(userSession, networkResponse, activity);
        return super.parseNetworkResponse(networkResponse);
    }
}
