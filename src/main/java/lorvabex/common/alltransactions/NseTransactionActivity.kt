/*
 * Collects an NSE purchase or SIP order for one investor profile and sends it to the server.
 * onCreate builds the form and wires its views to listener objects, each constructed with this
 * activity. loadProfileData then reads the intent extras and, when a scheme is handed in, queues
 * the scheme-option, mandate, SIP-rule and folio requests together. Every request builds its URL
 * from the session's domain and base path, appends a refresh key and goes through one lazily
 * created Volley queue that onDestroy stops. Public fields such as subType, investmentType,
 * paymentMode and payment_timing, plus the selected indexes, drive updateSchemeSections and
 * updateSubmitButtonState. submitPurchase turns them and the form's texts into one order, and
 * handlePlaceOrderResult routes its reply to the payment page or the order status screen before
 * finishing.
 */
package lorvabex.common.alltransactions

import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiEndpoints
import app.api.AppUtils
import app.api.UserSession
import app.arn.list.CheckboxSpinnerAdapter
import app.cache.api.AnalyticsEvent
import app.cache.api.AppExecutors
import app.callbacks4.ResponseCallback
import app.databinding.LeftFormBinding
import app.events.MultiTaskCallback
import app.investor.UiCallback
import app.listeners3.CheckedChangeHandler
import app.listeners3.ItemClickHandler
import app.listeners3.ListItemClickListener
import app.listeners3.RadioCheckedListener
import app.listeners6.ActivityCallback
import app.progress.AlertDialogBuilder
import app.session.SessionUtils
import app.transaction.listeners.InputValidationWatcher
import app.transaction.listeners.NseAmountTextWatcher
import app.transaction.listeners.NseAmountTextWatcher2
import app.transaction.listeners.NseAmountWatcher
import app.transaction.listeners.NseAnimationListener
import app.transaction.listeners.NseBankDetailsCallback
import app.transaction.listeners.NseCheckedChangeListener
import app.transaction.listeners.NseDateInputWatcher
import app.transaction.listeners.NseLoginRedirectHandler
import app.transaction.listeners.NseMandateClickListener
import app.transaction.listeners.NseModeSelectionListener
import app.transaction.listeners.NseNetBankingClickListener
import app.transaction.listeners.NseResultListener
import app.transaction.listeners.NseSelectionCallback
import app.transaction.listeners.NseSessionErrorHandler
import app.transaction.listeners.NseSessionExpiredListener
import app.transaction.listeners.NseSessionTimeoutHandler
import app.transaction.listeners.NseTransactionCallback
import app.transaction.listeners.NseTransactionClickListener
import app.transaction.listeners.NseTransactionItemClickListener
import app.transaction.listeners.NseTransactionListener
import app.transaction.listeners.NseTransactionRadioListener
import app.transaction.listeners.NseTransactionRequest
import app.transaction.listeners.NseTransactionTextWatcher
import app.transaction.listeners.PaymentModeClickListener
import app.transaction.listeners.PurchaseClickListener
import app.transaction.listeners.TransactionClickListener
import app.transaction.listeners.TransactionResponseListener
import app.ui.BankAdapter
import app.ui.BankListAdapter
import app.ui.MandateAdapter
import app.ui.click.DatePickerDialogFragment
import base.BaseActivity
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.selvevik.mobile.app.R
import lorvabex.callback.ApiCallbackHandler
import lorvabex.callback.CallbackHandler
import lorvabex.callback.ResponseCallbacks
import lorvabex.callback.ResponseHandler
import lorvabex.common.debugmode.db.ApiDataBase
import org.json.JSONArray
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * NSE new purchase and SIP: the profile chosen on NseProfileActivity (extra profileData)
 * invests in a scheme, either the one handed in (schemeObj) or one picked through fund and scheme
 * search (route "clientHome"). The form asks the scheme option, folio, ARN (broker), amount and,
 * for a SIP, frequency, dates and mandate; the payment panel asks how the first payment is made
 * (net banking, mandate, RTGS/NEFT, cheque or UPI). The order goes to SUBMIT_TRANSACTION and its
 * reply (ApiCallbackHandler 23) opens the payment page or the order result.
 */
class NseTransactionActivity : BaseActivity(), View.OnClickListener {

    companion object {
        const val DEFAULT_MODE = 0
        const val CLASS_INIT = 0
    }

    /**
     * Set in onCreate before setupForm runs, because every form method reads it. leftInclude holds
     * the order form and payment panel, and rightInclude holds the title bar.
     */
    lateinit var binding: LeftFormBinding
    /**
     * Declared nullable but dereferenced with !! by every request builder, so it must be set in
     * onCreate before loadProfileData starts any request.
     */
    @JvmField
    var userSession: UserSession? = null
    /** The same session, under the name the error callbacks read. */
    @JvmField
    var session: UserSession? = null
    /**
     * Read only by logPurchaseEvent, on the disk executor.
     */
    lateinit var apiDataBase: ApiDataBase

    /** The NSE profile (IIN) the order is for. */
    @JvmField
    var nseProfile = JSONObject()
    /**
     * Taken from the "profileSelected" extra. When that extra is absent it defaults to whether
     * profileData parsed to a non-empty object, so a missing profileData ("{}") gives false.
     */
    @JvmField
    var isProfileSelected = false
    /**
     * "clientHome" makes the fund row show and the scheme search require a fund first. The value
     * is also passed on to OrderStatusActivity.
     */
    @JvmField
    var transactionRoute: String? = ""
    /**
     * Parsed from the "schemeObj" extra only when that extra exists and the route is not
     * "clientHome"; otherwise it stays empty.
     */
    @JvmField
    var schemeObject = JSONObject()

