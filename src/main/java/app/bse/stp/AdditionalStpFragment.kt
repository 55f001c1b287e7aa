/*
 * Form for an additional STP out of an existing holding. onCreateView reads the holding from the
 * arguments, fills its header and sends the balance, scheme details and, for brokers only, the ARN
 * list requests. Their replies go to listener classes chosen by a kind number, and these fill this
 * fragment's public fields and call back into its setup methods. Choosing the target option
 * fetches the target scheme, and choosing a weekly frequency shows the specific-day picker. Submit
 * checks the form and posts the order. All requests pass through queue(), which shares one
 * RequestQueue across instances, and each fetch first runs the re-auth check and stops when it
 * returns true.
 */
package app.bse.stp

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Spinner
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.api.ApiEndpoints
import app.api.AppUtils
import app.api.DateSelection
import app.api.ProgressHelper
import app.api.UserSession
import app.arn.list.CheckboxSpinnerAdapter
import app.auth.ActionCallback
import app.broker.DispatchClickListener
import app.cache.api.AnalyticsEvent
import app.cache.api.AppExecutors
import app.callbacks4.ResponseCallbacks
import app.callbacks5.DismissDialogListener
import app.format.NumberToWords
import app.listeners.DelegatingListener
import app.listeners6.BrokerDateAndResponseListener
import app.listeners6.RadioCheckListener
import app.session.SessionUtils
import app.ui.click.DatePickerDialogFragment
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley
import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication
import lorvabex.callback.CallbackHandler
import lorvabex.client.activity.ClientActivity
import lorvabex.common.debugmode.db.ApiDataBase
import lorvabex.utils.BaseFragment
import org.json.JSONObject
import java.util.Calendar
import kotlin.jvm.internal.Ref

/**
 * Additional STP on an existing NSE / MFU holding (ClientActivity screen 87): from the
 * holding's scheme (source option and dividend frequency) to a target scheme of the same fund
 * house, with frequency, specific dates, start and end date and the ARN. The order goes to
 * SUBMIT_TRANSACTION (subType STP) and its reply (ActionCallback) opens the order result.
 */
class AdditionalStpFragment : BaseFragment(), View.OnClickListener {

    companion object {
        const val ZERO = 0

        /** One request queue for all screens of this kind, on the application context. */
        private var sharedQueue: RequestQueue? = null

        /** The source scheme's dividend frequencies (SchemeListCallback): one scheme each. */
        @JvmStatic
        fun setupSchemeSpinner(fragment: AdditionalStpFragment, frequencies: ArrayList<String>) {
            // Labels stay in the same order as the codes, so a spinner position maps back to
            // frequencies at that index.
            val labels = ArrayList<String>()
            for (code in frequencies) {
                labels.add(AppUtils.fromFrequencyCode(code))
            }
            val adapter = ArrayAdapter(fragment.requireContext(), R.layout.spinner_dropdown, labels)
            fragment.binding.sourceDividendSpinner.adapter = adapter
            fragment.binding.sourceDividendSpinner.onItemSelectedListener = ListItemSelectedListener(fragment)
        }
    }

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FormFieldsBinding
    @JvmField
    var activity: ClientActivity? = null
    @JvmField
    var clientActivity: ClientActivity? = null
    @JvmField
    var hostActivity: Activity? = null
    @JvmField
    var appApplication: AppApplication? = null
    /**
     * Set only under a ClientActivity host. The fetches and submit use investor!!, so this
     * fragment needs that host.
     */
    @JvmField
    var investor: UserSession? = null
    var database: ApiDataBase? = null

    /** The holding (folio) the STP is from, and the transaction's limits. */
    var oldObject = JSONObject()
    var tranJsonObject = JSONObject()
    @JvmField
    var transactionType = "STP"
    @JvmField
    var schemeId = ""
    @JvmField
    var schemeName = ""
    /** The holding's scheme group, whose schemes of the chosen option are listed. */
    @JvmField
    var schemeGroup = ""
    @JvmField
    var schemeInfo = JSONObject()
    /**
     * Sent as the item's sourceInvestmentType; it starts as G.
     */
    @JvmField
    var sourceInvestmentType = "G"
    @JvmField
    var schemeIdList = ArrayList<String>()
    @JvmField
    var rawList = ArrayList<String>()

