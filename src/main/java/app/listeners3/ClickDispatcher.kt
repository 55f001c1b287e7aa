/*
 * Routes a click to one of many screen actions using the integer switchId, and casts the untyped
 * target to the screen class that action needs. onClick handles ids 26 to 28 itself and hands
 * every other id to handleScreenClick. That method handles 7 to 25 and passes the rest to
 * handleFormClick, which handles 0 to 4 and 6; anything left reaches refreshFactSheet. Many
 * branches validate form fields, build a JSONObject body, skip the send when
 * AppUtils.checkReAuthTime returns true, and post through ApiRequest or a Volley request added to
 * the single queue kept at file level. A switchId paired with the wrong target fails with
 * ClassCastException at the cast.
 */
package app.listeners3

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import com.selvevik.mobile.app.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import lorvabex.activity.PaymentActivity
import lorvabex.broker.bseOnboarding.BrokerBse_DocSubmitActivity
import lorvabex.broker.bseOnboarding.BrokerBse_ProfileBrokerActivity
import lorvabex.broker.nseOnborading.BrokerNsePendingOnboardListActivity
import lorvabex.client.activity.TransferHoldingActivity
import lorvabex.client.activity.WatchListActivity
import lorvabex.client.bank.AddBankActivity
import lorvabex.client.fragments.mandate.BseUploadMandateActivity
import lorvabex.common.allorderstatus.OrderStatusActivity
import lorvabex.common.alltransactions.BseTransactionActivity
import lorvabex.common.alltransactions.SearchFundsActivity
import lorvabex.common.calculator.CalculatorsActivity
import lorvabex.common.factsheet.FactSheetActivity
import lorvabex.common.velvozo.VelvoZoActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONObject
import app.api.ApiEndpoints
import app.api.AppUtils
import app.session.SessionUtils
import app.callbacks2.ChangePercentComparator
import app.callbacks4.ResponseCallback2
import app.databinding.FormInputBinding
import app.databinding.FormBindingBase
import app.databinding.ScreenFormBinding
import app.databinding.SearchListBinding
import app.dispatch.ActionDispatcher
import goals.GoalDetailsFragment
import goals.NewGoalFormFragment
import goals.SavingGoalDialogToggler
import goals.GoalSaveResultHandler
import goals.GoalErrorDialogHandler
import goals.NewGoalFormSessionHandler
import app.listeners3.BrokerFatcaFragment
import app.listeners6.PanKycStep1Fragment
import app.listeners6.ProfileJsonRequest
import app.listeners6.BrokerSessionErrorHandler
import app.listeners6.NomineeFragment
import app.listeners6.SearchFocusListener
import app.listeners6.SearchQueryListener
import app.network.ApiRequest
import app.filter.SearchClientBottomSheet
import app.util2.ListenerAdapter
import app.amc.AmcSearchFragment
import app.peltaren.ArnLoadingCallback
import app.peltaren.ArnResponseCallback
import app.peltaren.CasArnListFragment
import app.peltaren.SchemeMappingFragment2
import app.peltaren.SessionExpiredHandler3
import app.peltaren.SubmitErrorCallback
import app.callbacks5.ClientHomeFragment2
import app.otp.BankDialogFragment
import app.otp.FullScreenPopupFragment
import app.peltaren.HiltBaseFragmentB
import app.portfolio.PortfolioFilterSheet
import app.api.hideKeyboard
import app.api.isBroker
import app.api.showActivityToast
import app.api.showFragmentToast
import app.api.toServerDate

/**
 * One listener class serves many screens. switchId is fixed at construction and selects the
 * action, and target is the fragment, activity or dialog that the action reads and changes. Every
 * branch casts target with as, so whoever creates the listener must pass the type the chosen id
 * expects.
 */