    /** "NRP" for a purchase, "SIP" for a SIP. */
    @JvmField
    var subType = "NRP"
    /**
     * Copied from subType each time updateSchemeSections runs.
     */
    @JvmField
    var transactionType = "NRP"
    /**
     * Set to "scheme" just before the search screen opens, and handed to it as the "type" extra.
     */
    @JvmField
    var searchType = ""
    /**
     * Sent as "fundid" with the folio request and the order, and handed to the scheme search.
     */
    @JvmField
    var fundId = ""
    /**
     * Used as the fallback for schemeGroupId in the option and scheme URLs. A dividend pick in
     * setDividendOptions overwrites it with the picked scheme's id.
     */
    @JvmField
    var schemeId = ""
    /**
     * When this is empty, the scheme-option and target-scheme URLs send schemeId in its place.
     */
    @JvmField
    var schemeGroupId = ""
    /**
     * Shown in rowSeven and sent in the order. The schemeGroupName key wins over schemeName when
     * both exist.
     */
    @JvmField
    var schemeName = ""
    /** G growth, DP dividend payout, DR dividend reinvest. */
    @JvmField
    var investmentType = ""
    /**
     * Mirrors investmentType, copied in updateSchemeSections.
     */
    @JvmField
    var schemeOption = ""
    /**
     * Indexed in parallel with the dividend frequency labels, so a pick at position i takes the
     * scheme at index i. setDividendOptions ignores a position beyond this list's size.
     */
    @JvmField
    var dividendSchemes = ArrayList<JSONObject>()

    /**
     * A broker's ARNs. With exactly one entry, selectedArn uses it whatever selectedArnIndex
     * holds.
     */
    @JvmField
    var arnList = ArrayList<JSONObject>()
    /**
     * -1 means none is picked. Any index outside arnList makes selectedArn send an empty arnid.
     */
    @JvmField
    var selectedArnIndex = -1
    /**
     * Index 0 is the null "new folio" entry that setFolioList inserts. submitPurchase treats a
     * null folio as a new folio and adds the redemption bank.
     */
    @JvmField
    var folioObjects: ArrayList<JSONObject?> = ArrayList()
    /**
     * 0 selects the new-folio entry, and setFolioList resets it to 0 on every fill.
     */
    @JvmField
    var selectedFolioIndex = 0

    /** The scheme's SIP rules (result of SYSTEMATIC_DETAILS): frequencies and their dates. */
    @JvmField
    var requestParams = JSONObject()
    /** "Y" when the scheme allows a step-up SIP. */
    @JvmField
    var ignoreDuplicate = "N"
    /**
     * Holds the frequency's display name. submitPurchase converts it with
     * AppUtils.toFrequencyCode, and getFrequencyName goes the other way.
     */
    @JvmField
    var frequency = ""
    var availableDates: ArrayList<String> = ArrayList()
    @JvmField
    var dataStore: CheckboxSpinnerAdapter? = null
    /**
     * Sent unchanged as the SIP's weeklyDates.
     */
    @JvmField
    var weeklyDates = ""
    /**
     * For a SIP, onClick fills it from startDate when it is still empty before the form is
     * checked.
     */
    @JvmField
    var selectedSipDate = ""
    /**
     * showDatePicker parses it as yyyy-MM-dd to start the end-date picker one day later. A value
     * in another form fails that parse and leaves the picker at today plus 8 days.
     */
    @JvmField
    var startDate = ""
    /**
     * Sent only when periodMode is "end_date"; otherwise the order sends an empty endDate.
     */
    @JvmField
    var endDate = ""
    /** "maxDate" (until cancelled) or "end_date". */
    @JvmField
    var periodMode = "maxDate"

    /** The investor's bank accounts (payment and redemption). */
    @JvmField
    var nseProfileList: ArrayList<JSONObject>? = ArrayList()
    /** The investor's mandates. */
    @JvmField
    var schemeList: ArrayList<JSONObject>? = ArrayList()
    /**
     * A BankListAdapter on bankList. Its selected item supplies the payment bank fields of the
     * order, and most payment modes in updateSubmitButtonState need one selected.
     */
    @JvmField
    var schemeAdapter: BankListAdapter? = null
    /**
     * submitPurchase reads its mandates and checkedStates in step and sends the id of the first
     * checked mandate.
     */
    @JvmField
    var mandateAdapter: MandateAdapter? = null
    /**
     * Shown as a horizontal list, and its selection goes to NseBankDetailsCallback.
     */
    @JvmField
    var profileAdapter: BankAdapter? = null
    /**
     * These three redemption bank fields are sent only with a new folio, that is when the selected
     * folio object is null.
     */
    @JvmField
    var redemptionBankAcNo = ""
    @JvmField
    var redemptionBankCode = ""
    @JvmField
    var redemptionBankIfsc = ""

    /** "netBanking", "Mandate", "RTGS", "cheque", "upi" or "" (none chosen). */
    @JvmField
    var paymentMode = ""
    /** "payNow" / "email" (online) or "pay_later" / "already_paid" (RTGS). */
    @JvmField
    var payment_timing = ""
    /**
     * The default matches entry 0 of the deposit-mode spinner built in setupForm, which offers
     * MFSS and CMS.
     */
    @JvmField
    var chequeDepositMode = "MFSS"
    /**
     * The RTGS "already_paid" case in updateSubmitButtonState stays disabled unless this is true.
     */
    @JvmField
    var isMandatePending = false
    /**
     * Recomputed by updateSubmitButtonState. In that method it only changes the Buy button's alpha
     * and never hides or disables the button.
     */
    @JvmField
    var isSubmitEnabled = false

