/*
 * Handles the server's reply to one row's payment-status refresh. With status 0 and a non-empty
 * paymentStatus, the order at the row's position gets that value under "status" and the adapter
 * redraws that row. Any other status shows the reply's message as a short toast.
 */
package app.orders;

import android.widget.Toast;

import org.json.JSONObject;

import app.databinding.HeaderBinding2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Reply of a row's payment-status refresh: status 0 writes the order's new payment status into the
 * row; any other status shows the server's message.
 */
public final class RefreshSuccessCallback extends Lambda implements Function1 {
    public final PaymentOrderManager manager;
    public final HeaderBinding2 binding;
    public final int position;

    public RefreshSuccessCallback(PaymentOrderManager manager, HeaderBinding2 binding, int position) {
        super(1);
        this.manager = manager;
        this.binding = binding;
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj) {
        JSONObject response = (JSONObject) obj;
        if (response.optInt("status") == 0) {
            String paymentStatus = response.optString("paymentStatus");
            // The bounds check covers an order list that shrank while the request was in flight,
            // and an empty paymentStatus leaves the row as it was.
            if (position < manager.orders.size() && paymentStatus.length() > 0) {
                try {
                    manager.orders.get(position).put("status", paymentStatus);
                } catch (Exception e) {
                }
                manager.notifyItemChanged(position);
            }
        } else {
            Toast.makeText(manager.context, response.optString("message"), Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
