/*
 * Handles Volley responses for several onboarding, dashboard and mandate screens, choosing the
 * handling by the integer `kind` given at construction. Each branch casts the four generic fields
 * to the types it expects and reads the response as a JSONObject or String. It then treats a
 * "status" of 0 as success. On success it writes into the activity's shared state (its
 * mJSONObject, bundle and session) and then opens a step, dialog or new activity. On other
 * statuses it shows the server's message. The constructors differ only in which argument lands in
 * which field, and the last one fixes `kind` to 5.
 */
package app.listeners3

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.api.ApiEndpoints
import app.api.AppUtils
import app.callback.DialogCallback
import app.session.SessionUtils
import app.progress.AlertDialogBuilder
import base.BaseActivity
import app.util.DateUtils
import com.selvevik.mobile.app.R
import com.android.volley.Response
import lorvabex.activity.AppApplication
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity
import lorvabex.client.activity.ClientActivity
import lorvabex.client.fragments.mandate.MfuMandateFormActivity
import lorvabex.common.factsheet.FactSheetActivity
import lorvabex.common.onboarding.OnBoardingActivity
import lorvabex.common.onboarding.SelectOnBoardingUserActivity
import lorvabex.common.velvozo.VelvoZoActivity
import kotlin.jvm.internal.Ref
import org.json.JSONException
import org.json.JSONObject
import java.text.NumberFormat
import java.util.Locale

/**
 * Network response listener shared by several screens.
 *
 * [kind] selects which screen's handling runs; the other fields hold the
 * values that handling needs (activity, dialog, url, request body, ...).
 */
class ResponseHandler : Response.Listener<Any?> {

    /**
     * Values 0 to 7 pick a named screen branch in onResponse; every other value runs the final
     * branch.
     */
    val kind: Int
    /**
     * Usually the screen's activity, but the kind 4 and final branches cast it to a ProgressDialog
     * and expect the activity in `value` instead.
     */
    val target: Any?
    val extra: Any?
    val value: Any?
    val payload: Any?

    constructor(
            target: BaseActivity,
            extra: Any?,
            value: String,
            payload: Any?,
            kind: Int
    ) {
        // Stores each argument in the field of the same name; unlike the next overload, `value`
        // must be a String here.
        this.kind = kind
        this.target = target
        this.extra = extra
        this.value = value
        this.payload = payload
    }

    // The last two values fill `payload` and `value`, in that order.
    constructor(
            target: Any?,
            extra: Any?,
            payload: Any?,
            value: Any?,
            kind: Int
    ) {
        this.kind = kind
        this.target = target
        this.extra = extra
        this.payload = payload
        this.value = value
    }

    // `variant` only tells this overload apart from the one above; it is not stored.
    constructor(
            target: Any?,
            value: Any?,
            extra: Any?,
            payload: Any?,
            kind: Int,
            variant: Int
    ) {
        this.kind = kind
        this.target = target
        this.value = value
        this.extra = extra
        this.payload = payload
    }

    /**
     * Fixes kind to 5, so the argument types line up with that branch's casts: `value` is the
     * request URL, `payload` the request body and `extra` the bank JSON.
     */
    constructor(
            target: OnBoardingActivity,
            value: String,
            payload: JSONObject,
            extra: JSONObject
    ) {
        this.kind = 5
        this.target = target
        this.value = value
        this.payload = payload
        this.extra = extra
    }

