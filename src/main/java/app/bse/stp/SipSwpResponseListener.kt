/*
 * Handles the server reply to an SWP order placed from SwpFragment2. After it saves the refresh
 * time, logs the exchange and hides progress, a status of 0 adds transaction details to the
 * returned result. It then either opens BseOrderStatusActivity with that result or, when OTP is
 * required but not yet validated, shows a full-screen popup for the provisional order. Status 3
 * shows the existing-order alert, and other statuses show the server message. Any exception in
 * this handling ends in a generic failure dialog.
 */
package app.bse.stp

import android.content.Intent
import android.os.Bundle
import app.api.ApiEndpoints
import app.api.AppUtils
import app.api.ProgressHelper
import app.util.DateUtils
import lorvabex.activity.AppApplication
import lorvabex.common.allorderstatus.BseOrderStatusActivity
import com.android.volley.Response
import org.json.JSONObject

/**
 * SipSwpResponseListener - Response listener for SIP/SWP order placement
 */
class SipSwpResponseListener(
    private val host: SwpFragment2,
    private val url: String,
    private val requestBody: JSONObject,
    private val isOtpValidated: Boolean
) : Response.Listener<Any> {

    override fun onResponse(response: Any?) {
        val json = response as JSONObject
        AppUtils.saveRefreshTime(host.userProfile!!)
        host.logAnalyticsEvent(
            url,
            requestBody.toString(),
            response.toString(),
            DateUtils.formatTimestamp(System.currentTimeMillis()),
            ApiEndpoints.PLACE_SIP_SWP
        )

        ProgressHelper.hide()
        try {
            val app = host.clientActivity!!.application as AppApplication
            val status = json.optInt("status")

            if (status == 0) {
                // A missing "result" throws here and lands in the outer catch, which shows the
                // generic failure dialog.
                val jsonResult = json.optJSONObject("result")!!
                // The enrichment is best effort: a failure stops the remaining puts and keeps
                // those already made, and navigation still goes ahead.
                try {
                    jsonResult.put("txnType", "swp")
                    jsonResult.put("frequency", host.selectedFrequency)
                    jsonResult.put("dematAccount", host.holdingObject!!.optString("dematAccount"))

                    val paymentType = host.paymentType
                    var duration = ""
                    // For example, "instalment" with "12" in the second field gives "12
                    // Installment"; an unknown payment type leaves duration empty.
                    when (paymentType) {
                        "instalment" -> {
                            duration = host.binding.secondEdit.text.toString().trim { it <= ' ' } + " Installment"
                        }
                        "untill_cancel" -> {
                            duration = "Untilled Cancelled"
                        }
                        "end_date" -> {
                            duration = "Till " + host.pendingDate
                        }
                    }
                    jsonResult.put("duration", duration)
                } catch (e: Exception) {
                }

                // Handle BSE flow if enabled
                val bundle: Bundle
                val intent: Intent
                // isOtpValidated only matters when the profile requires OTP; otherwise the order
                // goes straight to the status screen.
                if (host.userProfile!!.isOtpRequired()) {
                    val txnStatus = jsonResult.optString("status")
                    if (host.userProfile!!.isOtpRequired() && isOtpValidated) {
                        bundle = Bundle().apply {
                            putString("bseid", host.bseId)
                            putString("type", "bseSwp")
                            putString("payNowOptionType", "")
                            // The amount is the first field's text with leading and trailing
                            // spaces and control characters removed.
                            putString("amount", host.binding.firstEdit.text.toString().trim { it <= ' ' })
                            // ClientCode is added before the result is serialised on the next
                            // line, so it is part of "resultObject".
                            jsonResult.put("ClientCode", host.holdingObject!!.optString("uccNumber"))
                            putString("resultObject", jsonResult.toString())
                            putString("fundName", host.fundName)

                            if (host.userProfile!!.isOtpRequired()) {
                                putBoolean("isOtpValidated", isOtpValidated)
                                // Dismissal is guarded so it only happens when the popup is
                                // attached and showing.
                                if (host.popup.isAdded && host.popup.isVisible) {
                                    host.popup.dismiss()
                                }
                            }
                        }
                        intent = Intent(host.activity, BseOrderStatusActivity::class.java)
                    } else {
                        // The order stays provisional: the popup takes its id, no status screen is
                        // opened, and return skips the intent code below.
                        val provisionalOrderId = jsonResult.optString("provisionalOrderid")
                        host.showFullScreenPopup(provisionalOrderId)
                        return
                    }
                } else {
                    bundle = Bundle().apply {
                        putString("bseid", host.bseId)
                        putString("type", "bseSwp")
                        putString("payNowOptionType", "")
                        putString("amount", host.binding.firstEdit.text.toString().trim { it <= ' ' })
                        jsonResult.put("ClientCode", host.holdingObject!!.optString("uccNumber"))
                        putString("resultObject", jsonResult.toString())
                        putString("fundName", host.fundName)

                        if (host.userProfile!!.isOtpRequired()) {
                            putBoolean("isOtpValidated", true)
                            if (host.popup.isAdded && host.popup.isVisible) {
                                host.popup.dismiss()
                            }
                        }
                    }
                    intent = Intent(host.activity, BseOrderStatusActivity::class.java)
                }
                // bundle and intent are assigned on every path that reaches here, since the only
                // other path returns.
                intent.putExtras(bundle)
                host.startActivity(intent)

            } else if (status == 3) {
                host.showOrderExistAlert("bse")
            } else {
                val message = json.optString("message")
                app.showAlertDialog(host.activity, "Failed", message, "message")
            }
        } catch (e: Exception) {
            (host.clientActivity?.application as? AppApplication)?.showAlertDialog(
                host.clientActivity, "Failed", "Something went wrong. Please try again.", "message"
            )
        }
    }
}
