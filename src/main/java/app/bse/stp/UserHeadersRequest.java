/*
 * GET string request for the SWP fragment whose URL is read from a Kotlin reference holder at
 * construction. Headers are built from the fragment's user session. Every raw response passes
 * through the fragment's auth handling before Volley's usual string parsing.
 */
package app.bse.stp;

import android.app.Activity;

import java.util.Map;

import app.api.AppUtils;
import app.api.UserSession;
import app.callbacks4.ResponseCallbacks;
import app.listeners.DelegatingListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public final class UserHeadersRequest extends StringRequest {

    public final SwpFragment owner;

    public UserHeadersRequest(ObjectRef urlRef, SwpFragment swpFragment, ResponseCallbacks responseCallbacks, DelegatingListener delegatingListener) {
        // The URL is read from urlRef once here; assigning urlRef.element later does not change
        // this request.
        super(0, (String) urlRef.element, (com.android.volley.Response.Listener) responseCallbacks, delegatingListener);
        this.owner = swpFragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        SwpFragment fragment = this.owner;
        UserSession userSession = fragment.userProfile;
        Intrinsics.checkNotNull(userSession);
        Activity activity = fragment.hostActivity;
        // The activity is null-checked even though only the session builds the headers, so a
        // missing activity still makes this throw.
        Intrinsics.checkNotNull(activity);
        return AppUtils.buildHeaders(userSession);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        SwpFragment fragment = this.owner;
        UserSession userSession = fragment.userProfile;
        Intrinsics.checkNotNull(userSession);
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the response is parsed.
        AppUtils.handleAuthResponse(userSession, networkResponse, fragment.requireActivity());
        return super.parseNetworkResponse(networkResponse);
    }
}
