/*
 * Screen for placing a systematic withdrawal (SWP) against a holding that the caller passes in as
 * JSON arguments. onCreateView reads the holding, fills the value labels and starts the folio and
 * systematic-details requests; brokers also get an exchange-details request. Public setters such
 * as setArnSpinner and setFrequencySpinner fill the spinners, and the plan fields (frequency,
 * dayList, weeklyDates, startDate, endDate, schemeType) are read later by showDatePicker and
 * submitTransaction. submitTransaction builds the POST body. Every request uses the same header
 * hook, auth-response hook and retry policy, and all of them go through one lazily built Volley
 * queue that onDestroy stops.
 */
package app.bse.stp

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.Toast

import app.cache.api.AnalyticsEvent
import app.cache.api.AppExecutors
import app.dashboard2.ClickDispatcher
import app.callbacks5.DialogDismissListener
import app.errors.RequestErrorListener
import app.events.MultiTaskCallback
import app.exchange.ExchangeResponseListener
import app.folio.FolioResponseListener
import app.fund.FundResponseListener
import app.listeners6.RadioCheckListener
import mandate.MandateDateListener
import app.arn.list.CheckboxSpinnerAdapter as OwnerHelper
import app.session.SessionUtils
import app.tasks.TaskRunnable
import app.text.Preconditions
import app.api.ApiEndpoints
import app.api.AppUtils
import app.api.ProgressHelper
import app.api.UserSession
import app.listeners.DelegatingListener as FundErrorListener
import app.bse.stp.ResponseDispatcher as SwpErrorListener

import com.selvevik.mobile.app.R
import com.selvevik.mobile.app.databinding.FragAdditionalSwpNseBinding
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.BaseHttpStack
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import app.ui.click.DatePickerDialogFragment
import com.wdullaer.materialdatetimepicker.date.DateRangeLimiter

import lorvabex.activity.AppApplication
import lorvabex.client.activity.ClientActivity
import lorvabex.client.fragments.others.ToolbarFragment
import lorvabex.common.debugmode.db.ApiDataBase
import lorvabex.utils.BaseFragment

import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

/**
 * Requires a ClientActivity host: onAttach fills clientActivity and investor only for that type,
 * and onCreateView dereferences both with !!. Clicks from the submit, edit and date rows all
 * arrive through onClick.
 */
class SwpFragment : BaseFragment(), View.OnClickListener {

    @JvmField
    var ownerHelper: OwnerHelper? = null
    /**
     * Set in onAttach only when the host is a ClientActivity. onCreateView, the dialogs and
     * setFrequencySpinner use it with !!.
     */
    var clientActivity: ClientActivity? = null
    /**
     * Session for the signed-in user. It supplies the domain, base path, user type and exchange
     * flags for every URL built here, and is also copied into userProfile.
     */
    @JvmField
    var investor: UserSession? = null
    /**
     * Fetched in onCreateView from the application context; this class only assigns it.
     */
    var dataBase: ApiDataBase? = null
    lateinit var binding: FragAdditionalSwpNseBinding
    /**
     * Name of the scheme last highlighted in the change-scheme dialog, exposed through
     * selectedOption. It stays empty until that dialog's spinner reports a selection.
     */
    var selectedSchemeName = ""
    /**
     * Day chosen as the start of the plan; -1 means none has been worked out yet. The end-date
     * search in showDatePicker accepts only days after it, so while it is -1 any listed day
     * qualifies.
     */
    var selectedDay = -1
    /**
     * Filled from oldObject by SessionUtils.getSchemeId before loadSystematicDetails runs, which
     * sends it as schid. That order in onCreateView matters.
     */
    var schemeId = ""
    @JvmField
    var schemeName = ""
    @JvmField
    var schemeType = ""
    /**
     * Frequency label from the frequency spinner. showDatePicker compares it, ignoring case, with
     * "Once a Week" to decide whether dayList holds weekdays or days of month. submitTransaction
     * converts it with AppUtils.toFrequencyCode after !!, so it must not be null by then.
     */
    @JvmField
    var frequency: String? = ""
    /**
     * Read from the required "transactionType" argument.
     */
    @JvmField
    var transactionType = ""
    /**
     * Specific dates for the plan, sent as item weeklyDates. The submit button refuses to post
     * while the specific-date row is visible and this is empty.
     */
    @JvmField
    var weeklyDates = ""
    /**
     * Sent unchanged as item startDate. Nothing in this class assigns it, so it stays empty unless
     * it is set from outside.
     */
    @JvmField
    var startDate = ""
    /**
     * Sent unchanged as item endDate; like startDate, this class never assigns it.
     */
    @JvmField
    var endDate = ""
    /**
     * Allowed plan days, as strings. For "Once a Week" the date limiter compares them with
     * Calendar DAY_OF_WEEK numbers, "1" for Sunday through "7" for Saturday. Otherwise they are
     * days of month: showDatePicker parses them with toInt, and the limiter matches them as
     * two-digit text such as "05". The first-match searches take list order, so they find the
     * earliest day only if the list is ascending. While the list is empty, the date rows ignore
     * taps.
     */
    @JvmField
    var dayList: List<String> = ArrayList()