    /**
     * Both slide animations are loaded in onCreate, and only the slide-down one has a listener.
     */
    @JvmField
    var slideUpAnimation: Animation? = null
    @JvmField
    var slideDownAnimation: Animation? = null
    /**
     * Registered in a field initializer, so the registration happens while the activity is
     * constructed. registerForActivityResult must be called before the activity reaches STARTED,
     * and moving this into a later callback would throw.
     */
    @JvmField
    var searchLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), NseResultListener(this, 0) as ActivityResultCallback<ActivityResult>)

    fun getSchemeAdapter(): BankListAdapter? = schemeAdapter

    /**
     * paymentMode has these explicit accessors besides the public field, and both paths change the
     * same value.
     */
    fun setSelectedPaymentMode(mode: String) {
        paymentMode = mode
    }

    fun getSelectedPaymentMode(): String = paymentMode

    /**
     * The order matters here: binding and session must exist before setupForm and loadProfileData.
     * The adapters that setupForm creates must exist before any reply arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every API level except 26 is locked to portrait; on API 26 the orientation is left as
        // declared.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nse_transaction)
        userSession = UserSession.getInstance(this)
        session = userSession
        apiDataBase = ApiDataBase.getInstance(applicationContext)
        slideUpAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_up)
        slideDownAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_down)
        // Only the slide-down animation gets a listener, so only its end triggers
        // NseAnimationListener.
        slideDownAnimation!!.setAnimationListener(NseAnimationListener(this))

        binding.rightInclude.titleText.text = getString(R.string.purchase)
        binding.rightInclude.iconImage.setOnClickListener(NseTransactionClickListener(this, 0))
        // setupForm comes first so that the adapters and spinners exist before loadProfileData's
        // requests can reply into them.
        setupForm()
        loadProfileData()
    }

    private fun setupForm() {
        val form = binding.leftInclude
        // All three lists start empty, and the request replies fill them later.
        schemeAdapter = BankListAdapter(this, ArrayList(), NseTransactionCallback(this, 0))
        form.bankList.layoutManager = LinearLayoutManager(this)
        form.bankList.adapter = schemeAdapter
        mandateAdapter = MandateAdapter(this, ArrayList(), 0, NseSelectionCallback(this))
        form.mandateList.layoutManager = LinearLayoutManager(this)
        form.mandateList.adapter = mandateAdapter
        profileAdapter = BankAdapter(this, ArrayList())
        profileAdapter!!.selectionListener = NseBankDetailsCallback(this)
        form.redemptionBankList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        form.redemptionBankList.adapter = profileAdapter

        // The kind number given to each shared listener class tells that class which view it
        // serves. The same class name with another number is a different handler.
        form.radioGroup.setOnCheckedChangeListener(NseTransactionRadioListener(this, 0))
        form.investmentTypeGroup.setOnCheckedChangeListener(NseTransactionRadioListener(this, 1))
        form.durationGroup.setOnCheckedChangeListener(CheckedChangeHandler(5, this))
        form.paymentActionGroup.setOnCheckedChangeListener(RadioCheckedListener(5, this))
        form.rowSix.setOnClickListener(TransactionClickListener(this, 0))
        // rowSeven and actionButtonText route to this activity's onClick, which dispatches by view
        // id.
        form.rowSeven.setOnClickListener(this)
        form.startDateText.setOnClickListener(PaymentModeClickListener(this, 0))
        form.endDateText.setOnClickListener(PurchaseClickListener(this, 0))
        form.stepUpCheckBox.setOnCheckedChangeListener(NseCheckedChangeListener(this))
        form.createMandateText.setOnClickListener(NseMandateClickListener(this, 1))
        form.closePanel.setOnClickListener(PurchaseClickListener(this, 2))
        form.actionButtonText.setOnClickListener(this)

        // the five payment modes of the first payment
        form.netBankingCheck.setOnClickListener(NseNetBankingClickListener(this, 0))
        form.mandateCheck.setOnClickListener(NseMandateClickListener(this, 0))
        form.thirdModeCheck.setOnClickListener(TransactionClickListener(this, 1))
        form.chequeRadio.setOnClickListener(NseTransactionClickListener(this, 2))
        form.upiRadioButton.setOnClickListener(PaymentModeClickListener(this, 1))

        // amountInput carries two watchers, and both run on every edit.
        form.amountInput.addTextChangedListener(NseAmountWatcher(this))
        form.amountInput.addTextChangedListener(NseTransactionTextWatcher(this))
        form.stepUpAmountInput.addTextChangedListener(NseAmountTextWatcher(this))
        form.mobileInput.addTextChangedListener(NseAmountTextWatcher2(this))
        form.chequeNumberInput.addTextChangedListener(NseAmountTextWatcher2(this))
        form.rowThree.addTextChangedListener(InputValidationWatcher(this))
        form.dateInput.addTextChangedListener(NseDateInputWatcher(this))

        // The entry order must stay MFSS then CMS so that the default chequeDepositMode matches
        // position 0.
        val depositModes = ArrayAdapter(this, android.R.layout.simple_spinner_item, arrayListOf("MFSS", "CMS"))
        depositModes.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        form.chequeDepositSpinner.adapter = depositModes
        form.chequeDepositSpinner.onItemSelectedListener = NseModeSelectionListener(this)
        // On first run subType is "NRP" and schemeId and investmentType are empty. This call
        // therefore hides the SIP parts and skips fetchTargetSchemes.
        updateSchemeSections()
    }

    fun loadProfileData() {
        // Without extras the form stays empty and no request is sent.
        val extras = intent.extras ?: return
        try {
            // A missing profileData becomes "{}", so nseid and iinNo are sent empty rather than
            // throwing.
            nseProfile = JSONObject(extras.getString("profileData") ?: "{}")
            isProfileSelected = extras.getBoolean("profileSelected", nseProfile.length() > 0)
            transactionRoute = extras.getString("transactionRoute", "")
            // Only a broker sees the ARN field and triggers the ARN request.
            if (userSession!!.getUserType() == "broker") {
                binding.leftInclude.arnLayout.visibility = View.VISIBLE
                loadArnList()
            } else {
                binding.leftInclude.arnLayout.visibility = View.GONE
            }
            // The bank list is fetched on every route, because every payment mode needs a bank.
            fetchPaymentDetails()
            // With no scheme handed in, the scheme requests wait until a fund and then a scheme
            // are picked through the search.
            if (transactionRoute == "clientHome" || !extras.containsKey("schemeObj")) {
                // the fund is picked first, then one of its schemes
                binding.leftInclude.fundRow.visibility = View.VISIBLE
            } else {
                schemeObject = JSONObject(extras.getString("schemeObj").toString())
                binding.leftInclude.fundRow.visibility = View.GONE
                fundId = schemeObject.optString("fundid")
                schemeId = SessionUtils.getSchemeId(schemeObject)
                schemeGroupId = schemeObject.optString("schemeGroupId")
                // schemeGroupName wins when the key is present, even if its value is empty.
                schemeName = if (schemeObject.has("schemeGroupName")) schemeObject.optString("schemeGroupName") else schemeObject.optString("schemeName")
                binding.leftInclude.rowSeven.setText(schemeName)
                binding.leftInclude.textThree.visibility = View.VISIBLE
                // These four requests are queued together, and their replies can arrive in any
                // order.
                fetchSchemeDetails()
                fetchMandateList()
                fetchSystematicDetails()
                submitApplicant()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Profiles carry the IIN under "iinNo" or "iin". With neither key present the result is "".
     */
    private fun iinNo(): String =
        if (nseProfile.has("iinNo")) nseProfile.optString("iinNo") else nseProfile.optString("iin")

    /**
     * Each endpoint is appended to this base URL, and the endpoint constant supplies the path and
     * query start.
     */
    private fun baseUrl(): String = "https://" + userSession!!.getDomain() + userSession!!.getBasePath()

    /**
     * The string begins with "&", so it must follow a query that already has at least one
     * parameter, as in "exchange=1" + userQuery().
     */
    private fun userQuery(): String =
        "&investorUid=" + SessionUtils.getInvestorUid(userSession) + "&selectedUser=" + SessionUtils.getSelectedUser(userSession)

    private var requestQueue: RequestQueue? = null

    /**
     * Every request goes through here. Caching is turned off, and the queue is created on first
     * use with the default network stack.
     */
    private fun <T> queue(request: Request<T>) {
        request.setShouldCache(false)
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(this, null)
        requestQueue!!.add(request)
    }

    /**
     * Stopping the queue halts dispatch of pending requests. Nulling it means a later queue() call
     * builds a fresh one.
     */
    override fun onDestroy() {
        requestQueue?.stop()
        requestQueue = null
        super.onDestroy()
    }

    fun loadArnList() {
        // Each fetch starts with this check. When AppUtils.checkReAuthTime returns true, the
        // method returns before any request or dialog is made.
        if (AppUtils.checkReAuthTime(this, userSession!!)) return
        val url = AppUtils.appendRefreshKey(userSession!!, baseUrl() + ApiEndpoints.ARN_LIST + "exchange=1" + userQuery())
        // The same dialog goes to both the success and the error callback.
        val dialog = ProgressDialog(this)
        dialog.setMessage(getString(R.string.please_wait))
        dialog.show()
        val request = object : StringRequest(Request.Method.GET, url,
            MultiTaskCallback(dialog, this, url, 0) as Response.Listener<String>, ResponseCallback(dialog, 21, this)) {
            override fun getHeaders(): Map<String, String> = AppUtils.buildHeaders(userSession!!)

            // Volley calls this on its network thread for every response, before delivery.
            // AppUtils.handleAuthResponse therefore sees the response before either callback runs.
            override fun parseNetworkResponse(response: NetworkResponse?): Response<String> {
                AppUtils.handleAuthResponse(userSession!!, response!!, applicationContext)
                return super.parseNetworkResponse(response)
            }
        }
        request.retryPolicy = NseSessionErrorHandler(this)
        queue(request)
    }

    /** The ARNs of the broker, when there is a choice. */
    fun showArnList(arnNoList: ArrayList<String>) {
        // Arranges the ARN numbers for the spinner. ItemClickHandler (kind 2) receives the same
        // list to map a picked position back to an ARN.
        val adapter = ArrayAdapter(this, R.layout.spinner_dropdown, arnNoList)
        binding.leftInclude.arnSpinner.setAdapter(adapter)
        binding.leftInclude.arnSpinner.onItemClickListener = ItemClickHandler(arnNoList, 2, this)
    }

    /** The investor's bank accounts, for the first payment and for redemptions. */
    fun fetchPaymentDetails() {
        if (AppUtils.checkReAuthTime(this, userSession!!)) return
        // The URL is held in a mutable box, and the same box is given to the reply callback.
        val url = Ref.ObjectRef<String>()
        url.element = AppUtils.appendRefreshKey(userSession!!, baseUrl() + ApiEndpoints.NSE_BANKS_PATH + "?nseid=" + nseProfile.optString("nseid") + userQuery())
        val request = object : StringRequest(Request.Method.GET, url.element,
            ResponseCallbacks(this, 15, url) as Response.Listener<String>, NseSelectionCallback(this)) {
            override fun getHeaders(): Map<String, String> = AppUtils.buildHeaders(userSession!!)
        }
        request.retryPolicy = NseSessionExpiredListener(this)
        queue(request)
    }

    /**
     * fundId goes along, so the search works inside the chosen fund.
     */
    fun openSchemeSearch() {
        searchType = "scheme"
        val intent = Intent(this, SearchFundsActivity::class.java)
        intent.putExtra("type", searchType)
        intent.putExtra("fundid", fundId)
        searchLauncher.launch(intent)
    }

    /** The options (growth, payout, reinvest) that the scheme allows. */
    fun fetchSchemeDetails() {
        // With neither id known there is nothing to ask for, so nothing is sent.
        if (schemeGroupId.isEmpty() && schemeId.isEmpty()) return
        if (AppUtils.checkReAuthTime(this, userSession!!)) return
        // The progress shows and the scheme selector is disabled before the request is queued.
        binding.leftInclude.investmentTypeProgress.visibility = View.VISIBLE
        binding.leftInclude.schemeSelector.isEnabled = false
        val url = Ref.ObjectRef<String>()
        // Example: schemeGroupId "" and schemeId "S1" send schemeGroupId=S1 with exchange=1 and
        // the current subType.
        url.element = AppUtils.appendRefreshKey(userSession!!, baseUrl() + ApiEndpoints.SCHEME_TYPES + "schemeGroupId=" + schemeGroupId.ifEmpty { schemeId } + "&exchange=1&subType=" + subType + userQuery())
        val request = NseSessionStringRequestAlt(url, this, TransactionResponseListener(url, this), NseResultListener(this, 1))
        request.retryPolicy = NseSessionTimeoutHandler(this)
        queue(request)
    }

    /** The schemes of the chosen option; a dividend option lists one per dividend frequency. */
    fun fetchTargetSchemes() {
        // updateSchemeSections calls this only when both investmentType and schemeId are
        // non-empty.
        if (AppUtils.checkReAuthTime(this, userSession!!)) return
        binding.leftInclude.progressView.visibility = View.VISIBLE
        val url = Ref.ObjectRef<String>()
        url.element = AppUtils.appendRefreshKey(userSession!!, baseUrl() + ApiEndpoints.INVESTMENT_DETAILS + "schemeGroupId=" + schemeGroupId.ifEmpty { schemeId } + "&investmentType=" + investmentType + "&exchange=1&subType=" + subType + userQuery())
        val request = NseTransactionRequest(url, this, ResponseCallback(url, 22, this), NseTransactionCallback(this, 1))
        request.retryPolicy = NseLoginRedirectHandler(this)
        queue(request)
    }

    /** The SIP rules of the scheme: frequencies and the dates each allows. */
    fun fetchSystematicDetails() {
        if (AppUtils.checkReAuthTime(this, userSession!!)) return
        val url = Ref.ObjectRef<String>()
        // Unlike the option requests, this one sends both ids as they stand and does no fallback
        // between them.
        url.element = AppUtils.appendRefreshKey(userSession!!, baseUrl() + ApiEndpoints.SYSTEMATIC_DETAILS + "schemeId=" + schemeId + "&schemeGroupId=" + schemeGroupId + "&exchange=1" + userQuery())
        val request = NseSessionStringRequestAlt(url, this, TransactionResponseListener(this, url), NseResultListener(this, 2))
        request.retryPolicy = NseSessionTimeoutHandler(this)
        queue(request)
    }

    /** The investor's mandates, for a SIP. */
    fun fetchMandateList() {
        if (AppUtils.checkReAuthTime(this, userSession!!)) return
        val url = Ref.ObjectRef<String>()
        // Keyed by both the IIN and the nseid of the chosen profile.
        url.element = AppUtils.appendRefreshKey(userSession!!, baseUrl() + ApiEndpoints.GET_MANDATE_BANKS + "iinNo=" + iinNo() + "&nseid=" + nseProfile.optString("nseid") + userQuery())
        val request = NseSessionStringRequestWithCallbacks(url, this, ResponseHandler(this, 18, url), UiCallback(12, this))
        request.retryPolicy = NseSessionErrorHandler(this)
        queue(request)
    }

    /** The investor's folios in the scheme's fund house (CallbackHandler 18). */
    fun submitApplicant() {
        if (AppUtils.checkReAuthTime(this, userSession!!)) return
        // setFolioList hides this loader again when the folios arrive.
        binding.leftInclude.folioLoader.visibility = View.VISIBLE
        val url = Ref.ObjectRef<String>()
        url.element = AppUtils.appendRefreshKey(userSession!!, baseUrl() + ApiEndpoints.FOLIO_LIST + "iinNo=" + iinNo() + "&schid=" + schemeId + "&fundid=" + fundId + "&exchange=1" + userQuery())
        val request = NseSessionStringRequest(url, this, CallbackHandler(this, 18, url), NseSelectionCallback(this))
        request.retryPolicy = NseSessionExpiredListener(this)
        queue(request)
    }

    /** A new folio first; a new folio needs the redemption bank. */
    fun setFolioList(folios: ArrayList<String?>) {
        binding.leftInclude.folioLoader.visibility = View.GONE
        val labels = ArrayList<String>()
        // Label 0 is always "new folio", and the folio numbers follow in the order given.
        labels.add(getString(R.string.new_folio))
        for (folio in folios) {
            labels.add(folio.toString())
        }
        // A null entry at index 0 lines folioObjects up with the labels, so index 0 means a new
        // folio in submitPurchase.
        folioObjects.add(0, null)
        binding.leftInclude.textThree.visibility = View.VISIBLE
        binding.leftInclude.folioSpinner.setAdapter(ArrayAdapter(this, R.layout.spinner_dropdown, labels))
        // Passing false to setText shows label 0 without running the dropdown's filter, so the
        // spinner keeps offering every folio.
        binding.leftInclude.folioSpinner.setText(labels[0], false)
        selectedFolioIndex = 0
        // Shown on every fill, because a new folio is preselected and needs the redemption bank.
        binding.leftInclude.firstOptionLayout.visibility = View.VISIBLE
        binding.leftInclude.folioSpinner.onItemClickListener = ListItemClickListener(labels, this, 3)
    }

    /** The SIP frequencies of the scheme. */
    fun setBankList(frequencies: ArrayList<*>) {
        // Each frequency is shown as its toString, and NseTransactionItemClickListener (kind 0)
        // handles the pick.
        val labels = ArrayList<String>()
        for (f in frequencies) {
            labels.add(f.toString())
        }
        binding.leftInclude.frequencySpinner.setAdapter(ArrayAdapter(this, R.layout.spinner_dropdown, labels))
        binding.leftInclude.frequencySpinner.onItemClickListener = NseTransactionItemClickListener(0, this)
    }

    /** A dividend option's frequencies; the pick names the scheme the order is for. */
    fun setDividendOptions(frequencies: ArrayList<String>) {
        binding.leftInclude.dividendLayout.visibility = View.VISIBLE
        binding.leftInclude.dividendSpinner.setAdapter(ArrayAdapter(this, R.layout.spinner_dropdown, frequencies))
        // A pick replaces schemeId and schemeName with those of the matching dividend scheme, so
        // the order goes out for that scheme.
        binding.leftInclude.dividendSpinner.setOnItemClickListener { _, _, position, _ ->
            if (position < dividendSchemes.size) {
                schemeId = SessionUtils.getSchemeId(dividendSchemes[position])
                schemeName = dividendSchemes[position].optString("name")
            }
        }
    }

    fun getFrequencyName(code: String): String = AppUtils.fromFrequencyCode(code)

    /** Purchase or SIP: which parts of the form show. */
    fun updateSchemeSections() {
        transactionType = subType
        // The comparison ignores case. Example: subType "sip" with schemeId "S1" shows the SIP
        // layout, while "SIP" with an empty schemeId shows only the frequency row and checkbox.
        val isSip = subType.equals("SIP", true)
        binding.leftInclude.sipLayout.visibility = if (isSip && schemeId.isNotEmpty()) View.VISIBLE else View.GONE
        binding.leftInclude.frequencyLayout.visibility = if (isSip) View.VISIBLE else View.GONE
        binding.leftInclude.checkBox.visibility = if (isSip) View.VISIBLE else View.GONE
        schemeOption = investmentType
        // Both the option and the scheme must be known before the target schemes are fetched.
        // Submit state is recomputed either way.
        if (investmentType.isNotEmpty() && schemeId.isNotEmpty()) {
            fetchTargetSchemes()
        }
        updateSubmitButtonState()
    }

    /** The scheme of the option is known: the amount (and SIP) part of the form shows. */
    fun updateSchemeDetails() {
        binding.leftInclude.schemeDetailLayout.visibility = View.VISIBLE
        // Unlike updateSchemeSections, this shows the SIP part for a SIP without checking
        // schemeId.
        binding.leftInclude.sipLayout.visibility = if (subType.equals("SIP", true)) View.VISIBLE else View.GONE
    }

    /** dd-MM-yyyy not after today. */
    fun isDateNotInFuture(date: String): Boolean {
        // The parser is strict, so an impossible day such as the 31st of a 30-day month throws and
        // gives false. Today's date passes, because it parses to midnight, which is not after now.
        return try {
            val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
            sdf.isLenient = false
            !sdf.parse(date)!!.after(Calendar.getInstance().time)
        } catch (e: Exception) {
            false
        }
    }

    /**
     * The SIP start (isStart) or end date. The start date is at least 8 days away and falls on a
     * day the frequency allows (SelectableDayValidator); the end date is after the start date.
     */
    fun showDatePicker(isStart: Boolean) {
        val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        // The earliest start is today plus 8 days. For the end date it becomes the day after
        // startDate when startDate parses as yyyy-MM-dd.
        val first = Calendar.getInstance()
        first.add(Calendar.DAY_OF_MONTH, 8)
        if (!isStart && startDate.isNotEmpty()) {
            try {
                first.time = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(startDate)!!
                first.add(Calendar.DAY_OF_MONTH, 1)
            } catch (e: Exception) {
            }
        }
        // These mutable boxes are shared with SelectableDayValidator, so the validator reads and
        // updates the same year, month, day and selection state.
        val startYear = Ref.IntRef()
        startYear.element = first[Calendar.YEAR]
        val startMonth = Ref.IntRef()
        startMonth.element = first[Calendar.MONTH]
        val startDay = Ref.IntRef()
        startDay.element = first[Calendar.DAY_OF_MONTH]
        val selected = Ref.ObjectRef<Calendar>()
        selected.element = first
        val firstMonth = Ref.BooleanRef()
        firstMonth.element = true
        val dp = DatePickerDialogFragment.newInstance(
            ActivityCallback(isStart, this, 0), first[Calendar.YEAR], first[Calendar.MONTH], first[Calendar.DAY_OF_MONTH]
        )
        // The validator also gets a dd-MM-yyyy formatter and a fresh Calendar for today, and
        // decides which days the picker lets the user choose.
        dp.setDateRangeLimiter(SelectableDayValidator(startYear, selected, sdf, startMonth, startDay, this, firstMonth, Calendar.getInstance()))
        dp.show(supportFragmentManager, "Datepickerdialog")
    }

    fun checkValidation() {
        updateSubmitButtonState()
    }

    /** The order can be placed once the first payment is fully described. */
    fun updateSubmitButtonState() {
        val form = binding.leftInclude
        val panelOpen = form.mandateSection.visibility == View.VISIBLE
        // Example: for a SIP with paymentMode "Mandate", submit is enabled with no bank selected,
        // while a purchase ("NRP") needs one. RTGS "already_paid" needs a UTR, a 10-character
        // transfer date and isMandatePending. A cheque needs a 6-character number and a
        // 10-character date.
        isSubmitEnabled = when (paymentMode) {
            "netBanking", "upi" -> schemeAdapter?.getSelectedItem() != null && payment_timing.isNotEmpty()
            "Mandate" -> schemeAdapter?.getSelectedItem() != null || !subType.equals("NRP", true)
            "RTGS" -> schemeAdapter?.getSelectedItem() != null &&
                    (payment_timing == "pay_later" || (payment_timing == "already_paid" &&
                            form.mobileInput.text.toString().isNotEmpty() && form.rowThree.text.toString().length == 10 && isMandatePending))
            "cheque" -> schemeAdapter?.getSelectedItem() != null && form.chequeNumberInput.text.toString().length == 6 &&
                    form.dateInput.text.toString().length == 10
            else -> false
        }
        // The prompt to pick a payment mode shows only while the payment panel is open and no mode
        // is chosen.
        form.paymentModeMessage.visibility = if (panelOpen && paymentMode.isEmpty()) View.VISIBLE else View.GONE
        form.actionButtonText.visibility = View.VISIBLE
        // The button stays visible and clickable. It is only dimmed to half opacity while the
        // panel is open and the payment is incomplete.
        form.actionButtonText.alpha = if (!panelOpen || isSubmitEnabled) 1f else 0.5f
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.etScheme -> {
                // On the client-home route the scheme search needs a fund first, and without one
                // only a toast shows.
                if (transactionRoute == "clientHome" && fundId.isEmpty()) {
                    Toast.makeText(this, getString(R.string.new_purchase_text_select_fund), Toast.LENGTH_SHORT).show()
                } else {
                    openSchemeSearch()
                }
            }
            R.id.tvBuy -> {
                // the form's Buy checks the form and opens the payment panel; in the panel it places the order
                if (binding.leftInclude.mandateSection.visibility == View.VISIBLE) {
                    NseNetBankingClickListener(this, 1).onClick(view)
                } else {
                    // A SIP with no separate SIP date takes the start date before the form is
                    // checked.
                    if (subType.equals("SIP", true) && selectedSipDate.isEmpty()) {
                        selectedSipDate = startDate
                    }
                    PurchaseClickListener(this, 1).onClick(view)
                    updateSubmitButtonState()
                }
            }
        }
    }

    /** An order for the same scheme and amount is pending: placing it again needs a yes. */
    fun showAlertDialog() {
        // NseTransactionListener receives the user's answer to the duplicate-order question.
        AlertDialogBuilder(NseTransactionListener(this)).show(
            this, getString(R.string.alert_dialog_error_txt), getString(R.string.duplicate_order_message),
            getString(R.string.txt_yes), getString(R.string.txt_no), true, true
        )
    }

    private fun selectedArn(): String {
        // A single ARN is used even when nothing was picked. Otherwise an index of -1 or out of
        // range gives "".
        if (arnList.size == 1) return arnList[0].optString("arnid")
        return if (selectedArnIndex in arnList.indices) arnList[selectedArnIndex].optString("arnid") else ""
    }

    /** Places the order; ignoreDuplicate confirms one that repeats a pending order. */
    fun submitPurchase(ignoreDuplicateOrder: Boolean) {
        if (AppUtils.checkReAuthTime(this, userSession!!)) return
        val form = binding.leftInclude
        // This URL gets no refresh key or user query; the investor and user ids go in the JSON
        // body instead.
        val url = baseUrl() + ApiEndpoints.SUBMIT_TRANSACTION
        val message = JSONObject()
        try {
            message.put("selectedUser", SessionUtils.getSelectedUser(userSession))
            message.put("investorUid", SessionUtils.getInvestorUid(userSession))
            message.put("iinNo", iinNo())
            message.put("nseid", nseProfile.optString("nseid"))
            message.put("subType", subType)
            message.put("type", "purchase")
            message.put("amount", form.amountInput.text.toString().trim())
            val item = JSONObject()
            item.put("arnid", selectedArn())
            item.put("schid", schemeId)
            item.put("schemeGroupId", schemeGroupId)
            item.put("schemeName", schemeName)
            item.put("fundid", fundId)
            item.put("investmentType", investmentType)
            // Index 0, or any index beyond the list, gives null. That means a new folio, which
            // sends an empty folioNo and adds the redemption bank below.
            val folio = folioObjects.getOrNull(selectedFolioIndex)
            item.put("folioNo", folio?.optString("folioNo") ?: "")
            item.put("amount", form.amountInput.text.toString().trim())
            if (subType.equals("SIP", true)) {
                // For a SIP the installment equals the entered amount.
                item.put("installmentAmount", form.amountInput.text.toString().trim())
                item.put("frequency", AppUtils.toFrequencyCode(frequency))
                item.put("weeklyDates", weeklyDates)
                item.put("startDate", startDate)
                item.put("endDate", if (periodMode == "end_date") endDate else "")
                // untilCancelled is true only for "maxDate". The endDate is sent only for
                // "end_date", so any other periodMode sends neither.
                item.put("untilCancelled", periodMode == "maxDate")
                if (form.stepUpCheckBox.isChecked) {
                    item.put("stepUpAmount", form.stepUpAmountInput.text.toString().trim())
                    // The half-yearly radio sends "H", and any other checked state sends "Y".
                    item.put("stepUpFrequency", if (form.stepUpGroup.checkedRadioButtonId == R.id.rbHalfYearly) "H" else "Y")
                }
                // Only the first checked mandate is sent. With none checked, mandateId is "".
                val mandate = mandateAdapter?.mandates?.filterIndexed { i, _ -> mandateAdapter!!.checkedStates[i] == true }?.firstOrNull()
                item.put("mandateId", mandate?.optString("id") ?: "")
                item.put("firstPaymentNow", form.mandateCheckBox.isChecked)
            }
            if (folio == null) {
                item.put("redemptionBankAcNo", redemptionBankAcNo)
                item.put("redemptionBankCode", redemptionBankCode)
                item.put("redemptionBankIfsc", redemptionBankIfsc)
            }
            message.put("item", item)
            val payment = JSONObject()
            payment.put("paymentMode", paymentMode)
            payment.put("paymentTiming", payment_timing)
            // The bank keys differ by source: accNo or accountNo, and ifsc or ifscCode, whichever
            // is non-empty first. The bank's id is sent as the payment mandateId.
            val bank = schemeAdapter?.getSelectedItem()
            if (bank != null) {
                payment.put("bankAcNo", bank.optString("accNo").ifEmpty { bank.optString("accountNo") })
                payment.put("bankCode", bank.optString("bankCode"))
                payment.put("ifsc", bank.optString("ifsc").ifEmpty { bank.optString("ifscCode") })
                payment.put("mandateId", bank.optString("id"))
            }
            if (paymentMode == "RTGS") {
                // For RTGS the UTR is read from mobileInput and the transfer date from rowThree,
                // the same fields that updateSubmitButtonState checks.
                payment.put("utrNo", form.mobileInput.text.toString().trim())
                payment.put("transferDate", form.rowThree.text.toString())
            }
            if (paymentMode == "cheque") {
                payment.put("chequeNo", form.chequeNumberInput.text.toString().trim())
                payment.put("chequeDate", form.dateInput.text.toString())
                payment.put("chequeDepositMode", chequeDepositMode)
                payment.put("micr", form.chequeMicrInput.text.toString().trim())
            }
            message.put("paymentDetails", payment)
            // The key is added only on a confirmed repeat, so a first attempt lets the server
            // report a duplicate.
            if (ignoreDuplicateOrder) {
                message.put("ignoreDuplicate", "Y")
            }
        } catch (e: Exception) {
        }
        // The Buy button is hidden while the order is in flight, and handlePlaceOrderResult shows
        // it again.
        form.textSeven.show()
        form.actionButtonText.visibility = View.GONE
        // The order goes as a JSON body. ApiCallbackHandler (kind 23) handles the reply, which per
        // the class comment leads here to handlePlaceOrderResult.
        val request = NseSessionJsonRequest(url, message, this, ApiCallbackHandler(this, 23, url), NseResultListener(this, 3))
        request.retryPolicy = NseLoginRedirectHandler(this)
        queue(request)
    }

    /**
     * The order's reply: pay now opens the payment page with the link the server gave; otherwise
     * the order result shows.
     */
    fun handlePlaceOrderResult(result: JSONObject) {
        val form = binding.leftInclude
        form.textSeven.hide()
        form.actionButtonText.visibility = View.VISIBLE
        val paymentLink = result.optString("paymentLink")
        // Both conditions are needed. Pay now with an empty link falls through to the order status
        // screen, which also receives the timing and the link.
        if (payment_timing == "payNow" && paymentLink.isNotEmpty()) {
            val intent = Intent(this, lorvabex.activity.PaymentActivity::class.java)
            intent.putExtra("raw_data", paymentLink)
            intent.putExtra("type", "payNow")
            startActivity(intent)
        } else {
            val intent = Intent(this, lorvabex.common.allorderstatus.OrderStatusActivity::class.java)
            intent.putExtra("resultObject", result.toString())
            intent.putExtra("payNowOptionType", payment_timing)
            intent.putExtra("raw_data", paymentLink)
            intent.putExtra("PaymentType", paymentMode)
            intent.putExtra("type", subType)
            intent.putExtra("transactionRoute", transactionRoute)
            startActivity(intent)
        }
        // The form closes on either path, so going back does not return to a placed order.
        finish()
    }

    fun logPurchaseEvent(url: String?, request: String?, response: String?, time: String?, api: String?) {
        val event = AnalyticsEvent(url, request, response, "NSE Purchase Screen", time, api)
        // The insert runs on the disk executor, so the database write stays off the main thread.
        // Every event carries the label "NSE Purchase Screen".
        AppExecutors.getInstance().diskIO.execute { apiDataBase.getApiDataDao().insert(event) }
    }

    /**
     * These three names all forward their arguments to logPurchaseEvent unchanged.
     */
    fun logRequest(url: String?, request: String?, response: String?, time: String?, api: String?) =
        logPurchaseEvent(url, request, response, time, api)

    fun logApiResponse(url: String?, request: String?, response: String?, time: String?, api: String?) =
        logPurchaseEvent(url, request, response, time, api)

    fun trackPurchaseEvent(url: String?, request: String?, response: String?, time: String?, api: String?) =
        logPurchaseEvent(url, request, response, time, api)
}