    @JvmField
    var targetSchemeId = ""
    @JvmField
    var targetSchemeName = ""
    /** G, DP or DR: the option of the target scheme. */
    var targetInvestmentType = ""
    /** The target's investment type, group and sub type under the names the scheme-type radio listener reads (RadioSelectionListener 2). */
    @JvmField
    var schemeType = ""
    @JvmField
    var schemeGroupId = ""
    @JvmField
    var subType = "STP"
    @JvmField
    var schemeList = ArrayList<JSONObject>()
    @JvmField
    var selectedValue = ""

    @JvmField
    var arnList = ArrayList<JSONObject>()
    @JvmField
    var frequencyList = ArrayList<String>()
    @JvmField
    var nameList = ArrayList<String>()
    @JvmField
    var idList = ArrayList<String>()
    /**
     * A frequency code taken from frequencyList; while it is empty, submit stops with a toast.
     */
    var frequency = ""
    @JvmField
    var specificDatesAdapter: CheckboxSpinnerAdapter? = null
    /**
     * Sent as it stands in the item's weeklyDates, empty unless set elsewhere.
     */
    @JvmField
    var weeklyDates = ""
    @JvmField
    var startDate = ""
    @JvmField
    var endDate = ""

    /** The context the reply handlers show their messages in. */
    val mContext: Context?
        get() = context

    /**
     * hostActivity is set for any Activity host, while the session fields are set only for a
     * ClientActivity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ClientActivity) {
            activity = context
            clientActivity = context
            investor = UserSession.getInstance(context)
            appApplication = context.application as AppApplication
        }
        hostActivity = context as? Activity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_additional_stp_nse, container, false)
        database = ApiDataBase.getInstance(requireContext().applicationContext)
        clientActivity?.setCurrentFragment(this)
        val args = arguments
        if (args != null) {
            // A malformed JSON argument stops parsing at that point. For example, a bad oldObject
            // leaves tranJsonObject and transactionType at their defaults.
            try {
                oldObject = JSONObject(args.getString("oldObject") ?: "{}")
                tranJsonObject = JSONObject(args.getString("tranJsonObject") ?: "{}")
                transactionType = args.getString("transactionType") ?: "STP"
            } catch (e: Exception) {
            }
        }
        // An empty id is kept when the holding has none, and it is then sent as is in the scheme
        // details query.
        schemeId = SessionUtils.getSchemeId(oldObject) ?: ""
        schemeName = oldObject.optString("schemeName")
        schemeGroup = oldObject.optString("schemeGroupId")
        binding.applicantName.text = oldObject.optString("applicant_name")
        binding.titleLabel.text = schemeName
        binding.purchaseValue.text = oldObject.optString("purchaseValue")
        binding.currentValue.text = oldObject.optString("currentValue")
        binding.sectionTwo.visibility = View.GONE
        binding.sectionOne.visibility = View.GONE
        binding.sectionFive.visibility = View.GONE

        binding.sourceTypeGroup.setOnCheckedChangeListener(RadioCheckListener(5, this))
        // Each option radio maps to G, DP or DR, and an unknown id keeps the previous value.
        // fetchTargetScheme runs on every change but returns at once while the option is empty.
        binding.genderGroup.setOnCheckedChangeListener { _, checkedId ->
            targetInvestmentType = when (checkedId) {
                R.id.radioSchemeType1 -> "G"
                R.id.radioSchemeType2 -> "DP"
                R.id.radioSchemeType3 -> "DR"
                else -> targetInvestmentType
            }
            fetchTargetScheme()
        }
        binding.editButton.setOnClickListener(this)
        binding.startDateText.setOnClickListener(this)
        binding.endDateText.setOnClickListener(this)
        binding.submitButton.setOnClickListener(this)
        // The words line follows every edit and is cleared when the field is emptied.
        binding.amountInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.amountInWords.text = if (s.isNotEmpty()) NumberToWords.amountInWords(s.toString().trim()) else ""
            }
            override fun afterTextChanged(s: Editable) {}
        })

        // These requests are sent together, so their replies may arrive in any order.
        fetchBalance()
        // Only brokers get an ARN list; others keep arnList empty, so submit sends an empty arnid.
        if (investor?.getUserType() == "broker") {
            fetchArnList()
        }
        fetchSchemeDetails()
        return binding.root
    }

    /**
     * https followed by the session's domain and base path; the endpoint and its query are
     * appended after this.
     */
    private fun baseUrl(): String = "https://" + investor!!.getDomain() + investor!!.getBasePath()

