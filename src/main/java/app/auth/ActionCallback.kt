/*
 * Handles Volley replies and errors for two kinds of request, and the three constructor slots hold
 * different objects depending on the path. Type 0 stores the domain reply and hands control back
 * to DomainActivity. Any other type handles an order reply for AdditionalStpFragment. The error
 * path reads the same slots as a loading callback, an error callback and an ApiRequest, so a
 * caller must fill them to match whichever callback Volley invokes.
 */
package app.auth

import android.os.Bundle
import app.api.ApiEndpoints
import app.api.AppUtils
import app.api.ProgressHelper
import com.selvevik.mobile.app.R
import app.investor.UiCallback
import lorvabex.activity.AppApplication
import lorvabex.activity.DomainActivity
import com.android.volley.Response
import com.android.volley.VolleyError
import org.json.JSONObject
import app.progress.AlertDialogBuilder
import app.network.ApiRequest
import app.bse.stp.AdditionalStpFragment
import app.util.DateUtils

/**
 * Response and error listener; [type] selects which response handling runs.
 */
class ActionCallback(
    private val target: Any?,
    private val arg1: Any?,
    private val arg2: Any?,
    private val type: Int
) : Response.Listener<Any>, Response.ErrorListener {

    /**
     * Each branch casts the slots to the shapes it expects, so a mismatched constructor call
     * throws ClassCastException here.
     */
    override fun onResponse(response: Any) {
        when (type) {
            TYPE_SAVE_DOMAIN -> {
                val activity = target as DomainActivity
                val domain = arg1 as String
                val request = arg2 as JSONObject

                val mainResponse = response as JSONObject
                ProgressHelper.hide()

                // optBoolean yields false when "Status" is missing or not a boolean, so such
                // replies overwrite the stored value with an empty string.
                if (mainResponse.optBoolean("Status")) {
                    activity.domainStore.save(mainResponse.toString())
                    mainResponse.toString()
                } else {
                    activity.domainStore.save("")
                }
                // Runs on both branches after the save, so the activity sees the store already
                // updated.
                activity.handleResult(domain, request)
            }

            else -> {
                val fragment = target as AdditionalStpFragment
                val url = arg1 as String
                val objectMain = arg2 as JSONObject

                val json = response as JSONObject
                // This sits outside the try below, so a null investor throws out of onResponse
                // before the progress indicator is hidden.
                AppUtils.saveRefreshTime(fragment.investor!!)
                // The event carries the request URL, request body, raw reply, a formatted current
                // time and the endpoint constant.
                fragment.sendAnalyticsEvent(
                    url,
                    objectMain.toString(),
                    json.toString(),
                    DateUtils.formatTimestamp(System.currentTimeMillis()),
                    ApiEndpoints.PLACE_NSE_ORDER
                )

                ProgressHelper.hide()
                try {
                    // Fetched inside the try, so a null clientActivity lands in the catch rather
                    // than escaping.
                    val appApplication = fragment.clientActivity!!.application as AppApplication
                    // Status 0 navigates with the result, 3 shows the order-exists dialog, and
                    // anything else shows the server message. A status 0 reply without "result"
                    // throws at the !!, and the catch below reports it with a failure dialog.
                    if (json.optInt("status") == 0) {
                        val bundle = Bundle()
                        // The result object travels to the next screen as a JSON string under
                        // "resultObject".
                        bundle.putString("resultObject", json.optJSONObject("result")!!.toString())
                        fragment.clientActivity!!.openScreen(38, bundle)
                    } else if (json.optInt("status") == 3) {
                        AlertDialogBuilder(UiCallback(6, fragment)).show(
                            fragment.requireContext(),
                            fragment.getString(R.string.alert_dialog_order_exist_header_txt),
                            fragment.getString(R.string.alert_dialog_order_exist_message_txt),
                            fragment.getString(R.string.alert_dialog__order_exist_button1),
                            fragment.getString(R.string.alert_dialog__order_exist_button2),
                            true,
                            true
                        )
                    } else {
                        val str = json.optString("message")
                        appApplication.showAlertDialog(fragment.requireContext(), "Failed", str, "message")
                    }
                } catch (e: Exception) {
                    // The fallback repeats the message alert, and the inner catch swallows a
                    // second failure, such as requireContext throwing when the fragment is no
                    // longer attached.
                    e.printStackTrace()
                    try {
                        (fragment.clientActivity!!.application as AppApplication).showAlertDialog(
                            fragment.requireContext(),
                            "Failed",
                            json.optString("message"),
                            "message"
                        )
                    } catch (ignored: Exception) {
                    }
                }
            }
        }
    }

    /**
     * Clears the loading state first, then runs the caller's error callback, then the shared error
     * handling; a null error throws at the !!.
     */
    override fun onErrorResponse(error: VolleyError?) {
        @Suppress("UNCHECKED_CAST")
        val isLoading = target as (Boolean) -> Unit
        @Suppress("UNCHECKED_CAST")
        val onError = arg1 as (VolleyError) -> Unit
        val request = arg2 as ApiRequest

        isLoading(false)
        onError(error!!)

        // A request without a session throws here, after both callbacks have already run.
        AppUtils.handleVolleyError(error, request.session!!, request.context, "")
    }

    companion object {
        /**
         * The only named type; every other value takes the order branch.
         */
        const val TYPE_SAVE_DOMAIN = 0
    }
}
