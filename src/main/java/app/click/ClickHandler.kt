/*
 * Dispatches taps for many unrelated screens through one View.OnClickListener: the integer `kind`
 * picks a branch, and that branch casts `target` to the screen type it expects before acting on
 * it. Most branches forward to a method on that screen, toggle views or start another activity. A
 * few validate form fields, build a JSON payload and post it with Volley through listener and
 * retry-policy objects that receive the same URL holder and body. Every request goes through one
 * RequestQueue that the companion object creates lazily and shares. A `kind` paired with the wrong
 * `target` type fails with ClassCastException at the cast, and any `kind` outside 1 to 28 falls
 * into the last branch, which treats `target` as CasOtpFragment.
 */
package app.click

import android.Manifest
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Base64
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.selvevik.mobile.app.R
import app.listeners.ScheduleAndSipFragment
import app.callbacks.DocumentDownloadFragment
import androidx.core.content.ContextCompat
import app.api.ApiEndpoints
import app.api.AppUtils
import lorvabex.activity.AppApplication
import lorvabex.activity.WebActivity
import lorvabex.broker.activity.BrokerActivity
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity
import lorvabex.broker.bseOnboarding.BrokerBse_ProfileBrokerActivity
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity
import lorvabex.client.activity.ClientActivity
import lorvabex.client.bank.AddBankActivity
import lorvabex.client.bank.BankListNseActivity
import lorvabex.client.fragments.mandate.MandateListActivity
import lorvabex.client.fragments.mandate.NseUploadMandateActivity
import lorvabex.common.allorderstatus.BseCydeTor
import lorvabex.common.allorderstatus.BseOrderStatusActivity
import lorvabex.common.allorderstatus.MyOrdersActivity
import lorvabex.common.allorderstatus.OrderStatusActivity
import lorvabex.common.allprofiles.MfuProfileActivity
import lorvabex.common.alltransactions.MfuTransactionActivity
import lorvabex.common.alltransactions.SearchFundsActivity
import lorvabex.common.calculator.CalculatorsActivity
import app.auth.ActivityResponseHandler
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import app.session.SessionUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import app.callbacks3.CallbackDispatcher
import app.listeners3.BrokerBseErrorHandler
import app.listeners3.BrokerProfileQueryListener
import app.listeners3.BseOnboardingRequest
import app.listeners3.BseStep1DetailsFragment
import app.listeners3.BseStep2DetailsFragment
import app.listeners3.NseStep1TaxPanDetailsFragment
import app.listeners3.ResponseHandler
import app.listeners3.SearchFocusListener
import org.json.JSONArray
import org.json.JSONObject
import app.dashboard2.ClientRequestStatusFragment
import app.dashboard2.DelayedRefreshRunnable
import app.dashboard2.ReportFragment
import qa.AccountFragment
import qa.RequestErrorListener as ErrorListener
import qa.JsonResponseListener
import qa.ListRequest
import qa.SessionRetryPolicy
import app.listeners5.BrokerFormFragment
import app.databinding.PagerLayoutBinding
import app.databinding.RadioFormBinding2 as RadioFormBinding
import app.databinding.SwipeListBinding
import app.databinding.TabbedPagerBinding4 as TabbedPagerBinding
import goals.NewGoalFormFragment
import app.notes2.MeetingNotesFragment2 as MeetingNotesFragment
import app.filter.SearchClientBottomSheet
import app.peltaren.PeltaRenFragment
import app.peltaren.CasOtpFragment
import app.listeners6.BrokerErrorHandler
import app.listeners6.BrokerIncompleteOnboardingFragment
import app.listeners6.BrokerNseBankDetailsFragment
import app.listeners6.SessionErrorHandler
import app.listeners6.SubmitJsonRequest
import app.callbacks5.ClientHomeFragment

/**
 * Both fields are public, immutable JVM fields fixed at construction, so one instance always
 * performs the same action on the same object. The listener keeps a strong reference to `target`
 * for as long as a view holds it.
 */