    /**
     * Holding being withdrawn from, parsed from the "oldObject" argument. It supplies the folio,
     * IIN, scheme id and value labels, and much of the submitted body.
     */
    var oldObject = JSONObject()
    /**
     * Schemes of the holding's fund for the change-scheme dialog. While this list is empty, the
     * edit click fetches the schemes instead of opening the dialog.
     */
    var schemeList: ArrayList<JSONObject> = ArrayList()
    /**
     * ARN records for a broker. submitTransaction takes arnList[0] when there is exactly one.
     * Otherwise it maps spinner position p to arnList[p - 1], because setArnSpinner puts a prompt
     * at position 0.
     */
    @JvmField
    var arnList: ArrayList<JSONObject> = ArrayList()
    /**
     * Parsed from the "tranJsonObject" argument; only its investmentType is read here, in
     * setSchemeTypeVisibility.
     */
    @JvmField
    var transactionObject = JSONObject()
    /**
     * Java's DecimalFormat uses only the last grouping size, so this groups by threes. For
     * example, 1234567 shows as "1,234,567.00", and 0.5 shows as ".50" because no integer digit is
     * required.
     */
    val amountFormat = DecimalFormat("##,##,###.00")

    /**
     * Records the host before onCreateView runs. With any host other than a ClientActivity,
     * clientActivity, investor and userProfile stay null, and onCreateView then fails on !!.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        hostActivity = context as? Activity
        if (context is ClientActivity) {
            clientActivity = context
            investor = UserSession.getInstance(context)
            userProfile = investor
            context.application as AppApplication
        }
    }

    /**
     * Builds the form in a fixed order: binding, database, toolbar, the broker exchange check,
     * argument parsing (which starts the folio and systematic-details requests), then the
     * listeners. The radio group and its label start hidden; only setSchemeTypeVisibility reveals
     * them.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragAdditionalSwpNseBinding.inflate(inflater)

        dataBase = ApiDataBase.getInstance(clientActivity!!.applicationContext)

        val toolbarFragment = parentFragmentManager.findFragmentById(R.id.frag_toolBar) as ToolbarFragment?
        toolbarFragment?.setupToolbar(resources.getString(R.string.SWP), true, false, false, false)

        clientActivity!!.setCurrentFragment(this)
        binding.layoutOne.visibility = View.GONE

        // For brokers only, and only when checkReAuthTime returns false, the exchange details are
        // fetched. Otherwise no request is sent and no progress is shown.
        if (investor!!.getUserType() == "broker" && !AppUtils.checkReAuthTime(requireContext(), investor!!)) {
            var kycUrl = ""
            try {
                val user = JSONObject()
                user.put("componentName", "investOnline")
                // kycUrl briefly holds the exchange code. The first true flag wins, in the order
                // default, NSE, BSE, MFU; if none is true the code is empty.
                kycUrl = when {
                    investor!!.isDefaultExchange() -> AppApplication.DEFAULT_EXCHANGE
                    investor!!.isNseExchange() -> "1"
                    investor!!.isBseExchange() -> "2"
                    investor!!.isMfuExchange() -> "3"
                    else -> ""
                }
                kycUrl = "https://${investor!!.getDomain()}${investor!!.getBasePath()}${ApiEndpoints.EXCHANGE_DETAILS}exchange=$kycUrl&investorUid=${SessionUtils.getInvestorUid(investor)}&selectedUser=${SessionUtils.getSelectedUser(investor)}"
                kycUrl = AppUtils.appendRefreshKey(investor!!, kycUrl)
                // URLDecoder turns any %xx sequence in the assembled URL into its character, and
                // any '+' into a space, before Volley gets the URL.
                kycUrl = URLDecoder.decode(kycUrl, "UTF-8")
            } catch (_: UnsupportedEncodingException) {
            } catch (_: JSONException) {
            }

            ProgressHelper.show(requireContext())
            val errorListener = SwpErrorListener(this, 1)
            val responseListener = ExchangeResponseListener(5, this)
            // Every request here overrides the same two hooks. Headers come from
            // AppUtils.buildHeaders for the session, and each raw response passes through
            // AppUtils.handleAuthResponse before normal parsing.
            val request = object : StringRequest(Request.Method.GET, kycUrl, responseListener, errorListener) {
                override fun getHeaders(): Map<String, String> {
                    val session = investor!!
                    mActivity!!
                    return AppUtils.buildHeaders(session)
                }

                override fun parseNetworkResponse(response: NetworkResponse?): Response<String> {
                    AppUtils.handleAuthResponse(investor!!, response, mActivity!!)
                    return super.parseNetworkResponse(response)
                }
            }
            // In Volley, a throw from retry means give up, so this policy never re-sends. The
            // first failure, or a timeout after 50000 ms, goes straight to errorListener. A 401
            // first shows the session-expired alert.
            request.setRetryPolicy(object : RetryPolicy {
                override fun getCurrentTimeout(): Int = 50000
                override fun getCurrentRetryCount(): Int = 50000
                override fun retry(error: VolleyError) {
                    if (error.networkResponse?.statusCode == 401) {
                        // activity!! throws if the fragment is no longer attached when the error
                        // arrives.
                        val application = activity!!.application
                        (application as AppApplication).showAlertDialog(
                            activity,
                            getString(R.string.txt_session_expired),
                            getString(R.string.txt_please_login_again_for_continue),
                            "sessionExpired"
                        )
                    }
                    // Rethrowing ends the request and hands the error to errorListener.
                    throw error
                }
            })
            // One queue shared by every request of this fragment; see requestQueue.
            val queue = requestQueue()
            // Caching is off, so each request fetches fresh data.
            request.setShouldCache(false)
            queue.add(request)
        }

        // Emptied before the arguments are read, so the first press of edit starts the
        // fund-schemes request rather than opening the dialog.
        schemeList = ArrayList()
        binding.submitButton.setOnClickListener(this)
        binding.layoutThree.setOnClickListener(this)

        // The arguments oldObject, tranJsonObject and transactionType are required.
        // getString(...)!! throws NullPointerException when one is absent, and the JSONException
        // catch below does not take it.
        val data = arguments
        if (data != null) {
            try {
                oldObject = JSONObject(data.getString("oldObject")!!)
                transactionObject = JSONObject(data.getString("tranJsonObject")!!)
                oldObject.optString("applicant_name").let { binding.labelFourteen.text = it }
                transactionType = data.getString("transactionType")!!
                if (data.containsKey("sIinProfileObject")) {
                    JSONObject(data.getString("sIinProfileObject")!!).optString("bseid").let { }
                }
                if (oldObject.has("fundName")) {
                    oldObject.optString("fundName")
                }
                binding.labelTwo.text = amountFormat.format(
                    (if (oldObject.has("purchaseValue")) oldObject.optString("purchaseValue")
                    else oldObject.optJSONObject("summary")!!.optString("purchaseValue")).toDouble())
                binding.labelOne.text = amountFormat.format(
                    (if (oldObject.has("currentValue")) oldObject.optString("currentValue")
                    else oldObject.optJSONObject("summary")!!.optString("currentValue")).toDouble())

                // Passes the holding's folioid to loadFolioDetails. That request and the
                // systematic-details request below are both queued here, and each reply goes to
                // its own listener object.
                loadFolioDetails(oldObject.optString("folioid"))
                schemeName = oldObject.optString("schemeName")
                binding.titleTwo.text = schemeName
                schemeId = SessionUtils.getSchemeId(oldObject)
                loadSystematicDetails()
            } catch (_: JSONException) {
            }
        }

        // Both stay hidden until setSchemeTypeVisibility decides whether a scheme-type choice is
        // needed.
        binding.radioGroupOptions.visibility = View.GONE
        binding.labelSix.visibility = View.GONE
        binding.radioGroupOptions.setOnCheckedChangeListener(RadioCheckListener(6, this))

        binding.editButton.setOnClickListener(this)
        binding.layoutTwo.setOnClickListener(this)
        // Mirrors the typed amount into amountPreview through Preconditions.normalizeText. Empty
        // text shows AppUtils.capitalizeFirst(""), and any exception during normalising leaves the
        // preview empty.
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.amountPreview.text = if (!TextUtils.isEmpty(s)) {
                    try {
                        if (s.length != 0) {
                            Preconditions.normalizeText(s.toString().trim { it <= ' ' })
                        } else {
                            AppUtils.capitalizeFirst("")
                        }
                    } catch (_: Exception) {
                        ""
                    }
                } else {
                    AppUtils.capitalizeFirst("")
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        return binding.root
    }

    /**
     * Routes clicks by view id; ids not listed here are ignored.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.edit -> {
                // If the schemes are already loaded, the dialog opens at once. Otherwise this
                // press only starts the fund-schemes request for the holding's fundid.
                if (schemeList.size > 0) {
                    showSchemeDialog()
                } else {
                    val fundId = oldObject.optString("fundid")
                    // Same re-auth gate as the other requests: if checkReAuthTime returns true,
                    // nothing is sent.
                    if (!AppUtils.checkReAuthTime(requireContext(), investor!!)) {
                        ProgressHelper.show(requireContext())
                        var fundUrl = ""
                        try {
                            fundUrl = "https://${investor!!.getDomain()}${investor!!.getBasePath()}${ApiEndpoints.FUND_SCHEMES}fundid=$fundId"
                            val exchange = if (investor!!.isDefaultExchange()) {
                                AppApplication.DEFAULT_EXCHANGE
                            } else if (investor!!.isNseExchange()) {
                                "1"
                            } else if (investor!!.isBseExchange()) {
                                "2"
                            } else if (investor!!.isMfuExchange()) {
                                "3"
                            } else {
                                ""
                            }
                            // Each exchange code adds its matching has...Code=true flag, and an
                            // empty code adds none. For example, an NSE session gives
                            // "...fundid=42&hasNseCode=true&selectedUser=...".
                            if (exchange == "1") {
                                fundUrl += "&hasNseCode=true"
                            } else if (exchange == "2") {
                                fundUrl += "&hasBseCode=true"
                            } else if (exchange == "3") {
                                fundUrl += "&hasMfuCode=true"
                            }
                        } catch (_: Exception) {
                        }
                        // Appended outside the try, so selectedUser and the refresh key are added
                        // even when building the first part failed.
                        fundUrl = "$fundUrl&selectedUser=${SessionUtils.getSelectedUser(investor)}"
                        fundUrl = AppUtils.appendRefreshKey(investor!!, fundUrl)
                        val responseListener = FundResponseListener(this, 18, fundUrl)
                        val errorListener = FundErrorListener(this, 8)
                        val fundRequest = object : StringRequest(Request.Method.GET, fundUrl, responseListener, errorListener) {
                            override fun getHeaders(): Map<String, String> {
                                val session = investor!!
                                mActivity!!
                                return AppUtils.buildHeaders(session)
                            }

                            override fun parseNetworkResponse(response: NetworkResponse?): Response<String> {
                                AppUtils.handleAuthResponse(investor!!, response, mActivity!!)
                                return super.parseNetworkResponse(response)
                            }
                        }
                        // Same no-resend policy as the other requests, with the session-expired
                        // alert on 401.
                        fundRequest.setRetryPolicy(object : RetryPolicy {
                            override fun getCurrentTimeout(): Int = 50000
                            override fun getCurrentRetryCount(): Int = 50000
                            override fun retry(error: VolleyError) {
                                if (error.networkResponse?.statusCode == 401) {
                                    val application = activity!!.application
                                    (application as AppApplication).showAlertDialog(
                                        activity,
                                        getString(R.string.txt_session_expired),
                                        getString(R.string.txt_please_login_again_for_continue),
                                        "sessionExpired"
                                    )
                                }
                                throw error
                            }
                        })
                        val queue = requestQueue()
                        fundRequest.setShouldCache(false)
                        queue.add(fundRequest)
                    }
                }
            }
            // The date rows do nothing until dayList has entries; otherwise they open the picker
            // for the end or the start date.
            R.id.llEndDate -> if (dayList.isNotEmpty()) showDatePicker(false)
            R.id.llStartDate -> if (dayList.isNotEmpty()) showDatePicker(true)
            // Checks run in order: an empty amount first, then a missing specific date. Only when
            // both pass is the order submitted, with ignoreDuplicate false.
            R.id.transact_btn -> {
                when {
                    // Only an exactly empty field is rejected here. Whitespace-only text passes
                    // and is trimmed to empty in the body.
                    binding.editText.text.toString() == "" ->
                        Toast.makeText(clientActivity, getString(R.string.error_empty_amount), Toast.LENGTH_SHORT).show()
                    binding.rlSpecificDate.visibility == View.VISIBLE && weeklyDates == "" ->
                        Toast.makeText(clientActivity, getString(R.string.select_specific_date), Toast.LENGTH_SHORT).show()
                    else -> submitTransaction(false)
                }
            }
        }
    }

    /**
     * Mutates the caller's list by inserting the prompt at position 0, so spinner position p names
     * arnList[p - 1] in submitTransaction. This string list and the JSON arnList field must
     * therefore be in the same order. Any exception, such as requireContext throwing after detach,
     * leaves the spinner as it was.
     */
    fun setArnSpinner(arnList: ArrayList<String>) {
        try {
            arnList.add(0, "Select ARN")
            val adapter = ArrayAdapter(requireContext(), R.layout.spinner_dropdown2, arnList)
            adapter.setDropDownViewResource(R.layout.spinner_dropdown)
            binding.spinnerFirst.adapter = adapter
        } catch (_: Exception) {
        }
    }

