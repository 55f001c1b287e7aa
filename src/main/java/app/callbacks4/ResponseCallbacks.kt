/*
 * Routes Volley results, a date pick and a dialog button click to screen-specific handlers,
 * choosing the handler by the integer kind fixed at construction. The untyped owner and argument
 * fields are cast to whatever each kind expects, so a caller must pair a kind with matching owner
 * and argument types or the cast throws ClassCastException. Network successes arrive in
 * onResponse, which handles most kinds inline and hands kinds 21, 24, 25, 26 and 27 to private
 * helpers; failures arrive in onErrorResponse. A kind listed in neither dispatcher falls to an
 * else branch, which expects lambdas on success but an ApiCallWorker and a coroutine continuation
 * on error. onDateSet and onButtonClick ignore kind and always cast owner and argument to their
 * own fixed types.
 */
package app.callbacks4

import android.app.ProgressDialog
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.api.ApiEndpoints
import app.api.AppUtils
import app.api.ProgressHelper
import app.bse.stp.AdditionalStpFragment
import app.bse.stp.DateRangeFragment
import app.bse.stp.StpFragment
import app.bse.stp.SwpFragment
import app.callbacks.DocumentDownloadFragment
import app.callbacks5.ClientHomeFragment2
import app.dashboard2.BrokerDashboardFragment
import app.kyc.KycFragment2
import app.listeners3.BsePersonalInfoFragment
import app.notes2.ViewNoteFragment
import app.onboarding.NomineeFragment
import app.onboarding.PersonalInfoFragment
import app.progress.AlertDialogBuilder
import app.progress.ProgressDialogHelper
import androidx.core.content.ContextCompat
import app.session.SessionUtils
import app.ui.click.DatePickerDialogFragment
import app.util.DateUtils
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import com.selvevik.mobile.app.R
import com.android.volley.NetworkResponse
import com.android.volley.NoConnectionError
import com.android.volley.Response
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication
import lorvabex.activity.EmailVerificationActivity
import lorvabex.activity.InitiateEmailVerification
import lorvabex.activity.MobileVerificationActivity
import lorvabex.activity.RegisterActivity
import lorvabex.activity.ShareDeepLinkActivity
import lorvabex.broker.bseOnboarding.BrokerBse_DocSubmitActivity
import lorvabex.broker.bseOnboarding.BrokerBse_ProfileBrokerActivity
import lorvabex.client.bank.AddBankActivity
import lorvabex.client.fragments.mandate.BseMandateFormActivity
import lorvabex.client.fragments.mandate.BseUploadMandateActivity
import lorvabex.client.fragments.mandate.NseMandateFormActivity
import lorvabex.client.fragments.mandate.NseUploadMandateActivity
import lorvabex.common.allprofiles.BseProfileActivity
import lorvabex.common.alltransactions.MfuTransactionActivity
import lorvabex.common.factsheet.FactSheetActivity
import lorvabex.common.nfo.NfoActivity
import lorvabex.common.onboarding.DocSubmitActivity
import lorvabex.common.onboarding.signature.SignatureUploadActivity
import lorvabex.common.velvozo.ManageFundPickActivity
import lorvabex.utils.ApiCallWorker
import java.io.UnsupportedEncodingException
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.api.addDateOffset

