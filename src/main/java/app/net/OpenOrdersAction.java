/*
 * Holds the fragment and the payment status sheet it was built with; invoke ignores its argument,
 * uses only these two and returns null.
 */
package app.net;

import android.content.Intent;

import lorvabex.common.allorderstatus.MyOrdersActivity;
import app.payment.PaymentStatusDialogFragment;

// Closes the payment status sheet and opens the orders screen.
public final class OpenOrdersAction implements kotlin.jvm.functions.Function1 {
    public final OrdersFragment fragment;
    public final PaymentStatusDialogFragment sheet;

    public OpenOrdersAction(OrdersFragment ordersFragment, PaymentStatusDialogFragment paymentStatusDialogFragment) {
        this.fragment = ordersFragment;
        this.sheet = paymentStatusDialogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        OrdersFragment fragment = this.fragment;
        PaymentStatusDialogFragment sheet = this.sheet;
        // The sheet is dismissed before the new screen starts.
        sheet.dismiss();
        // requireActivity throws IllegalStateException if the fragment is no longer attached to an
        // activity.
        fragment.startActivity(new Intent(fragment.requireActivity(), MyOrdersActivity.class));
        return null;
    }
}