class ClickDispatcher(
    val switchId: Int,
    val target: Any,
) : View.OnClickListener {
    /**
     * Checks every field of the PAN/KYC first-step form and marks each failing one. Only when none
     * failed does it build the step 1 JSON body and post it to the profile save or update
     * endpoint. Reached through switchId 8.
     */
    private fun validateAndSubmitDetails() {
        val o = target as PanKycStep1Fragment
        // If the fragment reports the form is not ready, the click is ignored and no error is
        // shown.
        if (!o.isFormReady()) {
            return
        }
        o.run {
            // Any failing check sets this and nothing clears it, so all checks run and every bad
            // field shows its message in one pass instead of stopping at the first.
            var hasError = false

            // Position 0 counts as no ARN picked. This error goes into regularText rather than an
            // input layout, and it is checked for broker and non-broker accounts alike.
            if (binding.spinner1.selectedItemPosition == 0) {
                binding.regularText.visibility = View.VISIBLE
                binding.regularText.text = resources.getString(R.string.new_purchase_text_select_arn)
                hasError = true
            }

            when {
                // When initialized is true, inputField4 and inputField3 are sent as investorName
                // and dob, and the other name, PAN and date fields describe the guardian, so both
                // become required.
                initialized && TextUtils.isEmpty(binding.inputField4.text.toString()) -> {
                    binding.inputLayout3.error = resources.getString(R.string.person_details_error_name)
                    binding.inputLayout3.isErrorEnabled = true
                    hasError = true
                }
                // when stops at the first true branch, so this pattern check runs whenever the
                // emptiness branch did not fire, including every time initialized is false.
                !nameRegex.matches(binding.inputField4.text.toString()) -> {
                    binding.inputLayout3.error = "Special characters allowed (' & . () )"
                    binding.inputLayout3.isErrorEnabled = true
                    hasError = true
                }
            }

            if (initialized && TextUtils.isEmpty(binding.inputField3.text.toString())) {
                binding.inputLayout4.error = resources.getString(R.string.personal_form_error_invalid_date)
                binding.inputLayout4.isErrorEnabled = true
                hasError = true
            }

            when {
                // inputField6 is required in all cases. It is sent as guardianName when
                // initialized is true and as investorName otherwise.
                TextUtils.isEmpty(binding.inputField6.text.toString()) -> {
                    binding.inputLayout5.error = resources.getString(R.string.person_details_error_name)
                    binding.inputLayout5.isErrorEnabled = true
                    hasError = true
                }
                !nameRegex.matches(binding.inputField6.text.toString()) -> {
                    binding.inputLayout5.error = "Special characters allowed (' & . () )"
                    binding.inputLayout5.isErrorEnabled = true
                    hasError = true
                }
            }

            when {
                TextUtils.isEmpty(binding.inputField7.text.toString()) -> {
                    binding.inputLayout6.error = resources.getString(R.string.person_details_error_pan)
                    binding.inputLayout6.isErrorEnabled = true
                    hasError = true
                }
                // Length is the only PAN rule here: three characters fail with the invalid
                // message, while any text of ten or more characters passes.
                binding.inputField7.length() < 10 -> {
                    binding.inputLayout6.error = resources.getString(R.string.person_details_error_pan_invalid)
                    binding.inputLayout6.isErrorEnabled = true
                    hasError = true
                }
            }

            // inputField1 is always required because it is the date parsed into formattedDob for
            // the body.
            if (TextUtils.isEmpty(binding.inputField1.text.toString())) {
                binding.inputLayout1.error = resources.getString(R.string.personal_form_error_invalid_date)
                binding.inputLayout1.isErrorEnabled = true
                hasError = true
            }

            when {
                TextUtils.isEmpty(binding.inputField2.text.toString()) -> {
                    binding.inputLayout2.error = resources.getString(R.string.person_details_error_email)
                    binding.inputLayout2.isErrorEnabled = true
                    hasError = true
                }
                // The whole address must match Patterns.EMAIL_ADDRESS; containing a match
                // somewhere inside is not enough.
                !Patterns.EMAIL_ADDRESS.matcher(binding.inputField2.text.toString()).matches() -> {
                    binding.inputLayout2.error = resources.getString(R.string.person_details_error_email_invalid)
                    binding.inputLayout2.isErrorEnabled = true
                    hasError = true
                }
            }

            when {
                TextUtils.isEmpty(binding.inputField5.text.toString()) -> {
                    binding.inputLayout7.error = resources.getString(R.string.person_details_error_mobile)
                    binding.inputLayout7.isErrorEnabled = true
                    hasError = true
                }
                // Only a short number is rejected. "98765" fails, while "+919876543210" has 13
                // characters, passes, and loses its "+91" before sending.
                binding.inputField5.length() < 10 -> {
                    binding.inputLayout7.error = resources.getString(R.string.person_details_error_mobile_invalid)
                    binding.inputLayout7.isErrorEnabled = true
                    hasError = true
                }
            }

            // hasError false means every check above passed, so each field read below is
            // non-empty.
            if (!hasError) {
                val inputDate = binding.inputField1.text.toString()
                val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))
                // The date typed in the fragment's own dateFormat is reread and rewritten as
                // yyyy-MM-dd, the form the body carries.
                val parsedDate = dateFormat.parse(inputDate)
                val formattedDob = outputFormat.format(parsedDate!!)

                // The relation spinners' positions index straight into
                // SessionUtils.RELATION_CODES, so that array must list codes in the same order as
                // the spinner entries.
                val emailRelation = SessionUtils.RELATION_CODES[binding.spinner3.selectedItemPosition]
                val mobileRelation = SessionUtils.RELATION_CODES[binding.spinner4.selectedItemPosition]

                // The body always carries stepNo 1 and the contact and relation fields added after
                // the branch, whichever path fills the identity fields.
                val jsonBody =
                    JSONObject().apply {
                        put("stepNo", 1)

                        // Broker accounts add tax status, ARN and process mode, plus guardian
                        // fields when initialized is true. Any other account is always sent as an
                        // individual with tax status 01.
                        if (isBrokerAccount) {
                            val guardianRelation = SessionUtils.GUARDIAN_RELATION_CODES[binding.spinner5.selectedItemPosition]
                            val mode = SessionUtils.PROCESS_MODES[binding.spinner6.selectedItemPosition]

                            // Any choice other than the first entry of spinner2 marks the account
                            // as on behalf of a minor, giving code 02 instead of 01.
                            val isForMinor = binding.spinner2.selectedItemPosition != 0
                            val statusCode = if (isForMinor) "02" else "01"
                            val statusDesc = if (isForMinor) "On Behalf of Minor" else "Individual"

                            // The ARN spinner's first entry is a placeholder, so list entries are shifted by one
                            val arnId: String =
                                binding.spinner1.selectedItemPosition.takeIf { it > 0 }
                                    ?.let { index ->
                                        (jsonList[index - 1] as JSONObject).optString("arnid")
                                    } ?: ""

                            put("taxStatusCode", statusCode)
                            put("taxStatusDescription", statusDesc)
                            put("arnid", arnId)
                            put("processMode", mode)

                            // With initialized true, fields 7, 6 and 1 carry the guardian's PAN,
                            // name and birth date, and fields 4 and 3 carry the investor's name
                            // and date. Otherwise fields 7, 6 and 1 belong to the first holder.
                            if (initialized) {
                                put("guardianPAN", binding.inputField7.text.toString())
                                put("guardianName", binding.inputField6.text.toString())
                                put("guardianDOB", formattedDob)
                                put("investorName", binding.inputField4.text.toString())
                                // The investor's own date gets the same reformatting as
                                // formattedDob.
                                put("dob", outputFormat.format(dateFormat.parse(binding.inputField3.text.toString())!!))
                                put("guardianRelation", guardianRelation)
                            } else {
                                put("firstHolderPAN", binding.inputField7.text.toString())
                                put("investorName", binding.inputField6.text.toString())
                                put("dob", formattedDob)
                            }
                        } else {
                            put("taxStatusCode", "01")
                            put("taxStatusDescription", "Individual")
                            put("firstHolderPAN", binding.inputField7.text.toString())
                            put("investorName", binding.inputField6.text.toString())
                            put("dob", formattedDob)
                        }

                        // String.replace removes every "+91" occurrence. "+919876543210" is sent
                        // as "9876543210", and a number typed without the prefix is sent
                        // unchanged.
                        put("mobileNo", binding.inputField5.text.toString().replace("+91", ""))
                        put("email", binding.inputField2.text.toString())
                        put("gender", gender)
                        put("mobileRelation", mobileRelation)
                        put("emailRelation", emailRelation)
                        put("processMode", "D")
                    }

                // With no onBoardingActivity attached, nothing is sent and the user sees no
                // message, even though validation passed.
                onBoardingActivity?.let {
                    // The PAN is captured now and handed to the success callback together with the
                    // URL and body.
                    val selectedPan = panNumber
                    val session = it.session!!
                    // checkReAuthTime decides whether this request is sent. When it returns
                    // true, no loader is shown and nothing is queued.
                    if (!AppUtils.checkReAuthTime(it, session)) {
                        // The loader appears before the URL is chosen and the request is queued.
                        it.progressDialog.showProgressDialog(R.drawable.ic_logo_transparant, it, "Saving your Details...")

                        // The URL sits in a Ref.ObjectRef, and that same holder object is passed
                        // to both ResponseCallback2 and ProfileJsonRequest. isUpdate selects the
                        // update endpoint; otherwise the save endpoint is used.
                        val url =
                            Ref.ObjectRef<String>().apply {
                                element =
                                    if (it.isUpdate) {
                                        val host = it.domainName
                                        "https://$host${it.session!!.basePath}${ApiEndpoints.NSE_PROFILE_UPDATE}"
                                    } else {
                                        // Only a new save gets these two keys. They are put into
                                        // jsonBody before the request is built, so they are part
                                        // of the sent body.
                                        jsonBody.put("isManageProfileSection", it.isManageProfileSection)
                                        jsonBody.put(
                                            "selectedUser",
                                            SessionUtils.getSelectedUser(it.session),
                                        )
                                        val host = it.domainName
                                        "https://$host${it.session!!.basePath}${ApiEndpoints.NSE_PROFILE_SAVE}"
                                    }
                            }

                        // ResponseCallback2 receives the same URL holder, body and PAN that the
                        // request uses.
                        val successListener = ResponseCallback2(it, url, jsonBody, selectedPan)

                        // The error listener is an ActionDispatcher bound to the activity, built
                        // with code 15.
                        val errorListener = ActionDispatcher(15, it)
                        val request = ProfileJsonRequest(url, jsonBody, it, successListener, errorListener)
                        // BrokerSessionErrorHandler is installed as this request's Volley retry
                        // policy.
                        request.setRetryPolicy(BrokerSessionErrorHandler(it))
                        // All Volley requests in this class go through one queue, created lazily
                        // from the application context.
                        val queue = sharedRequestQueue(it)
                        // Caching is turned off, so Volley neither stores nor replays a response
                        // for this POST.
                        request.setShouldCache(false)
                        queue.add(request)
                    }
                }
            }
        }
    }

    /**
     * Sends the ARNs chosen on CasArnListFragment as the next CAS step. Reached through switchId
     * 26.
     */
    private fun submitChosenArns() {
        val fragment = target as CasArnListFragment
        // Only a non-null empty list stops here; a null list goes on to the JSONArray
        // construction.
        fragment.arnNames?.let {
            if (it.size == 0) {
                return
            }
        }
        // Any exception from building the body or starting the post is caught and dropped, so such
        // a failure shows the user nothing.
        try {
            val jsonArray = JSONArray(fragment.arnNames)
            val finalJson =
                JSONObject().apply {
                    put("casUploadid", fragment.casUploadId)
                    // The body names the step being submitted, one past the fragment's current
                    // step: stepNo 2 sends 3.
                    put("stepNo", fragment.stepNo + 1)
                    put("chosenArns", jsonArray)
                    // The empty branch leaves selectedUser out only for a broker session with no
                    // selected user. A broker with a selected user, or any other user type, gets
                    // the key.
                    if (fragment.session.userType
                            .equals("broker", ignoreCase = true) && SessionUtils.getSelectedUser(fragment.session).length == 0
                    ) {
                    } else {
                        put(
                            "selectedUser",
                            SessionUtils.getSelectedUser(fragment.session),
                        )
                    }
                }

            // The endpoint is the session's domain and basePath with the chosen-ARNs path
            // appended.
            val url = "https://${fragment.session.domain}${fragment.session.basePath}${ApiEndpoints.CAS_CHOSEN_ARNS}"

            // ApiRequest.post receives the URL, the body and four handlers bound to the fragment,
            // all built fresh for each click.
            ApiRequest(fragment.mContext, fragment.session)
                .post(
                    url,
                    finalJson,
                    ArnLoadingCallback(fragment),
                    ArnResponseCallback(fragment),
                    SubmitErrorCallback(fragment),
                    SessionExpiredHandler3(fragment),
                )
        } catch (_: Exception) {
        }
    }

    /**
     * Handles ids 26 to 28 directly and passes every other id down the chain.
     */
    override fun onClick(view: View) {
        when (switchId) {
            28 -> {
                // The target for this id must be the BottomSheetDialog itself.
                dismissBottomSheet()
            }

            27 -> {
                val fragment = this.target as SchemeMappingFragment2
                // If hostActivity is null, the ?. calls make this click do nothing.
                fragment.hostActivity?.supportFragmentManager?.popBackStack()
                return
            }

            26 -> {
                submitChosenArns()
            }

            else -> handleScreenClick()
        }
    }

    /**
     * Second step of the dispatch, covering switchIds 7 through 25. Any id not listed here goes to
     * handleFormClick.
     */
    private fun handleScreenClick() {
        when (switchId) {
            25 -> {
                val activity = target as CalculatorsActivity
                // The activity's back handling runs first, and finish is then called on it as
                // well.
                activity.onBackPressed()
                activity.finish()
            }

            24 -> {
                val fragment = this.target as BseTransactionActivity
                val binding = fragment.binding
                // The button reads Choose Payment Mode only when the payment box is checked and
                // the session is logged in. Any other combination shows place order.
                binding.payNow.text =
                    if (binding.cbPayment.isChecked && fragment.mSession.isLoggedIn) {
                        fragment.getString(R.string.Choose_Payment_Mode)
                    } else {
                        fragment.getString(R.string.place_order)
                    }
                return
            }

            23 -> {
                val fragment = this.target as OrderStatusActivity
                // The order's raw_data travels to PaymentActivity together with type payNow.
                val intent = Intent(fragment, PaymentActivity::class.java)
                intent.putExtra("raw_data", fragment.raw_data)
                intent.putExtra("type", "payNow")
                // 500 is the request code that the activity's onActivityResult receives along with
                // the payment result.
                fragment.startActivityForResult(intent, 500)
                return
            }

            22 -> {
                val fragment = this.target as FullScreenPopupFragment
                AppUtils.hideKeyboard(fragment.requireActivity(), fragment.binding.btnSubmit)
                val otp = fragment.binding.pinEditText.getText().toString().trim().toString()
                // Six or more characters after trimming are accepted. "12345" or blank input shows
                // the enter-OTP toast instead.
                if (!TextUtils.isEmpty(otp) && otp.length >= 6) {
                    val data = Bundle()
                    data.putString("token", fragment.otpToken)
                    data.putString("mProvisionalOrderid", fragment.provisionalOrderId)
                    data.putString("otp", fragment.binding.pinEditText.getText().toString())
                    // If no otpListener is set, valid input does nothing and no toast appears,
                    // because the return follows either way.
                    fragment.otpListener?.invoke(data)
                    return
                }
                fragment.showFragmentToast(fragment.getString(R.string.txt_please_enter_otp))
            }

            21 -> {
                val dialog = this.target as BankDialogFragment
                val binding = dialog.binding
                // Checking net banking clears the UPI and NEFT boxes and reports the mode.
                // Unchecking it does nothing.
                if (binding.cbNetBanking.isChecked()) {
                    binding.cbUpi.setChecked(false)
                    binding.cbNeft.setChecked(false)
                    dialog.onPaymentModeSelected("netBanking")
                    return
                }
                return
            }

            20 -> {
                val fragment = this.target as HiltBaseFragmentB<*>
                // The click is forwarded to the fragment's actionListener with code 39 and no
                // payload.
                fragment.actionListener.onItemAction(39, null)
                return
            }

            19 -> {
                val fragment = this.target as PortfolioFilterSheet
                fragment.applyFilter()
                return
            }

            18 -> {
                val fragment = this.target as BseUploadMandateActivity
                // The progress layout becomes visible before the upload starts.
                fragment.binding.progressLayout.setVisibility(View.VISIBLE)
                fragment.uploadMandate()
                return
            }

            17 -> {
                val fragment = this.target as ClientHomeFragment2
                // GravityCompat.START opens the drawer from the start edge, which is the right
                // side in right-to-left layouts.
                fragment.binding.drawerLayout.openDrawer(androidx.core.view.GravityCompat.START)
                return
            }

            16 -> {
                val fragment = this.target as GoalDetailsFragment
                // The client activity is used when present; otherwise the broker activity supplies
                // the Intent's context.
                val intent =
                    if (fragment.clientActivity != null) {
                        Intent(fragment.clientActivity, VelvoZoActivity::class.java)
                    } else {
                        Intent(fragment.brokerActivity, VelvoZoActivity::class.java)
                    }
                // The Intent carries fundPick set to no.
                intent.putExtra("fundPick", "no")
                fragment.startActivity(intent)
                return
            }

            15 -> {
                val fragment = this.target as NewGoalFormFragment
                // Each check below shows a toast and returns at the first failure. Only one
                // message appears per click, and nothing is sent until every check passes.
                if (fragment.isRetirement) {
                    // binding is cast to FormInputBinding. retirementForm and the et names are
                    // extension properties defined at the end of this file over that binding's
                    // views.
                    val startAgeInput = (fragment.binding as FormInputBinding).retirementForm.etStartAge.text
                    val startAge = startAgeInput?.trim()
                    if (TextUtils.isEmpty(startAge)) {
                        fragment.showFragmentToast(fragment.resources
                                .getString(R.string.txt_error_start_age)
                                .toString(),
                        )
                        return
                    } else {
                        val retirementAgeInput = (fragment.binding as FormInputBinding).retirementForm.etRetirementAge.text
                        val retirementAge = retirementAgeInput?.trim()
                        if (TextUtils.isEmpty(retirementAge)) {
                            fragment.showFragmentToast(fragment.resources.getString(R.string.txt_error_retirement_age).toString(),
                            )
                            return
                        }

                        // Both ages are parsed as integers for the order check. Retirement 60 with
                        // start 30 passes, retirement 30 with start 60 shows age_diff, and equal
                        // ages pass.
                        val retirementAgeVal = (fragment.binding as FormInputBinding).retirementForm.etRetirementAge.text.toString().toInt()
                        val startAgeVal = (fragment.binding as FormInputBinding).retirementForm.etStartAge.text.toString().toInt()

                        if (retirementAgeVal < startAgeVal) {
                            fragment.showFragmentToast(fragment.getString(R.string.age_diff))
                            return
                        }

                        val expensesInput = (fragment.binding as FormInputBinding).retirementForm.etExpenses.text
                        if (TextUtils.isEmpty(expensesInput?.trim())) {
                            fragment.showFragmentToast(fragment.resources
                                    .getString(R.string.txt_error_expenses)
                                    .toString(),
                            )
                            return
                        } else {
                            val inflationInput = (fragment.binding as FormInputBinding).retirementForm.etInflation.text
                            if (TextUtils.isEmpty(inflationInput?.trim())) {
                                fragment.showFragmentToast(fragment.resources
                                        .getString(R.string.txt_error_inflation)
                                        .toString(),
                                )
                                return
                            } else {
                                val currentSavingsInput = (fragment.binding as FormInputBinding).retirementForm.etCurrentSavings.text
                                if (TextUtils.isEmpty(currentSavingsInput?.trim())) {
                                    fragment.showFragmentToast(fragment.resources.getString(R.string.txt_error_current_saving).toString(),
                                    )
                                    return
                                } else {
                                    val expectedReturnInput = (fragment.binding as FormInputBinding).retirementForm.etExpectedReturn.text
                                    if (TextUtils.isEmpty(expectedReturnInput?.trim())) {
                                        fragment.showFragmentToast(fragment.resources.getString(R.string.txt_error_return_till).toString(),
                                        )
                                        return
                                    } else {
                                        val postReturnInput = (fragment.binding as FormInputBinding).retirementForm.etPostRetirementReturn.text
                                        if (TextUtils.isEmpty(postReturnInput?.trim())) {
                                            fragment.showFragmentToast(fragment.resources.getString(R.string.txt_error_return_after).toString(),
                                            )
                                            return
                                        } else if ((fragment.binding as FormInputBinding).retirementForm.etExpectedReturn.text
                                                .toString()
                                                .toInt() > 100
                                        ) {
                                            fragment.showFragmentToast("Must be less then 100")
                                            return
                                        } else {
                                            val lifeExpectancyInput = (fragment.binding as FormInputBinding).retirementForm.etLifeExpectancy.text
                                            if (TextUtils.isEmpty(lifeExpectancyInput?.trim())) {
                                                fragment.showFragmentToast(fragment.resources.getString(R.string.txt_error_life_expectancy).toString(),
                                                )
                                                return
                                            } else {
                                                val startDateInput = (fragment.binding as FormInputBinding).retirementForm.etStartDate.text
                                                if (TextUtils.isEmpty(startDateInput?.trim())) {
                                                    fragment.showFragmentToast(fragment.resources.getString(R.string.txt_error_start_date).toString())
                                                    return
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // A non-retirement goal is checked in this order: name, start date,
                    // requirement date, target amount, inflation, then expected return. Inflation
                    // and return are each capped at 100.
                    val goalNameInput = (fragment.binding as FormInputBinding).etGoalName.text
                    if (TextUtils.isEmpty(goalNameInput?.trim())) {
                        fragment.showFragmentToast(fragment.resources.getString(R.string.txt_error_goal_name).toString())
                        return
                    } else {
                        val startDateInput = (fragment.binding as FormInputBinding).etStartDate.text
                        if (TextUtils.isEmpty(startDateInput?.trim())) {
                            fragment.showFragmentToast(fragment.resources.getString(R.string.txt_error_start_date).toString())
                            return
                        } else {
                            val targetDateInput = (fragment.binding as FormInputBinding).etRequirementDate.text
                            if (TextUtils.isEmpty(targetDateInput?.trim())) {
                                fragment.showFragmentToast("Date required")
                                return
                            } else {
                                val targetAmountInput = (fragment.binding as FormInputBinding).etTargetAmount.text
                                if (TextUtils.isEmpty(targetAmountInput?.trim())) {
                                    fragment.showFragmentToast("Required")
                                    return
                                } else {
                                    val inflationInput = (fragment.binding as FormInputBinding).etInflation.text
                                    if (TextUtils.isEmpty(inflationInput?.trim())) {
                                        fragment.showFragmentToast(fragment.resources.getString(R.string.txt_error_inflation).toString(),
                                        )
                                        return
                                    } else if ((fragment.binding as FormInputBinding).etInflation.text
                                            .toString()
                                            .toInt() > 100
                                    ) {
                                        fragment.showFragmentToast("Must be less then 100")
                                        return
                                    } else {
                                        val returnInput = (fragment.binding as FormInputBinding).etExpectedReturn.text
                                        if (TextUtils.isEmpty(returnInput?.trim())) {
                                            fragment.showFragmentToast("Required")
                                            return
                                        } else if ((fragment.binding as FormInputBinding).etExpectedReturn.text.toString().toInt() > 100) {
                                            fragment.showFragmentToast("Must be less then 100")
                                            return
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // When checkReAuthTime returns true, no dialog is created and the goal is not
                // sent.
                if (!AppUtils.checkReAuthTime(fragment.requireActivity(), fragment.userSession!!)) {
                    // A new ProgressDialog is made on each save attempt and stored on the
                    // fragment.
                    fragment.progressDialog = ProgressDialog(fragment.clientActivity)

                    try {
                        // Broker sessions post to the broker goal endpoint; other sessions use
                        // GOAL_SAVE.
                        val goalSaveUrl: String =
                            if (fragment.isBroker(fragment.userSession!!) == true) {
                                "https://${fragment.userSession!!.domain}${fragment.userSession!!.basePath}${ApiEndpoints.GOAL_SAVE_BROKER}"
                            } else {
                                "https://${fragment.userSession!!.domain}${fragment.userSession!!.basePath}${ApiEndpoints.GOAL_SAVE}"
                            }

                        val goalJson = JSONObject()
                        if (fragment.isRetirement) {
                            // Each numeric field is parsed again here. A value that passed the
                            // emptiness check but is not an integer throws, and that exception is
                            // swallowed by the catch below, so nothing is saved.
                            // The catch asks the user to try again.
                            goalJson.put("retirementAge", (fragment.binding as FormInputBinding).retirementForm.etRetirementAge.text.toString().toInt())
                            goalJson.put("lifeExpectancy", (fragment.binding as FormInputBinding).retirementForm.etLifeExpectancy.text.toString().toInt())
                            goalJson.put("expense", (fragment.binding as FormInputBinding).retirementForm.etExpenses.text.toString().toInt())
                            goalJson.put("expectedReturn", (fragment.binding as FormInputBinding).retirementForm.etExpectedReturn.text.toString().toInt())
                            goalJson.put("postRetirementReturn", (fragment.binding as FormInputBinding).retirementForm.etPostRetirementReturn.text.toString().toInt())
                            goalJson.put("currentSavings", (fragment.binding as FormInputBinding).retirementForm.etCurrentSavings.text.toString().toInt())
                            goalJson.put("startAge", (fragment.binding as FormInputBinding).retirementForm.etStartAge.text.toString().toInt())
                            // The start date goes through toServerDate, the same conversion
                            // applied to the other goal dates.
                            goalJson.put("startDate", fragment.toServerDate((fragment.binding as FormInputBinding).retirementForm.etStartDate.text.toString()))
                            goalJson.put("inflationRate", (fragment.binding as FormInputBinding).retirementForm.etInflation.text.toString().toInt())

                            // An edited retirement goal keeps its stored name if goalData has one.
                            // A new goal, or one without a stored name, is called Retirement.
                            goalJson.put(
                                "goalName",
                                if (fragment.isFiled) {
                                    val goalData = fragment.goalData
                                    if (goalData != null && goalData.has("goalName")) {
                                        goalData.optString("goalName")
                                    } else {
                                        "Retirement"
                                    }
                                } else {
                                    "Retirement"
                                },
                            )
                        } else {
                            goalJson.put("inflationRate", (fragment.binding as FormInputBinding).etInflation.text.toString().toInt())
                            goalJson.put("requirementDate", fragment.toServerDate((fragment.binding as FormInputBinding).etRequirementDate.text.toString()))
                            goalJson.put("targetAmount", (fragment.binding as FormInputBinding).etTargetAmount.text.toString().toInt())
                            goalJson.put("startDate", fragment.toServerDate((fragment.binding as FormInputBinding).etStartDate.text.toString()))
                            goalJson.put("expectedReturn", (fragment.binding as FormInputBinding).etExpectedReturn.text.toString().toInt())
                            goalJson.put("goalName", (fragment.binding as FormInputBinding).etGoalName.text.toString())
                        }

                        // New goals send an empty goalid. If isFiled is true but goalData is null,
                        // put receives null, which org.json treats as removing the key, so goalid
                        // is omitted.
                        goalJson.put(
                            "goalid",
                            if (fragment.isFiled) fragment.goalData?.optString("goalid") else "",
                        )
                        goalJson.put(
                            "selectedUser",
                            SessionUtils.getSelectedUser(fragment.userSession),
                        )
                        // If goalData is null, optString yields null, and Kotlin's toString on
                        // null gives the text "null", which categoryid then carries.
                        goalJson.put(
                            "categoryid",
                            fragment.goalData?.optString("categoryid").toString(),
                        )

                        // The post gets the chosen URL, the body and four handlers constructed
                        // around the fragment.
                        ApiRequest(fragment.requireContext(), fragment.userSession!!)
                            .post(
                                goalSaveUrl,
                                goalJson,
                                SavingGoalDialogToggler(fragment),
                                GoalSaveResultHandler(fragment),
                                GoalErrorDialogHandler(fragment),
                                NewGoalFormSessionHandler(fragment),
                            )
                    } catch (_: Exception) {
                        fragment.showFragmentToast(fragment.resources.getString(R.string.text_try_again))
                    }
                }
            }

            12 -> {
                val fragment = this.target as WatchListActivity
                // The comparator is built with the page index. The list is sorted in place, and
                // the same list object is handed back to the adapter.
                val comparator =
                    ChangePercentComparator(fragment.pageIndex, fragment)
                Collections.sort(fragment.watchList, comparator)
                fragment.watchListAdapter?.updateList(fragment.watchList)
            }

            13 -> {
                val fragment = this.target as AddBankActivity
                fragment.onBackPressed()
            }

            14 -> {
                val fragment = this.target as AmcSearchFragment
                // A press while the search bar is open only hides it. A press with the bar hidden
                // goes back through the client activity.
                if (fragment.binding.searchLayout.getVisibility() == View.VISIBLE) {
                    fragment.binding.searchLayout.setVisibility(View.GONE)
                    return
                } else {
                    fragment.clientActivity?.onBackPressed()
                    return
                }
            }

            7 -> {
                val activity = target as BrokerNsePendingOnboardListActivity
                val binding = activity.binding
                // Each view flips from its own current state, so the search view and the title
                // stay opposite only if they start opposite.
                binding.searchView.visibility =
                    if (binding.searchView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                binding.headerTitle.visibility =
                    if (binding.headerTitle.visibility != View.VISIBLE) View.VISIBLE else View.GONE
                val searchManager =
                    activity.getSystemService(Context.SEARCH_SERVICE) as SearchManager
                // Searchable info and both listeners are set again on every click, and each call
                // replaces the listener set before.
                binding.searchView.setSearchableInfo(searchManager.getSearchableInfo(activity.componentName))
                binding.searchView.setOnQueryTextFocusChangeListener(SearchFocusListener(activity, 0))
                binding.searchView.setOnQueryTextListener(SearchQueryListener(activity))
            }

            10 -> {
                val fragment = this.target as BrokerFatcaFragment
                // Y in any case shows the second country error. Any other value, including empty,
                // shows the third.
                if (fragment.taxResidencyFlag.equals("Y", ignoreCase = true)) {
                    fragment.showCountry2Error()
                } else {
                    fragment.showCountry3Error()
                }
            }

            11 -> {
                val activity = target as TransferHoldingActivity
                // If no fund is chosen, only a toast appears. With a fund, endType becomes scheme
                // before it is copied into the Intent.
                if (activity.fundId.isNotEmpty()) {
                    activity.endType = "scheme"
                    val intent =
                        Intent(
                            activity,
                            SearchFundsActivity::class.java,
                        )
                    intent.putExtra("type", activity.endType)
                    intent.putExtra("route", "transferHolding")
                    intent.putExtra("fundid", activity.fundId)
                    // The search screen is started through the activity's result launcher, so its
                    // answer returns to that launcher's callback.
                    activity.launcher.launch(intent)
                } else {
                    activity.showActivityToast("Please select Fund")
                }
            }

            9 -> {
                val fragment = this.target as NomineeFragment
                val requireContext = fragment.requireContext()
                // Only the keyboard for the nominee state field is dismissed; nothing else
                // changes.
                val nomineeState = fragment.popUpBinding.autoCompleteFifth
                AppUtils.hideKeyboard(requireContext, nomineeState)
            }

            8 -> {
                validateAndSubmitDetails()
            }

            else -> handleFormClick()
        }
    }

    private fun handleFormClick() {
        when (switchId) {
            6 -> {
                val sheet = target as SearchClientBottomSheet
                // The keyboard is hidden before the search is submitted.
                sheet.rootView.hideKeyboard()
                sheet.submitSearch()
            }

            2 -> {
                val fragment = this.target as BsePersonalInfoFragment
                if (fragment.onBoardingActivity != null) {
                    // Calendar field indexes 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, so the
                    // picker opens on the fragment's stored calendar date. With no
                    // onBoardingActivity, nothing opens.
                    DatePickerDialog(
                        fragment.onBoardingActivity!!,
                        fragment.dateSetListener,
                        fragment.calendar[1],
                        fragment.calendar[2],
                        fragment.calendar[5],
                    ).show()
                }
            }

            3 -> {
                // This is the NomineeFragment in app.listeners3. It is a different class from the
                // imported app.listeners6 one that switchId 9 uses.
                val holder = this.target as app.listeners3.NomineeFragment
                val checkBox = holder.popUpBinding.cbIsMinor
                val calendar = Calendar.getInstance()
                // The picker reads the calendar before the year shift below, so it always opens on
                // today's date.
                val picker =
                    DatePickerDialog(
                        holder.requireActivity(),
                        holder.dobSetListener,
                        calendar[1],
                        calendar[2],
                        calendar[5],
                    )
                // Minors must be under 18; adults must be at least 18
                if (checkBox.isChecked()) {
                    // Calendar field 1 is YEAR, so the minor range runs from one second before the
                    // instant 18 years ago up to now.
                    calendar.add(1, -18)
                    picker.getDatePicker().setMinDate(calendar.timeInMillis - 1000)
                    picker.getDatePicker().setMaxDate(Date().time)
                } else {
                    calendar.add(1, -18)
                    // Adults get only an upper limit, the same day 18 years back, so any earlier
                    // date is allowed.
                    picker.getDatePicker().setMaxDate(calendar.timeInMillis)
                }
                picker.show()
            }

            1 -> {
                val activity = this.target as BrokerBse_ProfileBrokerActivity
                activity.onBackPressed()
            }

            0 -> {
                val fragment = this.target as BrokerBse_DocSubmitActivity

                // An empty list counts as complete. Otherwise every entry needs isSubmitted true,
                // and optBoolean treats a missing key as false.
                val allSigned =
                    if (fragment.signatureList.size > 0) {
                        (0 until fragment.signatureList.size).all { i ->
                            (fragment.signatureList[i] as JSONObject).optBoolean("isSubmitted")
                        }
                    } else {
                        true
                    }

                val allCheques =
                    if (fragment.chequeList.size > 0) {
                        (0 until fragment.chequeList.size).all { i ->
                            (fragment.chequeList[i] as JSONObject).optBoolean("isSubmitted")
                        }
                    } else {
                        true
                    }

                // Signatures are reported before cheques, so when both are incomplete only the
                // signature message appears.
                if (!allSigned) {
                    AppUtils.showErrorSnackbar(
                        fragment.binding.btnSubmit,
                        "Please Upload all signatures",
                        fragment.requireContext(),
                    )
                    return
                }

                if (!allCheques) {
                    AppUtils.showErrorSnackbar(
                        fragment.binding.btnSubmit,
                        "Please Upload cheques for above mentioned banks",
                        fragment.requireContext(),
                    )
                    return
                }

                // A non-empty bseId sends the BSE submit with numbered keys. An empty one sends
                // the NSE submit, which uses nseid and a cheques array.
                if (fragment.bseId.length > 0) {
                    // A true result from checkReAuthTime stops the submit before the loader
                    // appears.
                    if (AppUtils.checkReAuthTime(fragment.requireActivity(), fragment.userSession!!)) {
                        return
                    }

                    fragment.progressDialog.showProgressDialog(
                        R.drawable.ic_logo_transparant,
                        fragment.requireActivity(),
                        "Submitting your details...",
                    )

                    val url = "https://${fragment.domainName}${fragment.userSession!!.basePath}${ApiEndpoints.BSE_DOC_SUBMIT}"

                    try {
                        // resultData belongs to the fragment and is filled in place. Keys from an
                        // earlier click remain, and put overwrites any key with the same name.
                        fragment.resultData.put("bseid", fragment.bseId)
                        fragment.resultData.put("appid", fragment.appId)

                        if (fragment.signatureList.size > 0) {
                            for (i in 0 until fragment.signatureList.size) {
                                val item = fragment.signatureList[i] as JSONObject
                                val imageUrl = item.optString("image")

                                // Only the first three signatures map to keys; a fourth has no
                                // slot and is left out.
                                when (i) {
                                    0 -> fragment.resultData.put("signature1Name", imageUrl)
                                    1 -> fragment.resultData.put("signature2Name", imageUrl)
                                    2 -> fragment.resultData.put("signature3Name", imageUrl)
                                }
                            }
                        }

                        if (fragment.chequeList.size > 0) {
                            for (i in 0 until fragment.chequeList.size) {
                                val item = fragment.chequeList[i] as JSONObject
                                val imageUrl = item.optString("image")

                                // Up to five cheques map to chequeName and cheque2Name through
                                // cheque5Name; any further cheques are left out.
                                when (i) {
                                    0 -> fragment.resultData.put("chequeName", imageUrl)
                                    1 -> fragment.resultData.put("cheque2Name", imageUrl)
                                    2 -> fragment.resultData.put("cheque3Name", imageUrl)
                                    3 -> fragment.resultData.put("cheque4Name", imageUrl)
                                    4 -> fragment.resultData.put("cheque5Name", imageUrl)
                                }
                            }
                        }

                        // Both branches build DocSubmitRequest the same way. They differ in URL,
                        // body keys and retry policy class.
                        val request =
                            DocSubmitRequest(
                                url,
                                fragment,
                                fragment.resultData,
                                lorvabex.callback.CallbackHandler(fragment, 3, url),
                                ListenerAdapter(9, fragment),
                            )
                        request.setRetryPolicy(DocSubmitSessionHandler(fragment))
                        val queue = sharedRequestQueue(fragment)
                        request.setShouldCache(false)
                        queue.add(request)
                    } catch (_: Exception) {
                    }
                } else {
                    if (AppUtils.checkReAuthTime(fragment.requireActivity(), fragment.userSession!!)) {
                        return
                    }

                    fragment.progressDialog.showProgressDialog(
                        R.drawable.ic_logo_transparant,
                        fragment.requireActivity(),
                        "Submitting your details...",
                    )

                    val url = "https://${fragment.domainName}${fragment.userSession!!.basePath}${ApiEndpoints.NSE_DOC_SUBMIT}"

                    try {
                        // The NSE body carries nseid where the BSE one carries bseid.
                        fragment.resultData.put("nseid", fragment.nseId)
                        fragment.resultData.put("appid", fragment.appId)

                        if (fragment.signatureList.size > 0) {
                            for (i in 0 until fragment.signatureList.size) {
                                val item = fragment.signatureList[i] as JSONObject
                                val imageUrl = item.optString("image")

                                when (i) {
                                    0 -> fragment.resultData.put("signature1Name", imageUrl)
                                    1 -> fragment.resultData.put("signature2Name", imageUrl)
                                    2 -> fragment.resultData.put("signature3Name", imageUrl)
                                }
                            }
                        }

                        if (fragment.chequeList.size > 0) {
                            // Every cheque is sent with its image, account number, default flag
                            // and bank code, so this path has no five-cheque limit.
                            val chequeArray = JSONArray()

                            for (i in 0 until fragment.chequeList.size) {
                                val item = fragment.chequeList[i] as JSONObject

                                val chequeObj =
                                    JSONObject().apply {
                                        put("image", item.optString("image"))
                                        put("accountNo", item.optString("accountNo"))
                                        put("defaultBankFlag", item.optString("defaultBankFlag"))
                                        put("bankCode", item.optString("bankCode"))
                                    }

                                chequeArray.put(chequeObj)
                            }

                            fragment.resultData.put("cheques", chequeArray)
                        }

                        val request =
                            DocSubmitRequest(
                                url,
                                fragment,
                                fragment.resultData,
                                lorvabex.callback.CallbackHandler(fragment, 3, url),
                                ListenerAdapter(9, fragment),
                            )
                        request.setRetryPolicy(DocSubmitSessionHandlerB(fragment))
                        val queue = sharedRequestQueue(fragment)
                        request.setShouldCache(false)
                        queue.add(request)
                    } catch (_: Exception) {
                    }
                }
            }

            4 -> {
                val fragment = this.target as BrokerBankDetailsFragment
                val binding = fragment.binding

                when {
                    // The when shows only the first problem found. The other error label is set
                    // INVISIBLE, which hides it but keeps its space in the layout.
                    binding.etIfsc.text.toString() == "" -> {
                        binding.tvIfscError.text =
                            fragment.resources.getString(R.string.personal_details_error_empty_ifsc)
                        binding.tvIfscError.visibility = View.VISIBLE
                        binding.tvAccountNoError.visibility = View.INVISIBLE
                    }

                    // An IFSC must be exactly 11 characters, so a 10- or 12-character code shows
                    // the invalid message.
                    binding.etIfsc.text.toString().length != 11 -> {
                        binding.tvIfscError.text =
                            fragment.resources.getString(R.string.personal_details_error_invalid_ifsc)
                        binding.tvIfscError.visibility = View.VISIBLE
                        binding.tvAccountNoError.visibility = View.INVISIBLE
                    }

                    binding.etAccountNo.text.toString() == "" -> {
                        binding.tvAccountNoError.text =
                            fragment.resources.getString(R.string.error_empty_acc_no)
                        binding.tvAccountNoError.visibility = View.VISIBLE
                        binding.tvIfscError.visibility = View.INVISIBLE
                    }

                    // The five-account limit is checked only after the fields are valid. It also
                    // applies to edits, so editing while five accounts exist shows this dialog.
                    fragment.accountList.size >= 5 -> {
                        AlertDialog.Builder(fragment.context)
                            .setMessage("Maximum 5 Banks allowed")
                            .setPositiveButton(
                                "OK",
                                DialogButtonListener(1),
                            ).create()
                            .show()
                    }

                    else -> {
                        // A pendingJson holding updateObject marks an edit. The old entry at
                        // selectedIndexOf is removed, the marker key is dropped, and the edited
                        // object is appended, so an edited account moves to the end of the list.
                        if (fragment.pendingJson.has("updateObject")) {
                            fragment.pendingJson.put("neftOrIfscCode", fragment.selectedBank.optString("IFSC"))
                            fragment.pendingJson.put("bankName", fragment.selectedBank.optString("BANK"))
                            fragment.pendingJson.put("accountNo", binding.etAccountNo.text.toString())
                            fragment.pendingJson.put("accountType", fragment.accountTypeCode)
                            fragment.pendingJson.put("accountTypeLabel", fragment.accountTypeLabel)
                            fragment.accountList.removeAt(fragment.selectedIndexOf)
                            fragment.pendingJson.remove("updateObject")
                            fragment.accountList.add(fragment.pendingJson)
                            // A fresh pendingJson replaces the edited one, so the next add is not
                            // treated as an edit.
                            fragment.pendingJson = JSONObject()
                            fragment.mbankListAdapter.replaceAccounts(fragment.accountList)
                        } else {
                            val newAccount = JSONObject()
                            newAccount.put("neftOrIfscCode", fragment.selectedBank.optString("IFSC"))
                            newAccount.put("bankName", fragment.selectedBank.optString("BANK"))
                            newAccount.put("accountNo", binding.etAccountNo.text.toString())
                            newAccount.put("accountType", fragment.accountTypeCode)
                            newAccount.put("createMandate", "N")
                            // The first account added becomes the default; later ones get N.
                            newAccount.put("defaultBankFlag", if (fragment.accountList.size == 0) "Y" else "N")

                            // currentYear holds today's full date as yyyy-MM-dd. Splitting on "-"
                            // gives three parts, with indexes 1 and 2 being month and day.
                            val currentYear = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in")).format(Date())
                            newAccount.put("startDate", currentYear)
                            val yearParts = currentYear.split("-").toTypedArray()
                            // The end date keeps today's month and day in the year 2099
                            newAccount.put(
                                "endDate",
                                "2099-${yearParts[1]}-${yearParts[2]}",
                            )
                            newAccount.put("accountTypeLabel", fragment.accountTypeLabel)
                            newAccount.put("createMandateLabel", "No")
                            binding.rvBanks.visibility = View.VISIBLE
                            fragment.accountList.add(newAccount)
                            fragment.mbankListAdapter.replaceAccounts(fragment.accountList)
                        }

                        // After either path, the inputs are cleared, the bank info panel is hidden
                        // and the account type spinner is set up again.
                        binding.etIfsc.setText("")
                        binding.etAccountNo.setText("")
                        binding.etBankName.setText("")
                        binding.bankInfoLayout.root.visibility = View.GONE
                        fragment.setupAccountTypeSpinner()

                        // Reaching five accounts hides the add button.
                        if (fragment.accountList.size >= 5) {
                            binding.btnAddBank.visibility = View.GONE
                        }
                    }
                }
            }

            else -> refreshFactSheet()
        }
    }

    /**
     * Used by switchId 28. The target must be the BottomSheetDialog itself.
     */
    private fun dismissBottomSheet() {
        val bottomSheet = target as BottomSheetDialog
        bottomSheet.dismiss()
    }

    /**
     * Reached for every switchId that no earlier branch matched. It sets fromDate to 60 months
     * back, calls filterNavByMonths with 60, then updates the year tabs.
     */
    private fun refreshFactSheet() {
        val activity = target as FactSheetActivity
        AppUtils.getDateMonthsAgo(60)
        activity.fromDate = AppUtils.getDateMonthsAgo(60)
        activity.filterNavByMonths(60)
        activity.highlightYearTabs()
    }
}

// The goal form's views (frag_new_goal_form) under the names the save check gives them, as the
// goal form itself fills them.
private val FormInputBinding.retirementForm get() = buttons
private val FormInputBinding.etGoalName get() = etEmail
private val FormInputBinding.etStartDate get() = etMobile
private val FormInputBinding.etExpectedReturn get() = etName
/**
 * The receiver decides which view a shared name means. binding.etInflation is etPan, while
 * binding.retirementForm.etInflation resolves to pinInput through the FormBindingBase set below.
 */
private val FormInputBinding.etInflation get() = etPan
private val FormInputBinding.etRequirementDate get() = etAddress
private val FormInputBinding.etTargetAmount get() = etDOB
/**
 * These names apply to the retirementForm view group. etStartDate, etExpectedReturn and
 * etInflation reuse names from the FormInputBinding set, and Kotlin picks the set by the receiver
 * type.
 */
private val FormBindingBase.etStartAge get() = jointDobInput
private val FormBindingBase.etRetirementAge get() = stateInput
private val FormBindingBase.etExpenses get() = addressLine1Input
private val FormBindingBase.etInflation get() = pinInput
private val FormBindingBase.etCurrentSavings get() = addressLine2Input
private val FormBindingBase.etExpectedReturn get() = jointNameInput
private val FormBindingBase.etPostRetirementReturn get() = countryInput
private val FormBindingBase.etLifeExpectancy get() = cityInput
private val FormBindingBase.etStartDate get() = jointEmailInput

// The BSE order form's pay button and payment box (activity_fresh_bse_transaction).
private val ScreenFormBinding.payNow get() = textSeven
/**
 * payNow and cbPayment are the views that switchId 24 reads and relabels.
 */
private val ScreenFormBinding.cbPayment get() = checkBox

// The AMC search screen's search bar.
private val SearchListBinding.searchLayout get() = searchView

/**
 * Holds the one Volley RequestQueue used in this file. It is created on first use and never
 * cleared here.
 */
private var requestQueueInstance: com.android.volley.RequestQueue? = null

/**
 * Returns the stored queue, or builds one from the application context and stores it. The
 * application context keeps the queue from holding an activity. Passing null as the HTTP stack
 * lets Volley choose its default.
 */
private fun sharedRequestQueue(context: Context): com.android.volley.RequestQueue =
    requestQueueInstance
        ?: com.android.volley.toolbox.Volley.newRequestQueue(context.applicationContext, null)
            .also { requestQueueInstance = it }