// Shared callback for several screens; [kind] selects which screen's handler runs.
class ResponseCallbacks(
    val owner: Any?,
    val kind: Int,
    val argument: Any?,
) :
    DatePickerDialogFragment.DateSetListener,
    Response.ErrorListener,
    AlertDialogBuilder.ButtonListener,
    Response.Listener<Any?> {

    /**
     * Each branch first undoes the waiting state its request set up, such as a loader, a dialog or
     * a disabled input, and then reports the failure. The roles of owner and argument differ per
     * kind: kind 3 has the dialog as owner and the activity as argument, while kind 23 has the
     * activity as owner and the dialog as argument.
     */
    override fun onErrorResponse(error: VolleyError) {
        when (kind) {
            2 -> {
                val act = owner as MobileVerificationActivity
                val jsonObject = argument as JSONObject
                // The loader is hidden, the button label is reset to the verify text and the
                // not-touchable window flag is cleared, so the screen takes touches again before
                // any message appears.
                act.binding.loaderPrimary.hide()
                act.binding.btnSubmit.text = act.getString(R.string.verify)
                act.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                // A server body takes priority: NoConnectionError is checked only when no response
                // body arrived, and an error that is neither leaves the screen reset but shows no
                // message.
                if (error.networkResponse != null && error.networkResponse.data != null) {
                    val jsonBody = String(error.networkResponse.data!!, Charsets.UTF_8)
                    // The body is wrapped in a VolleyError only so that its message holds the raw
                    // text, which is then parsed as JSON; a body that is not JSON lands in the
                    // catch and no snackbar is shown.
                    val volleyError = VolleyError(jsonBody)
                    try {
                        if (volleyError.message != null) {
                            val snackRoot = act.window.decorView.findViewById<View>(android.R.id.content)
                            val bgColor = ContextCompat.getColor(act, R.color.errorColor)
                            // The snackbar text is the "error" field of the server's error body.
                            val message = JSONObject(volleyError.message.toString()).optString("error")
                            val textColor = ContextCompat.getColor(act, R.color.white)
                            AppUtils.showSnackbarWithAction(snackRoot, bgColor, message, textColor, act)
                        }
                    } catch (e: JSONException) {
                        // ignored
                    }
                } else if (error is NoConnectionError) {
                    // Without connectivity the snackbar anchors on the hint text view instead of
                    // the window's content root used for server errors.
                    val snackRoot = act.binding.tvHint
                    val bgColor = ContextCompat.getColor(act, R.color.errorColor)
                    val message = act.getString(R.string.no_internet)
                    val textColor = ContextCompat.getColor(act, R.color.white)
                    AppUtils.showSnackbarWithAction(snackRoot, bgColor, message, textColor, act)
                }
            }
            // Kind 3 dismisses the dialog and re-enables the sixth input so the user can submit
            // again, then reports through the domain-aware handler with the session's base path;
            // session!! throws NullPointerException if the activity has no session.
            3 -> {
                val progressDialog = owner as ProgressDialogHelper
                val activity = argument as RegisterActivity
                progressDialog.dialog.dismiss()
                activity.binding.sixthInput.isEnabled = true
                AppUtils.handleVolleyErrorWithDomain(
                    error,
                    activity.session!!,
                    activity.applicationContext,
                    activity.domainName,
                    activity.session!!.basePath
                )
            }
            // Kind 4 only dismisses the dialog and passes the error to the generic handler with an
            // empty extra string.
            4 -> {
                val progressDialog = owner as ProgressDialogHelper
                val activity = argument as BrokerBse_ProfileBrokerActivity
                progressDialog.dialog.dismiss()
                AppUtils.handleVolleyError(error, activity.session!!, activity.applicationContext, "")
            }
            // Kind 5 mirrors kind 2's body-first rule, but shows the server's "error" field
            // against the next button; onBoardingActivity!! requires the fragment's onboarding
            // activity to be set.
            5 -> {
                val progressDialog = owner as ProgressDialogHelper
                val activity = argument as BsePersonalInfoFragment
                progressDialog.dialog.dismiss()
                if (error.networkResponse != null && error.networkResponse.data != null) {
                    val jsonBody = String(error.networkResponse.data!!, Charsets.UTF_8)
                    val volleyError = VolleyError(jsonBody)
                    try {
                        val errorObject = JSONObject(volleyError.message.toString())
                        AppUtils.showErrorSnackbar(
                            activity.binding.btnNextPersonal,
                            errorObject.optString("error"),
                            activity.onBoardingActivity!!
                        )
                    } catch (e: JSONException) {
                        // ignored
                    }
                } else if (error is NoConnectionError) {
                    AppUtils.showErrorSnackbar(
                        activity.binding.btnNextPersonal,
                        activity.requireContext().getString(R.string.no_internet),
                        activity.onBoardingActivity!!
                    )
                }
            }
            // Kind 7 does nothing unless the fragment reports it is ready. The dialog may be null
            // and is dismissed only while it is showing and the activity is not finishing, and the
            // error handler then runs with the host activity.
            7 -> {
                val fragment = owner as ViewNoteFragment
                val progressDialog = argument as ProgressDialog?
                if (fragment.isFragmentReady) {
                    if (!fragment.requireActivity().isFinishing &&
                        progressDialog != null && progressDialog.isShowing
                    ) {
                        progressDialog.dismiss()
                    }
                    AppUtils.handleVolleyError(error, fragment.session, fragment.hostActivity!!, "")
                }
            }
            // The owner tag says which of two inputs the request served: "jh1" hides the first
            // progress bar and re-enables the income field, and any other value hides the second
            // bar and re-enables the source field.
            8 -> {
                val tag = owner as String
                val fragment = argument as KycFragment2
                if (tag == "jh1") {
                    fragment.binding.firstProgress.visibility = View.GONE
                    fragment.binding.incomeInput.isEnabled = true
                } else {
                    fragment.binding.secondProgress.visibility = View.GONE
                    fragment.binding.sourceInput.isEnabled = true
                }
                AppUtils.handleVolleyError(error, fragment.session!!, fragment.requireActivity(), "")
            }
            // Kinds 12 and 14 call hide() rather than dismiss(), so the dialog is taken off screen
            // but not dismissed; kind 14 reads the session from userSession instead of session.
            12 -> {
                val progressDialog = owner as AlertDialog
                val activity = argument as BseUploadMandateActivity
                progressDialog.hide()
                AppUtils.handleVolleyError(error, activity.session!!, activity.applicationContext, "")
            }
            14 -> {
                val progressDialog = owner as AlertDialog
                val activity = argument as NseUploadMandateActivity
                progressDialog.hide()
                AppUtils.handleVolleyError(error, activity.userSession!!, activity.applicationContext, "")
            }
            // Kind 22 casts owner to ProgressDialog and argument to FactSheetActivity, the reverse
            // of the roles kind 23 uses with NfoActivity.
            22 -> {
                val progressDialog = owner as ProgressDialog
                val activity = argument as FactSheetActivity
                progressDialog.dismiss()
                if (!activity.isFinishing && progressDialog.isShowing) {
                    progressDialog.dismiss()
                }
                AppUtils.handleVolleyError(error, activity.session!!, activity.applicationContext, "")
            }
            23 -> {
                val activity = owner as NfoActivity
                val progressDialog = argument as ProgressDialog
                // The dialog is dismissed only while it is showing and the activity is not
                // finishing, which skips work on a screen that is closing.
                if (!activity.isFinishing && progressDialog.isShowing) {
                    progressDialog.dismiss()
                }
                AppUtils.handleVolleyError(error, activity.userSession!!, activity.applicationContext, "")
            }
            else -> {
                // On error, unlisted kinds resume the worker's suspended call with a JSONObject
                // whose type is "error", so the waiting coroutine gets the failure as data instead
                // of an exception. A message is added only when a body arrived: a body of
                // "timeout" yields {"type":"error","message":"timeout"}, and a body-less failure
                // yields just {"type":"error"}.
                val worker = owner as ApiCallWorker
                @Suppress("UNCHECKED_CAST")
                val callback = argument as CancellableContinuation<JSONObject>
                worker.succeeded = true
                val result = org.json.JSONObject()
                result.put("type", "error")
                if (error.networkResponse != null && error.networkResponse.data != null) {
                    val body = String(error.networkResponse.data!!, charset("UTF-8"))
                    result.put("message", VolleyError(body).message)
                }
                // A continuation may be resumed only once; resuming the same one again throws
                // IllegalStateException, so each instance of this kind must serve a single
                // request.
                callback.resume(result)
            }
        }
    }

    /**
     * Kind 24: owner is the PersonalInfoFragment, argument is the form tag and response is a
     * JSONObject. The tag "jh1" targets the first PAN field set and any other tag the second, and
     * the status from the first data item is copied into the matching jh flag together with a Y or
     * N kyc value.
     */
    private fun onKycStatusResponse(response: Any?) {
        val fragment = owner as PersonalInfoFragment
        val formType = argument as String
        val json = response as JSONObject
        AppUtils.saveRefreshTime(fragment.session!!)
        // The progress bar and PAN input are restored before parsing, so they recover even when
        // the body later throws into the silent catch.
        if (formType == "jh1") {
            fragment.binding.progressBar1.visibility = View.GONE
            fragment.binding.etPan.isEnabled = true
        } else {
            fragment.binding.progressBar2.visibility = View.GONE
            fragment.binding.etPan2.isEnabled = true
        }
        try {
            if (json.optInt("status") == 0) {
                val result = json.optJSONObject("result")
                // dataArray starts empty so a missing result leaves a length of 0; a result
                // without a data array makes optJSONArray return null, and the code then throws
                // and lands in the catch.
                var dataArray = JSONArray()
                if (result != null) {
                    dataArray = result.optJSONArray("data")
                }
                var message = ""
                if (dataArray.length() > 0) {
                    val item = dataArray.get(0) as JSONObject
                    // kycStatus changes only when an item exists, so an empty array keeps the
                    // previous status and the flag copy below reuses it.
                    fragment.kycStatus = item.optString("Kyc_Status")
                    // The name is filled in only when AppName is present, not empty and not the
                    // literal text "null" in any letter case.
                    if (item.has("AppName") && !TextUtils.isEmpty(item.optString("AppName")) &&
                        !item.optString("AppName").equals("null", true)
                    ) {
                        if (formType == "jh1") {
                            fragment.binding.etName.setText(item.optString("AppName"))
                        } else {
                            fragment.binding.etName2.setText(item.optString("AppName"))
                        }
                    }
                    message = item.optString("message")
                }
                // Status "0" shows the message, tints it green when possible, hides the verify
                // link, locks the name field and sets kyc to "Y"; "-1" shows it in red, shows the
                // verify link, unlocks the name field and sets "N"; any other value only updates
                // the flag.
                if (formType == "jh1") {
                    fragment.jh1KycFlag = fragment.kycStatus
                    if (fragment.jh1KycFlag == "0") {
                        fragment.binding.tvPanError.text = message
                        // The green colour is resolved through the onboarding activity, so when
                        // that activity is null the message keeps its current colour.
                        val activity = fragment.onBoardingActivity
                        if (activity != null) {
                            fragment.binding.tvPanError.setTextColor(
                                ContextCompat.getColor(activity, R.color.colorVerifiedGreen)
                            )
                        }
                        fragment.binding.tvPanError.setVisibility(View.VISIBLE)
                        fragment.binding.tvVerifyPan.setVisibility(View.GONE)
                        fragment.binding.etName.isEnabled = false
                        fragment.jh1Kyc = "Y"
                    } else if (fragment.jh1KycFlag == "-1") {
                        fragment.binding.tvPanError.text = message
                        fragment.binding.tvPanError.setTextColor(Color.RED)
                        fragment.binding.tvPanError.setVisibility(View.VISIBLE)
                        fragment.binding.tvVerifyPan.setVisibility(View.VISIBLE)
                        fragment.binding.etName.isEnabled = true
                        fragment.jh1Kyc = "N"
                    }
                } else {
                    fragment.jh2KycFlag = fragment.kycStatus
                    if (fragment.jh2KycFlag == "0") {
                        fragment.binding.tvPan2Error.text = message
                        val activity = fragment.onBoardingActivity
                        if (activity != null) {
                            fragment.binding.tvPan2Error.setTextColor(
                                ContextCompat.getColor(activity, R.color.colorVerifiedGreen)
                            )
                        }
                        fragment.binding.tvPan2Error.setVisibility(View.VISIBLE)
                        fragment.binding.tvVerifyPan2.setVisibility(View.GONE)
                        fragment.binding.etName2.isEnabled = false
                        fragment.jh2Kyc = "Y"
                    } else if (fragment.jh2KycFlag == "-1") {
                        fragment.binding.tvPan2Error.text = message
                        fragment.binding.tvPan2Error.setTextColor(Color.RED)
                        fragment.binding.tvPan2Error.setVisibility(View.VISIBLE)
                        fragment.binding.tvVerifyPan2.setVisibility(View.VISIBLE)
                        fragment.binding.etName2.isEnabled = true
                        fragment.jh2Kyc = "N"
                    }
                }
            } else {
                // A non-zero status resets the same progress bar and input again and shows the
                // server message in a long toast.
                if (formType == "jh1") {
                    fragment.binding.progressBar1.visibility = View.GONE
                    fragment.binding.etPan.isEnabled = true
                } else {
                    fragment.binding.progressBar2.visibility = View.GONE
                    fragment.binding.etPan2.isEnabled = true
                }
                Toast.makeText(fragment.onBoardingActivity, json.optString("message"), Toast.LENGTH_LONG).show()
            }
        } catch (e: Exception) {
            // ignored
        }
    }

    /**
     * Kind 26: owner is the SignatureUploadActivity, argument is the request url and response is
     * the raw NetworkResponse whose body is decoded as UTF-8. On status 0 it logs the result, then
     * either hands the document back to the broker document screen or stores the iin id and
     * signature file and opens the document submission screen.
     */
    private fun onSignatureUploadResponse(response: Any?) {
        val activity = owner as SignatureUploadActivity
        val url = argument as String
        val networkResponse = response as NetworkResponse?
        try {
            // The refresh time is saved and the dialog dismissed before parsing, so both happen
            // even when the body is not valid JSON.
            AppUtils.saveRefreshTime(activity.session!!)
            activity.progressHelper.dialog.dismiss()
            val jsonBody = networkResponse?.data?.let { String(it, Charsets.UTF_8) }
            val json = JSONObject(jsonBody)
            // On status 0 the server message is shown as a success snackbar.
            if (json.optInt("status") == 0) {
                AppUtils.showSuccessSnackbar(
                    activity.binding.ivSignBack,
                    json.getString("message"),
                    activity
                )
                val result = json.optJSONObject("result")
                val resultString = result.toString()
                val timestamp = DateUtils.formatTimestamp(System.currentTimeMillis())
                activity.logApiResponse(
                    url, "GET API has REQ in URL", resultString, timestamp, ApiEndpoints.UPLOAD_PROFILE_PHOTO
                )
                // Upload type "brokerBseDocUpload" marks the docs object as submitted with the
                // returned file name, forwards it and the stored bundle with result code 3, and
                // finishes this screen.
                if (activity.uploadType.equals("brokerBseDocUpload")) {
                    activity.mDocsObject.put("isSubmitted", true)
                    activity.mDocsObject.put("image", result.optString("filename"))
                    val intent = Intent(activity, BrokerBse_DocSubmitActivity::class.java)
                    intent.putExtra("DOCS", activity.mDocsObject.toString())
                    intent.putExtras(activity.mBundle)
                    activity.setResult(3, intent)
                    activity.finish()
                } else {
                    // For every other upload type the returned iin id is written to the session
                    // before the submission screen is built.
                    activity.session?.setIinId(result.optString("iinid"))
                    val intent = Intent(activity, DocSubmitActivity::class.java)
                    intent.putExtra("domain_name", activity.domainName)
                    intent.putExtra("nseid", activity.nseId)
                    intent.putExtra("appid", activity.appId)
                    intent.putExtra("signFile", result.optString("filename"))
                    // A logged-in broker has the stored signFile preference cleared, while anyone
                    // else has the new file name saved there; the file name travels in the intent
                    // in both cases.
                    if (activity.session!!.isLoggedIn &&
                        activity.session!!.userType == "broker"
                    ) {
                        activity.session?.let {
                            val editor = it.preferences.edit()
                            editor.putString("signFile", "")
                            editor.apply()
                        }
                    } else {
                        activity.session?.let {
                            val signFile = result.optString("filename")
                            val editor = it.preferences.edit()
                            editor.putString("signFile", signFile)
                            editor.apply()
                        }
                    }
                    intent.putExtras(activity.mBundle)
                    // This path starts the submission screen without finishing the upload screen,
                    // unlike the broker branch, which finishes.
                    activity.startActivity(intent)
                }
            } else {
                // A non-zero status shows the server message as an error snackbar; getString
                // throws when the message key is missing and the catch hides that.
                activity.progressHelper.dialog.dismiss()
                AppUtils.showErrorSnackbar(
                    activity.binding.ivSignBack,
                    json.getString("message"),
                    activity
                )
            }
        } catch (e: JSONException) {
            // ignored
        }
    }

    /**
     * owner is the DateRangeFragment and argument is the format used both to parse and to print
     * the offset date. The picked date is stored year first in startDate and shown day first, and
     * the end date is derived from the shown text.
     */
    override fun onDateSet(year: Int, month: Int, day: Int) {
        val fragment = owner as DateRangeFragment
        val dateFormat = argument as SimpleDateFormat
        // month arrives zero-based, so 0 becomes "01" and 8 becomes "09"; DecimalFormat("00") pads
        // day 7 to "07" the same way.
        val monthText = DecimalFormat("00").format((month + 1).toLong())
        val dayText = DecimalFormat("00").format(day.toLong())
        fragment.startDate = "$year-$monthText-$dayText"
        val formattedDate = "$dayText-$monthText-$year"
        fragment.binding.startDateText.setText(formattedDate)
        // addDateOffset gets the day-first text with the argument format as both input and output
        // format, and its result is shown unchanged in the end field.
        val offsetDate = addDateOffset(
            formattedDate, dateFormat, dateFormat, null, 40, 24
        )
        // The offset text is split on "-" and its three parts reversed into year-first order for
        // endDate; a result with fewer than three parts throws ArrayIndexOutOfBoundsException.
        val parts = Regex("-").split(offsetDate, 0).toTypedArray()
        fragment.endDate = parts[2] + "-" + parts[1] + "-" + parts[0]
        fragment.binding.endDateText.setText(offsetDate)
    }

    /**
     * Only the done button acts: owner tag "bse" calls submitStpRequest and "mfu" calls
     * submitStpOrder, and any other tag or button does nothing.
     */
    override fun onButtonClick(clicked: Button) {
        val tag = owner as String
        val fragment = argument as StpFragment
        if (clicked.id == R.id.btDone) {
            if (tag == "bse") {
                fragment.submitStpRequest(true, "", false, "")
            } else if (tag == "mfu") {
                fragment.submitStpOrder(true)
            }
        }
    }

    /**
     * Each kind casts response to what its request produced: a JSONObject for kinds 1 and 24 and
     * for unlisted kinds, a NetworkResponse for kinds 9, 15 and 26, and a String for the rest.
     */
    override fun onResponse(response: Any?) {
        when (kind) {
            // Kind 1: argument is the verification token. The loader, button label and touch are
            // restored first; on status 0 with a result object it opens EmailVerificationActivity
            // with the result, token, password, logo path, domain and email, while status 0
            // without a result does nothing.
            1 -> {
                val act = owner as InitiateEmailVerification
                val token = argument as String
                val json = response as JSONObject
                AppUtils.saveRefreshTime(act.sessionManager!!)
                act.binding.loaderView.hide()
                act.binding.actionButton.text = act.getString(R.string.verify_email)
                act.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                try {
                    if (json.optInt("status") == 0) {
                        val result = json.optJSONObject("result")
                        val intent = Intent(act.applicationContext, EmailVerificationActivity::class.java)
                        if (result != null) {
                            intent.putExtra("result", result.toString())
                            intent.putExtra("token", token)
                            intent.putExtra("pass", act.password)
                            intent.putExtra("logoPath", act.logoPath)
                            intent.putExtra("domain_name", act.domainName)
                            intent.putExtra("email", act.email)
                            act.startActivity(intent)
                        }
                    } else {
                        // Any non-zero status shows the server message in an error-coloured
                        // snackbar on the window's content root.
                        val snackRoot = act.window.decorView.findViewById<View>(android.R.id.content)
                        val bgColor = ContextCompat.getColor(act, R.color.errorColor)
                        val message = json.optString("message")
                        val textColor = ContextCompat.getColor(act, R.color.white)
                        AppUtils.showSnackbarWithAction(snackRoot, bgColor, message, textColor, act)
                    }
                } catch (e: Exception) {
                    // ignored
                }
            }
            // Kind 6 hides ProgressHelper before parsing so the loader goes even on malformed
            // JSON. Only a statusCode of 200, not a status field, opens the share screen with the
            // short url, created from the broker activity when present and from the client
            // activity otherwise.
            6 -> {
                val fragment = owner as BrokerDashboardFragment
                val url = argument as String
                val json = response as String
                ProgressHelper.hide()
                try {
                    val result = JSONObject(json)
                    val timestamp = DateUtils.formatTimestamp(System.currentTimeMillis())
                    fragment.logApiData(
                        url, "GET API CONTAINS REQUEST IN URL", json, timestamp, ApiEndpoints.DEEP_LINKING_SHORT_URL
                    )
                    if (result.optInt("statusCode") == 200) {
                        val shortUrl = result.optString("shorturl")
                        val intent: Intent = if (fragment.brokerActivity != null) {
                            Intent(fragment.brokerActivity, ShareDeepLinkActivity::class.java)
                        } else {
                            Intent(fragment.clientActivity, ShareDeepLinkActivity::class.java)
                        }
                        intent.putExtra("url", shortUrl)
                        fragment.startActivity(intent)
                    }
                } catch (e: Exception) {
                    // ignored
                }
            }
            // Kind 9: on status 0 with a result, the returned file name is shown next to the now
            // visible icon and the method returns early; every other outcome falls through to the
            // dismiss below.
            9 -> {
                val activity = owner as AddBankActivity
                val progressDialog = argument as ProgressDialogHelper
                val networkResponse = response as NetworkResponse?
                try {
                    AppUtils.saveRefreshTime(activity.session!!)
                    progressDialog.dialog.dismiss()
                    val jsonBody = networkResponse?.data?.let { String(it, Charsets.UTF_8) }
                    val json = JSONObject(jsonBody)
                    if (json.optInt("status") == 0) {
                        val result = json.optJSONObject("result")
                        if (result != null) {
                            val fileName = result.optString("filename")
                            activity.binding.icon.visibility = View.VISIBLE
                            activity.binding.titleText.text = fileName
                            return
                        }
                    }
                    progressDialog.dialog.dismiss()
                } catch (e: JSONException) {
                    // ignored
                }
            }
            // Kind 10 logs the raw reply, then replaces velvoZoList with the returned schemes only
            // on status 0 with a result, so other replies keep the previous list. The finally
            // block rebinds the section adapter in every case, including parse errors.
            10 -> {
                val fragment = owner as ClientHomeFragment2
                val url = argument as String
                val json = response as String
                try {
                    val result = JSONObject(json)
                    val timestamp = DateUtils.formatTimestamp(System.currentTimeMillis())
                    fragment.logApiResponse(
                        url, "GET API CONTAINS REQUEST IN URL", json, timestamp, ApiEndpoints.GET_TOP_SCHEME_DATA
                    )
                    if (result.optInt("status") == 0) {
                        val data = result.optJSONObject("result")
                        if (data != null) {
                            val schemes = data.optJSONArray("data")
                            if (!fragment.velvoZoList.isEmpty()) {
                                fragment.velvoZoList.clear()
                            }
                            for (index in 0 until schemes.length()) {
                                val scheme = schemes.optJSONObject(index)
                                fragment.velvoZoList.add(scheme)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // ignored
                } finally {
                    fragment.mSectionAdapter.setItems(fragment.sections)
                }
            }
            // Kind 11: argument is a Ref.ObjectRef whose element holds the request url for
            // logging. isAvailable stays false unless status 0 carries result.nach as true, and
            // the finally block always swaps the shimmer for the header and shows the selection
            // button only when available.
            11 -> {
                val activity = owner as BseMandateFormActivity
                val tag = argument as Ref.ObjectRef<*>
                val json = response as String
                var isAvailable = false
                try {
                    val result = JSONObject(json)
                    val url = tag.element as String?
                    val resultString = result.optString("result").toString()
                    val timestamp = DateUtils.formatTimestamp(System.currentTimeMillis())
                    activity.logApiResponse(
                        url, "GET API CONTAINS REQ IN URL", resultString, timestamp, ApiEndpoints.CHECK_NACH_BANK
                    )
                    if (result.optInt("status") == 0) {
                        val nachResult = result.optJSONObject("result")
                        isAvailable = nachResult.optBoolean("nach")
                    }
                } catch (e: Exception) {
                    // ignored
                } finally {
                    activity.binding.rlHeader.visibility = View.VISIBLE
                    activity.binding.shimmerLoading.visibility = View.GONE
                    activity.binding.shimmerLoading.stopShimmer()
                    if (isAvailable) {
                        activity.binding.rbSelected.visibility = View.VISIBLE
                    } else {
                        activity.binding.rbSelected.visibility = View.GONE
                    }
                }
            }
            // Kind 13 replaces mJsonBankList before parsing, so any failure leaves it empty and
            // showBankSuggestions receives an empty list. Each bank adds a label and its JSON at
            // the same index; {"bankName":"A","accNo":"12","accType":"S"} gives the label
            // "A-12-S".
            13 -> {
                val fragment = owner as NseMandateFormActivity
                val tag = argument as Ref.ObjectRef<*>
                val json = response as String
                fragment.mJsonBankList = ArrayList()
                val bankNames = ArrayList<String>()
                try {
                    val result = JSONObject(json)
                    val url = tag.element as String?
                    if (url != null) {
                        val resultString = result.toString()
                        val timestamp = DateUtils.formatTimestamp(System.currentTimeMillis())
                        fragment.logApiResponse(
                            url, "GET API CONTAINS REQ IN URL", resultString, timestamp, ApiEndpoints.GET_NSE_BANKS
                        )
                    }
                    if (result.optInt("status") == 0) {
                        val data = result.optJSONObject("result").optJSONArray("data")
                        for (index in 0 until data.length()) {
                            val item = data.optJSONObject(index)
                            bankNames.add(
                                item.optString("bankName") + "-" + item.optString("accNo") + "-" + item.optString("accType")
                            )
                            fragment.mJsonBankList.add(item)
                        }
                    }
                } catch (e: Exception) {
                    // ignored
                } finally {
                    fragment.binding.relativeContainer.visibility = View.VISIBLE
                    fragment.binding.shimmerLayout.visibility = View.GONE
                    fragment.binding.shimmerLayout.stopShimmer()
                    fragment.showBankSuggestions(bankNames)
                }
            }
            // Kind 15 decodes the body with the charset named in the response headers, falling
            // back to ISO-8859-1. The argument dialog is dismissed first; status 0 also dismisses
            // the fragment's own progress dialog and opens the downloaded file, and -1 shows a
            // "Failed" alert with the server message.
            15 -> {
                val fragment = owner as DocumentDownloadFragment
                val tag = argument as ProgressDialog
                val networkResponse = response as NetworkResponse
                AppUtils.saveRefreshTime(fragment.session)
                try {
                    tag.dismiss()
                    val parsed = java.lang.String(
                        networkResponse.data,
                        com.android.volley.toolbox.HttpHeaderParser.parseCharset(networkResponse.headers, "ISO-8859-1")
                    ).toString()
                    val json = JSONObject(parsed)
                    if (json.optInt("status") == 0) {
                        fragment.progressDialog.dismiss()
                        fragment.openFile()
                    } else if (json.optInt("status") == -1) {
                        (fragment.activity!!.application as AppApplication).showAlertDialog(
                            fragment.activity, "Failed", json.optString("message"), "message"
                        )
                    }
                } catch (ex: UnsupportedEncodingException) {
                    // ignored
                } catch (ex: JSONException) {
                    // ignored
                }
            }
            // Kind 17 sends the raw reply to analytics and hides the loader before parsing. On
            // status 0 every returned scheme is appended to the existing schemeList without
            // clearing it, then the change-scheme dialog opens; a missing data array throws into
            // the catch and no dialog appears.
            17 -> {
                val fragment = owner as AdditionalStpFragment
                val tag = argument as String
                val json = response as String
                val timestamp = DateUtils.formatTimestamp(System.currentTimeMillis())
                fragment.sendAnalyticsEvent(tag, "GET REQ CONTAINS URL IN REQ", json, timestamp, ApiEndpoints.GET_FUND_SCHEAMES)
                ProgressHelper.hide()
                try {
                    val result = JSONObject(json)
                    if (result.optInt("status") == 0) {
                        val data = result.optJSONObject("result")
                        val array = data.getJSONArray("data")
                        for (index in 0 until array.length()) {
                            fragment.schemeList.add(array.optJSONObject(index))
                        }
                        fragment.showChangeSchemeDialog()
                    }
                } catch (e: Exception) {
                    // ignored
                }
            }
            // Kind 18 follows the same steps as kind 17 for the SwpFragment and ends by opening
            // its scheme dialog.
            18 -> {
                val fragment = owner as SwpFragment
                val tag = argument as String
                val json = response as String
                val timestamp = DateUtils.formatTimestamp(System.currentTimeMillis())
                fragment.trackEvent(tag, "GET REQ CONTAINS URL IN REQ", json, timestamp, ApiEndpoints.GET_FUND_SCHEAMES)
                ProgressHelper.hide()
                try {
                    val result = JSONObject(json)
                    if (result.optInt("status") == 0) {
                        val data = result.optJSONObject("result")
                        val array = data.getJSONArray("data")
                        for (index in 0 until array.length()) {
                            fragment.schemeList.add(array.optJSONObject(index))
                        }
                        fragment.showSchemeDialog()
                    }
                } catch (e: Exception) {
                    // ignored
                }
            }
            // Kind 20 stops the shimmer first. Status 0 collects each entry of the result array,
            // and -1 shows the empty layout and the server message. The finally block decides
            // visibility from the collected list alone, so status 0 with an empty array also shows
            // the empty layout and hides the footer.
            20 -> {
                val fragment = owner as BseProfileActivity
                val tag = argument as Ref.ObjectRef<*>
                val json = response as String
                fragment.binding.shimmerMain.stopShimmer()
                fragment.binding.shimmerMain.visibility = View.GONE
                val profiles = ArrayList<JSONObject>()
                try {
                    val result = JSONObject(json)
                    val url = tag.element as String?
                    if (url != null) {
                        val resultString = result.toString()
                        val timestamp = DateUtils.formatTimestamp(System.currentTimeMillis())
                        fragment.logApiResponse(
                            url, "GET REQUEST API CONTAINS REQ IN URL", resultString, timestamp, ApiEndpoints.GET_UCC_LIST
                        )
                    }
                    if (result.optInt("status") == 0) {
                        // A missing result array is treated as empty instead of throwing.
                        var dataArray = result.optJSONArray("result")
                        if (dataArray == null) {
                            dataArray = JSONArray()
                        }
                        var index = 0
                        while (index < dataArray.length()) {
                            val profile = dataArray.getJSONObject(index)
                            profiles.add(profile)
                            index++
                        }
                    } else if (result.optInt("status") == -1) {
                        fragment.binding.includedHeader.emptyLayout.visibility = View.VISIBLE
                        AppUtils.showErrorSnackbar(
                            fragment.binding.rvOnBoardBseProfile,
                            result.optString("message"),
                            fragment
                        )
                    }
                } catch (e: Exception) {
                    // ignored
                } finally {
                    // The adapter is updated only when at least one profile arrived; otherwise the
                    // previous adapter contents stay in place behind the empty layout.
                    if (profiles.size > 0) {
                        fragment.binding.rvOnBoardBseProfile.visibility = View.VISIBLE
                        fragment.binding.includedHeader.emptyLayout.visibility = View.GONE
                        fragment.mInvestProfileAdapter.updateList(false, "client", profiles)
                    } else {
                        fragment.binding.rvOnBoardBseProfile.visibility = View.GONE
                        fragment.binding.includedHeader.emptyLayout.visibility = View.VISIBLE
                        fragment.binding.includedFooter.footerLayout.visibility = View.GONE
                    }
                }
            }
            // Kinds 21, 24, 25, 26 and 27 go to private handlers, each of which casts owner and
            // argument in its own roles.
            21 -> onMfuSchemeResponse(response)
            24 -> onKycStatusResponse(response)
            25 -> onNomineeResponse(response)
            26 -> onSignatureUploadResponse(response)
            27 -> onFundSchemesResponse(response)
            else -> {
                // For unlisted kinds owner is a loading toggle and argument the success callback:
                // loading is switched off before the JSON is handed on.
                val isLoading = owner as (Boolean) -> Unit
                val onSuccess = argument as (JSONObject) -> Unit
                val json = response as JSONObject
                isLoading(false)
                onSuccess(json)
                json.toString()
            }
        }
    }

    /**
     * Kind 21 takes the scheme details from the first element of data. An empty array throws on
     * getJSONObject(0), and the catch shows the not-available message; the shimmer is already stopped.
     */
    private fun onMfuSchemeResponse(response: Any?) {
        val tag = owner as Ref.ObjectRef<*>
        val fragment = argument as MfuTransactionActivity
        // The reply is typed nullable, but whenever the ObjectRef holds a url the logging call
        // asserts it non-null with json!!.
        val json = response as String?
        val url = tag.element as String?
        if (url != null) {
            val timestamp = DateUtils.formatTimestamp(System.currentTimeMillis())
            fragment.logApiResponse(url, "GET REQUEST URL", json!!, timestamp, ApiEndpoints.GET_TARGET_SCHEME)
        }
        fragment.binding.layoutScheme.shimmerScheme.stopShimmer()
        val frequencyList = ArrayList<String>()
        // mDays is reset before parsing, so a failed reply leaves it empty instead of holding the
        // previous scheme's days.
        fragment.mDays = JSONArray()
        try {
            val result = JSONObject(json)
            if (result.optInt("status") == 0) {
                val data = result.optJSONObject("result").optJSONArray("data")
                val scheme = data.getJSONObject(0)
                // The scheme id and group name always come from the first entry, whatever the
                // investment type.
                fragment.mSchemeId = SessionUtils.getSchemeId(scheme)
                fragment.mSchemeGroupId = scheme.optString("name")
                // For investment type "G", frequencies come from the first scheme's list. Otherwise each
                // entry's dividendFrequency contributes one item, in data order, and an empty
                // value or "null" is passed through without upper-casing.
                if (fragment.mInvestmentType.equals("G", true)) {
                    val firstScheme = data.getJSONObject(0)
                    fragment.mDays = firstScheme.optJSONArray("daysOfTheMonth")
                    val frequencies = firstScheme.getJSONArray("frequencies")
                    for (index in 0 until frequencies.length()) {
                        // Each frequency is upper-cased before toTitleCase, so "monthly" reaches
                        // it as "MONTHLY".
                        val frequency = frequencies.getString(index).uppercase(Locale.getDefault())
                        frequencyList.add(fragment.toTitleCase(frequency))
                    }
                    fragment.setupDaySpinner()
                    fragment.setupMonthYearSpinners()
                    fragment.setupMonthSpinner()
                    fragment.setupSipDateSpinner()
                } else {
                    // Here the spinners are set up before the frequency list is built;
                    // setupOptionSpinner still receives the finished list only at the end, as in
                    // the "G" branch.
                    fragment.mDays = data.getJSONObject(0).optJSONArray("daysOfTheMonth")
                    fragment.setupDaySpinner()
                    fragment.setupMonthYearSpinners()
                    fragment.setupMonthSpinner()
                    fragment.setupSipDateSpinner()
                    for (index in 0 until data.length()) {
                        var frequency = data.getJSONObject(index).optString("dividendFrequency")
                        // An empty value or "null" skips upper-casing but is still added, so every
                        // entry in data adds exactly one item.
                        if (frequency != "" && !frequency.equals("null", true)) {
                            frequency = frequency.uppercase(Locale.getDefault())
                        }
                        frequencyList.add(fragment.toTitleCase(frequency))
                    }
                }
                // Success hides the not-available text and shows the details layout; the frequency
                // selector is visible for every subtype.
                fragment.binding.layoutScheme.tvNotAvailable.visibility = View.GONE
                // A SIP shows the date picker; a purchase keeps only the frequency
                // selector.
                if (fragment.mSubType.equals("SIP", true)) {
                    fragment.binding.layoutScheme.sipDateLayout.visibility = View.VISIBLE
                    fragment.binding.layoutScheme.frequencyLayout.visibility = View.VISIBLE
                } else {
                    fragment.binding.layoutScheme.sipDateLayout.visibility = View.GONE
                    fragment.binding.layoutScheme.frequencyLayout.visibility = View.VISIBLE
                }
                fragment.binding.layoutScheme.detailsLayout.visibility = View.VISIBLE
                fragment.binding.layoutScheme.shimmerScheme.stopShimmer()
                fragment.setupOptionSpinner(frequencyList)
            } else {
                // A non-zero status shows the not-available text and hides both the SIP date and
                // frequency layouts, leaving the details layout as it was.
                fragment.binding.layoutScheme.shimmerScheme.stopShimmer()
                fragment.binding.layoutScheme.tvNotAvailable.visibility = View.VISIBLE
                fragment.binding.layoutScheme.tvNotAvailable.text = fragment.getString(R.string.not_available)
                fragment.binding.layoutScheme.sipDateLayout.visibility = View.GONE
                fragment.binding.layoutScheme.frequencyLayout.visibility = View.GONE
            }
        } catch (e: Exception) {
            // Any parse or data error produces the same not-available state as a non-zero status.
            fragment.binding.layoutScheme.tvNotAvailable.visibility = View.VISIBLE
            fragment.binding.layoutScheme.tvNotAvailable.text = fragment.getString(R.string.not_available)
            fragment.binding.layoutScheme.sipDateLayout.visibility = View.GONE
            fragment.binding.layoutScheme.frequencyLayout.visibility = View.GONE
        }
    }

    /**
     * Kind 25: owner is the progress helper, argument is the NomineeFragment and response is a
     * String. The dialog is dismissed before parsing. On status 0 it calls onSaveSuccess, then
     * handleResult with the result object, then stores the result text in the fragment's
     * arguments; otherwise the server message appears against the next button.
     */
    private fun onNomineeResponse(response: Any?) {
        val progressDialog = owner as ProgressDialogHelper
        val fragment = argument as NomineeFragment
        val json = response as String
        progressDialog.dialog.dismiss()
        try {
            val result = JSONObject(json)
            if (result.optInt("status") == 0) {
                fragment.onSaveSuccess()
                val data = result.optJSONObject("result")
                fragment.handleResult(data)
                val arguments = fragment.arguments
                // arguments is null when the fragment was created without a bundle, and then
                // nothing is stored.
                arguments?.putString("result", data.toString())
            } else {
                AppUtils.showErrorSnackbar(
                    fragment.binding.btnNextNominee,
                    result.optString("message"),
                    fragment.onBoardingActivity!!
                )
            }
        } catch (e: JSONException) {
            // ignored
        }
    }

    /**
     * Kind 27: owner is the ManageFundPickActivity and argument is an ObjectRef whose url element
     * must be non-null, since logging asserts it with url!!. On status 0 with a result object, the
     * whole result is passed to populateFundNames; any other status shows the server message on
     * the favourite fund list.
     */
    private fun onFundSchemesResponse(response: Any?) {
        val activity = owner as ManageFundPickActivity
        val tag = argument as Ref.ObjectRef<*>
        try {
            val json = response as String
            val result = JSONObject(json)
            val url = tag.element as String?
            val resultString = result.toString()
            val timestamp = DateUtils.formatTimestamp(System.currentTimeMillis())
            activity.logAnalytics(url!!, "GET REQUEST URL", resultString, timestamp, ApiEndpoints.GET_TOP_SCHEME_FUND_DATA)
            // fundObjects is reset before the status check, so a failed reply also leaves it empty.
            activity.fundObjects = ArrayList<JSONObject>()
            if (result.optInt("status") == 0) {
                val data = result.optJSONObject("result")
                if (data != null) {
                    activity.populateFundNames(data)
                }
            } else {
                JSONObject()
                AppUtils.showErrorSnackbar(
                    activity.binding.includeScrollableLayout.rvFavFund,
                    result.optString("message"),
                    activity
                )
            }
        } catch (e: JSONException) {
            // ignored
        }
    }
}
