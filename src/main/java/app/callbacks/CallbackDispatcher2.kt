/*
 * Routes callbacks from network requests, dialog buttons, activity results and a tint supplier to
 * several screens through one listener object. Construction fixes an integer kind and a target,
 * and each callback switches on kind and casts target to the screen type that branch expects. A
 * target of the wrong type throws ClassCastException when the callback fires, not at construction.
 * The kind numbers differ per callback, so a kind handled in one method can fall to another
 * method's else branch. onActivityResult ignores kind and always expects a PdfDownloadFragment.
 */
package app.callbacks

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.ContextCompat
import androidx.core.internal.view.SupportMenu
import app.api.AppUtils
import app.api.ProgressHelper
import app.bse.stp.SwpFragment
import app.peltaren.PeltaRenFragment
import app.peltaren.CasOtpFragment
import app.peltaren.SchemeMappingFragment
import app.peltaren.SchemeMappingFragment2
import app.investor.PdfDownloadFragment
import app.listeners4.OrdersFragment as ListenerFragment
import app.onboarding.BankDetailFragment
import app.onboarding.FatcaFragment
import app.onboarding.PanKycFragment
import app.orders.BseMandateFragment
import app.otp.BankDialogFragment
import app.portfolio.EmptyFolioFragment
import app.portfolio.FolioFragment
import app.progress.AlertDialogBuilder
import app.sip.SipFragment
import com.selvevik.mobile.app.R
import com.android.volley.Response
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication
import lorvabex.activity.NetworkErrorActivity
import lorvabex.common.allorderstatus.BseOrderStatusActivity
import lorvabex.common.allorderstatus.OrderStatusAdapter
import lorvabex.common.allprofiles.BseProfileActivity
import lorvabex.common.allprofiles.MfuProfileActivity
import lorvabex.common.alltransactions.MfuTransactionActivity
import lorvabex.common.alltransactions.SearchFundsActivity
import lorvabex.common.checkkyc.CommonCheckKycActivity
import lorvabex.common.nfo.NfoActivity
import lorvabex.common.onboarding.DocSubmitActivity
import lorvabex.common.riskProfile.RiskProfileActivity
import lorvabex.common.riskProfile.RiskProfileQuestionnaireClientActivity
import lorvabex.common.velvozo.SearchSchemeActivity
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Shared listener that routes each callback to the screen held in [target],
 * with [kind] selecting which screen's handling applies.
 */
