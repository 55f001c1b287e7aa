/*
 * Routes Volley success and error callbacks for many screens through one class, where the integer
 * branch picks the handler and fixes what owner, extra and the reply are cast to. Each handler
 * first dismisses or hides the progress UI tied to the request. It then either passes the error to
 * AppUtils or reads a JSON reply whose "status" field is 0 on success. Results go back to the
 * screen, the session refresh time, analytics logs or cached response text on AppApplication. The
 * numbers handled on the error side (1, 2, 5, 7, 12, 17) have no case on the success side, where
 * they fall to the VelvoZoActivity handler.
 */
package lorvabex.callback

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import app.api.ApiEndpoints
import app.api.AppUtils
import app.api.ProgressHelper
import app.listeners3.BsePersonalInfoFragment
import app.listeners3.NomineeFragment
import app.cache.api.AnalyticsEvent
import app.cache.api.AppExecutors
import com.selvevik.mobile.app.R
import app.session.SessionUtils
import app.callbacks5.BalanceFragment
import app.callbacks5.BalanceSummaryActivity
import app.callbacks5.ClientHomeFragment
import app.callbacks5.ClientHomeFragment2 as TopSchemeDataFragment
import lorvabex.activity.AppApplication
import lorvabex.activity.ForgotPasswordActivity
import lorvabex.activity.PaymentActivity
import lorvabex.activity.WebActivity
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity
import lorvabex.broker.bseOnboarding.BrokerBse_DocSubmitActivity
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity
import lorvabex.client.activity.ClientActivity
import lorvabex.client.fragments.mandate.MandateListActivity
import lorvabex.client.fragments.mandate.NseUploadMandateActivity
import lorvabex.common.allorderstatus.OrderStatusActivity
import lorvabex.common.alltransactions.MfuTransactionActivity
import lorvabex.common.alltransactions.NseTransactionActivity
import lorvabex.common.factsheet.FactSheetActivity
import lorvabex.common.onboarding.DocSubmitActivity
import lorvabex.common.onboarding.DocSuccessActivity
import lorvabex.common.onboarding.cheque.ChequeUploadActivity
import lorvabex.common.velvozo.ManageFundPickActivity
import lorvabex.common.velvozo.VelvoZoActivity
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.progress.ProgressDialogHelper
import app.pdf.download.ReportFragment
import app.bse.stp.AdditionalStpFragment
import app.util.DateUtils

/**
 * Shared callback object; [branch] selects which screen's response or error handling runs.
 */