    /**
     * Starts with an ampersand, so it must follow a parameter already in the URL.
     */
    private fun userQuery(): String =
        "&investorUid=" + SessionUtils.getInvestorUid(investor) + "&selectedUser=" + SessionUtils.getSelectedUser(investor)

    /**
     * Caching is turned off so every fetch reaches the server. The queue is made once on the
     * application context and kept in the companion, so it outlives this fragment.
     */
    private fun <T> queue(request: Request<T>) {
        request.setShouldCache(false)
        val q = sharedQueue ?: Volley.newRequestQueue(requireContext().applicationContext, null).also { sharedQueue = it }
        q.add(request)
    }

    /**
     * A holder whose element is the URL with the refresh key added; the same element is passed to
     * the reply listeners.
     */
    private fun ref(url: String): Ref.ObjectRef<String> {
        val ref = Ref.ObjectRef<String>()
        ref.element = AppUtils.appendRefreshKey(investor!!, url)
        return ref
    }

    /** The folio's units and value, long / short term or locked / unlocked. */
    fun fetchBalance() {
        // Returns before the progress view is shown, so nothing is left spinning when re-auth is
        // due.
        if (AppUtils.checkReAuthTime(requireContext(), investor!!)) return
        ProgressHelper.show(requireContext())
        val url = ref(baseUrl() + ApiEndpoints.FOLIO_DETAILS + "folioid=" + oldObject.optString("folioid") + "&considerObjOfFolio=true" + userQuery())
        // The reply is handled by InvestmentResponseListener kind 1 and failures by
        // HandlerErrorListener kind 1.
        val request = AuthenticatedRequest2(url, this, InvestmentResponseListener(this, url.element, 1), HandlerErrorListener(this, 1))
        request.retryPolicy = SessionExpiredRetryPolicyForBase(this)
        queue(request)
    }

    /**
     * No progress view is shown for this request.
     */
    fun fetchArnList() {
        if (AppUtils.checkReAuthTime(requireContext(), investor!!)) return
        val url = ref(baseUrl() + ApiEndpoints.ARN_LIST + "exchange=" + SessionUtils.getExchangeType(investor) + userQuery())
        val request = UserParamsRequest(url, this, InvestmentDetailsResponseHandler(this, 0), ErrorDispatcher(this, 0))
        request.retryPolicy = SessionExpiredRetryPolicyForBaseAlt(this)
        queue(request)
    }

    /** The scheme's allowed transactions, options and STP frequencies. */
    fun fetchSchemeDetails() {
        if (AppUtils.checkReAuthTime(requireContext(), investor!!)) return
        // Asks for the holding's scheme id on the session's exchange type.
        val url = ref(baseUrl() + ApiEndpoints.SCHEME_DETAILS + "schid=" + schemeId + "&exchange=" + SessionUtils.getExchangeType(investor) + userQuery())
        val request = UserParamsRequest(url, this, InvestmentDetailsResponseHandler(this, 1), ErrorDispatcher(this, 1))
        request.retryPolicy = SessionExpiredRetryPolicyForBaseThird(this)
        queue(request)
    }

