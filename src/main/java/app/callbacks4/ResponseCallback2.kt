/*
 * Handles a Volley reply in one of four ways, picked by the mode passed to the primary
 * constructor, and casts the four untyped fields back to the types that branch expects. The two
 * secondary constructors fix the field order and mode for the NSE onboarding and NSE mandate
 * screens, so other callers must put each value in the slot its branch casts it from. Each branch
 * reads a status code, logs the request and reply through its activity, then either updates the
 * activity and opens a dialog or screen, or shows the server's message; failures caught by a
 * branch show a generic toast.
 */
package app.callbacks4

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import app.api.ApiEndpoints
import app.api.AppUtils
import app.dashboard2.DismissOnClickListener as DialogActionListener
import app.listeners5.MultiActionClickListener
import com.selvevik.mobile.app.R
import app.session.SessionUtils
import lorvabex.activity.AppApplication
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity
import lorvabex.client.fragments.mandate.BseMandateFormActivity
import lorvabex.client.fragments.mandate.NseMandateFormActivity
import lorvabex.common.onboarding.OnBoardingActivity
import lorvabex.common.onboarding.SelectOnBoardingUserActivity
import lorvabex.common.velvozo.VelvoZoActivity
import kotlin.jvm.internal.Ref
import mandate.NseMandateClickListener
import com.android.volley.Response
import org.json.JSONException
import org.json.JSONObject
import app.util.DateUtils

