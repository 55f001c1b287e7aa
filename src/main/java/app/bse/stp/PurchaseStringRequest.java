/*
 * Volley GET string request (method 0) used by SwpFragment, with success and error handled by the
 * given dispatchers. The URL is read from the ref's element once, in the constructor, so later
 * changes to the ref do not affect this request. Headers and response parsing both use the
 * fragment's investor session and require it and the host activity to be non-null.
 */
package app.bse.stp;

import android.app.Activity;

import app.api.AppUtils;
import app.api.UserSession;
import app.callbacks.CallbackDispatcher2;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.Map;

public final class PurchaseStringRequest extends StringRequest {
    public final SwpFragment owner;

    public PurchaseStringRequest(Ref.ObjectRef<String> ref, SwpFragment swpFragment, ResponseDispatcher responseDispatcher, CallbackDispatcher2 callbackDispatcher2) {
        super(0, ref.element, responseDispatcher, callbackDispatcher2);
        owner = swpFragment;
    }

    @Override
    public Map<String, String> getHeaders() {
        UserSession userSession = owner.investor;
        Intrinsics.checkNotNull(userSession);
        Activity activity = owner.hostActivity;
        Intrinsics.checkNotNull(activity);
        return AppUtils.buildHeaders(userSession);
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
		UserSession userSession = owner.investor;
		Intrinsics.checkNotNull(userSession);
		Activity activity = owner.hostActivity;
		Intrinsics.checkNotNull(activity);
		// Each raw response goes to AppUtils.handleAuthResponse before the body is parsed as a
		// string.
		AppUtils.handleAuthResponse(userSession, response, activity);
		return super.parseNetworkResponse(response);
	}
}
