/*
 * Routes the outcome of a Volley request back to the screen that sent it: one object serves as
 * both the success and the error listener, and caseId picks the branch. caseId also fixes what
 * target, extra and payload must be, since each branch casts them straight away; a mismatch throws
 * ClassCastException before any try block. Most success branches dismiss a progress indicator and
 * read the response's "status" field, where 0 leads to storing results, navigating or fetching
 * more. Other status values show the server's message. Several branches also refresh the session
 * and save an API log with the URL, request, response, a timestamp and an endpoint constant.
 */
package app.callbacks4

import android.app.ProgressDialog
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.api.ApiEndpoints
import com.android.volley.NoConnectionError
import com.android.volley.Response
import com.android.volley.VolleyError
import app.api.AppUtils
import app.api.ProgressHelper
import app.bse.stp.StpFragment
import app.listeners3.BsePersonalInfoFragment
import app.listeners6.NomineeFragment
import app.net.OrdersFragment
import app.util.DateUtils
import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication
import lorvabex.activity.DomainActivity
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity
import lorvabex.client.activity.ClientActivity
import lorvabex.common.factsheet.FactSheetActivity
import lorvabex.common.nfo.NfoActivity
import lorvabex.common.onboarding.OnBoardingActivity
import lorvabex.common.onboarding.SelectOnBoardingUserActivity
import kotlin.jvm.internal.Ref.ObjectRef
import java.util.Collections
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The three untyped fields have no fixed meaning: for each caseId the branch decides which one is
 * the screen, the URL, the request body or the progress dialog.
 */