class CallbackHandler(
    val owner: Any,
    val branch: Int,
    val extra: Any?
) : com.android.volley.Response.ErrorListener, com.android.volley.Response.Listener<Any?> {

    /**
     * Dismisses the progress UI for the failed request and hands the VolleyError to AppUtils along
     * with the screen's session and context. The error is force-unwrapped in every branch, so a
     * null error throws NullPointerException after any dismissal has already happened.
     */
    override fun onErrorResponse(error: com.android.volley.VolleyError?) {
        when (branch) {
            // Branch 17 puts the ProgressDialog in owner and the MfuTransactionActivity in extra.
            17 -> {
                val dialog = owner as ProgressDialog
                val act = extra as MfuTransactionActivity
                dialog.dismiss()
                AppUtils.handleVolleyError(error!!, act.mSessionManager!!, act.applicationContext, "")
            }

            // Branches 2 and 5 use ProgressDialogHelper, so the dismissal goes through its inner
            // dialog field.
            2 -> {
                val dialog = owner as ProgressDialogHelper
                val act = extra as BrokerBse_DocSubmitActivity
                dialog.dialog.dismiss()
                AppUtils.handleVolleyError(error!!, act.userSession!!, act.applicationContext, "")
            }

            5 -> {
                val dialog = owner as ProgressDialogHelper
                val frag = extra as NomineeFragment
                dialog.dialog.dismiss()
                AppUtils.handleVolleyError(error!!, frag.clientSession!!, frag.requireActivity(), "")
            }

            // Branch 1 calls the domain-aware handler with the activity's domainName and the
            // session's basePath. sessionManager is unwrapped twice, so a null session fails
            // before the handler runs.
            1 -> {
                val dialog = owner as ProgressDialog
                val act = extra as ForgotPasswordActivity
                dialog.dismiss()
                AppUtils.handleVolleyErrorWithDomain(
                    error!!,
                    act.sessionManager!!,
                    act.applicationContext,
                    act.domainName,
                    act.sessionManager!!.basePath
                )
            }

            // Branch 7 swaps the roles: owner is the activity and extra an optional dialog.
            // Dismissal is skipped when the activity is finishing, the dialog is null or it is not
            // showing. The error is still passed on in every case.
            7 -> {
                val act = owner as ClientActivity
                val dialog = extra as ProgressDialog?
                if (!act.isFinishing && dialog != null && dialog.isShowing) {
                    dialog.dismiss()
                }
                AppUtils.handleVolleyError(error!!, act.userSession, act.applicationContext, "")
            }

            // Branch 12 bypasses handleVolleyError and shows the error's message in a snackbar on
            // statusView. A null message becomes the text "null" through Kotlin's nullable
            // toString.
            12 -> {
                val frag = owner as ReportFragment
                val dialog = extra as ProgressDialog?
                dialog?.dismiss()
                AppUtils.showErrorSnackbar(frag.statusView, error!!.message.toString(), frag.requireActivity())
            }

            else -> {
                // Every other number, including all numbers used on the success side, is treated
                // as FactSheetActivity with a non-null ProgressDialog in extra.
                val act = owner as FactSheetActivity
                val dialog = extra as ProgressDialog
                if (!act.isFinishing && dialog.isShowing) {
                    dialog.dismiss()
                }
                AppUtils.handleVolleyError(error!!, act.session!!, act.applicationContext, "")
            }
        }
    }

    /**
     * Success path. As in [k], [branch] decides what [owner], [extra] and [result] are cast to. A
     * mismatched caller throws ClassCastException before any try block can catch it. Branch
     * numbers with no case here fall to the VelvoZoActivity handler.
     */
    override fun onResponse(result: Any?) {
        when (branch) {
            // Branch 3 handles a BSE document submission that Volley has already parsed to a
            // JSONObject. extra is the API URL recorded in the submission log. The refresh time is
            // saved and the dialog dismissed before the try block, so both happen even when
            // reading the reply fails.
            3 -> {
                val act = owner as BrokerBse_DocSubmitActivity
                val apiUrl = extra as String
                val json = result as JSONObject
                val session = act.userSession!!
                AppUtils.saveRefreshTime(session)
                act.progressDialog.dialog.dismiss()
                try {
                    if (json.optInt("status") == 0) {
                        val dataObj = json.optJSONObject("result")
                        val jsonBody = dataObj.toString()
                        val now = DateUtils.formatTimestamp(System.currentTimeMillis())
                        // On status 0 the result object is logged with a timestamp.
                        // DocSuccessActivity then opens with the BSEResponse text under the key
                        // exactly as spelled here, plus every extra from mBundle.
                        act.submitDocumentTask(apiUrl, "GET API has REQ in URL", jsonBody, now, ApiEndpoints.POST_SUBMIT_DOCS_API)
                        val intent = Intent(act, DocSuccessActivity::class.java)
                        intent.putExtra("resonse_message", dataObj.optString("BSEResponse"))
                        intent.putExtras(act.mBundle)
                        act.startActivity(intent)
                    } else {
                        act.progressDialog.dialog.dismiss()
                        // A non-zero status shows the reply's "error" field on rvCheque. Any
                        // exception in this block is swallowed and nothing is shown.
                        AppUtils.showErrorSnackbar(act.binding.rvCheque, json.optString("error"), act)
                    }
                } catch (_: Exception) {
                }
            }

            4 -> {
                // Branch 4 is a KYC lookup. The tag "jh1" selects the first set of views
                // (firstProgress, panInputEditText, phoneEditText, linkText). Any other tag
                // selects the second set (secondProgress, dobInputEditText, addressEditText,
                // footnoteText). The spinner hides and the input re-enables before the reply is
                // read.
                val frag = owner as BsePersonalInfoFragment
                val tag = extra as String
                val json = result as JSONObject
                AppUtils.saveRefreshTime(frag.fragmentListener!!)
                if (tag == "jh1") {
                    frag.binding.firstProgress.visibility = View.GONE
                    frag.binding.panInputEditText.isEnabled = true
                } else {
                    frag.binding.secondProgress.visibility = View.GONE
                    frag.binding.dobInputEditText.isEnabled = true
                }
                try {
                    if (json.optInt("status") == 0) {
                        val data = json.optJSONObject("result")
                        // Starts as an empty array, so a missing result object gives length 0 and
                        // no item is read.
                        var array = JSONArray()
                        if (data != null) {
                            array = data.optJSONArray("data")
                        }
                        var message = ""
                        // Only the first data entry is used. Its Kyc_Status goes into kycStatus,
                        // and its AppName fills the field only when present, non-empty and not the
                        // text "null" in any case. For example, "NULL" leaves the field unchanged.
                        if (array.length() > 0) {
                            val item = array.get(0) as JSONObject
                            frag.kycStatus = item.optString("Kyc_Status")
                            if (item.has("AppName") && !TextUtils.isEmpty(item.optString("AppName")) && !item.optString("AppName").equals("null", true)) {
                                if (tag == "jh1") {
                                    frag.binding.phoneEditText.setText(item.optString("AppName"))
                                } else {
                                    frag.binding.addressEditText.setText(item.optString("AppName"))
                                }
                            }
                            message = item.optString("message")
                        }
                        // A status of "0" shows the message in green and locks phoneEditText. A
                        // status of "-1" shows it in red and keeps the field editable. Any other
                        // value leaves linkText as it was. When no data item arrived, kycStatus
                        // still holds its earlier value, and that value is copied.
                        if (tag == "jh1") {
                            frag.firstKycStatus = frag.kycStatus
                            if (frag.firstKycStatus == "0") {
                                frag.binding.linkText.text = message
                                frag.binding.linkText.setTextColor(androidx.core.content.ContextCompat.getColor(frag.requireActivity(), R.color.colorVerifiedGreen))
                                frag.binding.linkText.visibility = View.VISIBLE
                                frag.binding.phoneEditText.isEnabled = false
                            } else if (frag.firstKycStatus == "-1") {
                                frag.binding.linkText.text = message
                                frag.binding.linkText.setTextColor(Color.RED)
                                frag.binding.linkText.visibility = View.VISIBLE
                                frag.binding.phoneEditText.isEnabled = true
                            }
                        } else {
                            // Same rule as for the first set, applied to secondKycStatus,
                            // footnoteText and addressEditText, using the green colour resource.
                            frag.secondKycStatus = frag.kycStatus
                            if (frag.secondKycStatus == "0") {
                                frag.binding.footnoteText.text = message
                                frag.binding.footnoteText.setTextColor(androidx.core.content.ContextCompat.getColor(frag.requireActivity(), R.color.green))
                                frag.binding.footnoteText.visibility = View.VISIBLE
                                frag.binding.addressEditText.isEnabled = false
                            } else if (frag.secondKycStatus == "-1") {
                                frag.binding.footnoteText.text = message
                                frag.binding.footnoteText.setTextColor(Color.RED)
                                frag.binding.footnoteText.visibility = View.VISIBLE
                                frag.binding.addressEditText.isEnabled = true
                            }
                        }
                    } else {
                        // On a non-zero status the spinner and input reset is repeated, and the
                        // reply's "message" is toasted through frag.mContext.
                        if (tag == "jh1") {
                            frag.binding.firstProgress.visibility = View.GONE
                            frag.binding.panInputEditText.isEnabled = true
                        } else {
                            frag.binding.secondProgress.visibility = View.GONE
                            frag.binding.dobInputEditText.isEnabled = true
                        }
                        Toast.makeText(frag.mContext, json.optString("message"), Toast.LENGTH_LONG).show()
                    }
                } catch (_: Exception) {
                }
            }

            // Branch 6 is NSE onboarding. owner is the profile JSON whose "iin" is searched for,
            // extra is the activity, and the reply arrives as raw text that is parsed here.
            6 -> {
                val profile = owner as JSONObject
                val act = extra as BrokerNseOnBoardingActivity
                val txt = result as String
                try {
                    val json = JSONObject(txt)
                    if (json.optInt("status") == 0) {
                        // A missing result array is replaced by an empty one. The loop then runs
                        // zero times and match stays an empty JSONObject, so every optString below
                        // returns "".
                        if (json.optJSONArray("result") == null) json.put("result", JSONArray())
                        val array = json.optJSONArray("result")
                        var match = JSONObject()
                        for (i in 0 until array.length()) {
                            val o = array.getJSONObject(i)
                            // Each entry is keyed by customerid when that field exists, otherwise
                            // by iinNo. The first entry equal to the profile's iin becomes the
                            // match.
                            val iinKey = if (o.has("customerid")) o.optString("customerid") else o.optString("iinNo")
                            if (profile.optString("iin") == iinKey) {
                                match = o
                                break
                            }
                        }
                        val iinId = match.optString("nseid")
                        val fatca = match.optString("fatcaReg")
                        // fatcaReg counts as registered unless it is empty, "null" or "N" in any
                        // case. For example, "Y" leads to the activation check, while "n" or no
                        // match leads to step 4 with an empty iinId.
                        if (fatca.isNotEmpty() && fatca != "null" && !fatca.equals("N", true)) {
                            val activationStatus = match.optString("activationStatus")
                            // An activationStatus of "yes" in any case shows the congratulations
                            // dialog with the activity's own iinId and mJSONObject. Otherwise a
                            // non-empty deactivation reason opens the profile-exists dialog, and
                            // without a reason the email-authentication dialog uses the matched
                            // nseid.
                            if (activationStatus.equals("yes", true)) {
                                act.showIsLeadDialog(act.getString(R.string.text_congratulations), act.getString(R.string.txt_investment_created), act.iinId, act.mJSONObject)
                            } else {
                                val reason = match.optString("iinDeactivationReason")
                                if (reason.isNotEmpty() && reason != "null") {
                                    act.showProfileExistDialog(reason, match)
                                } else {
                                    act.showIsLeadDialog("Investment account created", "Email sent to \n${match.optString("email")}\nPlease authenticate.", iinId, JSONObject())
                                }
                            }
                        } else {
                            // When FATCA is not registered, the code hides progress, fills the
                            // activity bundle with domain, matched record, navigation origin,
                            // iinid and appid, and sets currentStep to 4 before navigating there.
                            ProgressHelper.hide()
                            act.bundle.putString("domain_name", act.domainName)
                            act.bundle.putString("result", match.toString())
                            act.bundle.putString("cameFrom", act.navigationPoint)
                            act.bundle.putString("iinid", iinId)
                            act.bundle.putString("appid", match.optString("appid"))
                            act.currentStep = 4
                            act.navigateToStep(4, act.bundle)
                        }
                    } else {
                        ProgressHelper.hide()
                        Toast.makeText(act, json.optString("message"), Toast.LENGTH_LONG).show()
                    }
                } catch (_: JSONException) {
                    // Only JSONException is caught here. Other exceptions, such as
                    // ClassCastException from the casts, propagate.
                    ProgressHelper.hide()
                }
            }

            8 -> {
                // Branch 8 handles the dashboard balance summary. The shimmer is stopped and the
                // content shown before anything else. The event is saved as a task on the
                // AppExecutors executor. The raw text is stored, not parsed, before loadDashboard
                // runs.
                val frag = owner as ClientHomeFragment
                val url = extra as String
                val txt = result as String
                frag.shimmerLayout.visibility = View.GONE
                frag.shimmerLayout.stopShimmer()
                frag.contentLayout.visibility = View.VISIBLE
                val now = DateUtils.formatTimestamp(System.currentTimeMillis())
                AppExecutors.getInstance().executor.execute(Runnable {
                    frag.eventDao?.saveEvent(AnalyticsEvent(url, "GET API CONTAINS REQUEST IN URL", txt, "Home with login", now, ApiEndpoints.BAL_SUMMERY))
                })
                AppApplication.lastResponse = txt
                frag.loadDashboard()
            }

            9 -> {
                // Branch 9 stores the text in investmentSummaryResponse, which is a different
                // field from the one branches 8 and 10 use, before updateSinceInceptionGain runs.
                val act = owner as BalanceSummaryActivity
                val url = extra as String
                val txt = result as String
                act.logEvent(url, "GET API CONTAINS REQUEST IN URL", txt, DateUtils.formatTimestamp(System.currentTimeMillis()), ApiEndpoints.BAL_SUMMERY)
                AppApplication.investmentSummaryResponse = txt
                act.updateSinceInceptionGain()
            }

            10 -> {
                // Branch 10 writes the same lastResponse field as branch 8, so whichever of the
                // two replies arrives last sets the stored text.
                val frag = owner as BalanceFragment
                val url = extra as String
                val txt = result as String
                frag.logApiRequest(url, "GET API CONTAINS REQUEST IN URL", txt, DateUtils.formatTimestamp(System.currentTimeMillis()), ApiEndpoints.BAL_SUMMERY)
                AppApplication.lastResponse = txt
                frag.updateBalance()
            }

            11 -> {
                // Branch 11 logs only after the text parses. On status 0 a missing result array
                // throws at the non-null assertion, and the catch swallows it, leaving objectives
                // unchanged.
                val frag = owner as TopSchemeDataFragment
                val url = extra as String
                val txt = result as String
                try {
                    val json = JSONObject(txt)
                    frag.logRequest(url, "GET API CONTAINS REQUEST IN URL", txt, DateUtils.formatTimestamp(System.currentTimeMillis()), ApiEndpoints.GET_TOP_SCHEME_DATA)
                    if (json.optInt("status") == 0) {
                        frag.objectives = json.optJSONArray("result")!!
                    } else {
                        AppUtils.showErrorSnackbar(frag.binding.includedContent.rvMainBody, json.optString("message"), frag.requireActivity())
                    }
                } catch (_: Exception) {
                }
            }

            13 -> {
                // Branch 13 opens the ResponseString URL from a status 0 reply in WebActivity with
                // the loader flag set. The new Intent is assigned to the activity's intent
                // property. The finally block hides the dialog on every outcome, including parse
                // failures.
                val act = owner as MandateListActivity
                val dialog = extra as androidx.appcompat.app.AlertDialog
                val txt = result as String
                try {
                    val json = JSONObject(txt)
                    if (json.optInt("status") == 0) {
                        val url = json.optJSONObject("result").optString("ResponseString")
                        act.intent = Intent(act, WebActivity::class.java)
                        act.intent.putExtra("title", "Mandate Activation")
                        act.intent.putExtra("url", url)
                        act.intent.putExtra("isShowLoader", true)
                        act.startActivity(act.intent)
                    }
                } catch (_: Exception) {
                } finally {
                    dialog.hide()
                }
            }

            14 -> {
                // Branch 14 toasts "result" on status 0 and "error" otherwise, and finishes the
                // activity in both cases. The dialog is hidden in finally.
                val act = owner as NseUploadMandateActivity
                val dialog = extra as androidx.appcompat.app.AlertDialog
                val json = result as JSONObject
                val session = act.userSession!!
                AppUtils.saveRefreshTime(session)
                try {
                    Toast.makeText(act, if (json.optInt("status") == 0) json.optString("result") else json.optString("error"), Toast.LENGTH_LONG).show()
                    act.finish()
                } catch (_: Exception) {
                } finally {
                    dialog.hide()
                }
            }

            15 -> {
                // Branch 15 logs the reply and hides progress before parsing. On status 0 the
                // first data entry becomes the target scheme; its id from getSchemeId must be
                // non-null, and fetchSystematicDetails follows. On -1 the message is toasted. Any
                // other status does nothing.
                val frag = owner as AdditionalStpFragment
                val url = extra as String
                val txt = result as String
                frag.sendAnalyticsEvent(url, "GET REQ CONTAINS URL IN REQ", txt, DateUtils.formatTimestamp(System.currentTimeMillis()), ApiEndpoints.GET_TARGET_SCHEME)
                ProgressHelper.hide()
                try {
                    val json = JSONObject(txt)
                    if (json.optInt("status") == 0) {
                        frag.binding.sectionOne.visibility = View.VISIBLE
                        val data = json.optJSONObject("result").optJSONArray("data")
                        val obj = data.optJSONObject(0)
                        frag.targetSchemeId = SessionUtils.getSchemeId(obj)!!
                        frag.targetSchemeName = obj.optString("name")
                        frag.fetchSystematicDetails()
                    } else if (json.optInt("status") == -1) {
                        Toast.makeText(frag.mContext, json.optString("message"), Toast.LENGTH_SHORT).show()
                    }
                } catch (_: Exception) {
                }
            }

            16 -> {
                // Branch 16 dismisses the dialog first. On status 0 it starts PaymentActivity with
                // the cartUrl as raw_data and type "payNow", and the result returns under request
                // code 500.
                val act = owner as OrderStatusActivity
                val progress = extra as ProgressDialog
                val txt = result as String
                progress.dismiss()
                try {
                    val json = JSONObject(txt)
                    if (json.optInt("status") == 0) {
                        val data = json.optJSONObject("result").optString("cartUrl")
                        val intent = Intent(act, PaymentActivity::class.java)
                        intent.putExtra("raw_data", data)
                        intent.putExtra("type", "payNow")
                        act.startActivityForResult(intent, 500)
                    }
                } catch (_: Exception) {
                }
            }

            18 -> {
                // Branch 18 takes its URL from a Ref holder, and logging is skipped when the
                // holder's element is null. folioObjects is reset before parsing. The finally
                // block always passes the folio list on, so a failure yields an empty or partial
                // list.
                val act = owner as NseTransactionActivity
                @Suppress("UNCHECKED_CAST") val urlRef = extra as Ref.ObjectRef<String?>
                val txt = result as String
                act.folioObjects = ArrayList()
                val folios: ArrayList<String?> = ArrayList()
                try {
                    val json = JSONObject(txt)
                    if (urlRef.element != null) {
                        act.logPurchaseEvent(urlRef.element!!, "GET REQUEST URL", json.toString(), DateUtils.formatTimestamp(System.currentTimeMillis()), ApiEndpoints.GET_FOLIO_LIST_NSE)
                    }
                    if (json.optInt("status") == 0) {
                        val data = json.optJSONObject("result").optJSONArray("data")
                        for (i in 0 until data.length()) {
                            val obj = data.getJSONObject(i)
                            folios.add(obj.optString("folioNo"))
                            // folios and folioObjects grow together, so index i in one describes
                            // the same entry as index i in the other.
                            @Suppress("UNCHECKED_CAST")
                            (act.folioObjects as ArrayList<JSONObject?>).add(obj)
                        }
                    } else if (json.optInt("status") == -1) {
                        Toast.makeText(act, json.optString("message"), Toast.LENGTH_SHORT).show()
                    }
                } catch (_: Exception) {
                } finally {
                    act.setFolioList(folios)
                }
            }

            // Branch 20 receives a raw NetworkResponse rather than text.
            20 -> onChequeUploaded(result)

            21 -> onFundPicked(result)

            else -> {
                // The extra is wrapped in a Ref and force-unwrapped while logging. A null extra
                // throws NullPointerException, which the JSONException catch does not stop.
                val act = owner as VelvoZoActivity
                val urlRef = Ref.ObjectRef<String?>().apply { element = extra as String? }
                val txt = result as String
                try {
                    val json = JSONObject(txt)
                    act.trackSchemeEvent(urlRef.element!!, "GET REQUEST URL", json.toString(), DateUtils.formatTimestamp(System.currentTimeMillis()), ApiEndpoints.GET_TOP_SCHEME_FUND_DATA)
                    // When result or data is missing on status 0, funds keeps its previous value.
                    if (json.optInt("status") == 0) {
                        // The fund houses, kept for the filter dialog's fund list.
                        act.funds = json.optJSONObject("result")?.optJSONArray("data") ?: act.funds
                    } else {
                        JSONObject()
                        AppUtils.showErrorSnackbar(act.binding.contentLayout.returnRecView, json.optString("message"), act)
                    }
                } catch (_: JSONException) {
                }
            }
        }
    }

    /**
     * Branch 21 dismisses the dialog before parsing. On status 0 it passes a present result object
     * to showTopSchemes, and otherwise shows the message on rvFavFund. A null extra throws at the
     * log call, and only JSONException is caught.
     */
    private fun onFundPicked(result: Any?) {
        val act = owner as ManageFundPickActivity
        val urlRef = Ref.ObjectRef<String?>().apply { element = extra as String? }
        val txt = result as String
        act.progressDialog.dialog.dismiss()
        try {
            val json = JSONObject(txt)
            act.logAnalytics(urlRef.element!!, "GET REQUEST URL", json.toString(), DateUtils.formatTimestamp(System.currentTimeMillis()), ApiEndpoints.GET_TOP_SCHEME_DATA)
            if (json.optInt("status") == 0) {
                val data = json.optJSONObject("result")
                if (data != null) {
                    act.showTopSchemes(data)
                }
            } else {
                AppUtils.showErrorSnackbar(act.binding.includeScrollableLayout.rvFavFund, json.optString("message"), act)
            }
        } catch (_: JSONException) {
        }
    }

    /**
     * Handles a cheque image upload by decoding the response bytes as UTF-8. The "message" field
     * is read with getString, so if it is missing a JSONException skips everything that follows.
     * The message is shown as a success snackbar before the status is checked.
     */
    private fun onChequeUploaded(result: Any?) {
        val act = owner as ChequeUploadActivity
        val url = extra as String
        val response = result as com.android.volley.NetworkResponse?
        try {
            val session = act.session!!
            AppUtils.saveRefreshTime(session)
            act.progressDialogHelper.dialog.dismiss()
            val body = if (response != null && response.data != null) String(response.data, Charsets.UTF_8) else null
            val json = JSONObject(body)
            AppUtils.showSuccessSnackbar(act.binding.ivChequeBack, json.getString("message"), act)
            if (json.optInt("status") == 0) {
                val dataObj = json.optJSONObject("result")
                val dataText = dataObj.toString()
                val now = DateUtils.formatTimestamp(System.currentTimeMillis())
                AppExecutors.getInstance().executor.execute(Runnable {
                    act.database.apiDataDao.insert(AnalyticsEvent(url, "GET API has REQ in URL", dataText, "Cheque Upload ", now, ApiEndpoints.UPLOAD_PROFILE_PHOTO))
                })
                // The documents object is marked submitted with the returned filename. With
                // comeFrom "brokerBseDocUpload" the result goes to the BSE onboarding screen.
                // Exchange types "1" and "2" go to DocSubmitActivity. Type "3" uploads the
                // document and returns without finishing. Any other type returns and leaves the
                // activity open.
                act.mDocsObject.put("isSubmitted", true)
                act.mDocsObject.put("image", dataObj.optString("filename"))
                val intent: Intent
                if (act.comeFrom.equals("brokerBseDocUpload")) {
                    intent = Intent(act, BrokerBseOnBoardingActivity::class.java).apply {
                        putExtra("DOCS", act.mDocsObject.toString())
                    }
                    intent.putExtras(act.mBundle)
                } else if (session.exchangeType == "1" || session.exchangeType == "2") {
                    intent = Intent(act, DocSubmitActivity::class.java).apply {
                        putExtra("domain_name", act.domainName)
                        putExtra("iinid", act.iinId)
                        putExtra("appid", act.appId)
                        putExtra("DOCS", act.mDocsObject.toString())
                    }
                    intent.putExtras(act.mBundle)
                } else if (session.exchangeType == "3") {
                    act.uploadDocument(dataObj)
                    return
                } else {
                    return
                }
                // The routed intent is returned as the result with code 2 rather than started, and
                // the activity finishes.
                act.setResult(2, intent)
                act.finish()
            } else {
                // A non-zero status shows the same message again, this time as an error snackbar.
                act.progressDialogHelper.dialog.dismiss()
                AppUtils.showErrorSnackbar(act.binding.ivChequeBack, json.getString("message"), act)
            }
        } catch (_: JSONException) {
        }
    }
}