class CallbackDispatcher2(
    val kind: Int,
    val target: Any,
) : Response.ErrorListener, ActivityResultCallback<Any?>, Response.Listener<Any?>, AlertDialogBuilder.ButtonListener, TaskCallback {
    /**
     * Supplies the tint for the j3.e contract. Every branch returns colorPrimary with SRC_ATOP, so
     * only the source of the Context differs: a fragment's requireActivity() for kinds 15 to 17, and the
     * activity itself for any other kind. Any kind not listed must be constructed with a
     * CommonCheckKycActivity target, or the cast throws ClassCastException.
     */
    override fun getValue(): PorterDuffColorFilter = when (kind) {
        15 -> {
            // requireActivity() throws IllegalStateException if the fragment is no longer attached
            // when the filter is requested, which also holds for kinds 16 and 17.
            val ownerInstance15 = target as CasOtpFragment
            val DEFAULT_INDEX15 = CasOtpFragment.DEFAULT_INDEX
            val activity15 = ownerInstance15.requireActivity()
            PorterDuffColorFilter(
                ContextCompat.getColor(
                    activity15,
                    R.color.colorPrimary
                ), PorterDuff.Mode.SRC_ATOP
            )
        }
        16 -> {
            val ownerInstance16 = target as SchemeMappingFragment
            val DEFAULT_STEP16 = SchemeMappingFragment.DEFAULT_STEP
            val activity16 = ownerInstance16.requireActivity()
            PorterDuffColorFilter(
                ContextCompat.getColor(
                    activity16,
                    R.color.colorPrimary
                ), PorterDuff.Mode.SRC_ATOP
            )
        }
        17 -> {
            val ownerInstance17 = target as SchemeMappingFragment2
            val INITIAL_STEP17 = SchemeMappingFragment2.INITIAL_STEP
            val activity17 = ownerInstance17.requireActivity()
            PorterDuffColorFilter(
                ContextCompat.getColor(
                    activity17,
                    R.color.colorPrimary
                ), PorterDuff.Mode.SRC_ATOP
            )
        }
        else -> {
            // The activity is itself a Context, so it is passed to getColor directly and no
            // attachment check is involved.
            val ownerInstance = target as CommonCheckKycActivity
            val DEFAULT_CODE = CommonCheckKycActivity.DEFAULT_CODE
            PorterDuffColorFilter(
                ContextCompat.getColor(
                    ownerInstance,
                    R.color.colorPrimary
                ), PorterDuff.Mode.SRC_ATOP
            )
        }
    }

    /**
     * Only kind 6 has its own handling. Every other kind treats the target as a PeltaRenFragment.
     * Both branches act only when the clicked view's id is btDone and ignore any other button.
     */
    override fun onButtonClick(view: Button) {
        when (kind) {
            6 -> {
                val ownerInstance30 = target as SipFragment
                val REQUEST_CODE30 = SipFragment.REQUEST_CODE
                if (view.getId() == R.id.btDone) {
                    // The bank-details check picks the path. With details present, a bank dialog
                    // is shown and the fragment handles its result. Without them, the request is
                    // submitted at once with fixed arguments and no dialog.
                    if (ownerInstance30.bankChecker.hasBankDetails()) {
                        val bundle = Bundle()
                        val activityA = ownerInstance30.requireActivity()
                        val REQUEST_CODE_A = BankDialogFragment.REQUEST_CODE
                        // The dialog is built on the fragment's activity with an empty Bundle. Its
                        // listener is set before show() so the fragment receives the dialog's
                        // callbacks.
                        val bankDialogFragmentPaymentDialogFactory = BankDialogFragment.PaymentDialogFactory.create(activityA, bundle)
                        val listenerOwner = ownerInstance30
                        bankDialogFragmentPaymentDialogFactory.listener = listenerOwner
                        bankDialogFragmentPaymentDialogFactory.show()

                    } else {
                        // These are fixed arguments: true, false, empty strings and a new empty
                        // JSONObject. No user input is read on this path.
                        ownerInstance30.submitRequest(
                            true,
                            "",
                            false,
                            "",
                            "",
                            "",
                            JSONObject()
                        )

                    }
                }
            }
            else -> {
                // The popBackStack() calls run in order before openScreen(), and each one reads
                // brokerActivity again rather than holding a single reference.
                val ownerInstance = target as PeltaRenFragment
                val DEFAULT_INT = PeltaRenFragment.DEFAULT_INT
                if (view.getId() == R.id.btDone) {
                    // popBackStack() is called twice, so two back-stack entries are popped before navigating
                    // to destination 76 with the saved state. Each call is skipped when
                    // brokerActivity or its fragment manager is null.
                    val brokerActivity1 = ownerInstance.brokerActivity
                    val fragmentManager1 = brokerActivity1?.supportFragmentManager
                    fragmentManager1?.popBackStack()
                    val brokerActivity2 = ownerInstance.brokerActivity
                    val fragmentManager2 = brokerActivity2?.supportFragmentManager
                    fragmentManager2?.popBackStack()
                    val brokerActivity3 = ownerInstance.brokerActivity
                    brokerActivity3?.openScreen(76, ownerInstance.savedState)
                }
            }
        }
    }

    /**
     * Each kind expects a specific response type. Kinds 4, 7, 9 and 22 cast the response to
     * String, while kind 21 and the default branch cast it to JSONObject. Any other body type
     * throws ClassCastException before the try blocks are reached.
     */
    override fun onResponse(response: Any?) {
        when (kind) {
            4 -> {
                // Kind 4 stores the raw response string in the application-wide
                // AppApplication.sharedValue before loadFolios() runs on the fragment, so the
                // value is set when loading starts.
                val ownerInstance13 = target as EmptyFolioFragment
                val response_C = response as String
                val REQUEST_CODE13 = EmptyFolioFragment.REQUEST_CODE
                AppApplication.sharedValue = response_C
                ownerInstance13.loadFolios()
            }
            7 -> {
                val ownerInstance14 = target as BseMandateFragment
                val response_D = response as String
                val REQUEST_CODE14 = BseMandateFragment.REQUEST_CODE
                // Kind 7 passes the raw string to the fragment unparsed, so any parsing and error
                // handling happens in handleResponse.
                ownerInstance14.handleResponse(response_D)
            }
            9 -> {
                val ownerInstance15 = target as BseOrderStatusActivity
                val response_E = response as String
                val INITIAL_STATE15 = BseOrderStatusActivity.INITIAL_STATE
                // The progress indicator is hidden before parsing, so it is dismissed for success,
                // non-zero status and malformed JSON alike.
                ProgressHelper.hide()
                try {
                    val res_E = JSONObject(response_E)
                    // A status of 0 is treated as success. Any other value, including a missing
                    // status (optInt gives 0 then), goes to the message toast below.
                    if (res_E.optInt("status") == 0) {

                        // getJSONObject throws JSONException when "result" or "holders" is absent.
                        // The catch at the end of this branch turns that into a toast.
                        val result_E = res_E.getJSONObject("result")
                        val string_E = result_E.optString("appid")

                        val holder_info_E = result_E.getJSONObject("holders")

                        // pendingMessage is set only when an "investor" entry exists. Without one,
                        // it keeps whatever value it had before this response.
                        if (holder_info_E.has("investor")) {
                            val investor_E = holder_info_E.optJSONObject("investor")
                            val panNumber_E = investor_E.optString("pan")

                            // The fourth character of the PAN decides the holder kind. For
                            // "ABCPE1234F", substring(3, 4) is "P", which matches "p" ignoring
                            // case and selects "human". A PAN shorter than four characters throws
                            // StringIndexOutOfBoundsException, which the JSONException catch does
                            // not handle.
                            val pantype2_E = panNumber_E.substring(3, 4)
                            if (pantype2_E.equals("p", true)) {
                                ownerInstance15.pendingMessage = "human"
                                val string2_E =
                                    ownerInstance15.getString(R.string.Investor)
                                investor_E.put("holderType", string2_E)
                                investor_E.put("isAuthenticate", false)
                                // Holders are appended to the activity's existing list. This
                                // method does not clear it, so the list grows with each matching
                                // response.
                                ownerInstance15.holders.add(investor_E)
                                // For an individual investor the counters are set to 1 and
                                // submitOrderStatusRequest() is called at this point, before any
                                // joint holders below are added to the list.
                                ownerInstance15.primaryHolderCount = 1
                                ownerInstance15.pageNumber = 1
                                ownerInstance15.submitOrderStatusRequest()

                            } else {
                                ownerInstance15.pendingMessage = "company"
                            }

                        }
                        val bseOrderStatusAdapter_E: OrderStatusAdapter
                        var items_E: ArrayList<JSONObject>
                        var string5_E: String
                        // The "human" path adds up to two joint holders and passes an empty mode
                        // string. Any other pendingMessage, including "company", an earlier value
                        // or null, shows the items list and divider, sets authPending and passes
                        // "alreadyAuthByWeb".
                        if (ownerInstance15.pendingMessage == "human") {
                            // Joint holders are optional. Each is tagged with its localized holder
                            // label and isAuthenticate false, the same as the primary investor, so
                            // the adapter receives one uniform shape.
                            if (holder_info_E.has("JH1")) {
                                val holderOne_E = holder_info_E.optJSONObject("JH1")
                                val string3_E =
                                    ownerInstance15.getString(R.string.joint_holder1)
                                holderOne_E.put("holderType", string3_E)
                                holderOne_E.put("isAuthenticate", false)
                                ownerInstance15.holders.add(holderOne_E)
                            }
                            if (holder_info_E.has("JH2")) {
                                val holderTwo_E = holder_info_E.optJSONObject("JH2")
                                val string4_E =
                                    ownerInstance15.getString(R.string.joint_holder2)
                                holderTwo_E.put("holderType", string4_E)
                                holderTwo_E.put("isAuthenticate", false)
                                ownerInstance15.holders.add(holderTwo_E)
                            }
                            bseOrderStatusAdapter_E = ownerInstance15.mHolderAdapter
                            items_E = ownerInstance15.holders
                            string5_E = ""
                        } else {
                            val binder_E = ownerInstance15.binding
                            val linearLayout_E = binder_E.itemsList
                            linearLayout_E.setVisibility(View.VISIBLE)
                            val view_E = binder_E.dividerView
                            view_E.setVisibility(View.VISIBLE)
                            ownerInstance15.authPending = true
                            val textView_E = binder_E.bankText
                            textView_E.setBackgroundResource(R.drawable.background_blue)
                            bseOrderStatusAdapter_E = ownerInstance15.mHolderAdapter
                            items_E = ownerInstance15.holders
                            string5_E = "alreadyAuthByWeb"
                        }
                        // Both paths hand the adapter the same holders list. The first argument
                        // selects how the adapter presents it, and false is passed in each case.
                        bseOrderStatusAdapter_E.setData(
                            string5_E,
                            items_E,
                            false
                        )
                    } else {
                        val string_E = res_E.optString("message")
                        Toast.makeText(ownerInstance15, string_E, Toast.LENGTH_LONG).show()
                    }

                } catch (e15: JSONException) {
                    // localizedMessage can be null, so the exception's toString() is used in that
                    // case to make sure the toast has text.
                    Toast.makeText(ownerInstance15, e15.localizedMessage ?: e15.toString(), Toast.LENGTH_LONG).show()

                }

            }
            21 -> {
                val ownerInstance21 = target as PanKycFragment
                val response_A = response as JSONObject
                val INITIAL_STATE21 = PanKycFragment.INITIAL_STATE

                // The refresh time is saved on every response, including failures. userSession!!
                // runs outside the try, so a null session throws NullPointerException before any
                // UI is updated.
                val session21 = ownerInstance21.userSession
                AppUtils.saveRefreshTime(session21!!)

                val binding1_A = ownerInstance21.binding

                // The progress bar, input and button are restored before the body is examined, so
                // the form is usable again whatever the outcome.
                val progressBar1_A = binding1_A.progressBar
                progressBar1_A.setVisibility(View.GONE)
                val inputEditText1_A = binding1_A.inputEditText
                inputEditText1_A.setEnabled(true)
                val button1_A = binding1_A.button
                button1_A.setVisibility(View.VISIBLE)

                try {
                    if (response_A.optInt("status") == 0) {

                        val result_A = response_A.optJSONObject("result")
                        // A missing "result" becomes an empty array. A "result" without "data"
                        // gives null, however, and the length() call then throws, which is
                        // reported by the catch below.
                        val jsonArray_A = if (result_A != null) result_A.optJSONArray("data") else JSONArray()

                        var optString24_A = ""

                        // Only the first element of "data" is read, and any further entries are
                        // ignored. With an empty array, pendingValue and the label message are
                        // left unset on this pass.
                        if (jsonArray_A.length() > 0) {

                            val jsonArrayData_A = jsonArray_A.get(0) as JSONObject
                            val string21_A = jsonArrayData_A.optString("panNo")
                            val string22_A = jsonArrayData_A.optString("Kyc_Status")

                            // Kyc_Status is stored on the fragment, and the when below reads it
                            // back, so an empty "data" array reuses the status from an earlier
                            // response.
                            ownerInstance21.pendingValue = string22_A
                            // AppName is copied into the field only when it is present, non-empty
                            // and not the literal text "null" in any letter case, so a serialized
                            // null does not show as text.
                            if (jsonArrayData_A.has("AppName") && !TextUtils.isEmpty(jsonArrayData_A.optString("AppName"))
                                && !jsonArrayData_A.optString("AppName").equals("null", true)) {
                                val thirdEditT1ext1_A = binding1_A.thirdEditText
                                val string23_A = jsonArrayData_A.optString("AppName")
                                thirdEditT1ext1_A.setText(string23_A)
                            }

                            optString24_A = jsonArrayData_A.optString("message")

                        }
                        // Only "0" and "-1" change the label. "0" shows the message in the
                        // verified colour and locks the third field, "-1" shows it in
                        // CATEGORY_MASK and keeps the field editable, and any other status leaves
                        // both untouched.
                        when (ownerInstance21.pendingValue) {
                            "0" -> {
                                val fifthLabel1_A = binding1_A.fifthLabel
                                fifthLabel1_A.setText(optString24_A)
                                val activity_A = ownerInstance21.onBoardingActivity
                                // The verified colour needs a Context. If onBoardingActivity is
                                // null, the label keeps its current colour but is still shown with
                                // the message.
                                if (activity_A != null) {
                                    val intValue21 = ContextCompat.getColor(activity_A,
                                        R.color.colorVerifiedGreen)
                                    val fifthLabel2_A = binding1_A.fifthLabel
                                    fifthLabel2_A.setTextColor(intValue21)
                                }
                                val fifthLabel3_A = binding1_A.fifthLabel
                                fifthLabel3_A.setVisibility(View.VISIBLE)
                                val thirdEditText1_A = binding1_A.thirdEditText
                                thirdEditText1_A.setEnabled(false)
                            }
                            "-1" -> {
                                val fifthLabel1_B = binding1_A.fifthLabel
                                fifthLabel1_B.setText(optString24_A)
                                val fifthLabel2_B = binding1_A.fifthLabel
                                fifthLabel2_B.setTextColor(SupportMenu.CATEGORY_MASK)
                                val fifthLabel3_B = binding1_A.fifthLabel
                                fifthLabel3_B.setVisibility(View.VISIBLE)
                                val thirdEditText1_B = binding1_A.thirdEditText
                                thirdEditText1_B.setEnabled(true)
                            }
                        }
                    } else {
                        // These repeat the resets already done above. On this path only the toast
                        // adds anything new, and it is built from onBoardingActivity, which may be
                        // null.
                        val progressBar2_A = binding1_A.progressBar
                        progressBar2_A.setVisibility(View.GONE)
                        val inputEditText2_A = binding1_A.inputEditText
                        inputEditText2_A.setEnabled(true)


                        Toast.makeText(ownerInstance21.onBoardingActivity, response_A.optString("message"),
                            Toast.LENGTH_LONG).show()
                    }
                } catch (e_A: Exception) {
                    // Exceptions are reported only while onBoardingActivity is non-null. Otherwise
                    // they are dropped without any message.
                    val activity_E = ownerInstance21.onBoardingActivity
                    if (activity_E != null) {
                        Toast.makeText(activity_E, e_A.localizedMessage ?: e_A.toString(), Toast.LENGTH_LONG).show()
                    }

                }


            }
            22 -> {
                val ownerInstance22 = target as BankDetailFragment
                val response_M = response as String
                val NO_SELECTION22 = BankDetailFragment.NO_SELECTION

                val binding01 = ownerInstance22.binding

                // The progress view is hidden and the city field re-enabled before parsing, so
                // both recover even when the body is not valid JSON.
                val progressOne01 = binding01.progressOne
                progressOne01.setVisibility(View.GONE)
                val cityEdit01 = binding01.cityEdit
                cityEdit01.setEnabled(true)

                try {
                    val list_M: ArrayList<String?> = ArrayList<String?>()

                    val jsonObjectResponse_M = JSONObject(response_M)

                    if (jsonObjectResponse_M.optInt("status") == 0) {
                        val flagMatches_M = app.session.SessionUtils.getUserType(ownerInstance22.session) == "1"

                        val jsonArray1_M = jsonObjectResponse_M.optJSONArray("result")
                        // Both arrays are replaced with new ones sized to the result, and index x
                        // in each refers to the same bank. For a result of two entries, each array
                        // has length 2 and holds the bank codes and bank names in the same order.
                        ownerInstance22.accountTypeCodes = arrayOfNulls(jsonArray1_M.length())
                        ownerInstance22.proofCodes = arrayOfNulls(jsonArray1_M.length())

                        for (x in 0 until jsonArray1_M.length()) {
                            val tempObj = jsonArray1_M.getJSONObject(x)
                            // getString throws JSONException when "bankCode" or "bankName" is
                            // missing. The catch then reports it, and no suggestions are shown.
                            ownerInstance22.accountTypeCodes[x] = tempObj.getString("bankCode")
                            ownerInstance22.proofCodes[x] = tempObj.getString("bankName")
                        }

                        // The suggestion list holds only bank names, in result order, while the
                        // codes stay in accountTypeCodes at matching indices. An empty result
                        // yields empty arrays and an empty list.
                        for (bank in ownerInstance22.proofCodes) {
                            if (bank != null) {
                                list_M.add(bank)
                            }

                        }

                        // Suggestions are shown only after every entry has parsed, so a failure
                        // partway through leaves the new arrays half filled and shows nothing.
                        ownerInstance22.showBankSuggestions(list_M)

                    } else {
                        // These lines repeat the resets done before parsing, and the toast shows
                        // the server's "message".
                        val progressOne04 = binding01.progressOne
                        progressOne04.setVisibility(View.GONE)
                        val cityEdit03 = binding01.cityEdit
                        cityEdit03.setEnabled(true)

                        Toast.makeText(ownerInstance22.parentActivity, jsonObjectResponse_M.optString("message"),
                            Toast.LENGTH_LONG).show()
                    }
                } catch (exp: JSONException) {
                    ownerInstance22.parentActivity?.let { Toast.makeText(it, exp.localizedMessage ?: exp.toString(),
                        Toast.LENGTH_LONG).show() }

                }
            }
            else -> {
                // Any kind not matched above is handled as the risk-profile questionnaire, and the
                // response must be a JSONObject.
                val ownerInstance23 = target as RiskProfileQuestionnaireClientActivity
                val response_P = response as JSONObject
                val ZERO23 = RiskProfileQuestionnaireClientActivity.ZERO

                try {
                    // session!! runs inside the try, so a null session throws
                    // NullPointerException, which the catch below absorbs. No refresh time is
                    // saved and no view changes.
                    val userSession23 = ownerInstance23.session!!
                    AppUtils.saveRefreshTime(userSession23)

                    // The empty state is shown before the status is checked, so the screen stays
                    // in that state on every path that does not leave it.
                    val loadingView23 = ownerInstance23.binding.loadingView

                    loadingView23.hide()
                    val llContainer23 = ownerInstance23.binding.llContainer
                    llContainer23.setVisibility(View.GONE)
                    val tvEmpty23 = ownerInstance23.binding.tvEmpty
                    tvEmpty23.setVisibility(View.VISIBLE)


                    val status_A = response_P.optInt("status")
                    if (status_A == 0) {

                        val result_01 = response_P.optJSONObject("result")
                        // On success with a "result" object, the risk profile is stored and passed
                        // on to RiskProfileActivity. The questionnaire is then finished and the
                        // method returns, so the snackbar below is skipped.
                        if (result_01 != null) {
                            val string26_A = result_01.optString("riskProfile")
                            ownerInstance23.pendingUrl = string26_A
                            ownerInstance23.startActivity(Intent(ownerInstance23, RiskProfileActivity::class.java)
                                .putExtra("riskProfile", ownerInstance23.pendingUrl))
                            ownerInstance23.finish()
                            // A status of 0 with no "result" object falls through to the snackbar,
                            // which shows whatever "message" the response holds.
                            return
                        }
                    } else {

                        // For a non-zero status the same three view changes are applied again
                        // before the snackbar shows the server message.
                        val loadingView01 = ownerInstance23.binding.loadingView
                        loadingView01.hide()
                        val llContainer01 = ownerInstance23.binding.llContainer
                        llContainer01.setVisibility(View.GONE)
                        val tvEmpty01 = ownerInstance23.binding.tvEmpty
                        tvEmpty01.setVisibility(View.VISIBLE)

                    }
                    // The catch below is empty, so any exception from this block, including one
                    // from the snackbar, ends the callback with no user-facing message.
                    AppUtils.showErrorSnackbar(ownerInstance23.binding.rvList, response_P.optString("message"),
                        ownerInstance23)

                } catch (e_P: Exception) {

                }
            }
        }
    }

    /**
     * This method does not look at kind. The result is treated as a permission map, and the
     * download starts when at least one permission was granted.
     */
    override fun onActivityResult(result: Any?) {
        val ownerInstance = target as PdfDownloadFragment
        val permissions = result as Map<*, *>
        val requestCode = PdfDownloadFragment.REQUEST_CODE
        var booleanVAl = true
        // containsValue(true) is false when every permission was denied or when the map is empty.
        // Both cases show the storage toast and skip the download.
        if (!permissions.containsValue(true)) {
            Toast.makeText(
                ownerInstance.activity,
                ownerInstance.getString(R.string.txt_storage_permission_required_for_download_pdf_file),
                Toast.LENGTH_LONG
            ).show()
            booleanVAl = false
        }
        // Control reaches startDownload() only when the toast branch did not run.
        if (booleanVAl) {
            ownerInstance.startDownload()
        }
    }

    /**
     * Each listed kind restores its screen's loading views and then passes the error to
     * AppUtils.handleVolleyError. Any unlisted kind treats target as a Context and handles only
     * selected HTTP status codes.
     */
    override fun onErrorResponse(error: VolleyError) {
        when (kind) {
            0 -> {
                val ownerInstance6 = target as DocumentDownloadFragment
                val REQUEST_CODE6 = DocumentDownloadFragment.REQUEST_CODE
                // isAdded() gates the shared error handling here and in the other fragment kinds. The
                // kind 1 branch still resets its loading and content views regardless of isAdded().
                if (ownerInstance6.isAdded()) {
                    val session6 = ownerInstance6.session
                    val context6 = ownerInstance6.context
                    AppUtils.handleVolleyError(error, session6, context6, "")
                }
            }
            1 -> {
                val ownerInstance7 = target as MessageHelper
                // The shimmer is stopped and hidden and the content shown before the isAdded()
                // check, so kind 1's views are reset even when the fragment is detached.
                val loadingShimmer7 = ownerInstance7.loadingShimmer

                loadingShimmer7.stopShimmer()
                val loadingShimmer01 = ownerInstance7.loadingShimmer
                loadingShimmer01.setVisibility(View.GONE)
                val contentView7 = ownerInstance7.contentView
                contentView7.setVisibility(View.VISIBLE)
                if (ownerInstance7.isAdded()) {
                    val session7 = ownerInstance7.session
                    val context7 = ownerInstance7.context
                    AppUtils.handleVolleyError(error, session7, context7, "")
                }
            }
            3 -> {
                val ownerInstance8 = target as FolioFragment
                val DEFAULT_INDEX8 = FolioFragment.DEFAULT_INDEX
                if (ownerInstance8.isAdded()) {
                    val session8 = ownerInstance8.session
                    val context8 = ownerInstance8.context
                    AppUtils.handleVolleyError(error, session8, context8, "")
                }
            }
            5 -> {
                val ownerInstance9 = target as SwpFragment
                val defaultIndex9 = SwpFragment.defaultIndex
                // The progress indicator is hidden before the isAdded() check, so it goes away
                // even when the fragment has been detached.
                ProgressHelper.hide()
                if (ownerInstance9.isAdded()) {
                    val investor9 = ownerInstance9.investor
                    val parentActivity9 = ownerInstance9.parentActivity
                    AppUtils.handleVolleyError(error, investor9, parentActivity9, "")
                }
            }
            8 -> {
                val ownerInstance11 = target as ListenerFragment
                val REQUEST_CODE11 = ListenerFragment.REQUEST_CODE
                // requireActivity() is reached only after isAdded() is true, which avoids its
                // IllegalStateException on a detached fragment.
                if (ownerInstance11.isAdded()) {
                    val session11 = ownerInstance11.userSession
                    val activity11 = ownerInstance11.requireActivity()
                    AppUtils.handleVolleyError(error, session11, activity11, "")

                }

            }


            10 -> {
                val ownerInstance11 = target as BseProfileActivity
                val NO_FLAG11 = BseProfileActivity.NO_FLAG
                // The loading flag is cleared so later loads are not blocked, and the shimmer and
                // empty-state header are hidden. The error is then handled with the application
                // context, so no fragment attachment check is needed.
                ownerInstance11.isLoading = false
                val mBinder11 = ownerInstance11.binding
                val shimmerMain11 = mBinder11.shimmerMain
                shimmerMain11.stopShimmer()
                val shimmerMain01 = mBinder11.shimmerMain
                shimmerMain01.setVisibility(View.GONE)
                val headerLayout11 = mBinder11.includedEmpty.headerLayout
                headerLayout11.setVisibility(View.GONE)
                val backIcon11 = mBinder11.includedEmpty.backIcon
                backIcon11.hide()
                val clientSession11 = ownerInstance11.clientSession
                val applicationContext11 = ownerInstance11.applicationContext
                AppUtils.handleVolleyError(error, clientSession11, applicationContext11, "")
            }
            11 -> {
                val ownerInstance12 = target as MfuProfileActivity
                val defaultValue12 = MfuProfileActivity.defaultValue
                // This mirrors kind 10: the flag is cleared, the shimmer and header are hidden,
                // and the error is passed on with the application context.
                ownerInstance12.flag = false
                val mBinder12 = ownerInstance12.binding
                val shimmerContainer12 = mBinder12.shimmerContainer
                shimmerContainer12.stopShimmer()
                val shimmerContainer01 = mBinder12.shimmerContainer
                shimmerContainer01.setVisibility(View.GONE)
                val headerLayout12 = mBinder12.headerInclude.headerLayout
                headerLayout12.setVisibility(View.GONE)
                val backIcon12 = mBinder12.headerInclude.backIcon
                backIcon12.hide()
                val session12 = ownerInstance12.session
                val applicationContext12 = ownerInstance12.applicationContext
                AppUtils.handleVolleyError(error, session12, applicationContext12, "")
            }
            12 -> {
                val ownerInstance13 = target as MfuTransactionActivity
                val NO_SELECTION13 = MfuTransactionActivity.NO_SELECTION
                val mBinder13 = ownerInstance13.mBinding
                val header13 = mBinder13.header
                val titleText13 = header13.titleText
                titleText13.setText(ownerInstance13.getString(R.string.Buy))
                // While loading, the window is made non-touchable. Clearing FLAG_NOT_TOUCHABLE
                // here restores touch input, without which the screen would ignore taps after a
                // failed request.
                ownerInstance13.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                val shimmerView13 = mBinder13.header.shimmerView
                shimmerView13.stopShimmer()
                val titleText01 = mBinder13.header.titleText
                titleText01.setVisibility(View.VISIBLE)
                val mSessionManager13 = ownerInstance13.mSessionManager
                val applicationContext13 = ownerInstance13.applicationContext
                AppUtils.handleVolleyError(error, mSessionManager13, applicationContext13, "")
            }
            13 -> {
                val ownerInstance14 = target as SearchFundsActivity
                val defaultFlag14 = SearchFundsActivity.defaultFlag
                // The shimmer is stopped before it is hidden, so the animation does not keep
                // running on a hidden view.
                val shimmerContainer14 = ownerInstance14.binding.shimmerContainer
                shimmerContainer14.stopShimmer()
                val shimmerContainer01 = ownerInstance14.binding.shimmerContainer
                shimmerContainer01.setVisibility(View.GONE)
                val session14 = ownerInstance14.session
                val applicationContext14 = ownerInstance14.applicationContext
                AppUtils.handleVolleyError(error, session14, applicationContext14, "")
            }
            19 -> {
                val ownerInstance16 = target as NfoActivity
                val DEFAULT_VALUE16 = NfoActivity.DEFAULT_VALUE
                val mBinder16 = ownerInstance16.binding
                val loadingShimmer16 = mBinder16.loadingShimmer
                // The loading views are hidden and the empty text is shown. userSession!! then
                // throws NullPointerException if the session is null, so the error is not passed
                // on in that case.
                loadingShimmer16.stopShimmer()
                val loadingShimmer01 = mBinder16.loadingShimmer
                loadingShimmer01.setVisibility(View.GONE)
                val header16 = mBinder16.headerLayout
                val titleLayout16 = header16.rootLayout
                titleLayout16.setVisibility(View.GONE)
                mBinder16.headerLayout.loadingIndicator.hide()
                val emptyText16 = mBinder16.emptyText
                emptyText16.setVisibility(View.VISIBLE)
                val session01 = ownerInstance16.userSession!!
                val applicationContext16 = ownerInstance16.applicationContext
                AppUtils.handleVolleyError(error, session01, applicationContext16, "")
            }
            20 -> {
                val ownerInstance17 = target as DocSubmitActivity
                val defaultCode17 = DocSubmitActivity.defaultCode
                // Kind 20 changes no views and only passes the error on with the application
                // context.
                val session17 = ownerInstance17.session
                val applicationContext17 = ownerInstance17.applicationContext
                AppUtils.handleVolleyError(error, session17, applicationContext17, "")
            }
            23 -> {
                val ownerInstance24 = target as FatcaFragment
                val NO_SELECTION24 = FatcaFragment.NO_SELECTION
                val investor24 = ownerInstance24.investor
                // Unlike the other fragment kinds, kind 23 has no isAdded() check, so
                // requireActivity() throws IllegalStateException if the fragment is detached when
                // the error arrives.
                val activity24 = ownerInstance24.requireActivity()
                AppUtils.handleVolleyError(error, investor24, activity24, "")
            }
            25 -> {
                val ownerInstance = target as SearchSchemeActivity
                val DEFAULT_VALUE = SearchSchemeActivity.DEFAULT_VALUE
                // The shimmer is stopped and hidden first, and the error is then passed on with
                // the application context.
                val shimmerLayout = ownerInstance.binding.shimmerLayout
                shimmerLayout.stopShimmer()
                val shimmerLayout01 = ownerInstance.binding.shimmerLayout
                shimmerLayout01.setVisibility(View.GONE)
                val session = ownerInstance.session
                val applicationContext = ownerInstance.applicationContext
                AppUtils.handleVolleyError(error, session, applicationContext, "")
            }
            else -> {
                // Any kind not matched above needs a Context target. A missing networkResponse,
                // for example after a timeout with no HTTP reply, does nothing.
                val valueInstance = target as Context
                val networkResponse = error.networkResponse
                if (networkResponse != null) {
                    // Only 404, 500, 502, 503 and 504 reach the maintenance screen. The empty
                    // branches fall through to the launch below, and every other status code
                    // returns without any action.
                    when (networkResponse.statusCode) {
                        502, 503, 504 -> {
                        }
                        500 -> {
                        }
                        404 -> {
                        }
                        else -> return
                    }
                    // The same "systemUnderMaintenance" type is sent for all five codes, so the
                    // error screen cannot tell them apart. CLEAR_TASK with NEW_TASK replaces the
                    // current task's stack with this screen.
                    val intentCreateMaintenance =
                        Intent(valueInstance, NetworkErrorActivity::class.java)
                    // NEW_TASK is needed
                    // because the Context may not be an Activity.
                    intentCreateMaintenance.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    intentCreateMaintenance.putExtra("type", "systemUnderMaintenance")
                    valueInstance.startActivity(intentCreateMaintenance)

                }
            }
        }
    }
}