    /**
     * Preselects the first entry equal to "monthly", ignoring case. For example, ["Daily",
     * "Monthly"] selects index 1; with no match the spinner stays at position 0. The selection
     * listener is attached only after setSelection.
     */
    fun setFrequencySpinner(frequencyList: ArrayList<String>) {
        try {
            val adapter = ArrayAdapter(clientActivity!!, R.layout.spinner_dropdown2, frequencyList)
            adapter.setDropDownViewResource(R.layout.spinner_dropdown)
            binding.spinnerSecond.adapter = adapter
            for (index in frequencyList.indices) {
                if (frequencyList[index].equals("monthly", ignoreCase = true)) {
                    binding.spinnerSecond.setSelection(index)
                    break
                }
            }
            binding.spinnerSecond.onItemSelectedListener = FrequencyItemSelectedListener(this)
        } catch (_: Exception) {
        }
    }

    fun setSchemeTypeVisibility() {
        val radio1 = binding.radioGroupOptions.findViewById<RadioButton>(R.id.radioSchemeType1)
        val radio2 = binding.radioGroupOptions.findViewById<RadioButton>(R.id.radioSchemeType2)
        val radio3 = binding.radioGroupOptions.findViewById<RadioButton>(R.id.radioSchemeType3)
        radio1.visibility = View.GONE
        radio2.visibility = View.GONE
        radio3.visibility = View.GONE
        // An investmentType of "G" fixes schemeType to "G" and hides the choice. Any other value,
        // including a missing one, shows the group with only the second and third radio buttons,
        // and leaves schemeType unchanged here.
        if (transactionObject.optString("investmentType").equals("G", ignoreCase = true)) {
            binding.radioGroupOptions.visibility = View.GONE
            binding.labelSix.visibility = View.GONE
            schemeType = "G"
        } else {
            binding.radioGroupOptions.visibility = View.VISIBLE
            binding.labelSix.visibility = View.VISIBLE
            radio2.visibility = View.VISIBLE
            radio3.visibility = View.VISIBLE
        }
    }

