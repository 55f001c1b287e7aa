/*
 * Handles the server reply to an MFU or NSE order. It records the refresh time and an analytics
 * event and hides the progress indicator, then reads "status" to navigate on success, warn about
 * an existing order, or show the server's failure message. An orderType of 0 selects MFU
 * throughout, and any other value selects NSE.
 */
package app.bse.stp

import android.os.Bundle
import android.util.Log
import app.api.ApiEndpoints
import app.api.AppUtils
import app.api.ProgressHelper
import app.util.DateUtils
import lorvabex.activity.AppApplication
import com.android.volley.Response
import org.json.JSONObject

/**
 * OrderPlacedResponseListener - Response listener for MFU / NSE order placement
 */
class OrderPlacedResponseListener(
    private val host: SwpFragment2,
    private val url: String,
    private val requestBody: JSONObject,
    private val orderType: Int
) : Response.Listener<Any> {

    override fun onResponse(response: Any?) {
        val json = response as JSONObject
        AppUtils.saveRefreshTime(host.userProfile!!)
        host.logAnalyticsEvent(
            url,
            requestBody.toString(),
            response.toString(),
            DateUtils.formatTimestamp(System.currentTimeMillis()),
            if (orderType == 0) ApiEndpoints.PLACE_ORDER_MFU else ApiEndpoints.PLACE_NSE_ORDER
        )

        ProgressHelper.hide()
        try {
            val app = host.clientActivity!!.application as AppApplication

            // optInt gives 0 when "status" is missing or not a number, so such a reply takes the
            // success branch.
            val status = json.optInt("status")
            if (status == 0) {
                val jsonResult = json.optJSONObject("result")
                if (jsonResult == null) {
                    app.showAlertDialog(host.activity, "Failed", json.optString("message"), "message")
                    return
                }
                val bundle = Bundle().apply {
                    // A missing result shows the server message instead of navigating.
                    putString("resultObject", jsonResult.toString())
                }
                // Destination 38 receives the result object as a JSON string under "resultObject".
                host.clientActivity!!.navigateTo(38, bundle)
            } else if (status == 3) {
                host.showOrderExistAlert(if (orderType == 0) "mfu" else "nse")
            } else {
                val message = json.optString("message")
                app.showAlertDialog(host.activity, "Failed", message, "message")
            }

        } catch (e: Exception) {
            // Failures while handling the reply are only logged, so the user sees no dialog for
            // them.
            Log.e("OrderPlacedResponseListener", "Order response handling failed", e)
        }
    }
}
