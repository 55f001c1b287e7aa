/*
 * Volley success and error callback whose three captured values are cast according to kind. With
 * kind 5, a place-order reply for an SwpFragment is logged, the progress indicator is hidden, and
 * the screen is chosen by status. Any other kind parses an ARN list reply for an
 * NseTransactionActivity and fills its arnList. The error path casts the same values as an
 * ApiRequest, a loading setter and an error handler, whatever the kind. Callers must therefore
 * construct each instance with values whose types match the path that will run, or a cast fails.
 */
package app.events

import android.app.ProgressDialog
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import app.api.ApiEndpoints
import app.api.AppUtils
import app.api.ProgressHelper
import com.selvevik.mobile.app.R
import com.google.firebase.messaging.FirebaseMessaging
import app.progress.AlertDialogBuilder
import app.callbacks.CallbackDispatcher
import lorvabex.activity.AppApplication
import lorvabex.common.alltransactions.NseTransactionActivity
import app.network.ApiRequest
import org.json.JSONException
import org.json.JSONObject
import app.bse.stp.SwpFragment
import app.util.DateUtils

/**
 * Shared callback whose behaviour is selected by [kind]; [first], [second] and [third]
 * hold the values captured for that behaviour.
 */
class MultiTaskCallback : com.android.volley.Response.Listener<Any?>, com.android.volley.Response.ErrorListener {