    /**
     * Receives the holding's folioid from onCreateView and sends it as folioid with
     * considerObjOfFolio=true. When checkReAuthTime returns true, the whole method does nothing.
     */
    fun loadFolioDetails(fundId: String) {
        if (!AppUtils.checkReAuthTime(requireContext(), investor!!)) {
            ProgressHelper.show(requireContext())
            var folioUrl = ""
            try {
                folioUrl = "https://${investor!!.getDomain()}${investor!!.getBasePath()}${ApiEndpoints.FOLIO_DETAILS}folioid=$fundId&considerObjOfFolio=true&investorUid=${SessionUtils.getInvestorUid(investor)}&selectedUser=${SessionUtils.getSelectedUser(investor)}"
                folioUrl = AppUtils.appendRefreshKey(investor!!, folioUrl)
                folioUrl = URLDecoder.decode(folioUrl, "UTF-8")
            } catch (_: Exception) {
            }
            val responseListener = FolioResponseListener(this, 10, folioUrl)
            val errorListener = SwpErrorListener(this, 2)
            val request = object : StringRequest(Request.Method.GET, folioUrl, responseListener, errorListener) {
                override fun getHeaders(): Map<String, String> {
                    val session = investor!!
                    mActivity!!
                    return AppUtils.buildHeaders(session)
                }

                override fun parseNetworkResponse(response: NetworkResponse?): Response<String> {
                    AppUtils.handleAuthResponse(investor!!, response, mActivity!!)
                    return super.parseNetworkResponse(response)
                }
            }
            request.setRetryPolicy(object : RetryPolicy {
                override fun getCurrentTimeout(): Int = 50000
                override fun getCurrentRetryCount(): Int = 50000
                override fun retry(error: VolleyError) {
                    if (error.networkResponse?.statusCode == 401) {
                        val application = activity!!.application
                        (application as AppApplication).showAlertDialog(
                            activity,
                            getString(R.string.txt_session_expired),
                            getString(R.string.txt_please_login_again_for_continue),
                            "sessionExpired"
                        )
                    }
                    throw error
                }
            })
            val queue = requestQueue()
            request.setShouldCache(false)
            queue.add(request)
        }
    }