class ResponseHandler2(
    @JvmField val target: Any?,
    @JvmField val extra: Any?,
    @JvmField val payload: Any?,
    @JvmField val caseId: Int,
) : Response.Listener<Any?>, Response.ErrorListener {

    /**
     * Needed for the ObjectRef<String> cast in case 11, whose type argument cannot be checked at
     * runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onResponse(response: Any?) {
        // Ids 3 and 5 to 11 have their own branches; every other id, including 2, takes the else
        // branch and is treated as an IIN creation result.
        when (caseId) {
            // Case 3 expects the broker onboarding activity, the request URL, the request body
            // sent, and a response that Volley has already parsed as a JSONObject.
            3 -> {
                val activity = target as BrokerBseOnBoardingActivity
                val url = extra as String
                val jsonObject = payload as JSONObject
                val data = response as JSONObject

                // Runs before the try block, so the session is refreshed whatever the status turns
                // out to be.
                AppUtils.refreshSession(activity, activity.session!!)
                try {
                    activity.progressDialog.getDialog().dismiss()
                    // The API log is saved only on status 0; failed calls leave no log entry from
                    // this branch.
                    if (data.optInt("status") == 0) {
                        activity.saveApiLog(
                            url,
                            jsonObject.toString(),
                            data.optString("result").toString(),
                            DateUtils.formatTimestamp(System.currentTimeMillis()),
                            ApiEndpoints.BSE_CREATE_UCC_API
                        )
                        // optJSONObject yields null when "result" is missing or is not an object,
                        // so a status 0 whose result is a plain string ends in the snackbar below.
                        val result = data.optJSONObject("result")
                        if (result != null) {
                            // The UCC id is stored under the same "iinid" key that the default
                            // branch fills from an IIN response.
                            activity.getResultBundle().putString("iinid", result.optString("uccid"))
                            activity.getResultBundle().putString("appid", result.optString("appid"))
                            // Copies the submitted address fields into mJSONObject before it is
                            // serialised into the bundle, so the "result" string carries the
                            // address just sent.
                            activity.mJSONObject.put("address1", jsonObject.optString("address1"))
                            activity.mJSONObject.put("address2", jsonObject.optString("address2"))
                            activity.mJSONObject.put("address3", jsonObject.optString("address3"))
                            activity.mJSONObject.put("pincode", jsonObject.optString("pincode"))
                            activity.mJSONObject.put("city", jsonObject.optString("city"))
                            activity.mJSONObject.put("state", jsonObject.optString("state"))
                            activity.getResultBundle().putString("result", activity.mJSONObject.toString())
                            // The server's step is one-based and openStep gets it minus one: a
                            // stepNo of 4 opens step 3, and a missing stepNo (optInt gives 0)
                            // yields -1.
                            activity.stepNo = result.optInt("stepNo") - 1
                            activity.openStep(activity.stepNo, activity.getResultBundle())
                        } else {
                            AppUtils.showErrorSnackbar(activity.binding.appbar, data.optString("message"), activity)
                            activity.progressDialog.getDialog().dismiss()
                        }
                    } else {
                        activity.progressDialog.getDialog().dismiss()
                        // Status -1 gets a blocking dialog with "message"; any other non-zero
                        // status shows a snackbar with the "error" field instead.
                        if (data.optInt("status") == -1) {
                            activity.showErrorDialog(data.optString("message"))
                        } else {
                            AppUtils.showErrorSnackbar(activity.binding.appbar, data.optString("error"), activity)
                        }
                    }
                } catch (e: Exception) {
                }
            }
            // Case 5 expects the nominee fragment, a mode string, the nominee JSON being edited
            // (or null), and a raw string response that is parsed here.
            5 -> {
                val fragment = target as NomineeFragment
                val type = extra as String
                val jsonObject = payload as JSONObject?
                val result = response as String

                // The progress bar is hidden and the country field re-enabled before parsing, so
                // both reset even when the body is not valid JSON.
                fragment.popUpBinding.progressBar.visibility = View.GONE
                fragment.popUpBinding.countryAutoComplete.isEnabled = true
                try {
                    val data = JSONObject(result)
                    if (data.optInt("status") == 0) {
                        // A missing "result" becomes an empty array, so the map is cleared and an
                        // empty list is shown.
                        val array = data.optJSONArray("result") ?: JSONArray()
                        // Cleared first so countries from an earlier load do not linger.
                        fragment.countryMap.clear()
                        for (i in 0 until array!!.length()) {
                            val item = array.optJSONObject(i)
                            val countryCode = item.optString("countryCode")
                            val countryName = item.optString("countryName")
                            // Keyed by display name; if two entries share a name, the later code
                            // wins.
                            fragment.countryMap[countryName] = countryCode
                        }
                        // In "update" mode the saved country code is looked up in reverse: a
                        // stored "IN" selects the name whose value is "IN". With no match,
                        // selectedName is null.
                        if (type == "update" && jsonObject != null) {
                            val country = jsonObject.optString("country")
                            val selectedName = fragment.countryMap.entries.firstOrNull { it.value == country }?.key
                            fragment.popUpBinding.countryAutoComplete.setText(selectedName, false)
                        }
                        fragment.setCountryList(ArrayList(fragment.countryMap.keys))
                    } else {
                        Toast.makeText(fragment.mActivity, data.optString("message"), Toast.LENGTH_LONG).show()
                    }
                } catch (e: JSONException) {
                }
            }
            // Case 6 expects the client activity, its progress dialog, and the client info JSON
            // used when the server returns no onboarding record.
            6 -> {
                val activity = target as ClientActivity
                val dialog = extra as ProgressDialog
                val clientInfo = payload as JSONObject
                val result = response as String

                dialog.dismiss()
                try {
                    val data = JSONObject(result)
                    val array = data.optJSONArray("result")
                    if (data.optInt("status") == 0) {
                        // More than one record opens the user chooser with the full response. Zero
                        // or one record goes straight to onboarding.
                        if (array != null && array.length() > 1) {
                            val intent = Intent(activity, SelectOnBoardingUserActivity::class.java)
                            intent.putExtra("result", data.toString())
                            intent.putExtra("domain_name", activity.session.getDomain())
                            activity.startActivity(intent)
                        } else {
                            val intent = Intent(activity, OnBoardingActivity::class.java)
                            // With exactly one record, that record is passed on. With none,
                            // clientInfo is sent after its "stepNo" is removed, which also changes
                            // the payload object passed in.
                            var info: Any? = clientInfo
                            if (array != null && array.length() > 0) {
                                info = array.opt(0)
                            } else {
                                clientInfo.remove("stepNo")
                            }
                            intent.putExtra("result", info.toString())
                            intent.putExtra("domain_name", activity.session.getDomain())
                            activity.startActivity(intent)
                        }
                    } else {
                        Toast.makeText(activity, data.optString("message"), Toast.LENGTH_LONG).show()
                    }
                } catch (e: JSONException) {
                }
            }
            // Case 7 expects the orders fragment, the request URL, the order request body, and an
            // already parsed JSONObject response.
            7 -> {
                val fragment = target as OrdersFragment
                val url = extra as String
                val objectMain = payload as JSONObject
                val data = response as JSONObject

                AppUtils.refreshSession(fragment.requireContext(), fragment.session!!)
                // Logged for every response, before the status is checked, so failed orders are
                // recorded too.
                fragment.saveApiLog(
                    url,
                    objectMain.toString(),
                    data.toString(),
                    DateUtils.formatTimestamp(System.currentTimeMillis()),
                    ApiEndpoints.PLACE_ORDER_MFU
                )
                ProgressHelper.show()
                ProgressHelper.hide()
                try {
                    // The application is fetched inside the try, so a missing activity ends the
                    // branch there.
                    val application = fragment.mActivity!!.application as AppApplication
                    if (data.optInt("status") == 0) {
                        val result = data.optJSONObject("result")
                        if (result != null) {
                            val bundle = Bundle()
                            bundle.putString("resultObject", result.toString())
                            // The order result is passed to the opened screen as a JSON string
                            // under "resultObject".
                            fragment.mActivity!!.openScreen(38, bundle)
                        } else {
                            application.showAlertDialog(fragment.activity, "Failed", data.optString("message"), "message")
                        }
                    } else if (data.optInt("status") == 3) {
                        fragment.showOnboardingPrompt("mfu")
                    } else {
                        application.showAlertDialog(fragment.activity, "Failed", data.optString("message"), "message")
                    }
                } catch (e: Exception) {
                }
            }
            // Case 8 expects the STP fragment, the GET URL, and a progress dialog as payload;
            // because the request has no body, a fixed text is logged in its place.
            8 -> {
                val fragment = target as StpFragment
                val url = extra as String
                val dialog = payload as ProgressDialog
                val result = response as String

                fragment.saveApiLog(
                    url,
                    "GET REQ CONTAINS URL IN REQ",
                    result,
                    DateUtils.formatTimestamp(System.currentTimeMillis()),
                    ApiEndpoints.BSE_BANK_DETAILS_API
                )
                dialog.dismiss()
                try {
                    val data = JSONObject(result)
                    if (data.optInt("status") == 0) {
                        // Takes the first element of result.data. A missing "result" or "data"
                        // throws, and the exception handler ends the branch with bankList left
                        // unchanged.
                        val item = data.optJSONObject("result").getJSONArray("data").optJSONObject(0)
                        fragment.bseId = item.optString("bseid")
                        // A fresh list replaces the old one, so banks from an earlier call do not
                        // carry over.
                        fragment.bankList = ArrayList()
                        val banks = item.getJSONArray("banks")
                        if (banks.length() > 0) {
                            for (i in 0 until banks.length()) {
                                fragment.bankList.add(banks.optJSONObject(i))
                            }
                        }
                        // Keeps at least one (empty) entry in the list
                        if (fragment.bankList.size <= 0) {
                            fragment.bankList.add(JSONObject())
                        }
                        // The list is written to the session under "bankBSE" only on status 0.
                        fragment.session.putJsonList("bankBSE", fragment.bankList)
                    }
                } catch (e: Exception) {
                }
            }
            // Case 9 mirrors case 6 with target and extra swapped: the dialog comes first and the
            // fact sheet activity second.
            9 -> {
                val dialog = target as ProgressDialog
                val activity = extra as FactSheetActivity
                val clientInfo = payload as JSONObject
                val result = response as String

                dialog.dismiss()
                try {
                    val data = JSONObject(result)
                    val array = data.optJSONArray("result")
                    if (data.optInt("status") == 0) {
                        if (array != null && array.length() > 1) {
                            val intent = Intent(activity, SelectOnBoardingUserActivity::class.java)
                            intent.putExtra("result", data.toString())
                            intent.putExtra("domain_name", activity.session?.getDomain())
                            activity.startActivity(intent)
                        } else {
                            val intent = Intent(activity, OnBoardingActivity::class.java)
                            // Unlike case 6, clientInfo is passed unchanged when there are no
                            // records, so any "stepNo" in it stays.
                            intent.putExtra(
                                "result",
                                if (array != null && array.length() > 0) array.opt(0).toString() else clientInfo.toString()
                            )
                            intent.putExtra("domain_name", activity.session?.getDomain())
                            activity.startActivity(intent)
                        }
                    } else {
                        Toast.makeText(activity, data.optString("message"), Toast.LENGTH_LONG).show()
                    }
                } catch (e: JSONException) {
                }
            }
            // Case 10 expects a progress dialog, the NFO activity, and the final GET URL as
            // payload.
            10 -> {
                val dialog = target as ProgressDialog
                val activity = extra as NfoActivity
                val finalUrl = payload as String
                val result = response as String

                dialog.dismiss()
                // The event is recorded before parsing, so even a malformed body is logged.
                activity.trackSchemeEvent(
                    finalUrl,
                    "GET API CONTAINS REQUEST IN URL",
                    result,
                    DateUtils.formatTimestamp(System.currentTimeMillis()),
                    ApiEndpoints.GET_CLIENT_INFO_API
                )
                try {
                    val data = JSONObject(result)
                    val info = data.optJSONObject("result")
                    if (data.optInt("status") == 0) {
                        if (info != null) {
                            // The appid is saved to the session before the next call is chosen.
                            activity.userSession?.setAppId(info.optString("appid"))
                            // Onboarding type "1" calls fetchSchemeDetail with the appid, and "2"
                            // calls fetchSchemeInfo. Any other value, or a null userSession, calls
                            // fetchAccountDetails.
                            if (activity.userSession?.getOnboardingType() == "1") {
                                activity.fetchSchemeDetail(info.optString("appid"), info)
                            } else if (activity.userSession?.getOnboardingType() == "2") {
                                info.optString("appid")
                                activity.fetchSchemeInfo(info)
                            } else {
                                info.optString("appid")
                                activity.fetchAccountDetails(info)
                            }
                        }
                    } else {
                        Toast.makeText(activity, data.optString("message"), Toast.LENGTH_LONG).show()
                    }
                } catch (e: JSONException) {
                }
            }
            // Case 11 expects the onboarding activity, the URL wrapped in an ObjectRef (read
            // through element), the nominee array sent as the request, and a parsed JSONObject
            // response.
            11 -> {
                val activity = target as OnBoardingActivity
                val url = extra as ObjectRef<String>
                val nomineeArray = payload as JSONArray
                val data = response as JSONObject

                try {
                    // Unlike case 3, the session refresh runs inside the try.
                    AppUtils.refreshSession(activity, activity.session!!)
                    activity.progressDialog.getDialog().dismiss()
                    if (data.optInt("status") == 0) {
                        val result = data.optJSONObject("result")
                        activity.saveApiLog(
                            url.element,
                            nomineeArray.toString(),
                            data.optString("result").toString(),
                            DateUtils.formatTimestamp(System.currentTimeMillis()),
                            ApiEndpoints.MFU_CREATE_CAN_API
                        )
                        if (result != null) {
                            // The CAN id is stored under the "iinid" key, the same key the IIN
                            // path uses.
                            activity.getResultBundle().putString("iinid", result.optString("canid"))
                            activity.getResultBundle().putString("result", activity.mJSONObject.toString())
                            // The step is saved in the session and read back through getStepNo: a
                            // server stepNo of 5 stores 4. When session is null, no step is
                            // opened.
                            activity.stepNo = result.optInt("stepNo") - 1
                            activity.session?.setOnboardingStep(activity.stepNo)
                            activity.session?.let {
                                activity.openStep(it.getStepNo(), activity.getResultBundle())
                            }
                        } else {
                            // A status 0 response without a result object shows the message and
                            // leaves the current step open.
                            AppUtils.showErrorSnackbar(activity.binding.appbar, data.optString("message"), activity)
                            activity.progressDialog.getDialog().dismiss()
                        }
                    } else {
                        activity.progressDialog.getDialog().dismiss()
                        AppUtils.showErrorSnackbar(activity.binding.appbar, data.optString("message"), activity)
                    }
                } catch (e: Exception) {
                }
            }
            else -> {
                // The default case handles IIN creation: the onboarding activity, a String URL,
                // the request JSONObject, and a parsed JSONObject response.
                val activity = target as OnBoardingActivity
                val url = extra as String
                val jsonObject = payload as JSONObject
                val data = response as JSONObject

                try {
                    AppUtils.refreshSession(activity, activity.session!!)
                    activity.progressDialog.getDialog().dismiss()
                    if (data.optInt("status") == 0) {
                        val result: JSONObject? = data.optJSONObject("result")
                        // When result is null, Kotlin's nullable toString logs the text "null"
                        // rather than throwing.
                        activity.saveApiLog(
                            url,
                            jsonObject.toString(),
                            result.toString(),
                            DateUtils.formatTimestamp(System.currentTimeMillis()),
                            ApiEndpoints.POST_CREATE_IIN_API
                        )
                        if (result != null) {
                            // The IIN id goes to both the session and the bundle. Unlike case 3,
                            // no address fields are copied into mJSONObject.
                            activity.session?.setIinId(result.optString("iinid"))
                            activity.getResultBundle().putString("iinid", result.optString("iinid"))
                            activity.getResultBundle().putString("appid", result.optString("appid"))
                            activity.getResultBundle().putString("result", activity.mJSONObject.toString())
                            // The step is derived the same way as in case 11: one less than the
                            // server's stepNo, stored in the session and then read back.
                            activity.stepNo = result.optInt("stepNo") - 1
                            activity.session?.setOnboardingStep(activity.stepNo)
                            activity.session?.let {
                                activity.openStep(it.getStepNo(), activity.getResultBundle())
                            }
                        } else {
                            AppUtils.showErrorSnackbar(activity.binding.appbar, data.optString("message"), activity)
                        }
                    } else {
                        activity.progressDialog.getDialog().dismiss()
                        AppUtils.showErrorSnackbar(activity.binding.appbar, data.optString("message"), activity)
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Error id 2 handles the domain lookup; every other id is treated as a failed PAN or
     * date-of-birth check on the BSE personal info screen.
     */
    override fun onErrorResponse(error: VolleyError) {
        when (caseId) {
            2 -> {
                val activity = target as DomainActivity
                val methodName = extra as String
                val requestJson = payload as JSONObject

                // Clears the stored domain input, then calls fetchDomain again with the same
                // method name and request body.
                ProgressHelper.show()
                activity.session.setDomainInput("")
                activity.fetchDomain(methodName, requestJson)
            }
            else -> {
                // Here target is a field tag: "jh1" selects the first progress bar and the PAN
                // field; any other value selects the second progress bar and the date-of-birth
                // field.
                val kycView = target as String
                val fragment = extra as BsePersonalInfoFragment
                val reqJson = payload as JSONObject

                // Hide the progress of the field that was being verified and re-enable it
                val inputView: View
                if (kycView == "jh1") {
                    fragment.binding.firstProgress.visibility = View.GONE
                    inputView = fragment.binding.panInputEditText
                } else {
                    fragment.binding.secondProgress.visibility = View.GONE
                    inputView = fragment.binding.dobInputEditText
                }
                // The field is re-enabled for every kind of error, so the user can edit and submit
                // again.
                inputView.isEnabled = true

                // A response body takes precedence: the no-internet toast appears only when the
                // error carries no body.
                val networkResponse = error.networkResponse
                if (networkResponse != null && networkResponse.data != null) {
                    // The response body is decoded as UTF-8 and its "error" field is shown in the
                    // toast.
                    val body = String(error.networkResponse.data, Charsets.UTF_8)
                    val parsedError: Throwable = VolleyError(body)
                    try {
                        if (parsedError.message != null) {
                            // A body that is not JSON raises JSONException, so no toast is shown
                            // for it.
                            Toast.makeText(fragment.mActivity, JSONObject(body).optString("error"), Toast.LENGTH_LONG).show()
                        }
                    } catch (e: JSONException) {
                    }
                } else if (error is NoConnectionError) {
                    Toast.makeText(
                        fragment.mActivity,
                        fragment.resources.getString(R.string.no_internet),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }
}
