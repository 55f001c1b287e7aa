/*
 * Sends the order-status GET as a Volley StringRequest. The URL comes from the Ref filled in by
 * the order-status click, and the headers are rebuilt from the activity's mSession whenever Volley
 * asks for them.
 */
package app.cydetor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.api.AppUtils;
import app.api.UserSession;

import lorvabex.callback.CallbackHandler;
import lorvabex.callback.ResponseHandler;
import lorvabex.common.allorderstatus.OrderStatusActivity;

import java.util.Map;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public final class OrderStatusRequest extends StringRequest
{
    public final OrderStatusActivity activity;
    
    /**
     * Throws UninitializedPropertyAccessException if the activity never set mSession, so no
     * request is sent.
     */
    @Override
    public final Map<String, String> getHeaders() {
        final OrderStatusActivity activity = this.activity;
        final UserSession session = activity.mSession;
        if (session == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSession");
            throw null;
        }
        activity.getApplicationContext();
        return AppUtils.buildHeaders(session);
    }
    
    /**
     * Method 0 is Volley's GET, and urlRef.element is read only once, here.
     */
    public OrderStatusRequest(final Ref.ObjectRef<String> urlRef, final OrderStatusActivity activity, final CallbackHandler listener, final ResponseHandler errorListener) {
        super(0, urlRef.element, (com.android.volley.Response.Listener) listener, errorListener);
        this.activity = activity;
    }
    
    @Override
    public final Response<String> parseNetworkResponse(final NetworkResponse response) {
        return super.parseNetworkResponse(response);
    }
}