    /**
     * These three values are untyped. Their meaning depends on kind and on whether onResponse or
     * onErrorResponse runs.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val kind: Int

    /**
     * Kind 5 handles the order reply; any other kind the ARN list reply.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    override fun onErrorResponse(volleyError: com.android.volley.VolleyError?) {
        // On error, the values are always treated as ApiRequest, loading callback and error
        // callback, with no check of kind.
        val appInjector = first as ApiRequest
        @Suppress("UNCHECKED_CAST")
        val isLoading = second as (Boolean) -> Unit
        @Suppress("UNCHECKED_CAST")
        val onError = third as (com.android.volley.VolleyError) -> Unit
        // A null error fails at this assertion before any handling.
        volleyError!!
        // Shared error handling uses the request's user session and context. Loading is then
        // cleared before the caller's own error handler runs.
        AppUtils.handleVolleyError(volleyError, appInjector.userSession, appInjector.context, "")
        isLoading(false)
        onError(volleyError)
        volleyError.toString()
    }

    override fun onResponse(response: Any?) {
        when (kind) {
            5 -> {
                val totalInvestmentPlaceOrderExecuter = first as SwpFragment
                val url = second as String
                val objectMain = third as JSONObject
                val totalInvestmentPlaceOrder = response as JSONObject
                val session = totalInvestmentPlaceOrderExecuter.investor!!
                // The investor session's refresh time is saved before the reply is inspected.
                AppUtils.saveRefreshTime(session)
                val body = objectMain.toString()
                val response2 = totalInvestmentPlaceOrder.toString()
                val currentDateTime = DateUtils.formatTimestamp(System.currentTimeMillis())
                val apiName = ApiEndpoints.PLACE_NSE_ORDER
                // The request URL, request body, reply, timestamp and the PLACE_NSE_ORDER endpoint
                // name are tracked for every reply, whatever its status.
                totalInvestmentPlaceOrderExecuter.trackEvent(url, body, response2, currentDateTime, apiName)
                // The progress indicator is hidden before the status is read, so every branch
                // below runs with it dismissed.
                ProgressHelper.hide()
                try {
                    // clientActivity is dereferenced inside the try, so a detached fragment ends
                    // up at the retry toast.
                    val appApplication = totalInvestmentPlaceOrderExecuter.clientActivity!!.application as AppApplication
                    // Status 0 opens screen 38 with the result; -1 shows the message on
                    // clientActivity; 3 asks about an existing order; any other value shows the
                    // message on getActivity().
                    if (totalInvestmentPlaceOrder.optInt("status") == 0) {
                        val resultObject = totalInvestmentPlaceOrder.optJSONObject("result")
                        val resultObjectBundle = Bundle()
                        // A missing result throws here and is reported by the catch below.
                        resultObjectBundle.putString("resultObject", resultObject!!.toString())
                        // Screen 38 receives the result as a JSON string under "resultObject".
                        totalInvestmentPlaceOrderExecuter.clientActivity!!.openScreen(38, resultObjectBundle)
                    } else {
                        val messageActivity: androidx.fragment.app.FragmentActivity?
                        val message: String
                        if (totalInvestmentPlaceOrder.optInt("status") == -1) {
                            messageActivity = totalInvestmentPlaceOrderExecuter.clientActivity
                            message = totalInvestmentPlaceOrder.optString("message")
                        } else {
                            if (totalInvestmentPlaceOrder.optInt("status") == 3) {
                                // The dialog's two buttons are routed through a CallbackDispatcher
                                // of kind 5 that holds this fragment.
                                val alertDialog = AlertDialogBuilder(CallbackDispatcher(5, totalInvestmentPlaceOrderExecuter))
                                alertDialog.show(
                                    totalInvestmentPlaceOrderExecuter.getActivity(),
                                    totalInvestmentPlaceOrderExecuter.getString(R.string.alert_dialog_order_exist_header_txt),
                                    totalInvestmentPlaceOrderExecuter.getString(R.string.alert_dialog_order_exist_message_txt),
                                    totalInvestmentPlaceOrderExecuter.getString(R.string.alert_dialog__order_exist_button1),
                                    totalInvestmentPlaceOrderExecuter.getString(R.string.alert_dialog__order_exist_button2),
                                    true,
                                    true,
                                )
                                // Returning here keeps the generic failure dialog from appearing
                                // over the existing-order prompt.
                                return
                            }
                            message = totalInvestmentPlaceOrder.optString("message")
                            messageActivity = totalInvestmentPlaceOrderExecuter.getActivity()
                        }
                        // The title is always "Failed". optString yields an empty message when the
                        // reply carries none.
                        appApplication.showAlertDialog(messageActivity, "Failed", message, "message")
                    }
                } catch (ex: Exception) {
                    // The toast appears only while the fragment is still attached to an activity.
                    totalInvestmentPlaceOrderExecuter.getActivity()?.let {
                        Toast.makeText(it, R.string.text_try_again, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            else -> {
                val dialogBengali = first as ProgressDialog
                val activityBengali = second as NseTransactionActivity
                val finalUrl = third as String
                val responseBengali = response as String?
                dialogBengali.dismiss()
                // A null reply throws here, before the try, so it never reaches the toast or the
                // finally block.
                responseBengali!!
                val currentDateTimeBengali = DateUtils.formatTimestamp(System.currentTimeMillis())
                val urlBengali2 = ApiEndpoints.GET_ARN_LIST_NSE
                // The URL, a fixed body marker, the reply, a timestamp and the GET_ARN_LIST_NSE
                // endpoint name are logged.
                activityBengali.logPurchaseEvent(finalUrl, "GET REQUEST IN BODY OF URL", responseBengali, currentDateTimeBengali, urlBengali2)
                // arnList is replaced before parsing, so a failed or non-zero reply leaves it
                // empty and drops earlier entries.
                activityBengali.arnList = ArrayList<JSONObject>()
                val arnNoList = ArrayList<String>()
                try {
                    val responseJson = JSONObject(responseBengali)
                    if (responseJson.optInt("status") == 0) {
                        // A reply without result or data throws here and ends with the retry
                        // toast.
                        val dataArray = responseJson.optJSONObject("result")!!.optJSONArray("data")!!
                        for (i in 0 until dataArray.length()) {
                            val jsonObject = dataArray.getJSONObject(i)
                            // arnNoList and arnList grow together, so index i refers to the same
                            // entry in both. A missing arnNo is stored as an empty string.
                            arnNoList.add(jsonObject.optString("arnNo"))
                            activityBengali.arnList.add(jsonObject)
                        }
                    } else if (responseJson.optInt("status") == -1) {
                        // Only status -1 shows the server message. Any other non-zero status
                        // leaves the lists empty without a notice.
                        Toast.makeText(activityBengali, responseJson.optString("message"), Toast.LENGTH_SHORT).show()
                    }
                } catch (ex: Exception) {
                    Toast.makeText(activityBengali, R.string.text_try_again, Toast.LENGTH_SHORT).show()
                } finally {
                    // This check runs after success and after failure alike. With two entries the
                    // picker shows both numbers, while a single entry or none shows nothing.
                    if (activityBengali.arnList.size > 1) {
                        activityBengali.showArnList(arnNoList)
                    }
                }
            }
        }
    }
}