    /**
     * Requests the systematic details of schemeId, with exchange fixed at 1 and
     * systematicDetails=true; the reply goes to SelectionListener. Unlike the other requests, it
     * shows no progress indicator before sending.
     */
    fun loadSystematicDetails() {
        if (!AppUtils.checkReAuthTime(requireContext(), investor!!)) {
            var url = "https://${investor!!.getDomain()}${investor!!.getBasePath()}${ApiEndpoints.ADDITIONAL_DETAILS}schid=$schemeId&exchange=1&systematicDetails=true&bid=${investor!!.getBid()}&levelid=${investor!!.getLevelId()}&investorUid=${SessionUtils.getInvestorUid(investor)}&selectedUser=${SessionUtils.getSelectedUser(investor)}"
            url = AppUtils.appendRefreshKey(investor!!, url)
            url = URLDecoder.decode(url, "UTF-8")
            val responseListener = SelectionListener(this)
            val errorListener = RequestErrorListener(7, this)
            val request = object : StringRequest(Request.Method.GET, url, responseListener as Response.Listener<String>, errorListener) {
                override fun getHeaders(): Map<String, String> {
                    val session = investor!!
                    mActivity!!
                    return AppUtils.buildHeaders(session)
                }

                override fun parseNetworkResponse(response: NetworkResponse?): Response<String> {
                    AppUtils.handleAuthResponse(investor!!, response, mActivity!!)
                    return super.parseNetworkResponse(response)
                }
            }
            request.setRetryPolicy(object : RetryPolicy {
                override fun getCurrentTimeout(): Int = 50000
                override fun getCurrentRetryCount(): Int = 50000
                override fun retry(error: VolleyError) {
                    if (error.networkResponse?.statusCode == 401) {
                        val application = activity!!.application
                        (application as AppApplication).showAlertDialog(
                            activity,
                            getString(R.string.txt_session_expired),
                            getString(R.string.txt_please_login_again_for_continue),
                            "sessionExpired"
                        )
                    }
                    throw error
                }
            })
            val queue = requestQueue()
            request.setShouldCache(false)
            queue.add(request)
        }
    }

    /**
     * Wraps the call details in an AnalyticsEvent tagged "SWP Screen" and hands it to the disk-IO
     * executor, so the caller does not wait for it.
     */
    fun logApiCall(url: String, request: String, response: String, code: String, message: String) {
        val event = AnalyticsEvent(url, request, response, "SWP Screen", code, message)
        AppExecutors.getInstance().diskIO.execute(TaskRunnable(this, 8, event))
    }