    // Dispatch on `kind` to pick which handler runs.
    override fun onResponse(response: Any?) {
        // Any kind outside 0 to 7 falls through to the VelvoZoActivity branch, so an unknown
        // kind is handled as that screen. Each branch casts the fields and `response` before its
        // try block, so a wrong type throws ClassCastException out of onResponse rather than being
        // swallowed.
        when (kind) {

            // BrokerBseOnBoardingActivity
            0 -> {
        // The URL arrives in a mutable Ref holder, so reading `url.element` at response time gives
        // whatever the holder contains then.
        val activity = target as BrokerBseOnBoardingActivity
        val url = extra as Ref.ObjectRef<String>
        val jsonObject = payload as JSONObject
        val mKycStatus = value as String
        val result1 = response as JSONObject
        // Runs before the try block, so the refresh time is saved even for failed statuses, and a
        // null session throws out of onResponse instead of reaching the catch.
        AppUtils.saveRefreshTime(activity.session!!)
        try {
            activity.progressLoader.dialog.dismiss()
            // optInt yields 0 when "status" is absent, so a body with no status key takes the
            // success path.
            if (result1.optInt("status") == 0) {
                val bseResponse = result1.optJSONObject("result")

                activity.logOnboardingEvent(url.element, jsonObject.toString(), bseResponse.toString(), DateUtils.formatTimestamp(System.currentTimeMillis()), ApiEndpoints.BSE_CREATE_UCC_API)

                val uccid = bseResponse.optString("uccid")
                val ucc_url = "https://" + activity.session?.getDomain() + activity.session?.getBasePath() + ApiEndpoints.UCC_URL_PATH + uccid
                activity.mJSONObject.put("investorName", jsonObject.optString("investorName"))
                activity.mJSONObject.put("email", jsonObject.optString("email"))
                activity.mJSONObject.put("mobileNo", jsonObject.optString("mobile"))
                activity.mJSONObject.put("firstHolderPAN", jsonObject.optString("firstHolderPAN"))
                activity.mJSONObject.put("dob", jsonObject.optString("dob"))
                activity.mJSONObject.put("taxStatusCode", jsonObject.optString("taxStatusCode"))
                activity.getBundle().putString("result", activity.mJSONObject.toString())
                activity.getBundle().putString("mKycStatus", mKycStatus)
                activity.getBundle().putString("iinid", bseResponse.optString("uccid"))
                activity.getBundle().putString("appid", bseResponse.optString("appid"))
                // The server's stepNo is shifted down by one before navigation, e.g. stepNo 3
                // gives currentStep 2; a missing stepNo gives -1.
                activity.currentStep = bseResponse.optInt("stepNo") - 1
                // A KYC status of "0" goes straight to the step; any other value first shows the
                // video KYC dialog, passing the UCC link built above.
                if (mKycStatus.equals("0", ignoreCase = true)) {
                    activity.navigateToStep(activity.currentStep, activity.getBundle())
                } else {
                    activity.showVideoKycDialog(jsonObject.optString("email"), jsonObject.optString("mobile"), bseResponse.optString("appid"), jsonObject.optString("investorName"), ucc_url, activity.pendingMessage, activity.getBundle())
                }
            } else {
                // On any non-zero status the session values are cleared; -1 then gets a modal
                // dialog, while every other code gets a snackbar.
                activity.progressLoader.dialog.dismiss()
                val session = activity.session
                if (session != null) session.clearValue()
                if (result1.optInt("status") == -1) {
                    activity.showMessageDialog(result1.optString("message"))
                } else {
                    AppUtils.showErrorSnackbar(activity.binding.appbar, result1.optString("message"), activity)
                }
            }
        } catch (ignored: Exception) {
            // Covers JSON and null failures anywhere in the try block; the loader has already been
            // dismissed at the top of the block.
            AppUtils.showErrorSnackbar(activity.binding.appbar, activity.getString(R.string.text_try_again), activity)
        }

            }

            // ClientActivity
            1 -> {
        val activity = target as ClientActivity
        val progressDialog = extra as ProgressDialog
        val url = value as String
        val jObjBody = payload as JSONObject
        val result = response as String
        // Dismissing and logging happen before parsing, so they run even when the body is not
        // valid JSON.
        progressDialog.dismiss()
        activity.logRequest(url, "GET API CONTAINS REQUEST IN URL", result, DateUtils.formatTimestamp(System.currentTimeMillis()), ApiEndpoints.BSE_GET_UCC_BY_APP_ID_API)
        try {
            val jObj = JSONObject(result)
            val array = jObj.optJSONArray("result")
            if (jObj.optInt("status") == 0) {
                val intent: Intent
                // Result count picks the screen: none or a null array opens onboarding with the
                // request body, exactly one opens onboarding with that record, and two or more
                // open the user picker with the whole response.
                if (array == null || array.length() <= 1) {
                    intent = Intent(activity, OnBoardingActivity::class.java)
                    if (array == null || array.length() <= 0) {
                        // Removes the key from the passed-in object itself, so the caller's body
                        // loses "stepNo" as well.
                        jObjBody.remove("stepNo")
                        intent.putExtra("result", jObjBody.toString())
                        intent.putExtra("bseID", false)
                    } else {
                        intent.putExtra("result", array.opt(0).toString())
                    }
                    intent.putExtra("domain_name", activity.session.getDomain())
                } else {
                    intent = Intent(activity, SelectOnBoardingUserActivity::class.java)
                    intent.putExtra("result", jObj.toString())
                    intent.putExtra("domain_name", activity.session.getDomain())
                }
                activity.startActivity(intent)
            } else {
                Toast.makeText(activity, jObj.optString("message"), Toast.LENGTH_LONG).show()
            }
        } catch (e: JSONException) {
            // Only parse errors are caught here; the casts above and startActivity failures are
            // not.
            Toast.makeText(activity, R.string.text_try_again, Toast.LENGTH_LONG).show()
        }

            }

            // DashboardAdapter top card
            2 -> {
        val overallGain = extra as TextView
        val overAllGainPercentage = payload as TextView
        val fragmentActivity = value as Context
        val s = response as String
        // The raw body is stored globally before parsing, so it is kept even when it is not JSON
        // or its status is non-zero.
        AppApplication.summaryResponse = s
        try {
            val jsonObject = JSONObject(AppApplication.summaryResponse)
            if (jsonObject.optInt("status") == 0) {
                val result = jsonObject.optJSONObject("result")
                val numberFormat = NumberFormat.getCurrencyInstance(Locale("en", "in"))
                numberFormat.minimumFractionDigits = 0
                numberFormat.maximumFractionDigits = 0
                // optDouble gives NaN for a missing key; formatting of both values is left to
                // SessionUtils.
                SessionUtils.setAmount(overallGain, result.optDouble("netGain"), fragmentActivity)
                SessionUtils.setPercentage(overAllGainPercentage, result.optDouble("XIRR"), fragmentActivity)
            }
        } catch (e: Exception) {
        }

            }

            // MfuMandateFormActivity
            3 -> {
        val activity = target as MfuMandateFormActivity
        val url = value as String
        val dialog = extra as AlertDialog
        val objectMain = payload as JSONObject
        val result = response as JSONObject
        // As in kind 0, this sits outside the try, so a null session is not caught.
        AppUtils.saveRefreshTime(activity.session!!)
        try {
            val appApplication = activity.application as AppApplication
            if (result.optInt("status") == 0) {
                val bseResponse = result.optJSONObject("result")
                activity.trackEvent(url, objectMain.toString(), bseResponse.toString(), DateUtils.formatTimestamp(System.currentTimeMillis()), ApiEndpoints.CREATE_MANDATES_MFU)
                val builder = AlertDialogBuilder(DialogCallback(2, activity))
                builder.show(activity, activity.getString(R.string.alert_dialog_order_exist_header_txt), "Please approve the link sent to your email to authorise the mandate.", "OK", activity.getString(R.string.alert_dialog__order_exist_button2), true, false)
            } else if (result.optInt("status") == -1) {
                // When the body has an "error" key, its text replaces "message" in the alert.
                var message = result.optString("message")
                if (result.has("error")) {
                    message = result.optString("error")
                }
                // Statuses other than 0 and -1 show nothing; only the dialog hide in the finally
                // block runs.
                appApplication.showAlertDialog(activity, "Failed", message, "message")
            }
        } catch (e: Exception) {
            Toast.makeText(activity, R.string.text_try_again, Toast.LENGTH_LONG).show()
        } finally {

            // The finally block hides the dialog on every path, including after an exception.
            dialog.hide()

        }

            }

            // FactSheetActivity
            4 -> {
        // This branch mirrors kind 1 but with the ProgressDialog in `target` and the activity in
        // `value`.
        val progressDialog = target as ProgressDialog
        val activity = value as FactSheetActivity
        val url = extra as Ref.ObjectRef<String>
        val mClientInfo = payload as JSONObject
        val result = response as String
        progressDialog.dismiss()
        activity.logFactSheetEvent(url.element, "GET API CONTAINS REQUEST IN URL", result, DateUtils.formatTimestamp(System.currentTimeMillis()), ApiEndpoints.GET_IIN_BY_APP_ID_API)
        try {
            val jObj = JSONObject(result)
            val arr = jObj.optJSONArray("result")
            if (jObj.optInt("status") == 0) {
                val intent: Intent
                if (arr == null || arr.length() <= 1) {
                    intent = Intent(activity, OnBoardingActivity::class.java)

                    // Unlike kind 1, the fallback sends the client info unchanged, with "stepNo"
                    // kept and no "bseID" extra.
                    if (arr != null && arr.length() > 0) {
                        intent.putExtra("result", arr.opt(0).toString())
                    } else {
                        intent.putExtra("result", mClientInfo.toString())
                    }

                    intent.putExtra("domain_name", activity.session?.getDomain())
                    // Only this branch marks the onboarding launch with a "normal" route.
                    intent.putExtra("route", "normal")
                } else {
                    intent = Intent(activity, SelectOnBoardingUserActivity::class.java)
                    intent.putExtra("result", jObj.toString())
                    intent.putExtra("domain_name", activity.session?.getDomain())

                }
                activity.startActivity(intent)
            } else {
                Toast.makeText(activity, jObj.optString("message"), Toast.LENGTH_LONG).show()
            }
        } catch (e: JSONException) {
        }

            }

            // OnBoardingActivity: create UCC
            5 -> {
        val activity = target as OnBoardingActivity
        val url = value as String
        val jsonObject = payload as JSONObject
        val mBankJson = extra as JSONObject
        val result = response as JSONObject
        try {
            // Placed inside the try here, so a null session is caught below: the progress dialog
            // is dismissed and a retry snackbar appears.
            AppUtils.saveRefreshTime(activity.session!!)

            // Success also requires a "result" object; without one the branch shows the "error"
            // text after the progress dialog was already dismissed.
            if (result.optInt("status") == 0) {

                activity.progressDialog.dialog.dismiss()

                val bseResponse = result.optJSONObject("result")
                // The logged response is the string form of "result", not the parsed object.
                activity.trackOnboardingStep(url, jsonObject.toString(), result.optString("result").toString(), DateUtils.formatTimestamp(System.currentTimeMillis()), ApiEndpoints.BSE_CREATE_UCC_API)
                if (bseResponse != null) {
                    // getJSONObject throws when "bank1" is missing, which falls to the catch and
                    // the generic retry snackbar.
                    activity.mJSONObject.put("ifscCode1", mBankJson.getJSONObject("bank1").optString("ifscCode"))
                    activity.mJSONObject.put("accountNo1", mBankJson.getJSONObject("bank1").optString("accountNo"))
                    activity.mJSONObject.put("bankName1", mBankJson.getJSONObject("bank1").optString("bankName"))
                    activity.mJSONObject.put("branchName1", mBankJson.getJSONObject("bank1").optString("branchName"))
                    activity.mJSONObject.put("bankAddr1", mBankJson.getJSONObject("bank1").optString("bankAddr"))
                    // The investor name is copied from bank1's holder name, not from the request
                    // body.
                    activity.mJSONObject.put("investorName", mBankJson.getJSONObject("bank1").optString("bankHolderName"))
                    activity.mJSONObject.put("bankHolderName1", mBankJson.getJSONObject("bank1").optString("bankHolderName1"))
                    activity.mJSONObject.put("bankHolderName2", mBankJson.getJSONObject("bank1").optString("bankHolderName2"))

                    activity.getBundle().putString("result", activity.mJSONObject.toString())
                    // isLead is stored only when it equals 0; getInt throws on a non-numeric
                    // value, which also lands in the catch.
                    if (bseResponse.has("isLead") && bseResponse.getInt("isLead") == 0) {
                        activity.session?.setIsLead(bseResponse.optInt("isLead").toString())
                    }

                    activity.getBundle().putString("iinid", bseResponse.optString("bseid"))
                    activity.getBundle().putString("appid", bseResponse.optString("appid"))
                    // A non-empty popup message defers navigation to the dialog; an empty or
                    // absent message moves straight to step 4.
                    if (bseResponse.has("popupMessage")) {
                        val popupMessage = bseResponse.optString("popupMessage")
                        if (popupMessage.length > 0) {
                            activity.showStepFourDialog(bseResponse.optString("popupMessage"), bseResponse)
                        } else {
                            activity.stepNo = 4
                            activity.session?.setOnboardingStep(4)
                            activity.navigateToStep(activity.stepNo, activity.getBundle())


                        }
                    } else {
                        activity.stepNo = 4
                        activity.session?.setOnboardingStep(4)
                        activity.navigateToStep(activity.stepNo, activity.getBundle())
                    }

                } else {
                    // This snackbar shows the response's "error" text.
                    AppUtils.showErrorSnackbar(activity.binding.appbar, result.optString("error"), activity)
                }
            } else {
                activity.progressDialog.dialog.dismiss()
                AppUtils.showErrorSnackbar(activity.binding.appbar, result.optString("error"), activity)
            }
        } catch (ignored: Exception) {
            activity.progressDialog.dialog.dismiss()
            AppUtils.showErrorSnackbar(activity.binding.appbar, activity.getString(R.string.text_try_again), activity)
        }

            }

            // OnBoardingActivity: NSE FATCA check
            6 -> {
        // `value` carries a message string, while `payload` holds the code saved as "iinid" in the
        // bundle.
        val activity = target as OnBoardingActivity
        val url = extra as Ref.ObjectRef<String>
        val optString = value as String
        val mNseFatcaCode = payload as String
        val result = response as String
        activity.progressDialog.dialog.dismiss()
        try {
            val jObj = JSONObject(result)
            if (jObj.optInt("status") == 0) {
                val nseFatcaResult = jObj.optJSONObject("result")
                activity.trackOnboardingStep(url.element, jObj.toString(), nseFatcaResult.toString(), DateUtils.formatTimestamp(System.currentTimeMillis()), ApiEndpoints.GET_CHECK_NSE_FATCA_API)
                // "Y" (any case) for fatcaReg asks the user to confirm the account; any other
                // value advances to step 4.
                if (nseFatcaResult.optString("fatcaReg").equals("Y", ignoreCase = true)) {
                    activity.getBundle()
                    activity.showAccountConfirmDialog(optString)

                } else {
                    // The session takes the iinid from the response, while the bundle takes the
                    // code passed in at construction.
                    activity.session?.setIinId(nseFatcaResult.optString("iinid"))
                    activity.getBundle().putString("iinid", mNseFatcaCode)
                    activity.getBundle().putString("messageFromBankScree", optString)
                    activity.stepNo = 4
                    activity.session?.setOnboardingStep(4)
                    activity.navigateToStep(activity.stepNo, activity.getBundle())
                }
            } else {
                activity.progressDialog.dialog.dismiss()
                Toast.makeText(activity, jObj.optString("message"), Toast.LENGTH_LONG).show()
            }
        } catch (e: Exception) {
            // Any exception, including a missing "result" object, ends in the retry toast.
            Toast.makeText(activity, R.string.text_try_again, Toast.LENGTH_LONG).show()
        }

            }

            // OnBoardingActivity: video KYC
            7 -> {
        val activity = target as OnBoardingActivity
        val mResultData = value as String
        val reDirectUrl = extra as String
        val videoKycUrlLink = payload as String
        val result = response as String
        activity.progressDialog.dialog.dismiss()
        try {
            val jObj = JSONObject(result)
            if (jObj.optInt("status") == 0) {
                // The server message is toasted only when a "result" object is present; navigation
                // happens either way.
                val resultObject = jObj.optJSONObject("result")
                if (resultObject != null) {
                    Toast.makeText(activity, jObj.optString("message"), Toast.LENGTH_LONG).show()
                }
                // For this domain, video KYC is skipped: the bundle is flagged and onboarding
                // jumps to step 1.
                if (activity.domainName.equals("sampledomain", ignoreCase = true)) {
                    activity.getBundle().putString("isSkipVideoKyc", "true")
                    activity.navigateToStep(1, activity.getBundle())
                } else {
                    // Otherwise the three strings given at construction are passed to the video
                    // KYC dialog.
                    activity.showVideoKycDialog(mResultData, reDirectUrl, videoKycUrlLink)
                }

            } else {
                activity.progressDialog.dialog.dismiss()
                Toast.makeText(activity, jObj.optString("message"), Toast.LENGTH_LONG).show()
            }
        } catch (e: JSONException) {
        }

            }

            // VelvoZoActivity
            else -> {
        // Same shape as kind 4: a ProgressDialog in `target` and the activity in `value`.
        val progressDialog = target as ProgressDialog
        val velvoZoActivity = value as VelvoZoActivity
        val url = extra as Ref.ObjectRef<String>
        val mClientInfo = payload as JSONObject
        val result = response as String
        progressDialog.dismiss()
        velvoZoActivity.trackSchemeEvent(url.element, "GET API CONTAINS REQUEST IN URL", result, DateUtils.formatTimestamp(System.currentTimeMillis()), ApiEndpoints.BSE_GET_UCC_BY_APP_ID_API)
        try {
            val jObj = JSONObject(result)
            val array = jObj.optJSONArray("result")
            if (jObj.optInt("status") == 0) {
                val intent: Intent
                // Same selection as kind 1: none opens onboarding with the client info minus
                // "stepNo", one opens it with that record, more open the picker.
                if (array == null || array.length() <= 1) {
                    intent = Intent(velvoZoActivity, OnBoardingActivity::class.java)
                    if (array == null || array.length() <= 0) {
                        // Removing the key mutates the passed-in client info object.
                        mClientInfo.remove("stepNo")
                        intent.putExtra("result", mClientInfo.toString())
                        intent.putExtra("bseID", false)
                    } else {
                        intent.putExtra("result", array.opt(0).toString())
                    }
                    intent.putExtra("domain_name", velvoZoActivity.session.getDomain())
                    velvoZoActivity.startActivity(intent)
                } else {
                    intent = Intent(velvoZoActivity, SelectOnBoardingUserActivity::class.java)
                    intent.putExtra("result", jObj.toString())
                    intent.putExtra("domain_name", velvoZoActivity.session.getDomain())
                    velvoZoActivity.startActivity(intent)
                }
            } else {
                Toast.makeText(velvoZoActivity, jObj.optString("message"), Toast.LENGTH_LONG).show()
            }
        } catch (e: JSONException) {
        }

            }
        }
    }
}
