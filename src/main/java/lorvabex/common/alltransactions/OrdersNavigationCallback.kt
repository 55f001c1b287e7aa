/*
 * Acts as a one-argument function. When invoked, it closes the payment status dialog, opens
 * MyOrdersActivity and finishes the BSE transaction activity; the Bundle argument is ignored.
 */
package lorvabex.common.alltransactions

import android.content.Intent
import android.os.Bundle
import lorvabex.common.allorderstatus.MyOrdersActivity
import app.payment.PaymentStatusDialogFragment

class OrdersNavigationCallback(
    private val paymentDialog: PaymentStatusDialogFragment,
    private val activity: BseTransactionActivity
) : Function1<Bundle, Unit> {
    override fun invoke(args: Bundle) {
        // dismiss payment dialog
        paymentDialog.dismiss()

        // navigate to my orders
        val intent = Intent(activity, MyOrdersActivity::class.java)
        activity.startActivity(intent)
        // Finishing after starting the orders screen removes the transaction screen from the back
        // stack, so Back does not return to it.
        activity.finish()
    }
}
