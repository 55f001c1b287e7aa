/*
 * builds a GET StringRequest for a BSE transaction screen that takes its headers from the
 * activity's session and reports each raw response to that session before decoding it. The
 * constructor puts BseResponseListener in Volley's success slot and BseSuccessHandler in its error
 * slot, so the handler receives failures despite its name. getHeaders and parseNetworkResponse
 * both throw if the activity's mSession is not set.
 */
package app.transaction.listeners;

import com.android.volley.Request;
import android.content.Context;

import app.api.AppUtils;
import app.api.UserSession;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import lorvabex.common.alltransactions.BseTransactionActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.Map;

public final class BseTransactionRequest extends StringRequest {
    public final BseTransactionActivity activity;

    public BseTransactionRequest(String url, BseTransactionActivity activity, BseResponseListener listener, BseSuccessHandler handler) {
        super(Request.Method.GET, url, listener, handler);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession session = this.activity.mSession;
        // with no session, UninitializedPropertyAccessException naming mSession is thrown instead
        // of returning headers
        if (session == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSession");
            throw null;
        } else {
            this.activity.getApplicationContext();
            return AppUtils.buildHeaders(session);
        }
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse response) {
        BseTransactionActivity activity = this.activity;
        UserSession session = activity.mSession;
        if (session == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSession");
            throw null;
        } else {
            Context context = activity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
            // the session is updated from the response before the StringRequest base class turns
            // the body into the String passed to the success listener
            AppUtils.handleAuthResponse(session, response, context);
            return super.parseNetworkResponse(response);
        }
    }
}