    /** The target scheme of the chosen option (CallbackHandler 15). */
    fun fetchTargetScheme() {
        // An empty option returns before any progress view or request.
        if (targetInvestmentType.isEmpty() || AppUtils.checkReAuthTime(requireContext(), investor!!)) return
        ProgressHelper.show(requireContext())
        // Lists schemes of the holding's group with the chosen option and the STP sub type.
        val url = ref(baseUrl() + ApiEndpoints.SCHEMES_BY_GROUP + "schemeGroupId=" + schemeGroup + "&investmentType=" + targetInvestmentType + "&subType=STP" + userQuery())
        val request = HeaderSignedRequest(url, this, CallbackHandler(this, 15, url.element), ErrorDispatcher(this, 2))
        request.retryPolicy = SessionExpiredRetryPolicyForBase(this)
        queue(request)
    }

    /** The STP dates the target scheme allows, by frequency (InvestmentResponseListener 0). */
    fun fetchSystematicDetails() {
        if (AppUtils.checkReAuthTime(requireContext(), investor!!)) return
        ProgressHelper.show(requireContext())
        val url = ref(baseUrl() + ApiEndpoints.SYSTEMATIC_DETAILS + "schemeId=" + targetSchemeId + "&subType=STP&exchange=" + SessionUtils.getExchangeType(investor) + userQuery())
        val request = AuthenticatedRequest2(url, this, InvestmentResponseListener(this, url.element, 0), HandlerErrorListener(this, 0))
        request.retryPolicy = SessionExpiredRetryPolicyForBaseAlt(this)
        queue(request)
    }

    /** The option radios of the target: only those the scheme allows (InvestmentResponseListener 2). */
    fun setupSchemeTypeRadios() {
        // The option radios of the target come from this request's reply.
        if (AppUtils.checkReAuthTime(requireContext(), investor!!)) return
        val url = ref(baseUrl() + ApiEndpoints.SCHEME_TYPES + "schemeGroupId=" + schemeGroup + "&subType=STP" + userQuery())
        val request = AuthenticatedRequest2(url, this, InvestmentResponseListener(this, url.element, 2), HandlerErrorListener(this, 1))
        request.retryPolicy = SessionExpiredRetryPolicyForBaseThird(this)
        queue(request)
    }

    /**
     * Position 0 is a prompt, so the ARN at spinner position p is arnNumbers[p - 1]; submit reads
     * arnList the same way.
     */
    fun setupArnSpinner(arnNumbers: ArrayList<String>) {
        val labels = ArrayList<String>()
        labels.add(getString(R.string.txt_choose_arn))
        labels.addAll(arnNumbers)
        binding.arnSpinner.adapter = ArrayAdapter(requireContext(), R.layout.spinner_dropdown, labels)
    }

