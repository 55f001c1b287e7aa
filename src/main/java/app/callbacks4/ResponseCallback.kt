/*
 * Routes many unrelated asynchronous results to the screen that asked for them: Volley success and
 * error callbacks, a confirm button in an alert dialog, and a date picker selection. callbackId
 * picks the branch in each entry point, and target and extra are then cast to the types that
 * branch expects. Whoever builds an instance must pair the id with matching target and extra
 * objects, or the cast throws ClassCastException. A typical success branch logs the call, parses
 * JSON, treats status 0 as success, and then either updates the owning screen or starts the next
 * activity. Failures are shown as a toast, snackbar or alert.
 */
package app.callbacks4

import android.app.ProgressDialog
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.selvevik.mobile.app.R
import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.HttpHeaderParser

import lorvabex.activity.AppApplication
import lorvabex.activity.LoginActivity
import lorvabex.activity.MobileVerificationActivity
import lorvabex.activity.PaymentActivity
import lorvabex.activity.ShareDeepLinkActivity
import lorvabex.activity.SplashActivity
import lorvabex.broker.bseOnboarding.BrokerBse_DocSubmitActivity
import lorvabex.client.activity.ClientActivity
import lorvabex.client.activity.NomineeAuthBseActivity
import lorvabex.client.bank.BankListNseActivity
import lorvabex.common.allorderstatus.OrderStatusActivity
import lorvabex.common.alltransactions.BseTransactionActivity
import lorvabex.common.alltransactions.MfuTransactionActivity
import lorvabex.common.alltransactions.NseTransactionActivity
import lorvabex.common.nfo.NfoActivity
import lorvabex.common.onboarding.DocSubmitActivity

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.Objects

import kotlin.jvm.internal.Ref

import org.json.JSONException
import org.json.JSONObject

import app.dispatch.ActionDispatcher
import app.api.AppUtils
import app.api.ApiEndpoints
import app.api.BinaryRequest
import app.api.ProgressHelper
import app.api.addDateOffset
import app.bse.stp.StpConfirmFragment
import app.bse.stp.StpFragment
import app.cache.api.AnalyticsEvent
import app.cache.api.AppExecutors
import app.callbacks5.BalanceFragment
import app.callbacks5.BalanceSummaryActivity
import app.callbacks5.ClientHomeFragment
import app.callbacks5.ClientHomeFragment2
import app.callbacks5.ClientHomeFragment4
import app.callbacks5.DocSubmitClickListener
import app.dashboard2.BrokerDashboardFragment
import app.dashboard2.CreateNotificationFragment
import app.dashboard2.DeepLinkFragment
import app.dashboard2.SummaryFragment
import app.databinding.EditTextFormBinding
import app.events.ArrayFactory
import app.listeners3.NomineeFragment
import app.net.AdditionalPurchaseFragment
import app.onboarding.PersonalInfoFragment
import app.pdf.download.ReportFragment
import app.progress.AlertDialogBuilder
import app.progress.ProgressDialogHelper
import app.transaction.listeners.MfuTransactionResultHandler
import app.ui.click.DatePickerDialogFragment
import app.util.DateUtils
import androidx.fragment.app.Fragment
import goals.GoalListFragment
import app.session.SessionUtils
import app.room.support.ActivityTask

/**
 * One instance serves one request or dialog. The meaning of target and extra changes by branch,
 * and the two roles are not always in the same order. For id 1, target is a LoginActivity and
 * extra is the URL string. For ids 3, 4 and 12, target is a ProgressDialogHelper and extra is the
 * screen. For id 22, target is the URL holder and extra is the activity.
 */