    /**
     * Builds a new dialog from schemeList on every call. names is filled in schemeList order, so a
     * spinner position indexes schemeList directly.
     */
    fun showSchemeDialog() {
        val dialog = Dialog(clientActivity!!)
        dialog.setContentView(R.layout.change_scheme)
        val scheme = dialog.findViewById<Spinner>(R.id.scheme)
        val submitButton = dialog.findViewById<Button>(R.id.submit_btn)
        val names = ArrayList<String>()
        for (index in 0 until schemeList.size) {
            names.add(schemeList[index].optString("name"))
        }
        val adapter = ArrayAdapter(clientActivity!!, R.layout.spinner_dropdown, names)
        adapter.setDropDownViewResource(R.layout.spinner_dropdown)
        scheme.adapter = adapter
        scheme.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Reads the position from the spinner instead of the callback argument; both refer to
            // the same item.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val selectedItemPosition = scheme.selectedItemPosition
                val item = schemeList[selectedItemPosition]
                selectedSchemeName = item.optString("name")
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // Submit goes through ClickDispatcher with this fragment and the dialog, while close only
        // dismisses. Because the dialog is not cancelable, back presses and outside taps leave it
        // open.
        submitButton.setOnClickListener(ClickDispatcher(this, 12, dialog))
        dialog.findViewById<View>(R.id.close_btn).setOnClickListener(DialogDismissListener(dialog, 4))
        dialog.setCancelable(false)
        dialog.show()
        // -1 and -2 are ViewGroup.LayoutParams MATCH_PARENT and WRAP_CONTENT: full width, with
        // height fitted to the content.
        dialog.window!!.setLayout(-1, -2)
    }

    /**
     * Hides the keyboard, shows progress and POSTs one SWP order as JSON. The trimmed amount
     * appears three times: as the message amount, the item amount and the item installmentAmount.
     * The item is filled from oldObject, schemeName, the ARN choice and the plan fields. With
     * ignoreDuplicate true, the body also gets ignoreDuplicate "N". The submit button always
     * passes false; onDoneClicked passes on whatever it receives.
     */
    fun submitTransaction(ignoreDuplicate: Boolean) {
        SessionUtils.hideKeyboard(requireContext())
        ProgressHelper.show(requireContext())
        val url = "https://${investor!!.getDomain()}${investor!!.getBasePath()}${ApiEndpoints.SUBMIT_TRANSACTION}"
        val message = JSONObject()
        try {
            val paymentDetails = JSONObject()
            paymentDetails.put("paymentMode", "transfer")
            message.put("selectedUser", SessionUtils.getSelectedUser(investor))
            message.put("investorUid", SessionUtils.getInvestorUid(investor))
            message.put("uid", SessionUtils.getInvestorUid(investor))
            message.put("schemeType", schemeType)
            message.put("iinNo", oldObject.optString("iinNo"))
            message.put("subType", "SWP")
            message.put("type", "sell")
            message.put("paymentMode", "transfer")
            message.put("paymentAdded", "true")
            message.put("amount", binding.editText.text.toString().trim { it <= ' ' })
            val item = JSONObject()
            // Brokers send an ARN taken from arnList; every other user type sends an empty arnid.
            if (investor!!.getUserType() == "broker") {
                // A single ARN is used without looking at the spinner.
                if (arnList.size == 1) {
                    item.put("arnid", arnList[0].optString("arnid"))
                } else {
                    val position = binding.spinnerFirst.selectedItemPosition
                    // Position 0 is the "Select ARN" prompt. Here an empty arnid is written on
                    // item.
                    if (position == 0) {
                        item.put("arnid", "")
                    } else {
                        item.put("arnid", arnList[position - 1].optString("arnid"))
                    }
                }
            } else {
                item.put("arnid", "")
            }
            item.put("schemeName", schemeName)
            item.put("folioNo", oldObject.optString("folioNo"))
            item.put("folioid", oldObject.optString("folioid"))
            item.put("IIN", oldObject.optString("iinNo"))
            item.put("schid", SessionUtils.getSchemeId(oldObject))
            item.put("amount", binding.editText.text.toString().trim { it <= ' ' })
            item.put("installmentAmount", binding.editText.text.toString().trim { it <= ' ' })
            // Converts the frequency label into the code the body carries; frequency!! throws if
            // the field is null.
            item.put("frequency", AppUtils.toFrequencyCode(frequency!!))
            item.put("weeklyDates", weeklyDates)
            item.put("startDate", startDate)
            item.put("endDate", endDate)
            item.put("investmentType", schemeType)
            message.put("item", item)
            message.put("paymentDetails", paymentDetails)
            if (ignoreDuplicate) {
                message.put("ignoreDuplicate", "N")
            }
        } catch (_: Exception) {
        }

        // The reply handler receives the same URL and body that were sent.
        val responseListener = MultiTaskCallback(this, url, message, 5)
        val errorListener = SwpErrorListener(this, 0)
        val request = object : JsonObjectRequest(Request.Method.POST, url, message, responseListener as Response.Listener<JSONObject>, errorListener) {
            override fun getHeaders(): Map<String, String> {
                val session = investor!!
                mActivity!!
                return AppUtils.buildHeaders(session)
            }

            override fun parseNetworkResponse(response: NetworkResponse?): Response<JSONObject> {
                AppUtils.handleAuthResponse(investor!!, response, mActivity!!)
                return super.parseNetworkResponse(response)
            }
        }
        // Same no-resend policy as the GET requests, with the session-expired alert on 401.
        request.setRetryPolicy(object : RetryPolicy {
            override fun getCurrentTimeout(): Int = 50000
            override fun getCurrentRetryCount(): Int = 50000
            override fun retry(error: VolleyError) {
                if (error.networkResponse?.statusCode == 401) {
                    val application = activity!!.application
                    (application as AppApplication).showAlertDialog(
                        activity,
                        getString(R.string.txt_session_expired),
                        getString(R.string.txt_please_login_again_for_continue),
                        "sessionExpired"
                    )
                }
                throw error
            }
        })
        val queue = requestQueue()
        request.setShouldCache(false)
        queue.add(request)
    }

