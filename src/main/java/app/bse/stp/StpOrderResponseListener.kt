/*
 * Handles the reply to an STP order POST from StpFragment. It refreshes the session, logs the
 * exchange and hides progress. On status 0 it adds the form values to the result object, then
 * either opens the OTP popup or starts BseOrderStatusActivity. Other statuses show a dialog or
 * alert, and exceptions inside the try become a toast.
 */
package app.bse.stp

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import app.api.ApiEndpoints
import app.api.AppUtils
import app.api.ProgressHelper
import com.android.volley.Response
import lorvabex.activity.AppApplication
import lorvabex.common.allorderstatus.BseOrderStatusActivity
import org.json.JSONObject
import app.util.DateUtils

/**
 * url and objectMain serve only the event log; otpValidated tells whether this order was sent
 * after OTP validation.
 */
class StpOrderResponseListener(
    private val fragment: StpFragment,
    private val url: String,
    private val objectMain: JSONObject,
    private val otpValidated: Boolean
) : Response.Listener<JSONObject> {

    override fun onResponse(result: JSONObject) {
        // These three calls sit outside the try, so a throw here is not turned into a toast;
        // logging happens before the status check, so failed orders are tracked too.
        AppUtils.refreshSession(fragment.requireContext(), fragment.userProfile!!)
        fragment.trackEvent(url, objectMain.toString(), result.toString(), DateUtils.formatTimestamp(
            System.currentTimeMillis()), ApiEndpoints.PLACE_STP)
        // Hidden before any parsing, so a throw below cannot leave the indicator on screen.
        ProgressHelper.hide()

        // Any exception here, including a null from the !! lookups, is caught and reported to the
        // user with a short message when the fragment still has a context.
        try {
            val appApplication = fragment.hostActivity!!.application as AppApplication
            if (result.optInt("status") == 0) {
                // Throws when status is 0 but "result" is absent; the outer catch then reports an
                // error message.
                val resultObject = result.optJSONObject("result")!!
                resultObject.let {
                    // A JSONException from any put is swallowed, keeping the fields already added
                    // and letting the order flow continue.
                    try {
                        it.put("targetSchemeName", fragment.targetSchemeName)
                        it.put("orderNo", resultObject.optString("IntRefNo"))
                        it.put("txnType", "stp")
                        it.put("frequency", fragment.frequency)
                        it.put("dematAccount", fragment.oldObject.optString("dematAccount"))
                        // For example, kind "instalment" with emailEdit holding " 12 " stores "12
                        // Installment"; an unknown kind stores an empty string.
                        val duration = when (fragment.transactionKind) {
                            "end_date" -> "Till ${fragment.binding.etEndDate.text}"
                            "untill_cancel" -> "Untilled Cancelled"
                            "instalment" -> "${fragment.binding.emailEdit.text.toString().trim { c -> c <= ' ' }} Installment"
                            else -> ""
                        }
                        it.put("duration", duration)
                    } catch (e: Exception) {
                    }
                }

                val intent: Intent
                val bundle = Bundle()

                // With OTP required, an order not yet validated only shows the popup with the
                // provisional order id; a validated one opens the status screen.
                if (fragment.userProfile!!.isOtpRequired()) {
                    if (!fragment.userProfile!!.isOtpRequired() || !otpValidated) {
                        val provisionalOrderId = resultObject.optString("provisionalOrderid")
                        fragment.showFullScreenPopup(provisionalOrderId)
                    } else {
                        bundle.putString("bseid", fragment.bseId)
                        bundle.putString("type", "bseStp")
                        bundle.putString("payNowOptionType", "")
                        bundle.putString("amount", fragment.binding.nameEdit.text.toString().trim { it <= ' ' })
                        // ClientCode is added before resultObject is serialised into the bundle,
                        // so the status screen receives it along with the fields added above.
                        resultObject.put("ClientCode", fragment.oldObject.optString("uccNumber"))
                        bundle.putString("resultObject", resultObject.toString())
                        bundle.putString("fundName", fragment.fundName)

                        if (fragment.userProfile!!.isOtpRequired()) {
                            bundle.putBoolean("isOtpValidated", otpValidated)
                            if (fragment.popup.isAdded && fragment.popup.isVisible) {
                                fragment.popup.dismiss()
                            }
                        }
                        intent = Intent(fragment.activity, BseOrderStatusActivity::class.java)
                        intent.putExtras(bundle)
                        fragment.startActivity(intent)
                    }
                } else {
                    bundle.putString("bseid", fragment.bseId)
                    bundle.putString("type", "bseStp")
                    bundle.putString("payNowOptionType", "")
                    bundle.putString("amount", fragment.binding.nameEdit.text.toString().trim { it <= ' ' })
                    resultObject.put("ClientCode", fragment.oldObject.optString("uccNumber"))
                    bundle.putString("resultObject", resultObject.toString())
                    bundle.putString("fundName", fragment.fundName)

                    if (fragment.userProfile!!.isOtpRequired()) {
                        bundle.putBoolean("isOtpValidated", true)
                        if (fragment.popup.isAdded && fragment.popup.isVisible) {
                            fragment.popup.dismiss()
                        }
                    }
                    intent = Intent(fragment.activity, BseOrderStatusActivity::class.java)
                    intent.putExtras(bundle)
                    fragment.startActivity(intent)
                }

            } else {
                // optString returns an empty string when "message" is absent, so the !! below does
                // not throw.
                val message: String? = result.optString("message")
                // The match is case-sensitive: "BSE order already exists" opens the order-exists
                // dialog, while any other text appears in a Failed alert.
                if (message!!.contains("order already exists")) {
                    fragment.showOrderExistDialog("bse")
                } else {
                    appApplication.showAlertDialog(fragment.activity, "Failed", message, "message")
                }
            }
        } catch (exception: Exception) {
            // No toast is shown once the fragment has lost its context.
            fragment.context?.let {
                Toast.makeText(it, "Unable to process the order response.", Toast.LENGTH_LONG).show()
            }
        }
    }
}
