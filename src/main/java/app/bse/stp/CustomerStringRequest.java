/*
 * Issues a GET for StpFragment whose text reply goes to a SchemeResponseListener. Headers come
 * from buildHeaders with the fragment's investor session, and each raw reply goes to
 * handleAuthResponse before string decoding. The URL comes either from a Kotlin ObjectRef or as
 * plain text.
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

public final class CustomerStringRequest extends StringRequest {
    public final StpFragment fragment;

    public CustomerStringRequest(ObjectRef objectRef, StpFragment stpFragment, SchemeResponseListener schemeResponseListener, ErrorListener errorListener) {
        // Method 0 is Volley's GET. The ref's element is read at construction only.
        super(0, (String) objectRef.element, schemeResponseListener, errorListener);
        this.fragment = stpFragment;
    }

    /** The URL as text, as the STP form builds it. */
    public CustomerStringRequest(String url, StpFragment stpFragment, SchemeResponseListener listener, ErrorListener errorListener) {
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
        UserSession userSession = this.fragment.investor;
        Intrinsics.checkNotNull(userSession);
        // Unlike the header step, this takes the activity from requireActivity, which throws if
        // the fragment is no longer attached when the reply is parsed.
        AppUtils.handleAuthResponse(userSession, networkResponse, this.fragment.requireActivity());
        return super.parseNetworkResponse(networkResponse);
    }
}