    /**
     * Opens the picker for the start or end date after working out a default day. The search
     * begins at today plus 8 days for a start date, or plus 9 for an end date, and looks for the
     * first allowed day in that month. If there is none, it restarts on day one of the next month.
     * The limiter below then blocks every date that is not allowed, or that falls before the
     * search day in the search month.
     */
    fun showDatePicker(isStartDate: Boolean) {
        var cannotFetchDay = true
        val cal = Calendar.getInstance()
        var selected = Calendar.getInstance()
        // For example, on 25 January a start-date search begins on 2 February, because 25 + 8
        // rolls into the next month.
        selected.add(Calendar.DAY_OF_MONTH, if (isStartDate) 8 else 9)
        var year = selected.get(Calendar.YEAR)
        var month = selected.get(Calendar.MONTH)
        var day = selected.get(Calendar.DAY_OF_MONTH)
        val df = SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))
        // Stays -1 until a matching day is found; it is passed to the picker as the initial day.
        var nextWeekday = -1
        // Weekly plans walk the month one day at a time and test each date's weekday with
        // AppUtils.getDayOfWeek.
        if (frequency.equals("Once a Week", true)) {
            val lastDay = selected.getActualMaximum(Calendar.DAY_OF_MONTH)
            var day2 = day
            // The loop stops before lastDay, so the month's final day is not tested in this pass.
            loop@ while (day2 < lastDay) {
                val weekday = AppUtils.getDayOfWeek(day2, month, year)
                if (dayList.contains(weekday)) {
                    // For a start date, the first allowed day wins and is stored in selectedDay.
                    // For an end date, only days after selectedDay count.
                    if (isStartDate) {
                        selectedDay = day2
                        nextWeekday = day2
                        break@loop
                    }
                    if (day2 > selectedDay) {
                        nextWeekday = day2
                        break@loop
                    }
                }
                day2++
            }
            // When no match is left, the search moves to the month after the one just searched.
            // That is one month ahead of today, or two when the +8/+9 shift had already crossed a
            // month boundary. For example, from 10 March the shift lands on 18 March, so the
            // search restarts on 1 April.
            if (nextWeekday == -1) {
                selected = if (Calendar.getInstance().get(Calendar.MONTH) == selected.get(Calendar.MONTH)) {
                    Calendar.getInstance().apply { add(Calendar.MONTH, 1) }
                } else {
                    Calendar.getInstance().apply { add(Calendar.MONTH, 2) }
                }
                // The actual minimum of DAY_OF_MONTH is 1, so the new search starts on the first
                // of the month.
                selected.set(Calendar.DAY_OF_MONTH, selected.getActualMinimum(Calendar.DAY_OF_MONTH))
                year = selected.get(Calendar.YEAR)
                month = selected.get(Calendar.MONTH)
                day = selected.get(Calendar.DAY_OF_MONTH)
                var day3 = day
                while (day3 < lastDay) {
                    val weekday2 = AppUtils.getDayOfWeek(day3, month, year)
                    if (dayList.contains(weekday2)) {
                        if (isStartDate) {
                            selectedDay = day3
                            nextWeekday = day3
                            break
                        }
                        if (day3 > selectedDay) {
                            nextWeekday = day3
                            break
                        }
                    }
                    day3++
                }
            }
        } else {
            // Other frequencies read dayList as days of month in list order. The first entry at or
            // after day wins for a start date, and the first entry after selectedDay for an end
            // date. For example, with dayList ["05", "15", "25"] and a search day of 18, the start
            // default is 25 and selectedDay becomes 25.
            for (dayItem in dayList) {
                val day2 = dayItem.toInt()
                if (isStartDate) {
                    if (day2 >= day) {
                        selectedDay = day2
                        nextWeekday = day2
                        break
                    }
                } else if (day2 > selectedDay) {
                    nextWeekday = day2
                    break
                }
            }
            // In this rollover, the first entry at or after 1 is taken, which is dayList's first
            // entry. selectedDay is not updated here, even for a start date.
            if (nextWeekday == -1) {
                selected = if (Calendar.getInstance().get(Calendar.MONTH) == selected.get(Calendar.MONTH)) {
                    Calendar.getInstance().apply { add(Calendar.MONTH, 1) }
                } else {
                    Calendar.getInstance().apply { add(Calendar.MONTH, 2) }
                }
                selected.set(Calendar.DAY_OF_MONTH, selected.getActualMinimum(Calendar.DAY_OF_MONTH))
                year = selected.get(Calendar.YEAR)
                month = selected.get(Calendar.MONTH)
                day = selected.get(Calendar.DAY_OF_MONTH)
                for (dayItem2 in dayList) {
                    val parsed = dayItem2.toInt()
                    if (parsed >= day) {
                        nextWeekday = parsed
                        break
                    }
                }
            }
        }
        // MandateDateListener receives the user's pick along with isStartDate. year and month here
        // may already belong to the rolled-over month.
        val dialog = DatePickerDialogFragment.newInstance(MandateDateListener(1, this, isStartDate), year, month, nextWeekday)
        // Only days listed in dayList (weekdays or days of month) can be picked
        dialog.setDateRangeLimiter(object : DateRangeLimiter {
            // Rebuilds the picked date as dd-MM-yyyy text and parses it with df to get its
            // weekday. A date is allowed only if it is on or after day in the search month (any
            // other month passes this first test) and it matches dayList. Weekly plans compare the
            // Calendar weekday number; other plans compare the two-digit day. For example, with
            // dayList ["05", "15"] and a search from 1 March, 15 March and 5 April are allowed,
            // but 16 March is not.
            override fun isOutOfRange(pickedYear: Int, pickedMonth: Int, pickedDay: Int): Boolean {
                val format = DecimalFormat("00")
                val monthText = format.format((pickedMonth + 1).toLong())
                val dayValue = pickedDay.toLong()
                val dateText = format.format(dayValue) + "-" + monthText + "-" + pickedYear
                val date = df.parse(dateText)
                val calendar = Calendar.getInstance()
                calendar.time = date!!
                val weekday = calendar.get(Calendar.DAY_OF_WEEK).toString()
                var outOfRange = true
                // year, month and day are captured vars, so this test sees their values after any
                // month rollover above, not the values they had when the method started.
                if (year != pickedYear || month != pickedMonth || pickedDay >= day) {
                    if (frequency.equals("Once a Week", true)) {
                        outOfRange = !dayList.contains(weekday)
                        if (!outOfRange && cannotFetchDay) {
                            cal.time = date
                            cannotFetchDay = false
                            df.format(cal.time)
                        }
                    } else {
                        val dayText = DecimalFormat("00").format(dayValue)
                        outOfRange = !dayList.contains("" + dayText)
                        if (!outOfRange && cannotFetchDay) {
                            cal.time = date
                            df.format(cal.time)
                            cannotFetchDay = false
                        }
                    }
                }
                return outOfRange
            }

            // Returns the date unchanged.
            override fun setToNearestDate(calendar: Calendar): Calendar = calendar

            // The earliest selectable date is the final value of selected: today plus 8 or 9 days,
            // or the first of the rollover month.
            override fun getStartDate(): Calendar = selected

            override fun describeContents(): Int = 0

            // The upper bound is forty years from today, while getMaxYear uses the search year
            // plus forty.
            override fun getEndDate(): Calendar {
                val instance = Calendar.getInstance()
                instance.add(Calendar.YEAR, 40)
                instance.get(Calendar.YEAR)
                return instance
            }

            override fun getMaxYear(): Int = year + 40

            // Nothing is written, so the limiter's state does not survive parceling.
            override fun writeToParcel(parcel: Parcel, flags: Int) {}

            override fun getMinYear(): Int = year
        })
        dialog.show(parentFragmentManager, "DatePickerDialog")
    }

    /**
     * One Volley queue per fragment instance, created on first use and shared by all five request
     * kinds here: exchange details, fund schemes, folio details, systematic details and
     * submission.
     */
    private var sharedQueue: RequestQueue? = null

    /**
     * Passing a null stack lets Volley choose its default HTTP stack; the queue is built with the
     * fragment's activity as its context.
     */
    private fun requestQueue(): RequestQueue =
        sharedQueue ?: Volley.newRequestQueue(activity, null as BaseHttpStack?).also { sharedQueue = it }

    /**
     * Stopping halts the queue's dispatchers. Clearing the reference means a later requestQueue
     * call builds a new queue.
     */
    override fun onDestroy() {
        sharedQueue?.stop()
        sharedQueue = null
        super.onDestroy()
    }

    companion object {
        const val defaultIndex = 0
    }

    /** The activity the form is attached to, as its requests and reply handlers name it. */
    @JvmField
    var hostActivity: Activity? = null

    /** The investor's session, as the scheme-details request names it. */
    @JvmField
    var userProfile: UserSession? = null

    /** The specific-dates list, as the systematic-details reply names it (ownerHelper). */
    @JvmField
    var myAdapter: OwnerHelper? = null

    val parentActivity: Activity?
        get() = activity

    val mContext: Context?
        get() = context

    /** The scheme picked in the change-scheme dialog. */
    val selectedOption: String
        get() = selectedSchemeName

    /** The duplicate-order alert's yes: the SWP is placed again, confirmed. */
    fun onDoneClicked(ignoreDuplicate: Boolean) = submitTransaction(ignoreDuplicate)

    /**
     * trackEvent and logApiResponse both forward unchanged to logApiCall, so every logged call
     * carries the "SWP Screen" tag.
     */
    fun trackEvent(url: String, request: String, response: String, code: String, message: String) =
        logApiCall(url, request, response, code, message)

    fun logApiResponse(url: String, request: String, response: String, code: String, message: String) =
        logApiCall(url, request, response, code, message)
}
