/*
 * Handles the reply to an order request from SipPurchaseFragment. A success reply is routed by its
 * status code to an external payment page, a result screen, a two-button dialog or a failure
 * alert. Network errors go to AppUtils only while the fragment is still attached. Before any
 * routing, onResponse records the refresh time, starts the slide-down animation and hides the
 * progress indicator, so these steps happen even when routing later fails.
 */
package app.sip

import android.content.Intent
import android.os.Bundle
import app.api.AppUtils
import app.api.ProgressHelper
import app.progress.AlertDialogBuilder
import com.selvevik.mobile.app.R
import com.android.volley.Response
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication
import lorvabex.activity.PaymentActivity
import org.json.JSONObject

class PaymentResponseHandler(owner: SipPurchaseFragment, private val kind: Int) : Response.Listener<JSONObject>, Response.ErrorListener {
    private val owner: SipPurchaseFragment = owner

    override fun onResponse(response: JSONObject) {
        AppUtils.saveRefreshTime(owner.investor!!)
        owner.binding.scrollContainer.startAnimation(owner.slideDownAnimation)
        ProgressHelper.hide()
        try {
            val app = owner.clientActivity!!.application as AppApplication
            // Status 0 means the reply carries a result; a result whose own status is "failed"
            // still goes to the result screen.
            if (response.optInt("status") == 0) {
                val result = response.optJSONObject("result")!!
                if (!result.optString("status").equals("failed", ignoreCase = true)) {
                    // Only pay-now with net banking or UPI opens the payment page; if there is no
                    // redirection link, the result screen is shown instead.
                    if (owner.paymentMode.equals("netBanking", ignoreCase = true) && owner.paymentTiming.equals("payNow", ignoreCase = true)) {
                        if (!openPaymentPage(response)) {
                            showResult(result)
                        }
                    } else if (owner.paymentMode.equals("upi", ignoreCase = true) && owner.paymentTiming.equals("payNow", ignoreCase = true)) {
                        if (!openPaymentPage(response)) {
                            showResult(result)
                        }
                    } else {
                        showResult(result)
                    }
                } else {
                    showResult(result)
                }
            } else if (response.optInt("status") == 3) {
                AlertDialogBuilder(PurchaseCallbackHandler(owner)).show(owner.activity, owner.getString(R.string.alert_dialog_order_exist_header_txt),
                        owner.getString(R.string.alert_dialog_order_exist_message_txt),
                        owner.getString(R.string.alert_dialog__order_exist_button1),
                        owner.getString(R.string.alert_dialog__order_exist_button2),
                        true, true)
            } else {
                app.showAlertDialog(owner.activity, "Failed", response.optString("message"), "message")
            }
        } catch (e: Exception) {
        }
    }

    // Opens the first redirection link of the order; returns false when there is none
    private fun openPaymentPage(response: JSONObject): Boolean {
        // A missing result, data or redirectionLinks makes !! throw, and the catch in onResponse
        // then ends handling without showing any screen.
        val links = response.optJSONObject("result")!!.optJSONObject("data")!!.optJSONArray("redirectionLinks")!!
        if (links.length() > 0) {
            val link = links.getString(0)!!.replace("<a href='", "").replace("</a>", "")
            // For "<a href='X'>Pay</a>", removing the prefix and the closing tag gives "X'>Pay",
            // and splitting on the quote gives ["X", ">Pay"], so parts[0] is X.
            val parts = Regex("'").split(link, 0).dropLastWhile { it.isEmpty() }.toTypedArray()
            val intent = Intent(owner.clientActivity, PaymentActivity::class.java)
            intent.putExtra("raw_data", parts[0])
            intent.putExtra("type", "payNow")
            // Request code 500 lets the fragment recognise the result of this activity.
            owner.startActivityForResult(intent, 500)
            return true
        }
        return false
    }

    private fun showResult(result: JSONObject) {
        val bundle = Bundle()
        bundle.putString("resultObject", result.toString())
        owner.clientActivity!!.showFragment(38, bundle)
    }

    override fun onErrorResponse(error: VolleyError?) {
        when (kind) {
            1 -> if (owner.isAdded) {
                AppUtils.handleVolleyError(error!!, owner.investor!!, owner.hostActivity!!, "")
            }

            else -> {
                if (owner.isAdded) {
                    AppUtils.handleVolleyError(error!!, owner.investor!!, owner.hostActivity!!, "")
                }
            }
        }
    }

}
