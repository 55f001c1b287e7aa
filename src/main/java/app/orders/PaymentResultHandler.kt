/*
 * Receives the bundle from the bank dialog's result callback, turns it into a placeOrder call on
 * the shared PaymentOrderManager, then dismisses that manager's bottom sheet.
 */
package app.orders

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import org.json.JSONObject
import app.otp.BankDialogFragment

class PaymentResultHandler(
    private val paymentManager: PaymentOrderManager,
    private val orderDetails: JSONObject,
    private val listener: PaymentOrderManager.PaymentCallback
) : BankDialogFragment.ResultCallback {
    override fun onResult(input: Bundle?) {
        // Any throw in this block, such as a null bundle or mode or malformed paymentDetails JSON,
        // skips both placeOrder and the dismiss, so the sheet stays open.
        try {
            // the order id passed to placeOrder comes from orderDetails
            input!!.getString("orderid")
            val mode = input.getString("mode")
            val paymentDetails =
                JSONObject(input.getString("paymentDetails"))

            val finalLoopbackUrl = input.getString("loopbackUrl")

            paymentManager.placeOrder(
                orderDetails.optString("orderid"),
                mode!!,
                paymentDetails,
                finalLoopbackUrl,
                listener.fragment.context as AppCompatActivity,
                listener.requestCode
            )

            // Runs only after placeOrder returns normally.
            paymentManager.bottomSheetDialog?.dismiss()

        } catch (e: Exception) {
            // errors are ignored
        }
    }
}