    fun setupFrequencySpinner() {
        val labels = ArrayList<String>()
        for (code in frequencyList) {
            // Falls back to the raw code when there is no ClientActivity host.
            labels.add(clientActivity?.getFrequencyLabel(code) ?: code)
        }
        binding.frequencySpinner.adapter = ArrayAdapter(requireContext(), R.layout.spinner_dropdown, labels)
        binding.frequencySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Labels were built from frequencyList in order, so the position indexes it
                // directly.
                frequency = frequencyList[position]
                // Weekly STPs run on the days picked from the list; others on the start date's day.
                val weekly = frequency.equals("WD", true) || frequency.equals("OW", true)
                binding.specificDateLayout.visibility = if (weekly) View.VISIBLE else View.GONE
                if (weekly) {
                    // Each id in idList becomes one DateSelection. The adapter is rebuilt whenever
                    // a weekly frequency is chosen, so earlier ticks are dropped.
                    val days = ArrayList<DateSelection>()
                    for (day in idList) {
                        val item = DateSelection()
                        item.setDate(day)
                        days.add(item)
                    }
                    specificDatesAdapter = CheckboxSpinnerAdapter(requireContext(), days, FilterSelectionCallback(this@AdditionalStpFragment))
                    binding.specificDateSpinner.setAdapter(specificDatesAdapter)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /** The other schemes of the fund house, to move the STP from another holding scheme. */
    fun showChangeSchemeDialog() {
        // The dialog lists the schemes in schemeList, which is filled only by the reply to the
        // edit button's fetch.
        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.change_scheme)
        val spinner = dialog.findViewById<Spinner>(R.id.scheme)
        val names = ArrayList<String>()
        for (scheme in schemeList) {
            names.add(scheme.optString("name"))
        }
        spinner.adapter = ArrayAdapter(requireContext(), R.layout.spinner_dropdown, names)
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Choosing a row writes schemeId and schemeName at once, before the dialog's
                // submit button is pressed.
                selectedValue = names[position]
                // A scheme without an id keeps the previous schemeId.
                schemeId = SessionUtils.getSchemeId(schemeList[position]) ?: schemeId
                schemeName = selectedValue
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // The submit button's DispatchClickListener kind 10 receives the dialog.
        dialog.findViewById<Button>(R.id.submit_btn).setOnClickListener(DispatchClickListener(this, 10, dialog))
        dialog.findViewById<View>(R.id.close_btn).setOnClickListener(DismissDialogListener(dialog, 4))
        // Back presses and outside touches do not dismiss it, so only its two buttons act on it.
        dialog.setCancelable(false)
        dialog.show()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.edit -> {
                // Once schemeList holds schemes, later taps reuse it; while it is empty, each tap
                // fetches again.
                if (schemeList.isNotEmpty()) {
                    showChangeSchemeDialog()
                    return
                }
                if (AppUtils.checkReAuthTime(requireContext(), investor!!)) return
                ProgressHelper.show(requireContext())
                val url = ref(baseUrl() + ApiEndpoints.SCHEMES_BY_FUND + "fundid=" + oldObject.optString("fundid") + userQuery())
                // Unlike the other fetches, no session-expired retry policy is set on this
                // request.
                val request = BrokerSignedRequest(url, this, ResponseCallbacks(this, 17, url.element), DelegatingListener(this, 7))
                queue(request)
            }
            R.id.tvStartDate, R.id.tvEndDate -> {
                val isStart = v.id == R.id.tvStartDate
                // For example, on the 1st of a month the start picker opens on the 9th and the end
                // picker on the 10th, each with that day as its minimum.
                val first = Calendar.getInstance()
                // The first instalment is at least eight days away.
                first.add(Calendar.DAY_OF_MONTH, if (isStart) 8 else 9)
                // isStart tells the listener which of the two dates the picked day fills.
                val listener = BrokerDateAndResponseListener(isStart, this)
                val dp = DatePickerDialogFragment.newInstance(object : DatePickerDialogFragment.OnDateSetListener {
                    override fun onDateSet(year: Int, month: Int, dayOfMonth: Int) = listener.onDateSelected(year, month, dayOfMonth)
                }, first[Calendar.YEAR], first[Calendar.MONTH], first[Calendar.DAY_OF_MONTH])
                // Days before the first allowed date cannot be picked.
                dp.setMinDate(first)
                dp.show(parentFragmentManager, "Datepickerdialog")
            }
            // The first attempt does not send ignoreDuplicate.
            R.id.transact_btn -> submitStpOrder(false)
        }
    }

    /**
     * Both entry points forward the flag unchanged to submitStpOrder.
     */
    fun onDoneClicked(ignoreDuplicate: Boolean) {
        submitStpOrder(ignoreDuplicate)
    }

    fun submitStpRequest(ignoreDuplicate: Boolean) = submitStpOrder(ignoreDuplicate)