// Shared callback whose behaviour is chosen by mode: 1 = NSE IIN creation, 2 = BSE mandate,
// 3 = NSE mandate, otherwise IIN lookup by app id.
class ResponseCallback2(
    val target: Any,
    val extra: Any,
    val input: Any,
    val payload: Any,
    val mode: Int,
) : Response.Listener<Any?> {

    /**
     * Fills the slots for mode 1: the KYC status goes into extra and the URL holder into input,
     * the same order in which the mode 1 branch casts them back.
     */
    constructor(
        activity: BrokerNseOnBoardingActivity,
        urlRef: Ref.ObjectRef<*>,
        jsonObject: JSONObject,
        mKycStatus: String,
    ) : this(activity, mKycStatus, urlRef, jsonObject, 1)

    /**
     * Fills the slots for mode 3: the URL goes into extra and the dialog into input; mode 2 and
     * the IIN lookup have no such constructor and must use the primary one.
     */
    constructor(activity: NseMandateFormActivity, dialog: androidx.appcompat.app.AlertDialog, url: String, objectMain: JSONObject) :
        this(activity, url, dialog, objectMain, 3)

    /**
     * Every branch uses unchecked casts on the fields and on response, so a callback built with
     * the wrong mode or field types throws ClassCastException; in modes 1 to 3 these casts sit
     * outside the try and are not caught here.
     */
    override fun onResponse(response: Any?) {
        when (mode) {
            1 -> {
                val activity = target as BrokerNseOnBoardingActivity
                val urlRef = input as Ref.ObjectRef<*>
                val jsonObject = payload as JSONObject
                val mKycStatus = extra as String
                val response = response as JSONObject
                try {
                    // The progress dialog is dismissed before the status is read, so it closes on
                    // both success and error replies.
                    activity.progressDialog.getDialog().dismiss()
                    AppUtils.saveRefreshTime(activity.userSession!!)
                    // optInt gives 0 when status is missing or not numeric, so such a reply takes
                    // the success path.
                    if (response.optInt("status") == 0) {
                        // Declaring a non-null JSONObject makes a missing result object throw
                        // here, and the catch turns that into the generic toast.
                        val jsonObject2: JSONObject = response.optJSONObject("result")
                        // The URL is read from the Ref holder now, not at construction, so the
                        // value the caller stored last is the one logged with the request and
                        // result bodies.
                        activity.sendOnboardingEvent(urlRef.element as String, jsonObject.toString(), jsonObject2.toString(), DateUtils.formatTimestamp(
                            System.currentTimeMillis()), ApiEndpoints.POST_CREATE_IIN_API)
                        activity.iinId = jsonObject2.optString("iinid")
                        // The new IIN id is stored on the activity before it is used for both the
                        // details fetch and the portal link built below.
                        activity.fetchIinDetails(activity.iinId, false)

                        // Portal link built from the activity's domain and the new IIN id; it is
                        // only passed on in the video KYC path.
                        val sb = "https://${activity.domainName}.mfportal.example/${ApiEndpoints.IIN_URL_PATH}${activity.iinId}"
                        // Copies the submitted investor fields into the activity's shared JSON so
                        // the next step receives them as one string through the bundle.
                        activity.mJSONObject.put("investorName", jsonObject.optString("investorName"))
                        activity.mJSONObject.put("email", jsonObject.optString("email"))
                        activity.mJSONObject.put("mobileNo", jsonObject.optString("mobileNo"))
                        activity.mJSONObject.put("firstHolderPAN", jsonObject.optString("firstHolderPAN"))
                        activity.mJSONObject.put("dob", jsonObject.optString("dob"))
                        activity.mJSONObject.put("taxStatusCode", jsonObject.optString("taxStatusCode"))

                        // Written after mJSONObject is filled because toString takes a snapshot,
                        // and later puts to mJSONObject would not reach the bundle.
                        activity.bundle.putString("result", activity.mJSONObject.toString())
                        activity.bundle.putString("mKycStatus", mKycStatus)

                        activity.statusText = jsonObject2.optString("appid")
                        activity.bundle.putString("iinid", activity.iinId)
                        activity.bundle.putString("appid", activity.statusText)
                        // Converts the server's step to a zero-based index: stepNo 3 gives
                        // currentStep 2, and a missing stepNo gives -1.
                        activity.currentStep = jsonObject2.optInt("stepNo") - 1

                        // A KYC status of "0", compared ignoring case, moves straight to step 1
                        // with the bundle; any other value starts video KYC with the investor's
                        // contact details, app id, uid and the portal link.
                        if (mKycStatus.equals("0", true)) {
                            activity.navigateToStep(1, activity.bundle)
                        } else {
                            val email = jsonObject.optString("email")
                            val mobile = jsonObject.optString("mobileNo")
                            val appid = jsonObject2.optString("appid")
                            // Force-unwrapping the uid throws if the session or uid is null, and
                            // the catch reports that as the generic toast.
                            val userId = activity.userSession?.getUid()!!
                            val name = jsonObject.optString("investorName")
                            val pendingMessage = activity.pendingMessage
                            activity.proceedToVideoKyc(email, mobile, appid, userId, name, sb, pendingMessage)
                        }
                    } else {
                        // On a non-zero status the session is told the request failed; -1 shows
                        // the server message in a dialog, and any other code shows it in a
                        // snackbar on the app bar.
                        activity.progressDialog.getDialog().dismiss()
                        activity.userSession?.onRequestFailed()
                        if (response.optInt("status") == -1) {
                            val msg = response.optString("message")
                            activity.showMessageDialog(msg)
                        } else {
                            AppUtils.showErrorSnackbar(activity.binding.appbar, response.optString("message"), activity)
                        }
                    }
                } catch (e: Exception) {
                    Toast.makeText(activity, "Unable to process the response", Toast.LENGTH_LONG).show()
                }
            }
            // Mode 2: extra holds the URL used for logging, input the dialog hidden when the
            // branch ends, and payload the request body.
            2 -> {
                val activity = target as BseMandateFormActivity
                val str = extra as String
                val dialog = input as androidx.appcompat.app.AlertDialog
                val jSONObject = payload as JSONObject
                val response = response as JSONObject
                // This runs before the try, so a null session here is not caught by this branch
                // and the dialog is not hidden.
                AppUtils.saveRefreshTime(activity.userSession!!)
                try {
                    val appApplication = activity.application as AppApplication
                    if (response.optInt("status") == 0) {
                        val jsonObject2: JSONObject = response.optJSONObject("result")
                        val timestamp = DateUtils.formatTimestamp(System.currentTimeMillis())
                        activity.logMandateEvent(str, jSONObject.toString(), jsonObject2.toString(), timestamp, ApiEndpoints.CREATE_MANDATES_BSE)
                        // For nach mandates the mandate code is kept for the dialog's action
                        // button; otherwise it stays empty and the returned file name is stored on
                        // the activity instead.
                        var optString = ""
                        var optString2: String
                        if (activity.mandateType == "nach") {
                            optString2 = jsonObject2.optString("BSEResponse")
                            optString = jsonObject2.optString("mandateCode")
                        } else {
                            activity.fileName = jsonObject2.optString("fileName")
                            optString2 = jsonObject2.optString("BSEResponse")
                        }

                        // Builds the result dialog from the shared mandate layout: the first text
                        // shows the formatted BSE response, and the action button and hint switch
                        // between activate and download wording by mandate type.
                        val builder = AlertDialog.Builder(activity).apply {
                            val layoutInflater = activity.getSystemService("layout_inflater") as LayoutInflater
                            val inflate = layoutInflater.inflate(R.layout.dialog_mandate_pdf, null)
                            setView(inflate)
                            val create = create()
                            val textView6: TextView = inflate.findViewById(R.id.textView28)
                            val textView7: TextView = inflate.findViewById(R.id.textView30)
                            val textView8: TextView = inflate.findViewById(R.id.tvDownload)
                            val textView9: TextView = inflate.findViewById(R.id.tvCancel)
                            textView6.setText(SessionUtils.formatName(optString2))
                            textView8.setText(if (activity.mandateType == "nach") activity.getString(R.string.Activate) else activity.getString(R.string.download))
                            textView7.setText(if (activity.mandateType == "nach") "Please Activate" else "Please download, Sign and Upload")
                            val window: Window = create.window!!
                            // A color int of 0 is fully transparent, so only the inflated layout's
                            // own background shows.
                            window.setBackgroundDrawable(ColorDrawable(0))
                            // The action button gets the activity, the mandate code (empty when
                            // not nach) and this dialog; the cancel button gets only the dialog.
                            textView8.setOnClickListener(MultiActionClickListener(activity, optString, create, 3))
                            textView9.setOnClickListener(DialogActionListener(create, 1))
                            create.show()
                        }
                    } else if (response.optInt("status") == -1) {
                        // Status -1 shows the error field when present, else the message; any
                        // other non-zero status shows nothing beyond hiding the dialog.
                        appApplication.showAlertDialog(activity, "Failed", if (response.has("error")) response.optString("error") else response.optString("message"), "message")
                    }
                } catch (e: Exception) {
                    Toast.makeText(activity, "Unable to process the response", Toast.LENGTH_LONG).show()
                } finally {
                    // Placed in finally, so the dialog is hidden after success, a failure status
                    // or a caught exception alike.
                    dialog.hide()
                }
            }
            // Mode 3 uses the same slot order as its constructor; the dialog is hidden first,
            // before any parsing.
            3 -> {
                val activity = target as NseMandateFormActivity
                val dialog = input as androidx.appcompat.app.AlertDialog
                val str = extra as String
                val jSONObject = payload as JSONObject
                val response = response as JSONObject
                dialog.hide()
                try {
                    // Uses activity.session rather than userSession; a null one throws inside the
                    // try and becomes the toast.
                    AppUtils.saveRefreshTime(activity.session!!)
                    val appApplication = activity.application as AppApplication
                    if (response.optInt("status") == 0) {
                        val jd2 = response.optJSONObject("result")
                        activity.trackScreenEvent(str, jSONObject.toString(), jd2.toString(), DateUtils.formatTimestamp(System.currentTimeMillis()), ApiEndpoints.CREATE_MANDATES_NSE)
                        var email: String?
                        var arnId: String? = null
                        // For nach the result's email and mandateId are used; otherwise mandateId
                        // and arnid are also stored as pending on the activity, and the variable
                        // named email carries the mandateId.
                        if (activity.channelMode == "nach") {
                            email = jd2.optString("email")
                            arnId = jd2.optString("mandateId")
                        } else {
                            activity.pendingMandateId = jd2.optString("mandateId")
                            activity.pendingArnId = jd2.optString("arnid")
                            email = jd2.optString("mandateId")
                            arnId = jd2.optString("arnid")
                        }
                        val builder = AlertDialog.Builder(activity).apply {
                            val layoutInflater = activity.getSystemService("layout_inflater") as LayoutInflater
                            val inflate = layoutInflater.inflate(R.layout.dialog_mandate_pdf, null)
                            setView(inflate)
                            val create = create()
                            val textView6: TextView = inflate.findViewById(R.id.textView28)
                            val textView7: TextView = inflate.findViewById(R.id.textView30)
                            val textView8: TextView = inflate.findViewById(R.id.tvDownload)
                            val textView9: TextView = inflate.findViewById(R.id.tvCancel)
                            val name = if (activity.channelMode == "nach") activity.getString(R.string.Ok) else activity.getString(R.string.download)
                            textView8.setText(name)
                            // In nach mode the hint names the address the approval link was sent
                            // to; otherwise it asks the user to download, sign and upload.
                            textView7.setText(if (activity.channelMode == "nach") "Mandate approval link has been sent to $email by NSE. Click on that link and Approve the Mandate" else "Please download, Sign and Upload")
                            val window: Window = create.window!!
                            window.setBackgroundDrawable(ColorDrawable(0))
                            // The listener receives the values chosen above, so for non-nach
                            // mandates its email argument is the mandate id and arnId is the arn
                            // id.
                            textView8.setOnClickListener(NseMandateClickListener(activity, create, email, arnId))
                            textView9.setOnClickListener(DialogActionListener(create, 2))
                            create.show()
                        }
                    } else if (response.optInt("status") == -1) {
                        // Same error handling as mode 2: the error field is preferred over
                        // message, and statuses other than 0 and -1 show nothing.
                        appApplication.showAlertDialog(activity, "Failed", if (response.has("error")) response.optString("error") else response.optString("message"), "message")
                    }
                } catch (e: Exception) {
                    Toast.makeText(activity, "Unable to process the response", Toast.LENGTH_LONG).show()
                }
            }
            else -> {
                // IIN lookup by app id: here target is the progress dialog and extra the activity,
                // the reverse of the other modes, and the reply arrives as a raw string.
                val progressDialog = target as ProgressDialog
                val activity = extra as VelvoZoActivity
                val urlRef = input as Ref.ObjectRef<*>
                val mClientInfo = payload as JSONObject
                val it = response as String
                progressDialog.dismiss()
                // Logged before parsing, with a fixed note as the request body since the request
                // data is in the URL, so even an unparseable reply is recorded.
                activity.trackSchemeEvent(urlRef.element as String, "GET API CONTAINS REQUEST IN URL", it, DateUtils.formatTimestamp(System.currentTimeMillis()), ApiEndpoints.GET_IIN_BY_APP_ID_API)
                try {
                    // Only JSONException is caught here, so other exceptions from this block leave
                    // onResponse.
                    val jSONObject2 = JSONObject(it)
                    val optJSONArray = jSONObject2.optJSONArray("result")
                    if (jSONObject2.optInt("status") == 0) {
                        // More than one match opens the picker screen with the whole reply;
                        // otherwise onboarding opens with a single record.
                        if (optJSONArray != null && optJSONArray.length() > 1) {
                            val intent = Intent(activity, SelectOnBoardingUserActivity::class.java)
                            intent.putExtra("result", jSONObject2.toString())
                            intent.putExtra("domain_name", activity.session.domain)
                            activity.startActivity(intent)
                        } else {
                            val intent = Intent(activity, OnBoardingActivity::class.java)
                            // A result of length 1 sends element 0 as a string, while an empty or
                            // missing array sends mClientInfo.toString() instead.
                            intent.putExtra("result", if (optJSONArray != null && optJSONArray.length() > 0) optJSONArray.opt(0).toString() else mClientInfo.toString())
                            intent.putExtra("domain_name", activity.session.domain)
                            intent.putExtra("route", "normal")
                            activity.startActivity(intent)
                        }
                    } else {
                        // Any non-zero status shows the server's message as a long toast and opens
                        // no screen.
                        Toast.makeText(activity, jSONObject2.optString("message"), Toast.LENGTH_LONG).show()
                    }
                } catch (e: JSONException) {
                    Toast.makeText(activity, "Unable to process the response", Toast.LENGTH_LONG).show()
                }

            }
        }
    }
}