class ClickHandler(@JvmField val kind: Int, @JvmField val target: Any) : View.OnClickListener {
    /**
     * The clicked `view` is never read, so the result depends only on `kind` and `target`, and a
     * null view is harmless.
     */
    override fun onClick(view: View?) {
        when (kind) {
            1 -> {
                val owner = target as BrokerBseOnBoardingActivity
                owner.onBackPressed()
            }
            2 -> {
                val owner = target as BrokerBse_ProfileBrokerActivity
                // The search view and the title flip their visibility separately, each based on
                // its own current state, so they alternate only if they start in opposite states.
                // The searchable info and both listeners are attached again on every tap.
                val isHidden = if (owner.binding.searchView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                owner.binding.searchView.visibility = isHidden
                owner.binding.titleText.visibility = if (owner.binding.titleText.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                // "search" is the value of Context.SEARCH_SERVICE, so this returns the platform
                // SearchManager.
                val searchManager = owner.getSystemService("search") as SearchManager
                owner.binding.searchView.setSearchableInfo(searchManager.getSearchableInfo(owner.componentName))
                owner.binding.searchView.setOnQueryTextFocusChangeListener(SearchFocusListener(0, owner))
                owner.binding.searchView.setOnQueryTextListener(BrokerProfileQueryListener(owner))
            }
            3 -> {
                val owner = target as BseStep1DetailsFragment
                // Spinner position 0 counts as no ARN chosen. Later, `jsonItems` is read at
                // position minus one, so its entries line up with the spinner items after the
                // first.
                val arnValid = if (owner.binding.bankSpinner.selectedItemPosition == 0) {
                    owner.clearErrors()
                    owner.binding.captionText.text = owner.getResources().getString(R.string.new_purchase_text_select_arn)
                    owner.binding.captionText.visibility = View.VISIBLE
                    false
                } else { true }
                // Each check runs only when the previous ones passed; the first failing field shows its error.
                val baseDetailsValid = if (arnValid) {
                    // The name field is required only when `isFlagY` is true. Otherwise this check
                    // passes without reading the field.
                    val nameValid = if (owner.isFlagY) {
                        if (TextUtils.isEmpty(owner.binding.nameEdit.text.toString())) {
                            owner.clearErrors()
                            owner.binding.nameText.text = owner.getResources().getString(R.string.person_details_error_name)
                            owner.binding.nameText.visibility = View.VISIBLE
                            false
                        } else { true }
                    } else { true }
                    if (nameValid) {
                        // When `isFlagY` is true, this passes only if `ifscEdit` is non-empty,
                        // `dobEdit` does not match DD-MM-YYYY, and `isMinor` is true. Each failure
                        // shows the invalid-date message in `codeText`. For example, `ifscEdit`
                        // "05-03-2012" with `dobEdit` still "DD-MM-YYYY" fails at the second test.
                        val minorValid = if (owner.isFlagY) {
                            if (TextUtils.isEmpty(owner.binding.ifscEdit.text.toString())) {
                                owner.clearErrors()
                                owner.binding.codeText.text = owner.getResources().getString(R.string.personal_form_error_invalid_date)
                                owner.binding.codeText.visibility = View.VISIBLE
                                false
                            } else if (FormatHelpers.textEqualsIgnoreCase(owner.binding.dobEdit, "DD-MM-YYYY", true)) {
                                owner.clearErrors()
                                owner.binding.codeText.text = owner.getResources().getString(R.string.personal_form_error_invalid_date)
                                owner.binding.codeText.visibility = View.VISIBLE
                                false
                            } else if (owner.isMinor) { true } else {
                                owner.clearErrors()
                                owner.binding.codeText.text = owner.getResources().getString(R.string.personal_form_error_invalid_date)
                                owner.binding.codeText.visibility = View.VISIBLE
                                false
                            }
                        } else { true }
                        if (minorValid) {
                            // `remarksInput` is sent later as a PAN. It must be non-empty and at
                            // least 10 long as measured by ValueConverters.getInputLength, so a
                            // 9-character entry shows the invalid-PAN message.
                            val panValid = if (TextUtils.isEmpty(owner.binding.remarksInput.text.toString())) {
                                owner.clearErrors()
                                owner.binding.noteText.text = owner.getResources().getString(R.string.person_details_error_pan)
                                owner.binding.noteText.visibility = View.VISIBLE
                                false
                            } else if (ValueConverters.getInputLength(owner.binding.remarksInput) < 10) {
                                owner.clearErrors()
                                owner.binding.noteText.text = owner.getResources().getString(R.string.person_details_error_pan_invalid)
                                owner.binding.noteText.visibility = View.VISIBLE
                                false
                            } else { true }
                            if (panValid) {
                                // `emailEdit` is sent later as guardianName or investorName, which
                                // is why an empty value shows the name error text.
                                val nameEdit2Valid = if (TextUtils.isEmpty(owner.binding.emailEdit.text.toString())) {
                                    owner.clearErrors()
                                    owner.binding.amountText.text = owner.getResources().getString(R.string.person_details_error_name)
                                    owner.binding.amountText.visibility = View.VISIBLE
                                    false
                                } else { true }
                                if (nameEdit2Valid) {
                                    // `accountEdit` is the value sent as "email". An empty value
                                    // and a value that fails Patterns.EMAIL_ADDRESS each show
                                    // their own message in `dateText`.
                                    val emailValid = if (TextUtils.isEmpty(owner.binding.accountEdit.text.toString())) {
                                        owner.clearErrors()
                                        owner.binding.dateText.text = owner.getResources().getString(R.string.person_details_error_email)
                                        owner.binding.dateText.visibility = View.VISIBLE
                                        false
                                    } else if (!Patterns.EMAIL_ADDRESS.matcher(owner.binding.accountEdit.text.toString()).matches()) {
                                        owner.clearErrors()
                                        owner.binding.dateText.text = owner.getResources().getString(R.string.person_details_error_email_invalid)
                                        owner.binding.dateText.visibility = View.VISIBLE
                                        false
                                    } else { true }
                                    if (emailValid) {
                                        // Length is counted on the raw text before "+91" is
                                        // removed at the payload step. For example, "+919876543"
                                        // has 10 characters, passes here, and is sent as
                                        // "9876543".
                                        val mobileValid = if (TextUtils.isEmpty(owner.binding.mobileEdit.text.toString())) {
                                            owner.clearErrors()
                                            owner.binding.statusText.text = owner.getResources().getString(R.string.person_details_error_mobile)
                                            owner.binding.statusText.visibility = View.VISIBLE
                                            false
                                        } else if (owner.binding.mobileEdit.text.toString().length < 10) {
                                            owner.clearErrors()
                                            owner.binding.statusText.text = owner.getResources().getString(R.string.person_details_error_mobile_invalid)
                                            owner.binding.statusText.visibility = View.VISIBLE
                                            false
                                        } else { true }
                                        if (mobileValid) {
                                            // `dobEdit` is parsed below with the dd-MM-yyyy
                                            // pattern. Text that passes these checks but does not
                                            // fit that pattern makes SimpleDateFormat.parse throw
                                            // ParseException, and this method does not catch it.
                                            val dobValid = if (TextUtils.isEmpty(owner.binding.dobEdit.text.toString())) {
                                                owner.clearErrors()
                                                owner.binding.dobErrorText.text = owner.getResources().getString(R.string.personal_form_error_invalid_date)
                                                owner.binding.dobErrorText.visibility = View.VISIBLE
                                                false
                                            } else if (FormatHelpers.textEqualsIgnoreCase(owner.binding.dobEdit, "DD-MM-YYYY", true)) {
                                                owner.clearErrors()
                                                owner.binding.dobErrorText.text = owner.getResources().getString(R.string.personal_form_error_invalid_date)
                                                owner.binding.dobErrorText.visibility = View.VISIBLE
                                                false
                                            } else { true }
                                            dobValid
                                        } else { false }
                                    } else { false }
                                } else { false }
                            } else { false }
                        } else { false }
                    } else { false }
                } else { false }

                // Everything below runs only after every field check has passed, so a single tap
                // either shows one error or builds and sends the request.
                if (baseDetailsValid) {
                    val dob = owner.binding.dobEdit.text.toString()
                    // This reformats a display date into the API form, for example "05-03-1990"
                    // becomes "1990-03-05".
                    val displayFormat = SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))
                    val apiFormat = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))
                    var dateOfBirth = apiFormat.format(displayFormat.parse(dob))
                    // `periodSpinner` position 0 sends tax status "01". Any other position sends
                    // "02".
                    val taxStatus = if (owner.binding.periodSpinner.selectedItemPosition == 0) "01" else "02"
                    var ownerParametersJson: JSONObject
                    // Only the "arnid" of the selected ARN entry is kept. The variable is then
                    // replaced with a fresh object, so the entry itself is never sent or modified.
                    val arnId = if (owner.binding.bankSpinner.selectedItemPosition > 0) {
                        ownerParametersJson = owner.jsonItems[owner.binding.bankSpinner.selectedItemPosition - 1] as JSONObject
                        ownerParametersJson.optString("arnid")
                    } else { "" }
                    ownerParametersJson = JSONObject()
                    ownerParametersJson.put("taxStatusCode", taxStatus)
                    // For `isFlagY`, the PAN, name and `dobEdit` date are sent as guardian fields.
                    // The investor's own "dob" is then taken from `ifscEdit`, which overwrites
                    // `dateOfBirth` before it is put at the common "dob" key.
                    if (owner.isFlagY) {
                        ownerParametersJson.put("guardianPAN", owner.binding.remarksInput.text.toString())
                        ownerParametersJson.put("guardianName", owner.binding.emailEdit.text.toString())
                        ownerParametersJson.put("guardianDob", dateOfBirth)
                        // GUARDIAN_RELATION_CODES is indexed directly by `typeSpinner` position,
                        // so it needs an entry for every spinner item. The same code is sent under
                        // both relation keys.
                        val guardianRelations = SessionUtils.GUARDIAN_RELATION_CODES
                        val guardianRel = guardianRelations[owner.binding.typeSpinner.selectedItemPosition]
                        ownerParametersJson.put("guardianRelation", guardianRel)
                        ownerParametersJson.put("guardianRelationship", guardianRel)
                        TextHelpers.putText(owner.binding.nameEdit, ownerParametersJson, "investorName")
                        val ifscDateEdit = owner.binding.ifscEdit
                        dateOfBirth = apiFormat.format(displayFormat.parse(ifscDateEdit.text.toString()))
                    } else {
                        ownerParametersJson.put("firstHolderPAN", owner.binding.remarksInput.text.toString())
                        TextHelpers.putText(owner.binding.emailEdit, ownerParametersJson, "investorName")
                    }
                    ownerParametersJson.put("dob", dateOfBirth)
                    // Every "+91" occurrence is removed, so "+919812345678" is sent as
                    // "9812345678".
                    ownerParametersJson.put("mobile", owner.binding.mobileEdit.text.toString().replace("+91", ""))
                    ownerParametersJson.put("email", owner.binding.accountEdit.text.toString())
                    ownerParametersJson.put("stepNo", 1)
                    ownerParametersJson.put("gender", owner.gender)
                    // DECLARATION_FLAGS is indexed by `modeSpinner` position, and the same flag is
                    // sent as both the mobile and the email declaration.
                    val mobileDeclarations = SessionUtils.DECLARATION_FLAGS
                    val mobileDeclaration = mobileDeclarations[owner.binding.modeSpinner.selectedItemPosition]
                    ownerParametersJson.put("mobileDeclarationFlag", mobileDeclarations[owner.binding.modeSpinner.selectedItemPosition])
                    ownerParametersJson.put("emailDeclarationFlag", mobileDeclaration)
                    ownerParametersJson.put("arnid", arnId)
                    // With no onboarding activity attached, the validated payload is built but
                    // nothing is sent.
                    val activityRef = owner.onboardingActivity
                    if (activityRef != null) {
                        val url = owner.pendingValue
                        // The request is sent only when checkReAuthTime returns false. When it
                        // returns true, this branch shows no progress dialog and sends nothing.
                        if (!AppUtils.checkReAuthTime(activityRef, activityRef.session!!)) {
                            activityRef.progressLoader.showProgressDialog(R.drawable.ic_logo_transparant, activityRef, "Saving your Details...")
                            // The URL sits in a Ref.ObjectRef that is passed to both
                            // ResponseHandler and BseOnboardingRequest. They share one holder, so
                            // a change to `element` made through either one is seen by the other.
                            val apiUrl = Ref.ObjectRef<String>()
                            apiUrl.element = "https://" + activityRef.session?.getDomain() + activityRef.session!!.getBasePath() + ApiEndpoints.BSE_INVESTOR_DETAILS
                            // The success handler also receives the payload, the fragment's
                            // `pendingValue` and mode 0. Errors go to CallbackDispatcher kind 8,
                            // and retries go to BrokerBseErrorHandler.
                            val successListener = ResponseHandler(activityRef, apiUrl, ownerParametersJson, url, 0)
                            val errorListener = CallbackDispatcher(8, activityRef)
                            val jsonRequest = BseOnboardingRequest(apiUrl, ownerParametersJson, activityRef, successListener, errorListener)
                            jsonRequest.setRetryPolicy(BrokerBseErrorHandler(activityRef))
                            val volleyQueue = requestQueue(activityRef)
                            // Caching is turned off so each submission reaches the server instead
                            // of being served a stored response.
                            jsonRequest.setShouldCache(false)
                            volleyQueue.add(jsonRequest)
                        }
                    }
                }
            }
            4 -> {
                val owner = target as BseStep2DetailsFragment
                // Finishes the host activity when there is one. A null host makes this a no-op.
                val closeable = owner.hostActivity
                closeable?.finish()
            }
            5 -> {
                val owner = target as NseStep1TaxPanDetailsFragment
                // The comparison ignores case, so "y" also takes the yes path. Any other value,
                // including an empty string, takes the no path.
                if (owner.hasOtherCountries.equals("Y", ignoreCase = true)) {
                    owner.handleFlagYes()
                } else {
                    owner.handleFlagNo()
                }
            }
            6 -> {
                val owner = target as ClientRequestStatusFragment
                // When online, a launch dialog is shown and DelayedRefreshRunnable runs 3000 ms
                // later. The no-argument Handler binds to the looper of the calling thread, which
                // is the main thread for click callbacks.
                if (owner.network.isNetworkAvailable()) {
                    AppUtils.showLaunchProgressDialog(owner.hostActivity)
                    Handler().postDelayed(DelayedRefreshRunnable(owner), 3000)
                } else {
                    // Offline taps are counted. The 50th one shows the debug dialog and resets the
                    // count to 0, so 100 offline taps show it twice.
                    owner.retryCount++
                    if (owner.retryCount == 50) {
                        AppUtils.showDebugDialog(owner.hostActivity)
                        owner.retryCount = 0
                    }
                }
            }
            7 -> {
                val owner = target as ReportFragment
                // The `!!` assertions throw NullPointerException if the fragment has no network
                // helper, or no broker activity when one is needed.
                val network = owner.network!!
                if (network.isNetworkAvailable()) {
                    val brokerActivity = owner.brokerActivity!!
                    AppUtils.showLaunchProgressDialog(brokerActivity)
                    Handler(Looper.getMainLooper()).postDelayed({ owner.networkCheckAction() }, 3000)
                } else {
                    // Same counting as the previous branch, but the debug dialog appears on every
                    // 25th offline tap.
                    owner.retryCount++
                    if (owner.retryCount == 25) {
                        val brokerActivity = owner.brokerActivity!!
                        AppUtils.showDebugDialog(brokerActivity)
                        owner.retryCount = 0
                    }
                }
            }
            8 -> {
                val owner = target as BrokerFormFragment
                // The query, the input text and the cancel icon are all cleared before
                // `applyFilter` runs. The list is therefore filtered only by `filterType` and
                // `filterValue`, with an empty query.
                owner.query = ""
                // The binding is cast to SwipeListBinding each time it is used. A fragment with
                // any other binding type throws ClassCastException here.
                val searchField = owner.getBinding() as SwipeListBinding
                searchField.searchInput.setText("")
                val searchIcon = owner.getBinding() as SwipeListBinding
                searchIcon.ivcancel.visibility = View.GONE
                val brokerActivity = owner.brokerActivity
                if (brokerActivity != null) {
                    SessionUtils.hideKeyboard(brokerActivity)
                }
                owner.applyFilter(owner.filterType, owner.filterValue, owner.query)
            }
            9 -> {
                val owner = target as MeetingNotesFragment
                val binding = owner.getBinding() as TabbedPagerBinding
                // Coming from a tab other than 2, the search text is cleared and both the card
                // container and the recycler view are hidden.
                owner.highlightTab(binding.tvLabels)
                if (owner.selectedTab != 2) {
                    owner.searchText = ""
                    val toolbar = owner.getBinding() as TabbedPagerBinding
                    toolbar.toolbar.setSearchText("")
                    val containerView = owner.getBinding() as TabbedPagerBinding
                    containerView.cardContainer.visibility = View.GONE
                    val recyclerView = owner.getBinding() as TabbedPagerBinding
                    recyclerView.recyclerView.visibility = View.GONE
                }
                // Leaving another tab has just emptied `searchText`, so labels are fetched only
                // when tab 2 was already selected and a search text is still present.
                if (owner.searchText != "") {
                    val layoutTwo = owner.getBinding() as TabbedPagerBinding
                    layoutTwo.layoutTwo.visibility = View.GONE
                    owner.isResetPending = false
                    owner.isItemSelected = false
                    owner.fetchLabels()
                }
                // `selectedTab` is set last so that the check above compares against the
                // previously selected tab.
                owner.selectedTab = 2
            }
            10 -> {
                val owner = target as BrokerIncompleteOnboardingFragment
                val binding = owner.binding
                // The menu button stays disabled for 2000 ms after the launch, so repeated taps
                // within that time cannot start a second onboarding screen. It is re-enabled on
                // the main looper.
                binding.toolbarSection.menuButton.setEnabled(false)
                val extras = Bundle()
                // The onboarding screen receives both call_from=broker_menu and type=new.
                extras.putString("call_from", "broker_menu")
                val intent = Intent(owner.requireActivity(), BrokerNseOnBoardingActivity::class.java)
                intent.putExtra("type", "new")
                intent.putExtras(extras)
                owner.startActivity(intent)
                Handler(Looper.getMainLooper()).postDelayed({ owner.binding.toolbarSection.menuButton.setEnabled(true) }, 2000)
            }
            11 -> {
                val owner = target as BrokerNseBankDetailsFragment
                val bankArray: JSONObject
                // The broker path needs at least one bank. Otherwise it shows a toast and returns
                // before any request. Each account is keyed by its 1-based position, so three
                // accounts become bank1, bank2 and bank3.
                if (owner.isBroker) {
                    if (owner.bankAccounts.size == 0) {
                        Toast.makeText(owner.onboardingActivity, "Please add at least one Bank", Toast.LENGTH_SHORT).show()
                        return
                    }
                    bankArray = JSONObject()
                    var index = 0
                    val count = owner.bankAccounts.size
                    while (index < count) {
                        val bankKey = "bank" + (index + 1)
                        bankArray.put(bankKey, owner.bankAccounts[index])
                        index++
                    }
                } else {
                    // The non-broker path builds a single "bank1" entry from the form fields and
                    // the fragment's stored values. It is marked as the default bank with no
                    // mandate.
                    bankArray = JSONObject()
                    val detailsJson = JSONObject()
                    detailsJson.put("accountType", owner.accountType)
                    detailsJson.put("accountNo", owner.binding.etAccountNumber.text.toString().trim())
                    detailsJson.put("defaultBankFlag", "Y")
                    detailsJson.put("ifscCode", owner.requestPayload.optString("IFSC"))
                    detailsJson.put("createMandate", "N")
                    detailsJson.put("branchName", owner.binding.etBranch.text.toString())
                    detailsJson.put("bankName", owner.ifscCode)
                    detailsJson.put("bankCode", owner.requestCode)
                    detailsJson.put("bankAddr", owner.binding.etBankAddress.text.toString())
                    detailsJson.put("proofOfAccount", "Original cancelled cheque")
                    owner.binding.itemList.visibility = View.GONE
                    bankArray.put("bank1", detailsJson)
                }
                // This returns quietly when no activity is attached, after the bank JSON has
                // already been built.
                val activityRef = owner.onboardingActivity ?: return
                val userId = owner.clientTag
                owner.onboardingData.optString("email")
                // Same re-authentication gate as the BSE step: the save runs only when
                // checkReAuthTime returns false.
                if (!AppUtils.checkReAuthTime(activityRef, activityRef.userSession!!)) {
                    activityRef.progressDialog.showProgressDialog(R.drawable.ic_logo_transparant, activityRef, "Saving your Bank details...")
                    val urlRef = Ref.ObjectRef<String>()
                    urlRef.element = ""
                    try {
                        val jsonBody = JSONObject()
                        // Step number 4 is sent with `clientTag` as the iinid, and the bank map
                        // built above goes under "banks".
                        jsonBody.put("stepNo", 4)
                        jsonBody.put("iinid", userId)
                        jsonBody.put("banks", bankArray)
                        // Broker users post to the broker endpoint with an empty selectedUser
                        // object. Everyone else sends the session's selected user to the general
                        // endpoint.
                        if (activityRef.isBrokerUser) {
                            urlRef.element = "https://" + activityRef.domainName + activityRef.userSession!!.getBasePath() + ApiEndpoints.NSE_ONBOARDING_BROKER
                            jsonBody.put("selectedUser", JSONObject())
                        } else {
                            jsonBody.put("selectedUser", SessionUtils.getSelectedUser(activityRef.userSession))
                            urlRef.element = "https://" + activityRef.domainName + activityRef.userSession!!.getBasePath() + ApiEndpoints.NSE_ONBOARDING
                        }
                        // Success is handled in mode 2 and errors by BrokerErrorHandler mode 1.
                        // Retries go through SessionErrorHandler with the activity.
                        val successListener = ActivityResponseHandler(activityRef, urlRef, jsonBody, 2)
                        val errorListener = BrokerErrorHandler(activityRef, 1)
                        val submitRequest = SubmitJsonRequest(urlRef, jsonBody, activityRef, successListener, errorListener)
                        submitRequest.setRetryPolicy(SessionErrorHandler(activityRef))
                        val queue = requestQueue(activityRef)
                        submitRequest.setShouldCache(false)
                        queue.add(submitRequest)
                    } catch (e: Exception) {}
                }
            }
            12 -> {
                val owner = target as BankListNseActivity
                val extrasBundle = Bundle()
                extrasBundle.putString("appid", owner.appId)
                extrasBundle.putString("nseid", owner.bundleDataNseid)
                // String concatenation turns a null `banksJson` into the text "null" instead of
                // leaving the extra empty.
                extrasBundle.putString("mainBankObject", "" + owner.banksJson)
                val intent = Intent(owner, AddBankActivity::class.java)
                intent.putExtras(extrasBundle)
                // AddBankActivity is started through the `cameraLauncher` result launcher, so its
                // result returns to that launcher's callback, not to onActivityResult.
                owner.cameraLauncher.launch(intent)
            }
            13 -> {
                val owner = target as AccountFragment
                // This flag is only ever set to true here and never reset here, so once the query
                // matches it stays marked as unchanged on later taps.
                if (owner.lastQuery.equals(owner.searchInput.text.toString(), ignoreCase = true)) {
                    owner.queryUnchanged = true
                }
                if (!owner.queryUnchanged) {
                    // Typed text that was not confirmed as a chosen user shows "Please choose
                    // user" and returns without a request. An empty field clears `lastQuery`,
                    // which means no user filter is applied.
                    if (!owner.searchInput.text.toString().equals("")) {
                        owner.selectionFlag = "Y"
                        owner.userLabel.visibility = View.GONE
                        owner.userError.visibility = View.VISIBLE
                        owner.userLabel.text = ""
                        owner.userError.text = "Please choose user"
                        return
                    }
                    owner.lastQuery = ""
                }
                owner.userLabel.visibility = View.GONE
                owner.userError.visibility = View.GONE
                owner.userLabel.text = ""
                owner.userError.text = ""
                // The keyboard is hidden only if the input method is currently accepting text. The
                // dialog is then dismissed, whether or not the request goes out.
                val imm = owner.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (imm.isAcceptingText()) {
                    imm.hideSoftInputFromWindow(owner.searchInput.getRootView().getWindowToken(), 0)
                }
                owner.userDialog.dismiss()
                if (!AppUtils.checkReAuthTime(owner.requireActivity(), owner.session)) {
                    owner.showLoading()
                    // `selectionFlag` becomes "N" when no user was chosen, and "Y" otherwise.
                    owner.selectionFlag = if (owner.lastQuery.equals("", ignoreCase = true)) "N" else "Y"
                    var aumUrl = ""
                    try {
                        val filtersArray = JSONArray()
                        val filtersJson = JSONObject()
                        val dummyJson = JSONObject()
                        val userFilterJson = JSONObject()
                        val userDetailsJson = JSONObject()
                        val componentJson = JSONObject()
                        componentJson.put("componentName", "aumReport")
                        // ARN and objective indexes are spinner positions in which 0 means none,
                        // so entry `index - 1` is used. Index 0 or an empty list sends an empty
                        // value and leaves the stored selection unchanged.
                        if (owner.arnList != null && owner.arnList.size != 0 && owner.arnIndex > 0) {
                            owner.arnIdSelected = "" + (owner.arnList.get(owner.arnIndex - 1) as JSONObject).optString("arnid")
                            filtersJson.put("arnid", (owner.arnList.get(owner.arnIndex - 1) as JSONObject).optString("arnid"))
                        } else {
                            filtersJson.put("arnid", "")
                        }
                        if (owner.objectiveList != null && owner.objectiveList.size != 0 && owner.objectiveIndex > 0) {
                            owner.objectiveSelected = "" + (owner.objectiveList.get(owner.objectiveIndex - 1) as JSONObject).optString("objective")
                            dummyJson.put("category", (owner.objectiveList.get(owner.objectiveIndex - 1) as JSONObject).optString("objective"))
                        } else {
                            dummyJson.put("category", "")
                        }
                        // `userDetailsJson` is added before it is filled. org.json keeps the
                        // object reference, so the fields put afterwards still appear when the
                        // filter is serialized.
                        userFilterJson.put("selectedUser", userDetailsJson)
                        filtersArray.put(filtersJson)
                        filtersArray.put(dummyJson)
                        // The filters array always holds the ARN and category filters, and gets
                        // the user filter only when `userList` is non-empty. A single-user list
                        // always uses index 0, whatever `userIndex` holds.
                        if (owner.userList != null && owner.userList.size != 0) {
                            val selectIndex = if (owner.userList.size == 1) 0 else owner.userIndex
                            userDetailsJson.put("uid", (owner.userList.get(selectIndex) as JSONObject).optString("uid").toString())
                            userDetailsJson.put("name", (owner.userList.get(selectIndex) as JSONObject).optString("name").toString())
                            userDetailsJson.put("username", (owner.userList.get(selectIndex) as JSONObject).optString("username").toString())
                            userDetailsJson.put("userBusinessCode", (owner.userList.get(selectIndex) as JSONObject).optString("userBusinessCode").toString())
                            userDetailsJson.put("levelid", (owner.userList.get(selectIndex) as JSONObject).optString("levelid").toString())
                            userDetailsJson.put("email", (owner.userList.get(selectIndex) as JSONObject).optString("email").toString())
                            userDetailsJson.put("phone", (owner.userList.get(selectIndex) as JSONObject).optString("phone").toString())
                            userDetailsJson.put("levelNo", (owner.userList.get(selectIndex) as JSONObject).optString("levelNo").toString())
                            userDetailsJson.put("brokerUid", (owner.userList.get(selectIndex) as JSONObject).optString("brokerUid").toString())
                            userDetailsJson.put("pan", (owner.userList.get(selectIndex) as JSONObject).optString("pan").toString())
                            userDetailsJson.put("levelName", (owner.userList.get(selectIndex) as JSONObject).optString("name").toString())
                            userDetailsJson.put("selectIndex", 1)
                            userDetailsJson.put("index", 1)
                            filtersArray.put(userFilterJson)
                        }
                        // The three filter objects are kept on AppApplication statics, so code
                        // elsewhere can read the same selection.
                        AppApplication.aumArnFilter = filtersJson
                        AppApplication.aumCategoryFilter = dummyJson
                        AppApplication.aumUserFilter = userFilterJson
                        aumUrl = "https://" + owner.session.getDomain() + owner.session.getBasePath() + ApiEndpoints.AUM_REPORT
                        // The filter array is serialized and percent-encoded with Uri.encode, so
                        // its braces, quotes and colons are sent as encoded characters inside one
                        // query value.
                        aumUrl = aumUrl + "orderBy=name&orderByDesc=false&groupBy=" + "1001" + "&filters=" + Uri.encode(filtersArray.toString())
                        aumUrl = AppUtils.appendRefreshKey(owner.session, aumUrl)
                    } catch (e: Exception) {}
                    val request = ListRequest(owner, aumUrl, JsonResponseListener(owner, 1), ErrorListener(owner, 1))
                    request.setRetryPolicy(SessionRetryPolicy(owner))
                    // The context is used only when the shared queue does not exist yet. Otherwise
                    // the existing queue is returned.
                    val queue = requestQueue(owner.currentActivity ?: owner.fallbackContext)
                    request.setShouldCache(false)
                    queue.add(request)
                }
            }
            14 -> {
                val owner = target as NewGoalFormFragment
                owner.submitGoal(false)
            }
            15 -> {
                val owner = target as ClientHomeFragment
                owner.showInfoDialog(owner.getString(R.string.dialog_gain_info_dashboard))
            }
            16 -> {
                // The cast to ClientActivity sits inside the try, so a target of any other type is
                // silently ignored. On success, the refresh time is stamped and the cached
                // dashboard text is emptied before the home screen reloads.
                val context = target as Context
                try {
                    val calendar = Calendar.getInstance()
                    val clientActivity = context as ClientActivity
                    val appInstance = clientActivity.mAppplication
                    appInstance.lastRefreshTime = calendar.getTimeInMillis()
                    AppApplication.dashboardResponse = ""
                    clientActivity.reloadHome()
                } catch (e: Exception) {}
            }
            17 -> {
                val owner = target as MandateListActivity
                owner.onBackPressed()
            }
            18 -> {
                val owner = target as NseUploadMandateActivity
                // Images up to and including 150 KB are accepted. A visible `iconView` uploads the
                // gallery bitmap; otherwise the bitmap drawn in the signature view is uploaded.
                if (owner.imageSizeKb <= 150) {
                    if (owner.binding.iconView.visibility == View.VISIBLE) {
                        owner.uploadMandateImage(owner.galleryBit)
                    } else {
                        try {
                            val bitmap = owner.binding.signatureView.getSignatureBitmap()
                            val outputStream = ByteArrayOutputStream()
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 30, outputStream)
                            Base64.encodeToString(outputStream.toByteArray(), 2)
                            owner.uploadMandateImage(bitmap)
                        } catch (e: Exception) {}
                    }
                } else {
                    // Anything over 150 KB only shows a snackbar, and nothing is uploaded.
                    AppUtils.showSnackbar(owner.binding.ivSignBack, "Please select image less than 150kb", owner)
                }
            }
            19 -> {
                val owner = target as ScheduleAndSipFragment
                val binding = owner.getBinding() as PagerLayoutBinding
                // Moves the pager to its second page (index 1).
                binding.viewPager.setCurrentItem(1)
            }
            20 -> {
                val owner = target as DocumentDownloadFragment
                // On API 29 (Q) and below, READ_EXTERNAL_STORAGE must be granted first and is
                // requested with code 12 when missing. Above Q, the download starts without that
                // check.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(owner.requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    owner.requestStoragePermission(12)
                } else {
                    owner.downloadDocument()
                }
            }
            21 -> {
                val owner = target as BseCydeTor
                owner.finish()
            }
            22 -> {
                val owner = target as BseOrderStatusActivity
                // Both comparisons are exact: the route must be "orderHistory", and the user type
                // must be "broker" in that case.
                val isFromHistory = owner.comingFrom == "orderHistory"
                if (isFromHistory && owner.mSession.getUserType().equals("broker")) {
                    // When ValueConverters.lengthOfValue gives 0 for this broker case, the screen
                    // only closes. Every other case opens MyOrdersActivity and then finishes this
                    // screen.
                    val isClientList = ValueConverters.lengthOfValue(owner.mSession, "getClientObject(...)") == 0
                    if (isClientList) {
                        owner.finish()
                        return
                    }
                }
                owner.startActivity(Intent(owner, MyOrdersActivity::class.java))
                owner.finish()
            }
            23 -> {
                val owner = target as OrderStatusActivity
                val isBroker = owner.mSession.getUserType() == "broker"
                val clientIntent = Intent(owner, ClientActivity::class.java)
                clientIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                val brokerIntent = Intent(owner, BrokerActivity::class.java)
                brokerIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                // Brokers go to BrokerActivity, with the client object cleared and the task reset,
                // unless the route is exactly "clientHome". Everyone else goes to ClientActivity
                // with NEW_TASK and CLEAR_TOP.
                if (isBroker && (owner.transactionRoute.length <= 0 || owner.transactionRoute != "clientHome")) {
                    owner.mSession.setClientObject("")
                    owner.startActivity(brokerIntent)
                } else {
                    owner.startActivity(clientIntent)
                }
                owner.finish()
            }
            24 -> {
                val owner = target as MfuProfileActivity
                val context = owner.mContext
                // The PDF address comes from a string resource and is opened with ACTION_VIEW.
                // With no app able to handle it, startActivity throws ActivityNotFoundException.
                val browserIntent = Intent("android.intent.action.VIEW", Uri.parse(context.getString(R.string.mfu_mandate_form_pdf_download)))
                owner.mContext.startActivity(browserIntent)
            }
            25 -> {
                val owner = target as MfuTransactionActivity
                owner.openSearchFunds()
            }
            26 -> {
                val owner = target as SearchFundsActivity
                // Clearing the input restores the full list for the current type: "fund" shows
                // `fundList`, and any other type shows `schemeList`.
                owner.binding.searchInput.setText("")
                if (owner.type == "fund") {
                    owner.mSchemeAdapter.updateData(owner.type, owner.fundList)
                } else {
                    owner.mSchemeAdapter.updateData(owner.type, owner.schemeList)
                }
            }
            27 -> {
                val owner = target as CalculatorsActivity
                // Opens WebActivity titled "STP Planner" with the address taken from a string
                // resource.
                val browserIntent = Intent(owner, WebActivity::class.java)
                browserIntent.putExtra("title", "STP Planner")
                browserIntent.putExtra("url", owner.getString(R.string.stp_planner_url))
                owner.startActivity(browserIntent)
            }
            28 -> {
                val owner = target as PeltaRenFragment
                (owner.getBinding() as RadioFormBinding).secondInput.setFocusable(false)
                (owner.getBinding() as RadioFormBinding).secondInput.setFocusableInTouchMode(false)
                // The second input is made unfocusable before the check, so it never takes focus.
                // The client bottom sheet opens only while data is not loaded and a broker
                // activity exists, with this fragment as its selection listener.
                if (!owner.isDataLoaded) {
                    val brokerActivity = owner.brokerActivity
                    val bottomSheet = if (brokerActivity != null) {
                        SearchClientBottomSheet(brokerActivity, "cas")
                    } else {
                        null
                    }
                    if (bottomSheet != null) {
                        bottomSheet.clientSelectListener = owner
                    }
                    if (bottomSheet != null) {
                        bottomSheet.show(owner.getParentFragmentManager(), bottomSheet.tag)
                    }
                }
            }
            else -> {
                // Reached by every `kind` not listed above. The coroutine runs in the view's
                // lifecycle scope, so it is cancelled when the view is destroyed, and reading
                // `viewLifecycleOwner` when no view exists throws IllegalStateException.
                val owner = target as CasOtpFragment
                owner.viewLifecycleOwner.lifecycleScope.launch { owner.verifyOtp() }
            }
        }
    }

    /**
     * One queue is shared by every ClickHandler instance. It is built from the application
     * context, so it does not keep an activity alive.
     */
    private companion object {
        private var sharedQueue: RequestQueue? = null

        /**
         * The synchronized lock makes concurrent first calls create only one queue. Later calls
         * return the stored instance and ignore the context passed in.
         */
        @Synchronized
        fun requestQueue(context: Context): RequestQueue =
            sharedQueue ?: Volley.newRequestQueue(context.applicationContext, null).also { sharedQueue = it }
    }
}