    /** Checks the form and places the STP; ignoreDuplicate confirms one like a pending order. */
    fun submitStpOrder(ignoreDuplicate: Boolean) {
        val amount = binding.amountInput.text.toString().trim()
        // Checks run in this order and only the first missing field is reported. The end date and
        // ARN are not required.
        when {
            targetSchemeId.isEmpty() -> {
                Toast.makeText(requireContext(), getString(R.string.select_target_scheme), Toast.LENGTH_SHORT).show()
                return
            }
            amount.isEmpty() -> {
                Toast.makeText(requireContext(), getString(R.string.error_empty_amount), Toast.LENGTH_SHORT).show()
                return
            }
            frequency.isEmpty() -> {
                Toast.makeText(requireContext(), getString(R.string.frequency), Toast.LENGTH_SHORT).show()
                return
            }
            startDate.isEmpty() -> {
                Toast.makeText(requireContext(), getString(R.string.select_sip_start_date), Toast.LENGTH_SHORT).show()
                return
            }
        }
        // The re-auth check runs only after the form passes, so validation toasts still appear
        // when re-auth is due.
        if (AppUtils.checkReAuthTime(requireContext(), investor!!)) return
        ProgressHelper.show(requireContext())
        val url = baseUrl() + ApiEndpoints.SUBMIT_TRANSACTION
        val body = JSONObject()
        try {
            body.put("selectedUser", SessionUtils.getSelectedUser(investor))
            body.put("investorUid", SessionUtils.getInvestorUid(investor))
            body.put("iinNo", oldObject.optString("iinNo"))
            body.put("subType", "STP")
            body.put("type", "sell")
            body.put("amount", amount)
            val item = JSONObject()
            val arnAt = binding.arnSpinner.selectedItemPosition
            // With one ARN, that ARN is sent whatever the spinner shows. With three ARNs and the
            // spinner at position 2, arnList[1] is sent. The prompt at position 0 sends an empty
            // id.
            item.put("arnid", if (arnList.size == 1) arnList[0].optString("arnid") else if (arnAt > 0 && arnAt <= arnList.size) arnList[arnAt - 1].optString("arnid") else "")
            item.put("schid", schemeId)
            item.put("schemeName", schemeName)
            item.put("folioNo", oldObject.optString("folioNo"))
            item.put("folioid", oldObject.optString("folioid"))
            item.put("sourceInvestmentType", sourceInvestmentType)
            item.put("targetSchemeid", targetSchemeId)
            item.put("targetSchemeName", targetSchemeName)
            item.put("investmentType", targetInvestmentType)
            item.put("amount", amount)
            // The same amount is sent as the order amount, the item amount and the instalment
            // amount.
            item.put("installmentAmount", amount)
            item.put("frequency", frequency)
            item.put("weeklyDates", weeklyDates)
            item.put("startDate", startDate)
            item.put("endDate", endDate)
            body.put("item", item)
            // The key is left out unless the duplicate was confirmed.
            if (ignoreDuplicate) {
                body.put("ignoreDuplicate", "Y")
            }
        } catch (e: Exception) {
        }
        // ActionCallback kind 1 handles the reply and also receives the URL and body.
        val callback = ActionCallback(this, url, body, 1)
        val request = object : JsonObjectRequest(Request.Method.POST, url, body, callback as Response.Listener<JSONObject>, DelegatingListener(this, 7)) {
            // Uses AppUtils.buildHeaders from the current session on every header request.
            override fun getHeaders(): Map<String, String> = AppUtils.buildHeaders(investor!!)
        }
        request.retryPolicy = SessionExpiredRetryPolicyForBase(this)
        queue(request)
    }

    /**
     * Stores a record of the call under this screen's name. The insert runs on the disk executor,
     * and nothing is stored while database is null.
     */
    fun sendAnalyticsEvent(url: String, request: String, response: String, time: String, api: String) {
        val event = AnalyticsEvent(url, request, response, "Additional STP Screen", time, api)
        AppExecutors.getInstance().diskIO.execute { database?.getApiDataDao()?.insert(event) }
    }
}
