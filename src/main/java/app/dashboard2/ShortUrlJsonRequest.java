/*
 * A Volley JSON request tied to a CreateNotificationFragment, whose session is used for the
 * headers and for checking each response. getHeaders builds the headers from the session.
 * parseNetworkResponse first passes the raw response, the session and the host activity to
 * AppUtils.handleAuthResponse, then does the standard JSON parsing. Both constructors send a POST
 * with a JSON body to the given URL.
 */
package app.dashboard2;

import com.android.volley.Request;
import android.app.Activity;

import app.api.AppUtils;
import app.api.UserSession;
import app.callbacks4.CallbackDispatcher;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class ShortUrlJsonRequest extends com.android.volley.toolbox.JsonObjectRequest {
    public final CreateNotificationFragment fragment;

    /**
     * The host activity is only null-checked here, not used. A null session or a null activity
     * throws when headers are requested, before the request goes out.
     */
    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.fragment.session;
        Intrinsics.checkNotNull(userSession);
        Activity activity = this.fragment.hostActivity;
        Intrinsics.checkNotNull(activity);
        return AppUtils.buildHeaders(userSession);
    }

    @Override
    public final com.android.volley.Response<JSONObject> parseNetworkResponse(com.android.volley.NetworkResponse networkResponse) {
        UserSession userSession = this.fragment.session;
        Intrinsics.checkNotNull(userSession);
        Activity activity = this.fragment.hostActivity;
        Intrinsics.checkNotNull(activity);
        // The session handling runs before the JSON body is parsed, on Volley's network thread,
        // not the main thread.
        AppUtils.handleAuthResponse(userSession, networkResponse, activity);
        return super.parseNetworkResponse(networkResponse);
    }

    public ShortUrlJsonRequest(String str, JSONObject jSONObject, CreateNotificationFragment createNotificationFragment, CallbackDispatcher callbackDispatcher, app.callbacks3.CallbackDispatcher callbackDispatcher2) {
        // Method code 1 is Volley's POST. The first dispatcher receives the parsed JSONObject and
        // the second receives the VolleyError.
        super(1, str, jSONObject, callbackDispatcher, callbackDispatcher2);
        this.fragment = createNotificationFragment;
    }

    /**
     * The same POST with the reply and the error handed to the sender's own callbacks.
     */
    public ShortUrlJsonRequest(String str, JSONObject jSONObject, CreateNotificationFragment createNotificationFragment, kotlin.jvm.functions.Function1<JSONObject, kotlin.Unit> onResponse, kotlin.jvm.functions.Function1<com.android.volley.VolleyError, kotlin.Unit> onError) {
        // The method references adapt the Kotlin function objects to Volley's Listener and
        // ErrorListener, and their Unit results are dropped.
        super(Request.Method.POST, str, jSONObject, onResponse::invoke, onError::invoke);
        this.fragment = createNotificationFragment;
    }
}
