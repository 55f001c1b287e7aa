/*
 * GET string request for the watch list. Its URL is read from a Kotlin reference at construction,
 * its headers come from the activity's appSession, and its responses go through
 * AppUtils.handleAuthResponse before default string parsing. Results go to the action dispatcher
 * and errors to the callback dispatcher.
 */
package app.callbacks2;

import android.content.Context;

import app.api.AppUtils;
import app.api.UserSession;
import app.callbacks4.CallbackDispatcher;
import app.dispatch.ActionDispatcher;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import lorvabex.client.activity.WatchListActivity;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class
WatchListStringRequest extends StringRequest {
    public final WatchListActivity activity;

    public WatchListStringRequest(Ref.ObjectRef<String> objectRef, WatchListActivity watchListActivity, ActionDispatcher actionDispatcher, CallbackDispatcher callbackDispatcher) {
        // objectRef.element is read once here, so later changes to the reference do not change
        // this request's URL.
        super(0, objectRef.element, actionDispatcher, callbackDispatcher);
        this.activity = watchListActivity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.activity.appSession;
        if (userSession != null) {
            return AppUtils.buildHeaders(userSession);
        }
        // Throws UninitializedPropertyAccessException when appSession has not been set, so the
        // return after it is not reached.
        Intrinsics.throwUninitializedPropertyAccessException("appSession");
        return null;
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession userSession = this.activity.appSession;
        if (userSession != null) {
            Context applicationContext = this.activity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            // Auth handling runs before the body is decoded, for every response that reaches
            // parsing.
            AppUtils.handleAuthResponse(userSession, networkResponse, applicationContext);
            return super.parseNetworkResponse(networkResponse);
        }
        // Same exception as in getHeaders when appSession is unset.
        Intrinsics.throwUninitializedPropertyAccessException("appSession");
        return null;
    }
}
