/*
 * A Kotlin function object that passes the error from a row's payment-status refresh to
 * AppUtils.handleVolleyError, together with the adapter's session and context.
 */
package app.orders;

import com.android.volley.VolleyError;

import app.api.AppUtils;
import app.databinding.HeaderBinding2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Failure of a row's payment-status refresh: reported through the shared Volley error handler.
 */
public final class RefreshErrorCallback extends Lambda implements Function1 {
    public final PaymentOrderManager manager;
    public final HeaderBinding2 binding;

    public RefreshErrorCallback(PaymentOrderManager manager, HeaderBinding2 binding) {
        super(1);
        this.manager = manager;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object obj) {
        // obj is cast to VolleyError, so any other argument throws ClassCastException.
        AppUtils.handleVolleyError((VolleyError) obj, manager.session, manager.context, "");
        return Unit.INSTANCE;
    }
}
