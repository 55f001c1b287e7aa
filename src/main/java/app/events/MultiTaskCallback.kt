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
class MultiTaskCallback : k0.c_2.a_2, y3.b_2.a_2<Any?>, x3.v_2.a_2<Any?, Any?>, c5.h_2<Any?, String>, com.android.volley.Response.Listener<Any?>, com.android.volley.Response.ErrorListener {

    val first: Any?
    val second: Any?
    val third: Any?
    val kind: Int

    /**
     * This form always sets kind 0 and stores the runnable in second and the handle in third, the
     * reverse of the argument order.
     */
    constructor(first: androidx.activity.j_2, handle: TaskHandle, runnable: Runnable?) {
        this.kind = 0
        this.first = first
        this.third = handle
        this.second = runnable
    }

    /**
     * Kind 2 routes apply to the event cleanup branch; any other kind in apply reads the cursor as
     * event rows, and kind 5 in e handles the order reply.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    override fun apply(input: Any?): Any? {
        when (kind) {
            2 -> {
                val eventStore = first as x3.v_2
                val deleteClauseSql = second as String
                val deleteClauseSql3 = third as String
                val inst = input as SQLiteDatabase
                // The first statement runs before the query, so rows it removes are never reported
                // by the loop below.
                val deleteEventStmt = inst.compileStatement(deleteClauseSql)
                deleteEventStmt.execute()
                // Each row gives an integer event id in column 0 and a string in column 1; both
                // are passed with MAX_RETRIES_REACHED for that event.
                val orderedRows = inst.rawQuery(deleteClauseSql3, null)
                try {
                    while (orderedRows.moveToNext()) {
                        val eventId = orderedRows.getInt(0)
                        val eventInstId = orderedRows.getString(1)
                        eventStore.b(eventId, t3.c_2.b_2.MAX_RETRIES_REACHED, eventInstId)
                    }
                } finally {
                    orderedRows.close()
                }
                // Rows are deleted only after all of them were reported; moving this above the
                // loop would leave nothing to report.
                val expiredEventTableRowsDeleteStmt = inst.compileStatement("DELETE FROM events WHERE num_attempts >= 16")
                expiredEventTableRowsDeleteStmt.execute()
                return null
            }
            else -> {
                val eventStore = first as x3.v_2
                @Suppress("UNCHECKED_CAST")
                val builder = second as MutableList<x3.b_2>
                val builder2 = third as q3.m_2
                val params2 = input as Cursor
                // Every row adds exactly one entry to the shared list in second, so an empty
                // cursor leaves the list unchanged.
                while (params2.moveToNext()) {
                    val eventId2 = params2.getLong(0)
                    // column 7 tells whether the payload is stored inline in column 5
                    val isInlinePayload = params2.getInt(7) != 0
                    val builder3 = q3.b_2.a_2()
                    builder3.f = HashMap()
                    builder3.d(params2.getString(1))
                    builder3.d = params2.getLong(2)
                    builder3.e = params2.getLong(3)
                    val schemaNameColumnValue = params2.getString(4)
                    // A null column 4 falls back to the shared x3.v_2.s value instead of being
                    // wrapped.
                    val schemaName = if (schemaNameColumnValue == null) x3.v_2.s else n3.c_2(schemaNameColumnValue)
                    val payloadBytes: ByteArray = if (isInlinePayload) {
                        params2.getBlob(5)
                    } else {
                        // Payloads not stored inline are read from event_payloads in sequence_num
                        // order, so their pieces come back in stored order.
                        val cursor = eventStore.m().query(
                            "event_payloads",
                            arrayOf("bytes"),
                            "event_id = ?",
                            arrayOf(eventId2.toString()),
                            null,
                            null,
                            "sequence_num",
                        )
                        x3.v_2.v(cursor, o0.d_2(3)) as ByteArray
                    }
                    val payload = q3.g_2(schemaName, payloadBytes)
                    builder3.c(payload)
                    // Column 6 may be null; the builder field is then left at its default instead
                    // of being set to 0.
                    if (!params2.isNull(6)) {
                        builder3.b = params2.getInt(6)
                    }
                    val envelope = builder3.b()
                    builder.add(x3.b_2(eventId2, builder2, envelope))
                }
                return null
            }
        }
    }

    override fun j(input: Any?): c5.u_2<String> {
        val eventLivenessStore = first as FirebaseMessaging
        val senderId = second as String
        val cachedToken = third as com.google.firebase.messaging.a_2.a_3?
        val tokenString = input as String
        val context = eventLivenessStore.c
        // The shared store is created once under the class lock, so concurrent calls see the same
        // instance.
        val instant: com.google.firebase.messaging.a_2 = synchronized(FirebaseMessaging::class.java) {
            if (FirebaseMessaging.m == null) {
                FirebaseMessaging.m = com.google.firebase.messaging.a_2(context)
            }
            FirebaseMessaging.m
        }
        val app = eventLivenessStore.a
        app.a()
        // The default app uses an empty project prefix in the storage key; other apps use their
        // own value.
        val projectNumber = if ("[DEFAULT]" == app.b) "" else eventLivenessStore.a.c()
        val store = eventLivenessStore.j
        // The version is computed at most once and then read from the cached field under the store
        // lock.
        val versionName = synchronized(store) {
            if (store.b == null) {
                store.c()
            }
            store.b
        }
        synchronized(instant) {
            val timestampMillis = System.currentTimeMillis()
            // A JSON failure yields null and skips the write, so the token is returned but not
            // stored.
            val tokenInfoJson = try {
                val json = JSONObject()
                json.put("token", tokenString)
                json.put("appVersion", versionName)
                json.put("timestamp", timestampMillis)
                json.toString()
            } catch (jsonException: JSONException) {
                jsonException.toString()
                null
            }
            if (tokenInfoJson != null) {
                val storeHandle = instant.a
                val storeEdit = storeHandle.edit()
                storeEdit.putString(com.google.firebase.messaging.a_2.a(projectNumber, senderId), tokenInfoJson)
                storeEdit.commit()
            }
        }
        // The new-token broadcast goes out only when no token was cached or the token changed, and
        // only for the default app.
        if (cachedToken == null || tokenString != cachedToken.a) {
            val firebaseApp = eventLivenessStore.a
            firebaseApp.a()
            if ("[DEFAULT]" == firebaseApp.b) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    eventLivenessStore.a.a()
                }
                val intent = Intent("com.google.firebase.messaging.NEW_TOKEN")
                intent.putExtra("token", tokenString)
                c8.j_2(eventLivenessStore.c).b(intent)
            }
        }
        // The token is returned as an already-finished task; nothing waits on the store write or
        // broadcast.
        val immediatelyResolvedTask = c5.l_2.e(tokenString)
        return immediatelyResolvedTask
    }

    override fun f(): Any? {
        val eventSystemHealthRecorder = first as v3.a_2
        val pulseSystemHealthWriterExecutor = second as q3.m_2
        val pulseSystemHealthWriter = third as q3.h_2
        val logDroppedEvent = eventSystemHealthRecorder.d
        // The dropped-event entry is logged before the counter update for the same pair.
        logDroppedEvent.S(pulseSystemHealthWriterExecutor, pulseSystemHealthWriter)
        eventSystemHealthRecorder.a.b(pulseSystemHealthWriterExecutor, 1)
        return null
    }

    override fun onErrorResponse(volleyError: com.android.volley.VolleyError?) {
        val appInjector = first as ApiRequest
        @Suppress("UNCHECKED_CAST")
        val isLoading = second as (Boolean) -> Unit
        @Suppress("UNCHECKED_CAST")
        val onError = third as (com.android.volley.VolleyError) -> Unit
        // A null error throws here before any handler runs, so isLoading and onError are never
        // called for it.
        volleyError!!
        AppUtils.handleVolleyError(volleyError, appInjector.userSession, appInjector.context, "")
        // Loading is cleared before onError, so the error handler sees the final loading state.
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
                // The session must be present; the refresh time is saved before the reply is
                // inspected.
                val session = totalInvestmentPlaceOrderExecuter.investor!!
                AppUtils.saveRefreshTime(session)
                val body = objectMain.toString()
                val response2 = totalInvestmentPlaceOrder.toString()
                val currentDateTime = DateUtils.formatTimestamp(System.currentTimeMillis())
                val apiName = ApiEndpoints.PLACE_NSE_ORDER
                totalInvestmentPlaceOrderExecuter.trackEvent(url, body, response2, currentDateTime, apiName)
                // The progress indicator is hidden before any branch, including the early return
                // for status 3.
                ProgressHelper.hide()
                try {
                    val appApplication = totalInvestmentPlaceOrderExecuter.clientActivity!!.application as AppApplication
                    // Status 0 opens screen 38 with the result; -1 shows the message on
                    // clientActivity; 3 asks about an existing order; any other value shows the
                    // message on d0().
                    if (totalInvestmentPlaceOrder.optInt("status") == 0) {
                        val resultObject = totalInvestmentPlaceOrder.optJSONObject("result")
                        val resultObjectBundle = Bundle()
                        // A missing result throws here and is swallowed by the catch below, so
                        // nothing is shown.
                        resultObjectBundle.putString("resultObject", resultObject!!.toString())
                        totalInvestmentPlaceOrderExecuter.clientActivity!!.navigate(38, resultObjectBundle)
                    } else {
                        val messageActivity: androidx.fragment.app.FragmentActivity?
                        val message: String
                        if (totalInvestmentPlaceOrder.optInt("status") == -1) {
                            messageActivity = totalInvestmentPlaceOrderExecuter.clientActivity
                            message = totalInvestmentPlaceOrder.optString("message")
                        } else {
                            if (totalInvestmentPlaceOrder.optInt("status") == 3) {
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
                                return
                            }
                            message = totalInvestmentPlaceOrder.optString("message")
                            messageActivity = totalInvestmentPlaceOrderExecuter.getActivity()
                        }
                        appApplication.showAlertDialog(messageActivity, "Failed", message, "message")
                    }
                } catch (ex: Exception) {}
            }
            else -> {
                val dialogBengali = first as ProgressDialog
                val activityBengali = second as NseTransactionActivity
                val finalUrl = third as String
                val responseBengali = response as String?
                dialogBengali.dismiss()
                responseBengali!!
                val currentDateTimeBengali = DateUtils.formatTimestamp(System.currentTimeMillis())
                val urlBengali2 = ApiEndpoints.GET_ARN_LIST_NSE
                activityBengali.logPurchaseEvent(finalUrl, "GET REQUEST IN BODY OF URL", responseBengali, currentDateTimeBengali, urlBengali2)
                // The list is reset on every reply so entries from an earlier call never remain.
                activityBengali.arnList = ArrayList<JSONObject>()
                val arnNoList = ArrayList<String>()
                try {
                    val responseJson = JSONObject(responseBengali)
                    if (responseJson.optInt("status") == 0) {
                        val dataArray = responseJson.optJSONObject("result")!!.optJSONArray("data")!!
                        for (i in 0 until dataArray.length()) {
                            val jsonObject = dataArray.getJSONObject(i)
                            arnNoList.add(jsonObject.optString("arnNo"))
                            activityBengali.arnList.add(jsonObject)
                        }
                    } else if (responseJson.optInt("status") == -1) {
                        Toast.makeText(activityBengali, responseJson.optString("message"), Toast.LENGTH_SHORT).show()
                    }
                } catch (ex: Exception) {
                } finally {
                    // The picker shows only for two or more entries; runs even after a parse
                    // failure, when the list holds whatever was added before it.
                    if (activityBengali.arnList.size > 1) {
                        activityBengali.showArnList(arnNoList)
                    }
                }
            }
        }
    }
}
