/*
 * A Volley GET string request that carries the user session. Each send takes its headers from
 * AppUtils.buildHeaders. Each raw response is first handed to AppUtils.handleAuthResponse with the
 * session and context, and only then does the default string parsing run.
 */
package app.dashboard;

import com.android.volley.Request;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import app.api.AppUtils;
import app.api.UserSession;

import kotlin.jvm.internal.Ref.ObjectRef;

import app.listeners3.ResponseHandler;

import java.util.Map;

import com.android.volley.Response;

public final class SessionRequest extends com.android.volley.toolbox.StringRequest {

    public final UserSession session;

    public final Context context;

    public SessionRequest(ObjectRef urlRef, UserSession userSession, FragmentActivity activity, ResponseHandler responseHandler, Response.ErrorListener errorHandler) {
        // The URL is read from the ref only once, here, so setting urlRef.element later does not
        // change this request.
        super(Request.Method.GET, (String) urlRef.element, (Response.Listener) responseHandler, errorHandler);
        this.session = userSession;
        this.context = activity;
    }

    /** The investment summary request of the home screen's top card (DashboardAdapter). */
    public SessionRequest(String url, UserSession userSession, FragmentActivity activity, Response.Listener listener, Response.ErrorListener errorListener) {
        // Method 0 is Request.Method.GET, so both constructors build the same kind of request.
        super(0, url, listener, errorListener);
        this.session = userSession;
        this.context = activity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        return AppUtils.buildHeaders(this.session);
    }

    @Override
    public final Response<String> parseNetworkResponse(com.android.volley.NetworkResponse networkResponse) {
        // Runs before the body is turned into a String, and Volley calls it off the main thread.
        AppUtils.handleAuthResponse(this.session, networkResponse, this.context);
        return super.parseNetworkResponse(networkResponse);
    }
}