class ResponseCallback(val target: Any?, val callbackId: Int, val extra: Any?) : Response.Listener<Any?>, AlertDialogBuilder.ButtonListener,
    Response.ErrorListener, DatePickerDialogFragment.OnDateSetListener {

    /**
     * Handles id 11. It records an analytics event on a background executor, then fills up to
     * three nominee rows. It ticks either the yes or the no radio button and shows the
     * joint-holder sections that the result names.
     */
    private fun onNomineeAuthResponse(response: Any?){
        val activity = target as NomineeAuthBseActivity
        // extra is a Ref.ObjectRef whose element holds the request URL. Here it is only read, as
        // the first field of the analytics event.
        val baseUrl = extra as Ref.ObjectRef<*>
        val res = response as String
        val event = AnalyticsEvent(baseUrl.element as String, "GET API CONTAINS REQUEST IN URL", res.toString(), "Investment Profile",
                DateUtils.formatTimestamp(System.currentTimeMillis()), ApiEndpoints.GET_NOMINEE_AUTH_DATA)
        // The event is queued before parsing, so it is recorded even when the body is not JSON.
        // The JSONObject constructor on the next line sits outside the try, so a JSONException
        // from it leaves this method.
        AppExecutors.getInstance().executor.execute(ActivityTask(activity, 8, event))
        val job = JSONObject(res)
        // Only status 0 fills the form. Any other status hides the main card and passes the server
        // message to showError.
        if (job.optInt("status") == 0) {
            val result: JSONObject = job.optJSONObject("result")
            // The whole result object is kept on the activity so later steps can read fields that
            // this method does not display.
            activity.authResult = result
            try {
                // optString yields "" for a missing key and the text "null" for a JSON null, so
                // both are rejected. A row is filled only when name, relation and percent are all
                // usable. If any one of them is unusable, all three fields of that row are hidden.
                if (result.optString("nominee1Name") != "null" && result.optString("nominee1Name")!="") {
                    if ( result.optString("nominee1Relation") != "null" && result.optString("nominee1Relation")!="") {
                        if (result.optString("nominee1Percent") != "null" && result.optString("nominee1Percent")!="") {
                            activity.binding.nominee1NameEdit.setText(result.optString("nominee1Name").toString())
                            activity.binding.nominee1RelationEdit.setText(result.optString("nominee1Relation").toString())
                            activity.binding.nominee1PercentEdit.setText(result.optString("nominee1Percent").toString())
                            // isLoaded is only ever set to true in this method. It records that at
                            // least one complete nominee row was shown.
                            activity.isLoaded= true
                        } else {
                            activity.binding.nominee1NameEdit.visibility = View.GONE
                            activity.binding.nominee1RelationEdit.visibility = View.GONE
                            activity.binding.nominee1PercentEdit.visibility = View.GONE
                        }
                    } else {
                        activity.binding.nominee1NameEdit.visibility = View.GONE
                        activity.binding.nominee1RelationEdit.visibility = View.GONE
                        activity.binding.nominee1PercentEdit.visibility = View.GONE
                    }
                } else {
                    activity.binding.nominee1NameEdit.visibility = View.GONE
                    activity.binding.nominee1RelationEdit.visibility = View.GONE
                    activity.binding.nominee1PercentEdit.visibility = View.GONE
                }
                // Second nominee row, with the same all-three-fields rule as the first.
                if (result.optString("nominee2Name") != "null" && result.optString("nominee2Name")!="") {
                    if ( result.optString("nominee2Relation") != "null" && result.optString("nominee2Relation")!="") {
                        if (result.optString("nominee2Percent") != "null" && result.optString("nominee2Percent")!="") {
                            activity.binding.nominee2NameEdit.setText(result.optString("nominee2Name").toString())
                            activity.binding.nominee2RelationEdit.setText(result.optString("nominee2Relation").toString())
                            activity.binding.nominee2PercentEdit.setText(result.optString("nominee2Percent").toString())
                            activity.isLoaded= true
                        } else {
                            activity.binding.nominee2NameEdit.visibility = View.GONE
                            activity.binding.nominee2RelationEdit.visibility = View.GONE
                            activity.binding.nominee2PercentEdit.visibility = View.GONE
                        }
                    } else {
                        activity.binding.nominee2NameEdit.visibility = View.GONE
                        activity.binding.nominee2RelationEdit.visibility = View.GONE
                        activity.binding.nominee2PercentEdit.visibility = View.GONE
                    }
                } else {
                    activity.binding.nominee2NameEdit.visibility = View.GONE
                    activity.binding.nominee2RelationEdit.visibility = View.GONE
                    activity.binding.nominee2PercentEdit.visibility = View.GONE
                }
                // Third nominee row, with the same rule. For example, if only nominee3 is
                // complete, rows 1 and 2 are hidden and isLoaded still becomes true.
                if (result.optString("nominee3Name") != "null" && result.optString("nominee3Name")!="") {
                    if ( result.optString("nominee3Relation") != "null" && result.optString("nominee3Relation")!="") {
                        if (result.optString("nominee3Percent") != "null" && result.optString("nominee3Percent")!="") {
                            activity.binding.nominee3NameEdit.setText(result.optString("nominee3Name").toString())
                            activity.binding.nominee3RelationEdit.setText(result.optString("nominee3Relation").toString())
                            activity.binding.nominee3PercentEdit.setText(result.optString("nominee3Percent").toString())
                            activity.isLoaded= true
                        } else {
                            activity.binding.nominee3NameEdit.visibility = View.GONE
                            activity.binding.nominee3RelationEdit.visibility = View.GONE
                            activity.binding.nominee3PercentEdit.visibility = View.GONE
                        }
                    } else {
                        activity.binding.nominee3NameEdit.visibility = View.GONE
                        activity.binding.nominee3RelationEdit.visibility = View.GONE
                        activity.binding.nominee3PercentEdit.visibility = View.GONE
                    }
                } else {
                    activity.binding.nominee3NameEdit.visibility = View.GONE
                    activity.binding.nominee3RelationEdit.visibility = View.GONE
                    activity.binding.nominee3PercentEdit.visibility = View.GONE
                }
                // cardMain is hidden on both the success path and the failure path.
                activity.binding.cardMain.visibility = View.GONE
                // The yes radio is ticked if any row was filled, otherwise the no radio. For
                // example, if all three names are "null", nomineeNo ends up checked.
                val dataText = if (activity.isLoaded) {
                    activity.binding.nomineeYes
                } else {
                    activity.binding.nomineeNo
                }
                dataText.isChecked = true


                   // A usable JH1Name shows the first joint-holder block and fills the first and
                   // third spinners. The name is labelled as the second holder.
                   if(( result.optString("JH1Name") != "null" && result.optString("JH1Name")!="" )) {
                    activity.binding.holder1Layout.visibility = View.VISIBLE
                    activity.populateFirstSpinner()
                    activity.populateThirdSpinner()
                       activity.binding.titleLabel.text = "Second holder name: " + result.optString("JH1Name")
                } else {
                       activity.binding.holder1Layout.visibility = View.GONE
                }

                // JH2Name controls the second joint-holder block and the second and fourth
                // spinners. That name is labelled as the third holder.
                if (result.optString("JH2Name") != "null" && result.optString("JH2Name")!="") {
                    activity.binding.holder2Layout.visibility = View.VISIBLE
                    activity.populateSecondSpinner()
                    activity.populateFourthSpinner()
                    activity.binding.subtitleLabel.text = "Third holder name: " + result.optString("JH2Name")
                } else {
                    activity.binding.holder2Layout.visibility = View.GONE
                }

            } catch (e1: Exception) {
            }

        } else {
            // Failure path. The card is hidden here as well before the error text is shown.
            activity.binding.cardMain.visibility = View.GONE
            activity.showError(job.optString("message"))
        }

    }

    /**
     * Handles id 24. It saves the refresh time, closes the progress dialog and, on status 0 with a
     * result, opens a fresh DocSubmitActivity that carries the signed file name.
     */
    private fun onDocSubmitResponse(response: Any?){
        val activity = target as DocSubmitActivity
        val baseUrl = extra as Ref.ObjectRef<*>
        val obj_response = response as JSONObject
        // session is dereferenced with !!, so it must be non-null. This runs before the dialog
        // below is dismissed.
        AppUtils.saveRefreshTime(activity.session!!)
        activity.helper.getDialog().dismiss()
        try {
            if (obj_response.optInt("status") == 0) {
                val result = obj_response.optJSONObject("result")
                (baseUrl.element as String?)?.let {
                    // The log call receives the URL, a label, the response text, a timestamp and
                    // the endpoint constant. It is skipped when the holder's element is null.
                    activity.submitDocument(it,"GET API has REQ in URL",obj_response.toString(),
                        DateUtils.formatTimestamp(System.currentTimeMillis()),
                        ApiEndpoints.POST_SUBMIT_DOCS_API)
                }
                if (result != null) {
                    // The session takes the iinid from the result. The "iinid" extra below,
                    // however, comes from the activity's own iinId field.
                    activity.session?.setIinId(result.optString("iinid"))
                    val i = Intent(activity, DocSubmitActivity::class.java)
                    i.putExtra("domain_name", activity.domainName)
                    i.putExtra("iinid", activity.iinId)
                    i.putExtra("signFile", result.optString("filename"))
                    // Copying mBundle forwards every extra the current screen was given, so the
                    // next screen gets the same inputs plus the three values set above.
                    i.putExtras(activity.mBundle)
                    activity.startActivity(i)
                } else {
                    // A status 0 reply with no result object leads to a green snackbar with an
                    // action, handled by DocSubmitClickListener(1), instead of navigation.
                    activity.helper.getDialog().dismiss()
                    val glide4 = activity.window.decorView.findViewById<View>(android.R.id.content)
                    AppUtils.showSnackbarWithAction(glide4, ContextCompat.getColor(activity, R.color.green), obj_response.optString("message"), ContextCompat.getColor(activity, R.color.white), DocSubmitClickListener(1))
                }
            } else {
                activity.helper.getDialog().dismiss()
                // A non-zero status shows the server message in an error snackbar anchored to the
                // cheque list.
                AppUtils.showErrorSnackbar(activity.binding.rvChequeList, obj_response.optString("message"), activity)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Builds a start date from the picker and an end date derived from it. Id 17 targets
     * StpFragment; every other id targets BseTransactionActivity. The month arrives zero-based, so
     * it is incremented. DecimalFormat("00") pads to two digits: month index 2 and day 5 become
     * "03" and "05".
     */
    override fun onDateSet(year: Int, month: Int, day: Int) {
        when (callbackId) {
            17 -> {
                val stpFragment = target as StpFragment
                val sdfDob2 = extra as SimpleDateFormat
                val decimalFormat = DecimalFormat("00")
                val monthValue = decimalFormat.format(month + 1)
                val dayValue = decimalFormat.format(day)
                // startDateMillis receives year-month-day text, for example "Y-03-05", not a
                // number.
                stpFragment.startDateMillis = year.toString() + "-" + monthValue + "-" + dayValue
                // The field shows the same date in day-month-year order, for example "05-03-Y".
                val selectDate = dayValue + "-" + monthValue + "-" + year
                stpFragment.binding.mobileEdit.setText(selectDate)
                // The same SimpleDateFormat is passed as both input and output format. The result
                // must therefore keep the day-month-year layout, because the next lines split it
                // on "-".
                val defaultPlus = addDateOffset(
                    selectDate,
                    sdfDob2,
                    sdfDob2
                )
                // Splitting gives [day, month, year]. Reversing the parts gives the year-month-day
                // form that endDateMillis stores. A result with fewer than three parts would throw
                // ArrayIndexOutOfBoundsException.
                val date_ = Regex("-").split(defaultPlus, 0).toTypedArray()
                stpFragment.endDateMillis = date_[2] + "-" + date_[1] + "-" + date_[0]
                // panEdit shows the derived end date in display order.
                stpFragment.binding.panEdit.setText(defaultPlus)
            }
            else -> {
                // Same computation as id 17, but writing startDate and endDate and the inputThree
                // and inputOne fields of the transaction screen.
                val bseTransactionActivity = target as BseTransactionActivity
                val sdfDob = extra as SimpleDateFormat
                val decimalFormat = DecimalFormat("00")
                val monthValue = decimalFormat.format(month + 1)
                val dayValue = decimalFormat.format(day)
                bseTransactionActivity.startDate = year.toString() + "-" + monthValue + "-" + dayValue
                val selectDate = dayValue + "-" + monthValue + "-" + year
                bseTransactionActivity.binding.inputThree.setText(selectDate)
                val defaultPlus = addDateOffset(
                    selectDate,
                    sdfDob,
                    sdfDob
                )
                val date = Regex("-").split(defaultPlus, 0).toTypedArray()
                bseTransactionActivity.endDate = date[2] + "-" + date[1] + "-" + date[0]
                bseTransactionActivity.binding.inputOne.setText(defaultPlus)
            }
        }
    }

    /**
     * Success entry point. Each numbered branch casts target, extra and response to the types its
     * request used. Any id not listed falls to the final lambda branch.
     */
    override fun onResponse(response: Any?) {
        when (callbackId) {
            1 -> {
                // Id 1, login. The response is raw text, and the progress indicator is hidden
                // before anything else is attempted.
                val loginActivity = target as LoginActivity
                val baseUrl = extra as String
                val res = response as String
                AppUtils.saveRefreshTime(loginActivity.session)
                // Progress is dismissed before parsing, so a malformed body still clears the
                // spinner; a generic alert is then shown.
                ProgressHelper.hide()
                // The raw text is logged even if it later fails to parse.
                loginActivity.logRequest(baseUrl, "GET API CONTAINS REQUEST IN URL", res, DateUtils.formatTimestamp(System.currentTimeMillis()),
                        ApiEndpoints.LOGIN_API)
                try {
                    val jsonObject = JSONObject(res)
                    if (jsonObject.optInt("status") == 0) {
                        var token = ""
                        val result_obj = jsonObject.optJSONObject("result")
                        // optJSONObject returns null when result is absent. Calling has on null
                        // throws, and the catch below then shows the generic alert. A result
                        // without a token sends an empty token forward.
                        if (result_obj.has("token")) {
                            token = result_obj.optString("token")
                        }
                        // Success always moves on to mobile verification, passing the token,
                        // domain, typed mobile number and a "login" marker.
                        val i = Intent(loginActivity, MobileVerificationActivity::class.java)
                        i.putExtra("token", token)
                        i.putExtra("domain_name", loginActivity.domainName)
                        i.putExtra("mobile", loginActivity.mobileEdit.text.toString())
                        i.putExtra("type", "login")
                        loginActivity.startActivity(i)
                    } else {
                        val message = jsonObject.optString("message")
                        // A server message equal to "invalid request", in any letter case, is
                        // suppressed; every other failure message is shown in an alert.
                        if (!message.equals("invalid request", ignoreCase = true)) {
                            (loginActivity.application as AppApplication).showAlertDialog(loginActivity, "Message", message, "message")
                        }
                    }
                } catch (e: Exception) {
                    (loginActivity.application as AppApplication).showAlertDialog(loginActivity, "Message", loginActivity.getString(R.string.txt_something_is_getting_wrong), "message")
                }
            }
            // Id 2, splash. The response is already a JSONObject here, so it is concatenated to
            // text for logging and for handleResponse.
            2 -> {
                val splashActivity = target as SplashActivity
                val baseUrl = extra as String
                val res = response as JSONObject
                AppUtils.saveRefreshTime(splashActivity.session)
                splashActivity.logRequest(baseUrl, "GET API CONTAINS REQUEST IN URL", "" + res, DateUtils.formatTimestamp(System.currentTimeMillis()),
                        ApiEndpoints.SPLASH_API)
                Objects.toString(res)
                try {
                    if (res.optInt("status") == 0) {
                        // On success the string form, not the object, is handed to the activity.
                        splashActivity.handleResponse("" + res)
                    } else {
                        val responseStr = res.optString("message")
                        // A non-zero status only shows a short toast with the server message.
                        Toast.makeText(splashActivity, responseStr, Toast.LENGTH_SHORT).show()
                    }
                } catch (e2: Exception) {
                    e2.localizedMessage
                }
            }
            // Id 3, broker document list. target is the progress helper and extra is the activity.
            // The appid is stored, and each holder and bank entry present is tagged and collected
            // for the two lists.
            3 -> {
                val helper = target as ProgressDialogHelper
                val docSubmitActivity = extra as BrokerBse_DocSubmitActivity
                val res = response as String
                helper.getDialog().dismiss()
                try {
                    val jObj = JSONObject(res)
                    if (jObj.optInt("status") == 0) {
                        val result_obj = jObj.optJSONObject("result")
                        // appid is stored before the holders and banks are read, so it stays set
                        // even if a later step throws.
                        docSubmitActivity.appId = result_obj.optString("appid")
                        val holders = result_obj.optJSONObject("holders")
                        val banks = result_obj.optJSONObject("banks")
                        // holders and banks come from optJSONObject and are not null-checked; a
                        // missing one throws NullPointerException, which the catch below
                        // handles.
                        if (holders.has("investor")) {
                            val investor = holders.optJSONObject("investor")
                            // put writes the "type" key into the response's own object before it
                            // is added, marking holders as "signature" entries.
                            investor.put("type", "signature")
                            docSubmitActivity.signatureDocs.add(investor)
                        }
                        // Joint holders JH1 and JH2 are optional, and each one present adds one
                        // more signature entry.
                        if (holders.has("JH1")) {
                            val jh1 = holders.optJSONObject("JH1")
                            jh1.put("type", "signature")
                            docSubmitActivity.signatureDocs.add(jh1)
                        }
                        if (holders.has("JH2")) {
                            val jh2 = holders.optJSONObject("JH2")
                            jh2.put("type", "signature")
                            docSubmitActivity.signatureDocs.add(jh2)
                        }
                        // Up to five banks, bank1 to bank5, are checked by fixed key and each one
                        // found is tagged "cheque". Keys beyond bank5 are ignored.
                        if (banks.has("bank1")) {
                            val bank1 = banks.optJSONObject("bank1")
                            bank1.put("type", "cheque")
                            docSubmitActivity.chequeDocs.add(bank1)
                        }
                        if (banks.has("bank2")) {
                            val bank2 = banks.optJSONObject("bank2")
                            bank2.put("type", "cheque")
                            docSubmitActivity.chequeDocs.add(bank2)
                        }
                        if (banks.has("bank3")) {
                            val bank3 = banks.optJSONObject("bank3")
                            bank3.put("type", "cheque")
                            docSubmitActivity.chequeDocs.add(bank3)
                        }
                        if (banks.has("bank4")) {
                            val bank4 = banks.optJSONObject("bank4")
                            bank4.put("type", "cheque")
                            docSubmitActivity.chequeDocs.add(bank4)
                        }
                        if (banks.has("bank5")) {
                            val bank5= banks.optJSONObject("bank5")
                            bank5.put("type", "cheque")
                            docSubmitActivity.chequeDocs.add(bank5)
                        }
                        // add appends to the activity's existing lists, and this branch does not
                        // clear them first. The adapters then receive the complete lists in one
                        // replaceAll each.
                        docSubmitActivity.mSignatureAdapter.replaceAll(docSubmitActivity.signatureDocs)
                        docSubmitActivity.mChequeAdapter.replaceAll(docSubmitActivity.chequeDocs)
                    } else {
                        Toast.makeText(docSubmitActivity, jObj.optString("message"), Toast.LENGTH_LONG).show()
                    }
                } catch (e3: Exception) {
                }
            }
            // Id 4, nominee step. The application state is reloaded before the result is stored in
            // the fragment's arguments and applied.
            4 -> {
                val helper = target as ProgressDialogHelper
                val nomineeFragment = extra as NomineeFragment
                val res = response as String
                helper.getDialog().dismiss()
                try {
                    val jObj = JSONObject(res)
                    if (jObj.optInt("status") == 0) {
                        nomineeFragment.loadApplicationState()
                        val result = jObj.optJSONObject("result")
                        // If arguments is null, the ?. skips the store. The result is still
                        // applied on the next line.
                        nomineeFragment.arguments?.putString("result", result.toString())
                        // result!! throws NullPointerException when result is absent. The catch
                        // here covers only JSONException.
                        nomineeFragment.setNomineesFromJson(result!!)
                    } else {
                        AppUtils.showErrorSnackbar(nomineeFragment.binding.btnNextNominee, jObj.optString("message"), nomineeFragment.requireActivity())
                    }
                } catch (e4: JSONException) {
                }
            }
            // Id 6, short-link creation. Success is signalled by statusCode 200, not by status 0.
            // Any other code leaves the screen unchanged after the progress is hidden.
            6 -> {
                val deepLinkFragment = target as DeepLinkFragment
                val baseUrl = extra as String
                val res = response as String
                ProgressHelper.hide()
                try {
                    val object_response = JSONObject(res)
                    // Logging happens after parsing, so a body that is not JSON is not logged.
                    deepLinkFragment.reportEvent(baseUrl, "GET API CONTAINS REQUEST IN URL", res, DateUtils.formatTimestamp(System.currentTimeMillis()),
                            ApiEndpoints.DEEP_LINKING_SHORT_URL)
                    if (object_response.optInt("statusCode") == 200) {
                        val url = object_response.optString("shorturl")
                        val intent: Intent
                        // The share screen is started from the broker activity when the fragment
                        // has one, and otherwise from the client activity.
                        if (deepLinkFragment.brokerActivity != null) {
                            intent = Intent(deepLinkFragment.brokerActivity, ShareDeepLinkActivity::class.java)
                        } else {
                            intent = Intent(deepLinkFragment.clientActivity, ShareDeepLinkActivity::class.java)
                        }
                        intent.putExtra("url", url)
                        deepLinkFragment.openIntent(intent)
                    }
                } catch (e5: Exception) {
                }
            }
            // Id 7, top schemes on the broker dashboard. The result must be a JSON array: !!
            // throws when it is missing or is an object, and the empty catch then leaves
            // topSchemes as it was.
            7 -> {
                val brokerDashboardFragment = target as BrokerDashboardFragment
                val baseUrl = extra as String
                val res = response as String
                try {
                    val obj_response = JSONObject(res)
                    brokerDashboardFragment.logApiData(baseUrl, "GET API CONTAINS REQUEST IN URL", res, DateUtils.formatTimestamp(System.currentTimeMillis()),
                            ApiEndpoints.GET_TOP_SCHEME_BROKER_OBJ_DATA)
                    if (obj_response.optInt("status") == 0) {
                        val result1 = obj_response.optJSONArray("result")
                        brokerDashboardFragment.topSchemes = result1!!
                    } else {
                        AppUtils.showErrorSnackbar(brokerDashboardFragment.binding.navHeaderBinding.rvPopularFunds, obj_response.optString("message"), brokerDashboardFragment.requireActivity())
                    }
                } catch (e6: Exception) {
                }
            }
            // Id 8, summary short URL. It logs under the short-link endpoint constant and passes
            // the result object on only when it exists.
            8 -> {
                val fragment = target as SummaryFragment
                val baseUrl = extra as String
                val res = response as String
                try {
                    val object_response = JSONObject(res)
                    fragment.reportEvent(baseUrl, "GET API CONTAINS REQUEST IN URL", res, DateUtils.formatTimestamp(System.currentTimeMillis()),
                            ApiEndpoints.DEEP_LINKING_SHORT_URL)
                    if (object_response.optInt("status") == 0) {
                        val result = object_response.optJSONObject("result")
                        if (result != null) {
                            fragment.handleShortUrl(result)
                        }
                    } else {
                        AppUtils.showErrorSnackbar(fragment.binding.navMenu.rvPopularFunds, object_response.optString("message"), fragment.requireActivity())
                    }
                } catch (e7: Exception) {
                }
            }
            // Id 9, balance summary. The raw text is stored on AppApplication as soon as it
            // parses, before the status is checked.
            9 -> {
                val mainActivity = target as ClientActivity
                val baseUrl = extra as String
                val res = response as String
                mainActivity.logRequest(baseUrl, "GET API CONTAINS REQUEST IN URL", res, DateUtils.formatTimestamp(System.currentTimeMillis()),
                        ApiEndpoints.BAL_SUMMERY)
                try {
                    val jsonObject = JSONObject(res)
                    AppApplication.lastResponse = res
                    if (jsonObject.optInt("status") == 0) {
                        val result = jsonObject.optJSONObject("result")
                        // hasOneDayChange is only ever set to true here. A later reply without the
                        // key does not clear it.
                        if (result.has("oneDayChange")) {
                            mainActivity.portfolioState.hasOneDayChange = true
                        }

                    }
                } catch (e: Exception) {
                } finally {
                    // The finally block runs on success, on a failed status and on a parse error.
                    // It always hides the progress and refreshes whatever fragment occupies
                    // content_frame.
                    ProgressHelper.hide()
                    val fragment = mainActivity.supportFragmentManager.findFragmentById(R.id.content_frame)
                    // when takes the first type that matches. The branches differ in which refresh
                    // calls they make: only the first two also call refreshViews, and
                    // ClientHomeFragment2 gets a single refreshDashboard.
                    when (fragment) {
                        is BalanceFragment -> {
                            fragment.refreshData()
                            fragment.refreshHeader()
                            fragment.refreshViews()
                        }
                        is ClientHomeFragment4 -> {
                            fragment.refreshData()
                            fragment.refreshHeader()
                            fragment.refreshViews()
                        }
                        is ClientHomeFragment -> {
                            fragment.refreshData()
                            fragment.refreshHeader()
                        }
                        is BalanceSummaryActivity -> {
                            fragment.refreshData()
                            fragment.refreshHeader()
                        }
                        is ClientHomeFragment2 -> fragment.refreshDashboard()
                    }
                }
            }
            11 -> onNomineeAuthResponse(response)
            // Id 12, bank request. target is the progress helper and extra is the activity.
            12 ->{
                val helper = target as ProgressDialogHelper
                val bankListNseActivity = extra as BankListNseActivity
                val res = response as JSONObject
                helper.getDialog().dismiss()
                try {
                    AppUtils.saveRefreshTime(bankListNseActivity.userSession!!)
                    if (res.optInt("status") == 0) {
                        // fetchBankList is given to the dialog as its listener, so the bank list
                        // is reloaded through the dialog's button rather than immediately.
                        val alertDialog = AlertDialogBuilder { bankListNseActivity.fetchBankList() }
                        alertDialog.show(bankListNseActivity, "", bankListNseActivity.getString(R.string.request_successful), bankListNseActivity.getString(R.string.ok), "", true, false)
                    } else {
                        // The failure text is read from the "error" key, unlike most branches,
                        // which read "message".
                        AppUtils.showErrorSnackbar(bankListNseActivity.binding.rvBankList, res.optString("error"), bankListNseActivity)
                    }
                } catch (e2: Exception) {
                }
            }
            13 ->{
                onPdfDownloaded(response)
            }
            14 ->{
                // Id 14, report request. The response is a Volley NetworkResponse and the progress
                // dialog may be null.
                val fragments = target as ReportFragment
                val pDialog = extra as ProgressDialog?
                val response = response as NetworkResponse
                AppUtils.saveRefreshTime(fragments.userSession)

                try {
                    pDialog?.dismiss()
                    // parseCharset takes the charset from the Content-Type header and falls back
                    // to ISO-8859-1 when none is given. The bytes are then decoded into the JSON
                    // text.
                    val json = String(response.data, charset(HttpHeaderParser.parseCharset(response.headers, "ISO-8859-1")))
                    val obj_response = JSONObject(json)
                    // The message is shown as a success snackbar only when the status is zero; on
                    // failure only the error snackbar appears.
                    if (obj_response.optInt("status") == 0) {
                        // On success the message is shown first. If a result object is present,
                        // its filename is downloaded; if not, the same success snackbar is shown a
                        // second time.
                        AppUtils.showSuccessSnackbar(fragments.rootView, obj_response.optString("message"), fragments.requireContext())
                        val result = obj_response.optJSONObject("result")
                        if (result != null) {
                            fragments.downloadFile(result.optString("filename"))
                        } else {
                            AppUtils.showSuccessSnackbar(fragments.rootView, obj_response.optString("message"), fragments.requireContext())
                        }
                    } else {
                        AppUtils.showErrorSnackbar(fragments.rootView, obj_response.optString("message"), fragments.requireContext())
                    }

                } catch (e: UnsupportedEncodingException) {
                    pDialog?.dismiss()
                } catch (e: JSONException) {
                    pDialog?.dismiss()
                }
            }
            // Id 20, MFU purchase. The buy controls are restored before parsing, so the screen is
            // usable again whatever the outcome.
            20 ->{
                val mfuTransactionActivity = target as MfuTransactionActivity

                val baseUrl = extra as String
                val res =  response as JSONObject
                AppUtils.saveRefreshTime(mfuTransactionActivity.mSessionManager!!)
                // The order is logged with the PLACE_NSE_ORDER endpoint constant and the response
                // text.
                mfuTransactionActivity.logPurchaseEvent(baseUrl, "GET REQUEST URL", res.toString(),
                        DateUtils.formatTimestamp(System.currentTimeMillis()),
                        ApiEndpoints.PLACE_NSE_ORDER)
                mfuTransactionActivity.window
                        .clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                mfuTransactionActivity.binding.header.buyButton.text = mfuTransactionActivity.getString(R.string.Buy)
                mfuTransactionActivity.binding.header.progressView.reset()
                mfuTransactionActivity.binding.header.buyButton.visibility = View.VISIBLE
                try {
                    val app = mfuTransactionActivity.application as AppApplication
                    if (res.optInt("status") == 0) {
                        val resultObject = res.optJSONObject("result")
                        val intent: Intent
                        val bundle: Bundle?

                        if (resultObject.optString("status").equals("failed", ignoreCase = true)) {

                            bundle = Bundle()
                            bundle.putString("resultObject", resultObject.toString())
                            if (mfuTransactionActivity.mTransactionRoute.isNotEmpty()) {
                                bundle.putString("transactionRoute", mfuTransactionActivity.mTransactionRoute)
                            }
                            intent = Intent(mfuTransactionActivity, OrderStatusActivity::class.java)

                        }else{

                            // For net banking with pay-now, the first redirection link is stripped
                            // of its anchor markup. For example, "<a href='X'>Pay</a>" becomes
                            // "X'>Pay", and splitting on the quote leaves "X". X is then opened in
                            // PaymentActivity.
                            if (mfuTransactionActivity.mSelectedOption.equals("netBanking", ignoreCase = true) && mfuTransactionActivity.mPaymentMode.equals("payNow", ignoreCase = true)) {

                                // Each level, result then data then redirectionLinks, must exist.
                                // A missing one throws NullPointerException, and the outer catch
                                // shows the generic failure alert.
                                val links = res.optJSONObject("result").optJSONObject("data").optJSONArray("redirectionLinks")

                                if (links.length() > 0) {
                                    val link = links.getString(0)
                                    val link2 = link.replace("<a href='", "").replace("</a>", "")
                                    val split = link2.split("'".toRegex()).toTypedArray()
                                    val i = Intent(mfuTransactionActivity, PaymentActivity::class.java)
                                    i.putExtra("raw_data", split[0])
                                    i.putExtra("type", "payNow")
                                    // The return skips the shared launch of the order status
                                    // screen, so the payment screen is the only activity started.
                                    // Its result arrives under request code 500.
                                    mfuTransactionActivity.startActivityForResult(i, 500)
                                    return
                                } else {

                                    // An empty link list falls back to the order status screen, as
                                    // in the failed case.
                                    bundle = Bundle()
                                    bundle.putString("resultObject", resultObject.toString())
                                    if (mfuTransactionActivity.mTransactionRoute.isNotEmpty()) {
                                        bundle.putString("transactionRoute", mfuTransactionActivity.mTransactionRoute)
                                    }
                                    intent = Intent(mfuTransactionActivity, OrderStatusActivity::class.java)

                                }

                            } else if (mfuTransactionActivity.mSelectedOption.equals("upi", ignoreCase = true) && mfuTransactionActivity.mPaymentMode.equals("payNow", ignoreCase = true)) {

                                // UPI with pay-now uses the same link extraction and the same
                                // empty-list fallback as net banking.
                                val links = res.optJSONObject("result").optJSONObject("data").optJSONArray("redirectionLinks")

                                if (links.length() > 0) {

                                    val link = links.getString(0)
                                    val link2 = link.replace("<a href='", "").replace("</a>", "")
                                    val split = link2.split("'".toRegex()).toTypedArray()

                                    val i = Intent(mfuTransactionActivity, PaymentActivity::class.java)
                                    i.putExtra("raw_data", split[0])
                                    i.putExtra("type", "payNow")
                                    mfuTransactionActivity.startActivityForResult(i, 500)
                                    return
                                } else {

                                    bundle = Bundle()
                                    bundle.putString("resultObject", resultObject.toString())
                                    if (mfuTransactionActivity.mTransactionRoute.isNotEmpty()) {
                                        bundle.putString("transactionRoute", mfuTransactionActivity.mTransactionRoute)
                                    }
                                    intent = Intent(mfuTransactionActivity, OrderStatusActivity::class.java)

                                }

                            } else {

                                // Every other option and payment mode goes to order status, and
                                // this path alone also passes the payment mode as "type".
                                bundle = Bundle()
                                bundle.putString("resultObject", resultObject.toString())
                                bundle.putString("type", mfuTransactionActivity.mPaymentMode)
                                if (mfuTransactionActivity.mTransactionRoute.isNotEmpty()) {
                                    bundle.putString("transactionRoute", mfuTransactionActivity.mTransactionRoute)
                                }
                                intent = Intent(mfuTransactionActivity, OrderStatusActivity::class.java)

                            }
                        }

                        // All non-payment outcomes reach this single launch, with the bundle built
                        // on their path.
                        intent.putExtras(bundle)
                        mfuTransactionActivity.startActivity(intent)

                    } else {
                        // Status -1 repeats the control reset done above. Only status 3 returns,
                        // so status -1 also reaches the failure alert below.
                        if (res.optInt("status") == -1) {
                            mfuTransactionActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                            mfuTransactionActivity.binding.header.buyButton.text = mfuTransactionActivity.getString(R.string.Buy)
                            mfuTransactionActivity.binding.header.progressView.reset()
                            mfuTransactionActivity.binding.header.buyButton.visibility = View.VISIBLE
                        } else if (res.optInt("status")==3) {
                            // Status 3 opens a two-button dialog whose clicks are handled by
                            // MfuTransactionResultHandler. The return skips the generic failure
                            // alert.
                            AlertDialogBuilder(MfuTransactionResultHandler(mfuTransactionActivity)).show(mfuTransactionActivity, mfuTransactionActivity.getString(R.string.alert_dialog_order_exist_header_txt), mfuTransactionActivity.getString(R.string.alert_dialog_order_exist_message_txt),
                                    mfuTransactionActivity.getString(R.string.alert_dialog__order_exist_button1), mfuTransactionActivity.getString(R.string.alert_dialog__order_exist_button2),true, true)
                            return
                        }
                            // Any non-zero status other than 3 ends with this alert showing the
                            // server message.
                            app.showAlertDialog(mfuTransactionActivity, "Failed",res.optString("message"), "message")
                    }

                } catch (e: Exception) {
                    (mfuTransactionActivity.application as AppApplication).showAlertDialog(mfuTransactionActivity, "Failed", mfuTransactionActivity.getString(R.string.txt_something_is_getting_wrong), "message")
                }

            }
            22 -> onSchemeResponse(response)
            24 -> onDocSubmitResponse(response)
            else ->{
                // Fallback for every success id not listed above. target must be a (Boolean) ->
                // Unit loading switch and extra a (String) -> Unit consumer. Loading is switched
                // off before the body is delivered.
                val isLoading = target as Function1<Boolean, Unit>
                val onSuccess = extra as Function1<String, Unit>
                val res = response as String
                isLoading.invoke(false)
                onSuccess.invoke(res.toString())
            }
        }
    }

    /**
     * Error entry point. Most branches close their progress dialog and pass the error to
     * AppUtils.handleVolleyError with a session object; ids not listed use the final branch.
     */
    override fun onErrorResponse(error: VolleyError?) {
        when (callbackId) {
            10 -> {
                val clientActivity = target as ClientActivity
                val dialog = extra as ProgressDialog?
                if (!clientActivity.isFinishing && dialog!!.isShowing) {
                    dialog.dismiss()
                }
                // error must be non-null here, and the same holds in every branch below.
                val errorResponse1 = error!!.networkResponse
                var errorMessage1 = ""
                // Only a response carrying a body is inspected. HTTP 400 yields the credentials
                // message and 500 the retry message. Any other code, for example 404, yields an
                // empty toast text. A missing response or an empty body gives the generic string
                // resource.
                errorMessage1 = if (errorResponse1 != null && errorResponse1.data != null) {
                    when (errorResponse1.statusCode) {
                        400 -> {
                            errorMessage1 + "Incorrect username or password"
                        }
                        500 -> {
                            errorMessage1 + "Something went wrong!! Please try again"
                        }
                        else -> {
                            errorMessage1 + ""
                        }
                    }
                } else {
                    clientActivity.getString(R.string.txt_something_is_getting_wrong)
                }
                Toast.makeText(clientActivity, errorMessage1, Toast.LENGTH_SHORT).show()
            }

            // Id 15 accepts any Fragment and takes the UserSession singleton from its activity.
            // The dialog must be non-null.
            15 -> {
                val sessionFragment = target as Fragment
                val dialog = extra as ProgressDialog?
                AppUtils.handleVolleyError(error!!, app.api.UserSession.getInstance(sessionFragment.requireActivity()), sessionFragment.requireActivity(), "")
                // The dialog is dismissed only after the error is handled.
                dialog!!.dismiss()
            }

            // Id 18 acts only while the fragment reports itself active. Otherwise the error is
            // ignored and the dialog is left as it is.
            18 -> {
                val additionalPurchaseFragment = target as AdditionalPurchaseFragment
                val dialog = extra as ProgressDialog?
                if (additionalPurchaseFragment.isActive) {
                    if (dialog != null) {
                        dialog.dismiss()
                    }
                    AppUtils.handleVolleyError(error!!, additionalPurchaseFragment.investor, additionalPurchaseFragment.mContext, "")
                }
            }

            // Id 21 swaps the roles: target is the dialog and extra is the NSE activity, whose
            // application context is used.
            21 -> {
                val dialog = target as ProgressDialog
                val nseTransactionActivity = extra as NseTransactionActivity
                dialog.dismiss()
                AppUtils.handleVolleyError(error!!,nseTransactionActivity.userSession!!,nseTransactionActivity.applicationContext,"")
            }
            // Id 23 closes the dialog only if the activity is alive and the dialog is showing, but
            // it handles the error in every case.
            23 ->{
                val nfoActivity = target as NfoActivity
                val dialog = extra as ProgressDialog?
                if (!nfoActivity.isFinishing && dialog != null && dialog.isShowing) {
                    dialog.dismiss()
                }
                AppUtils.handleVolleyError(error!!,nfoActivity.userSession!!,nfoActivity.applicationContext,"")

            }
            else -> {
                // Every error id other than 10, 15, 18, 21 and 23 lands here and must supply a
                // ProgressDialogHelper and a PersonalInfoFragment.
                val helper = target as ProgressDialogHelper
                val personalInfoFragment = extra as PersonalInfoFragment
                helper.getDialog().dismiss()
                AppUtils.handleVolleyError(error!!,personalInfoFragment.session!!, personalInfoFragment.requireActivity(),"")
            }

        }
    }
    /**
     * Id 13 saves a downloaded goal PDF and reports it through the client activity. It uses
     * MediaStore on Android 11 and later and a Downloads subfolder on older versions. The dialog
     * is closed in finally.
     */
    private fun onPdfDownloaded(response: Any?) {
        val fragments = target as GoalListFragment
        val pDialog = extra as ProgressDialog
        val it = response as ByteArray?
        var isQ = false
        try {
            //Use a helper function to extract file names
            fun extractFileName(headerMap: Map<String, String>?): String {
                // The header map must be non-null. Otherwise the outer catch swallows the error
                // and nothing is saved.
                val value = headerMap!!["Content-Disposition"]
                return if (value != null && !value.equals("null", ignoreCase = true) && value.contains("filename", false)) {
                    // trailing empty parts are dropped before taking the part after "="
                    val parts = Regex("=").split(value, 0).dropLastWhile { part -> part.isEmpty() }.toTypedArray()
                    // Takes the text after the first "=" and prefixes a random code. For example,
                    // "attachment; filename=report.pdf" becomes code + "_report.pdf".
                    AppUtils.generateRandomCode() + "_" + parts[1]
                } else {
                    ""
                }
            }


            // Inserts a MediaStore row, writes the bytes through a file descriptor, then clears
            // IS_PENDING so other apps can see the file. On an IO failure the row is deleted and
            // null is returned.
            fun  saveReport(fileName:String,response: ByteArray):Uri? {
                val contentValues = AppUtils.buildPdfContentValues(fileName)
                val resolver = fragments.requireActivity().contentResolver
                var uri: Uri? = null
                try {
                    uri =
                        resolver.insert(MediaStore.Files.getContentUri("external"), contentValues)
                    fragments.requireActivity().contentResolver.openFileDescriptor(uri!!,"w")!!.use { descriptor ->
                        FileOutputStream(descriptor.fileDescriptor).use { outputStream ->
                            outputStream.write(response)
                        }
                    }
                    contentValues.clear()
                    contentValues.put(MediaStore.Files.FileColumns.IS_PENDING, 0)
                    fragments.requireActivity().contentResolver.update(uri, contentValues, null, null)
                    resolver.openOutputStream(uri)?.close()
                } catch (e: IOException) {
                    resolver.delete(uri!!, null, null)
                    uri = null
                }
                return uri
            }


            // A null body saves nothing, but the finally block still closes the dialog.
            if (it != null) {
                val filename = extractFileName(BinaryRequest.cookies)
                // An empty extracted name is replaced by "goal", the current epoch millis and
                // ".pdf".
                val finalFileName = filename.ifEmpty {
                    "goal" + Calendar.getInstance().time.time + ".pdf"
                }

                val reportFile: File
                var reportUri: Uri? = null

                // API level 30 and up uses the MediaStore path. reportUri!! throws if saveReport
                // returned null, and the outer catch then skips the success message.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    //for android 11 and above version URI-based approach
                    isQ = true
                    reportUri = saveReport(finalFileName,it)

                    val path = reportUri!!.path
                    // The File is built from the content URI's path segment. The URI itself is
                    // also passed on below for this case.
                    reportFile = File(path)
                } else {
                    //for android 10 and below ver old approach
                    reportFile = try {
                        // The Sample_Reports folder under the public Downloads directory is
                        // created if it is not already a directory.
                        val directory = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/Sample_Reports/")
                        if (!directory.isDirectory) {
                            directory.mkdirs()
                        }
                        File(directory, finalFileName).also { file ->
                            if (!file.canonicalPath.startsWith(directory.canonicalPath + File.separator)) {
                                throw IOException("Invalid file name")
                            }
                            file.createNewFile()
                        }
                    } catch (e: Exception) {
                        val fallbackName = "goal" + Calendar.getInstance().time.time + ".pdf"
                        val directory = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/Sample_Reports/")
                        if (!directory.isDirectory) {
                            directory.mkdirs()
                        }
                        File(directory, fallbackName).also { file -> file.createNewFile() }
                    }
                    // Legacy path: the bytes are written directly and use closes the stream even
                    // if the write throws.
                    FileOutputStream(reportFile).use { stream ->
                        stream.write(it)
                    }
                }
                // The Uri argument is the MediaStore URI only on the newer path. Older versions
                // pass an empty parsed Uri together with the real File.
                fragments.clientActivity!!.showDownloadResult(fragments.clientActivity, fragments.getString(R.string.txt_successfully), fragments.getString(R.string.txt_goal_report_download_successfully), "pdf", reportFile, if (isQ) reportUri!! else Uri.parse(""))

            }
        } catch (e4: Exception) {
        } finally {
            // The dialog is dismissed only while the activity is alive, and clientActivity is
            // dereferenced here even when the try failed.
            if (!fragments.clientActivity!!.isFinishing) {
                pDialog.dismiss()
            }
        }
    }

    /**
     * Dialog button handler. Only the btDone button is acted on; other buttons do nothing in both
     * branches.
     */
    override fun onButtonClick(button: Button) {
        when (callbackId) {
            5 -> {
                // For id 5, target is a type string. "preview" does nothing, and any other value
                // resets the notification form.
                val type = target as String
                val createNotificationFragment = extra as CreateNotificationFragment
                when (button.id) {
                    R.id.btDone -> when (type) {
                        "preview" -> {

                        }
                        else -> {
                            // The binding is cast to EditTextFormBinding. The three text fields
                            // are emptied and the upload label, image visibility, background and
                            // tint colours are set back.
                            val binding =  createNotificationFragment.getBinding() as EditTextFormBinding

                            binding.thirdEditText.setText(createNotificationFragment.getString(R.string.empty_text))
                            binding.secondEditText.setText(createNotificationFragment.getString(R.string.empty_text))
                            binding.firstEditText.setText(createNotificationFragment.getString(R.string.empty_text))
                            binding.firstTextView.setText(createNotificationFragment.getString(R.string.text_upload))
                            binding.firstImage.visibility = View.GONE
                            binding.secondLayout.setBackgroundResource(R.drawable.edittext_square_gray2)
                            binding.firstTextView.setTextColor(ContextCompat.getColor(createNotificationFragment.requireActivity(), R.color.black_light))
                            binding.thirdImage.setColorFilter(ContextCompat.getColor(createNotificationFragment.requireActivity(), R.color.gray2))
                        }
                    }
                }
            }

            else -> {
                // Any other id confirms an STP order on the exchange named by extra. Each of
                // "bse", "nse" and "mfu" calls its own submit method with true. Any other name
                // does nothing.
                val stpConfirmFragment = target as StpConfirmFragment
                val tabName = extra as String
                when (button.id) {
                    R.id.btDone -> when (tabName) {
                        "bse" -> {
                            stpConfirmFragment.submitStpRequest(true, "", false, "")
                        }
                        "nse" -> {
                            stpConfirmFragment.submitNseOrder(true)
                        }
                        "mfu" -> {
                            stpConfirmFragment.submitMfuOrder(true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Id 22, scheme lookup. The URL holder is the target and the activity is the extra, the
     * reverse of id 11.
     */
    private fun onSchemeResponse(response: Any?) {
        val baseUrl = target as Ref.ObjectRef<*>
        val nseTransactionActivity = extra as NseTransactionActivity
        val res = response as String?
        val url = baseUrl.element as String?
        if (url != null) {
            // The request is logged only when the URL is known. res must then be non-null because
            // of !!.
            nseTransactionActivity.logRequest(url, "GET REQUEST URL", res!!, DateUtils.formatTimestamp(System.currentTimeMillis()),
                    ApiEndpoints.GET_TARGET_SCHEME)
        }
        // The progress view is reset before parsing, so even the catch path leaves it stopped.
        nseTransactionActivity.binding.content.progressView.reset()
        try {
            val jsonObject = JSONObject(res)
            val frequencyList = ArrayList<String>()
            if (jsonObject.optInt("status") == 0) {
                // result and data are required. A missing one, or an empty data array, throws and
                // ends in the catch, which shows the no-scheme text.
                val result = jsonObject.optJSONObject("result")!!
                val data = result.optJSONArray("data")!!
                // The first scheme supplies the id and name. An empty data array throws and the
                // catch shows the no-scheme text.
                val firstScheme = data.getJSONObject(0)
                nseTransactionActivity.schemeId = SessionUtils.getSchemeId(firstScheme)
                nseTransactionActivity.schemeName = firstScheme.optString("name")
                // dividendSchemes is replaced with a new list on every call, so it holds only this
                // reply's entries.
                nseTransactionActivity.dividendSchemes = ArrayList()
                // Frequencies are collected only when the scheme option is not "G". Entries whose
                // dividendFrequency is empty or "null" are skipped. For example, three schemes
                // with one blank frequency give two options.
                if (!nseTransactionActivity.schemeOption.equals("G", ignoreCase = true)) {
                    for (index in 0 until data.length()) {
                        val scheme = data.getJSONObject(index)
                        val frequency = scheme.optString("dividendFrequency")
                        if (frequency != "" && !frequency.equals("null", ignoreCase = true)) {
                            // The frequency code is upper-cased with the default locale before
                            // getFrequencyName maps it to display text.
                            frequencyList.add(nseTransactionActivity.getFrequencyName(frequency.uppercase(Locale.getDefault())))
                            nseTransactionActivity.dividendSchemes.add(scheme)
                        }
                    }
                }
                nseTransactionActivity.binding.content.noSchemeText.visibility = View.GONE
                // The SIP section is shown only for the "SIP" transaction type, in any letter
                // case.
                if (nseTransactionActivity.transactionType.equals("SIP", ignoreCase = true)) {
                    nseTransactionActivity.binding.content.sipLayout.visibility = View.VISIBLE
                } else {
                    nseTransactionActivity.binding.content.sipLayout.visibility = View.GONE
                }
                nseTransactionActivity.binding.content.schemeTypeLayout.visibility = View.VISIBLE
                // Option "G" hides the dividend section. Any other option fills it from the
                // collected frequency names, which may be an empty list.
                if (!nseTransactionActivity.schemeOption.equals("G", ignoreCase = true)) {
                    nseTransactionActivity.setDividendOptions(frequencyList)
                } else {
                    nseTransactionActivity.binding.content.dividendLayout.visibility = View.GONE
                }
                nseTransactionActivity.binding.content.progressView.reset()
                // The details are refreshed last, after the scheme id, name and dividend list have
                // been set.
                nseTransactionActivity.updateSchemeDetails()
            } else {
                // A non-zero status hides the SIP and scheme-type sections and shows the no-scheme
                // message.
                nseTransactionActivity.binding.content.progressView.reset()
                nseTransactionActivity.binding.content.noSchemeText.visibility = View.VISIBLE
                nseTransactionActivity.binding.content.noSchemeText.setText(nseTransactionActivity.getString(R.string.no_scheme_type_available))
                nseTransactionActivity.binding.content.sipLayout.visibility = View.GONE
                nseTransactionActivity.binding.content.schemeTypeLayout.visibility = View.GONE
            }
        } catch (e: Exception) {
            // The catch shows the same no-scheme state as a failed status.
            nseTransactionActivity.binding.content.noSchemeText.visibility = View.VISIBLE
            nseTransactionActivity.binding.content.noSchemeText.setText(nseTransactionActivity.getString(R.string.no_scheme_type_available))
            nseTransactionActivity.binding.content.sipLayout.visibility = View.GONE
            nseTransactionActivity.binding.content.schemeTypeLayout.visibility = View.GONE
        }
    }
}
