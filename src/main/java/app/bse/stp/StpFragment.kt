/*
 * Runs the form for a systematic transfer from one held scheme into a target scheme of the same
 * fund group: it builds the order's amount, frequency, start date and end (instalments, end date
 * or until cancelled) and posts it to the server. onCreateView reads the holding from the
 * arguments and fires the folio, scheme and same-group order requests, plus the ARN list for
 * brokers. Reply handlers built with this fragment read and write its public fields and call back
 * into the spinner setup methods. Picking a target scheme loads the schemes of its group, and
 * onTargetSchemeLoaded then fetches the systematic details. The submit tap checks the fields and
 * posts a BSE order (submitStpRequest) or a general order (submitStpOrder), with the exchange code
 * ("1", "2" or "3") picking layouts and request flags throughout.
 */
package app.bse.stp

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Spinner
import android.widget.Toast
import app.api.ApiEndpoints
import app.api.AppUtils
import app.api.ProgressHelper
import app.api.UserSession
import app.cache.api.AnalyticsEvent
import app.cache.api.AppExecutors
import app.callbacks2.RadioSelectionListener
import app.callbacks4.ResponseCallback
import app.callbacks4.ResponseCallbacks
import app.callbacks4.ResponseHandler2
import broker.clientsearch.ClickHandler
import app.databinding.OrderFormBinding
import app.dashboard2.DismissOnClickListener
import app.events.TrackEventRunnable
import app.listeners.DelegatingListener
import app.listeners6.RadioCheckListener
import app.otp.FullScreenPopupFragment
import app.progress.AlertDialogBuilder
import lorvabex.callback.ApiCallbackHandler as StringResponseListener
import app.session.SessionUtils
import app.toggles.CheckedChangeListener
import app.util2.TextCleaner
import com.selvevik.mobile.app.R
import com.android.volley.Request
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.Volley
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import app.ui.click.DatePickerDialogFragment
import androidx.fragment.app.FragmentActivity
import lorvabex.activity.AppApplication
import lorvabex.client.activity.ClientActivity
import lorvabex.client.fragments.others.ToolbarFragment
import lorvabex.common.debugmode.db.ApiDataBase
import lorvabex.utils.BaseFragment
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import app.api.addDateOffset
import app.api.convertDateOrNull

/**
 * The form's state lives in public fields because the reply handlers and listeners, which are
 * separate classes taking this fragment, read and write them directly. It listens for its own
 * clicks through onClick.
 */
class StpFragment : BaseFragment(), View.OnClickListener {
    /**
     * Created and shown by showFullScreenPopup. Being lateinit, reading it before that call
     * throws.
     */
    lateinit var popup: FullScreenPopupFragment
    /**
     * Start date for the general order as year-month-day, for example "2024-07-15". The start
     * year, month and day spinners rebuild it from their selections; for daily or weekly orders
     * the submit tap swaps in levelSelectionDate. onClick parses it as yyyy-MM-dd, and
     * submitStpOrder sends it unchanged.
     */
    var startDate = ""

    /**
     * End date as year-month-day, rebuilt by the end year, month and day spinner listeners and by
     * submitStpOrder. An empty value makes the submit check skip the one-year length test.
     */
    @JvmField
    var endDate = ""
    var extraText = ""
    /**
     * Today plus 8 days as yyyy-MM-dd. It is set by setupDateSpinners and by the submit tap.
     * setupYearSpinner splits it to preselect the year, so it must be set before setupMonthSpinner
     * runs.
     */
    var minStartDate = ""
    /**
     * Start date for daily or weekly orders. On submit it replaces startDate when isDailyOrWeekly
     * is true, and an empty value stops the order with a toast.
     */
    @JvmField
    var levelSelectionDate = ""
    /**
     * Holds convertDateOrNull's result for the BSE start text, turned into a string.
     * submitStpRequest sends it as startDate, and for until-cancelled orders it splits it on '-'
     * and sets the first part to 2099. A value of 2024-05-10 gives 2099-05-10.
     */
    var startDateMillis = ""
    /**
     * The BSE end text passed through convertDateOrNull, as a string. It is sent as endDate only
     * when transactionKind is neither instalment nor until-cancelled.
     */
    @JvmField
    var endDateMillis = ""
    /**
     * Reset by setupDateSpinners to today plus 8 days, the earliest start the form offers.
     */
    var calendar: Calendar = Calendar.getInstance()
    /**
     * Read from the holding's "fundName" when present and handed to the OTP popup under the key
     * "funname".
     */
    var fundName = ""

    /**
     * Two-digit month numbers of the three offered start months, in the same order as the start
     * month spinner's names. Listeners index it by that spinner's position.
     */
    var monthValues: ArrayList<String> = arrayListOf()
    /**
     * "01" to "12", in the same order as the end month spinner's names. Its index is the end month
     * spinner's position.
     */
    var monthNumbers: ArrayList<String> = arrayListOf()
    /**
     * Distinct years among the three offered start dates, so it holds one or two entries.
     */
    var yearValues: ArrayList<String> = arrayListOf()
    /**
     * Thirty consecutive end years filled by setupDaySpinner.
     */
    var endYears: ArrayList<String> = arrayListOf()
    /**
     * Backs the frequency spinner's adapter. updateDatePickerVisibility and submitStpOrder index
     * it with the spinner's selected position, so it must be the same list the adapter holds.
     */
    @JvmField
    var frequencies: ArrayList<String> = arrayListOf()
    var extraValues: ArrayList<String> = arrayListOf()

    /**
     * Target schemes behind the target spinner. The spinner's entry 0 is a placeholder, so spinner
     * position p maps to index p - 1 here.
     */
    @JvmField
    var targetSchemes = ArrayList<JSONObject>()
    /**
     * True when the general frequency is daily or weekly, set by updateDatePickerVisibility. It
     * makes the submit tap take levelSelectionDate as the start.
     */
    var isDailyOrWeekly: Boolean = false
    @JvmField
    var targetName = ""
    /**
     * Taken from the profile's "bseid" when the arguments carry a profile.
     */
    var bseId = ""
    /**
     * Sent as both "schemeType" and the item's "investmentType" in the general order.
     */
    @JvmField
    var schemeType: String = ""
    var transactionType: String? = ""
    /**
     * Picks the BSE order's end rule, compared ignoring case. "instalment" sends a count,
     * "untill_cancel" sends a year-2099 end, and any other value sends endDateMillis. The submit
     * check asks for an instalment count only in the first case.
     */
    @JvmField
    var transactionKind = "instalment"
    /**
     * Id and name of the chosen target. onTargetSchemeLoaded copies them from schemeCode and
     * schemeName, and both order bodies send them.
     */
    var targetSchemeId: String = ""
    var targetSchemeName: String = ""
    var targetSchemeGroupId: String = ""
    /** The target scheme's group and the order's sub type, as the target option's listener builds the scheme list URL (RadioSelectionListener 1). */
    @JvmField
    var schemeGroupId: String = ""
    @JvmField
    var subType: String = "STP"

    /**
     * Schemes of the holding's fund for the change-scheme dialog. While it is empty, the edit tap
     * fetches them first.
     */
    @JvmField
    var schemes = ArrayList<JSONObject>()
    /**
     * Transaction limits and options from the arguments. setupDateSpinners reads its "sipDates"
     * array.
     */
    var tranJsonObject = JSONObject()
    var selectedFrequency: String = ""

    /**
     * ARN entries with an "arnid". The ARN spinner puts a placeholder at position 0, so a chosen
     * position p reads entry p - 1, and a single entry is used without asking.
     */
    @JvmField
    var arnList = ArrayList<JSONObject>()
    /**
     * Allowed days of the month for the current BSE frequency, taken from frequencyDays. When it
     * is empty, the start picker falls back to weekday rules.
     */
    var selectedDays = ArrayList<Int>()

    /**
     * The holding the transfer comes from, parsed from the "oldObject" argument. It supplies
     * folio, scheme, UCC, IIN and CAN values to both order bodies.
     */
    var oldObject = JSONObject()
    /**
     * Set only when the arguments carry "sIinProfileObject". showFullScreenPopup reads it, so that
     * popup needs the profile to have been passed.
     */
    lateinit var profileObject: JSONObject
    @JvmField
    var extraObject = JSONObject()
    var extraLabel = ""
    /**
     * Maps lowercased frequency names to JSON arrays of allowed day numbers. The BSE frequency
     * listener looks up frequency.lowercase() here, and a missing key counts as an empty array.
     */
    @JvmField
    var frequencyDays = JSONObject()
    /**
     * The BSE frequency spinner's text. It is compared case-sensitively with "Daily" and "Weekly",
     * so the spinner's strings must match that case.
     */
    var frequency = ""

    lateinit var binding: OrderFormBinding
    /**
     * Set in onAttach. Nearly every method dereferences it with !!, so the fragment must be
     * attached to a ClientActivity before its view is built.
     */
    @JvmField
    var investor: UserSession? = null
    /**
     * Exchange code read from the session in onCreateView: "2" selects the BSE layouts and order
     * path, and "3" the MFU layouts.
     */
    var selectedExchange = ""
    var clientActivity: ClientActivity? = null
    @JvmField
    var database: ApiDataBase? = null
    /**
     * DecimalFormat uses only the last grouping interval, here three digits, and always prints two
     * decimals with no forced leading zero. 1234567.5 shows as "1,234,567.50" and 0.5 as ".50".
     */
    val amountFormat = DecimalFormat("##,##,###.00")

    companion object {
        // The kind code passed to the folio request's handlers and to the fund scheme list's
        // listeners.
        const val DEFAULT_FLAG = 0
    }

    /**
     * Builds the form and starts its loads. It resets the scheme, frequency and target lists,
     * picks layouts by exchange, fills the header from the arguments and fires the folio, scheme
     * and same-group order requests. Each request goes on its own new Volley queue, so their
     * replies can arrive in any order. Listeners for the until-cancelled box, the target option
     * group, the end type group, the dates and the amount are wired last.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the returned root is attached by the fragment manager.
        binding = OrderFormBinding.inflate(inflater, null, false)
        // clientActivity is set in onAttach, so this requires a ClientActivity host.
        database = ApiDataBase.getInstance(clientActivity!!.applicationContext)
        val toolbarFragment =
            parentFragmentManager.findFragmentById(R.id.frag_toolBar) as ToolbarFragment?
        toolbarFragment?.setupToolbar(resources.getString(R.string.txt_STP), true, false, false, false)
        clientActivity!!.setCurrentFragment(this)
        binding.layoutExtraInfo.visibility = View.GONE
        // Only brokers load the ARN list, and only when checkReAuthTime returns false.
        if (investor!!.getUserType() == "broker") {
            if (!AppUtils.checkReAuthTime(requireActivity(), investor!!)) {
                var url = ""
                try {
                    val extraObject = JSONObject()
                    extraObject.put("componentName", "investOnline")
                    // The checks run in this order, so a session flagged as default takes the
                    // app's default exchange even if another flag is also set. No flag gives "".
                    val exchange = if (investor!!.isDefaultExchange()) {
                        AppApplication.DEFAULT_EXCHANGE
                    } else if (investor!!.isNseExchange()) {
                        "1"
                    } else if (investor!!.isBseExchange()) {
                        "2"
                    } else if (investor!!.isMfuExchange()) {
                        "3"
                    } else ""

                    // The ARN list is filtered by exchange and scoped to the investor and selected
                    // user.
                    val url1 = "https://" + investor!!.getDomain() + investor!!.getBasePath() + ApiEndpoints.ARN_LIST +
                            "exchange=" + exchange + "&investorUid=" + SessionUtils.getInvestorUid(investor) + "&selectedUser=" + SessionUtils.getSelectedUser(investor)
                    url = url1
                    // The refresh key is appended before decoding. If decoding throws, url keeps
                    // the appended, undecoded value.
                    url = AppUtils.appendRefreshKey(investor!!, url1)
                    url = URLDecoder.decode(url, "UTF-8")

                } catch (e: UnsupportedEncodingException) {
                } catch (e: JSONException) {
                }
                ProgressHelper.show(requireActivity())
                val stringRequest: Request<*> = ActivitySignedRequest(url,
                    this,
                    ArnListHandler(this),
                    ErrorListener(this, 2))

                // Uses the shared session-expired retry policy class instead of an inline policy.
                stringRequest.retryPolicy = SessionExpiredRetryPolicyForStp(this)
                val queue = Volley.newRequestQueue(activity)
                stringRequest.setShouldCache(false)
                queue.add(stringRequest)
            }

        }
        // The target option, ARN row and target scheme row start hidden; reply handlers reveal
        // them.
        binding.rgTargetOption.visibility = View.GONE
        binding.layoutArnSelection.visibility = View.GONE
        binding.layoutTargetScheme.visibility = View.GONE
        // Fresh lists on each view creation, so a recreated view does not keep items from an
        // earlier load.
        schemes = ArrayList()
        frequencies = ArrayList()
        extraValues = ArrayList()
        targetSchemes = ArrayList()
        selectedExchange = SessionUtils.getExchangeType(investor)
        // The scheme reply reads flowType, so it must equal selectedExchange before those requests
        // return.
        flowType = selectedExchange
        // Codes other than "1", "2" and "3" match no branch and leave the layout's own visibility.
        when (selectedExchange) {
            "1" -> {
                binding.cbFirstOrderToday.visibility = View.GONE
                binding.layoutBseOptions.visibility = View.GONE
                binding.layoutInstalment.visibility = View.VISIBLE
            }
            "2" -> {
                binding.cbFirstOrderToday.visibility = View.VISIBLE
                binding.layoutBseOptions.visibility = View.VISIBLE
                // For BSE, toggleDayVisibility shows the date picker row and hides the drop-downs.
                toggleDayVisibility(true)
            }
            "3" -> {
                binding.cbFirstOrderToday.visibility = View.GONE
                toggleInstalmentVisibility(true)
                binding.layoutBseOptions.visibility = View.GONE
                toggleDayVisibility(true)
            }
        }
        val bundle = arguments
        if (bundle != null) {
            try {
                // Both "oldObject" and "tranJsonObject" must be present. getString returns null
                // for a missing key, and the !! then throws a NullPointerException, which this
                // JSONException catch does not handle.
                oldObject = JSONObject(bundle.getString("oldObject")!!)
                tranJsonObject = JSONObject(bundle.getString("tranJsonObject")!!)
                binding.tvApplicantName.text = oldObject.optString("applicant_name")
                binding.tvSchemeName.text = oldObject.optString("schemeName")
                transactionType = bundle.getString("transactionType")
                // The profile is optional. Without it bseId stays empty and profileObject stays
                // uninitialised.
                if (bundle.containsKey("sIinProfileObject")) {
                    profileObject = JSONObject(bundle.getString("sIinProfileObject")!!)
                    bseId = profileObject.optString("bseid")
                }
                if (oldObject.has("fundName")) {
                    fundName = oldObject.optString("fundName")
                }
                tranJsonObject.optLong("minAmount")
                tranJsonObject.optLong("maxAmount")

                // Values come from the holding's top level when present, otherwise from its
                // "summary" object. A purchaseValue of "123456.5" shows as "123,456.50".
                binding.tvPurchaseValue.text =
                    amountFormat.format(if (oldObject.has("purchaseValue")) oldObject.optString("purchaseValue")
                        .toDouble()
                    else oldObject.optJSONObject("summary")!!
                        .optString("purchaseValue").toDouble())

                binding.tvCurrentValue.text =
                    amountFormat.format(if (oldObject.has("currentValue")) oldObject.optString("currentValue")
                        .toDouble()
                    else oldObject.optJSONObject("summary")!!
                        .optString("currentValue").toDouble())

                // The folio, scheme and same-group order requests all start here. Each shows the
                // progress dialog itself.
                val folioid = oldObject.optString("folioid")
                fetchFolioDetails(folioid)

                // The holding's scheme id feeds both the scheme-details and the SWP order lookup.
                fetchSchemeDetails(SessionUtils.getSchemeId(oldObject)!!)
                fetchSwpDetails(SessionUtils.getSchemeId(oldObject)!!)
            } catch (e: JSONException) {
            }
        }
        // Each listener gets this fragment and its own kind number, which the listener classes
        // switch on.
        binding.cbUntilCancelled.setOnCheckedChangeListener(
            CheckedChangeListener(
                2,
                this
            )
        )
        binding.rgTargetOption.setOnCheckedChangeListener(
            RadioSelectionListener(1,
                this)
        )
        binding.rgEndType.setOnCheckedChangeListener(
            RadioCheckListener(4,
                this)
        )

        binding.edit.setOnClickListener(this)
        binding.transactBtn.setOnClickListener(this)
        binding.tvLavelSelectionDate.setOnClickListener(this)
        binding.etStartDate.setOnClickListener(this)
        binding.etEndDate.setOnClickListener(this)
        // Rewrites the amount-in-words label on every edit. Blank input shows capitalizeFirst(""),
        // and a cleanText failure leaves the label blank.
        binding.etAmount.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                var str = ""
                if (!TextUtils.isEmpty(charSequence)) {
                    try {
                        str = if (charSequence.isNotEmpty()) {
                            TextCleaner.cleanText(charSequence.toString().trim { it <= ' ' })
                        } else AppUtils.capitalizeFirst("")
                    } catch (e: Exception) {
                    }
                } else {
                    str = AppUtils.capitalizeFirst("")
                }
                binding.tvAmountInWords.text = str
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(editable: Editable) {}
        })
        return binding.root
    }

    /**
     * Loads the folio's details, asking the server to consider the folio's object. It runs only
     * when checkReAuthTime returns false. The reply goes to InvestApiResponseHandler with
     * DEFAULT_FLAG and the URL, and errors go to RequestErrorListener.
     */
    private fun fetchFolioDetails(folioId: String) {
        if (!AppUtils.checkReAuthTime(requireActivity(), investor!!)) {
            ProgressHelper.show(requireActivity())
            var url = ""
            try {
                // Scoped to the investor and selected user, like the other GET requests here.
                val url2 = "https://" + investor!!.getDomain() + investor!!.getBasePath() + ApiEndpoints.FOLIO_DETAILS +
                        "folioid=" + folioId + "&considerObjOfFolio=true" + "&investorUid=" + SessionUtils.getInvestorUid(investor) +
                        "&selectedUser=" + SessionUtils.getSelectedUser(investor)
                url = url2
                // If appending or decoding throws, the catch keeps whatever url held last,
                // possibly "".
                url = AppUtils.appendRefreshKey(investor!!, url2)
                url = URLDecoder.decode(url, "UTF-8")

            } catch (e: Exception) {
            }
            val getAuthentication: Request<*> = HeaderStringRequest(
                url,
                this,
                InvestApiResponseHandler(this,
                    url,
                    DEFAULT_FLAG),
                RequestErrorListener(this,
                    DEFAULT_FLAG)
            )

            // Timeout and retry count both return 50000. retry() rethrows the error, so Volley
            // stops; networkResponse is null on a timeout.
            getAuthentication.retryPolicy = object : RetryPolicy {
                override fun getCurrentTimeout(): Int {
                    return 50000
                }

                override fun getCurrentRetryCount(): Int {
                    return 50000
                }

                @Throws(VolleyError::class)
                override fun retry(error: VolleyError) {
                    // A 401 shows the session-expired dialog before the request ends.
                    if (error.networkResponse.statusCode == 401) {
                        val application: AppApplication = activity!!.application as AppApplication
                        application.showAlertDialog(activity,
                            getString(R.string.txt_session_expired),
                            getString(R.string.txt_please_login_again_for_continue), "sessionExpired")
                    }
                    throw error
                }
            }
            val queue = Volley.newRequestQueue(activity)
            getAuthentication.setShouldCache(false)
            queue.add(getAuthentication)
        }
    }

    /**
     * Asks for orders placed against the holding's scheme group with sub type SWP, adding the BSE
     * or MFU code flag for those exchanges. The reply goes to the string response handler with
     * kind 18 and the URL.
     */
    private fun fetchSwpDetails(groupCode: String) {
        if (!AppUtils.checkReAuthTime(requireActivity(), investor!!)) {
            ProgressHelper.show(requireActivity())
            val postfix: String
            var url = ""
            try {
                val exchange = if (investor!!.isDefaultExchange()) {
                    AppApplication.DEFAULT_EXCHANGE
                } else if (investor!!.isNseExchange()) {
                    "1"
                } else if (investor!!.isBseExchange()) {
                    "2"
                } else if (investor!!.isMfuExchange()) {
                    "3"
                } else ""
                // Only BSE and MFU add a code flag; NSE and default sessions send none.
                if (exchange == "2") {
                    postfix = "&hasBseCode=true"
                } else if (exchange == "3") {
                    postfix = "&hasMfuCode=true"
                } else postfix = ""
                url =
                    "https://" + investor!!.getDomain() + investor!!.getBasePath() + ApiEndpoints.ORDERS_AGAINST_GROUP + "schemeGroupId=" + groupCode + "&subType=SWP" + postfix

                url = URLDecoder.decode(url, "UTF-8")
            } catch (e: Exception) {
            }
            // The selected user and refresh key are added after decoding, so they reach the
            // request unchanged.
            url += "&selectedUser=" + SessionUtils.getSelectedUser(investor)
            url = AppUtils.appendRefreshKey(investor!!, url)
            val postRequest: Request<*> = HeaderStringRequestAlt(
                url,
                this,
                StringResponseListener(this,
                    18,
                    url),
                ErrorListener2(this, 0)
            )
            // Same timeout, retry count and 401 handling as the folio request's policy.
            postRequest.retryPolicy = object : RetryPolicy {
                override fun getCurrentTimeout(): Int {
                    return 50000
                }

                override fun getCurrentRetryCount(): Int {
                    return 50000
                }

                @Throws(VolleyError::class)
                override fun retry(error: VolleyError) {
                    if (error.networkResponse.statusCode == 401) {
                        val application: AppApplication = activity!!.application as AppApplication
                        application.showAlertDialog(activity,
                            getString(R.string.txt_session_expired),
                            getString(R.string.txt_please_login_again_for_continue), "sessionExpired")
                    }
                    throw error
                }
            }
            val queue = Volley.newRequestQueue(clientActivity)
            postRequest.setShouldCache(false)
            queue.add(postRequest)
        }
    }

    /**
     * Loads systematic-plan details for targetSchemeId, always with exchange "2". It is reached
     * from onTargetSchemeLoaded, so targetSchemeId is set by then. Unlike the other fetches, it
     * does not show the progress dialog itself.
     */
    private fun fetchSystematicDetails() {
        if (!AppUtils.checkReAuthTime(requireActivity(), investor!!)) {
            val url2 = "https://" + investor!!.getDomain() + investor!!.getBasePath() + ApiEndpoints.SYSTEMATIC_DETAILS +
                    "schid=" + targetSchemeId + "&exchange=" + "2" + "&systematicDetails=true" + "&bid=" + investor!!.getBid() +
                    "&levelid=" + investor!!.getLevelId() + "&investorUid=" + SessionUtils.getInvestorUid(investor) +
                    "&selectedUser=" + SessionUtils.getSelectedUser(investor)
            var url = AppUtils.appendRefreshKey(investor!!, url2)
            // Here decoding is outside any try, so an UnsupportedEncodingException would leave the
            // method.
            url = URLDecoder.decode(url, "UTF-8")
            val postRequest: Request<*> = HeaderStringRequestFallback(
                url,
                this,
                PurchaseResponseHandler(this),
                ErrorListener2(this, 1)
            )
            postRequest.retryPolicy = object : RetryPolicy {
                override fun getCurrentTimeout(): Int {
                    return 50000
                }

                override fun getCurrentRetryCount(): Int {
                    return 50000
                }

                @Throws(VolleyError::class)
                override fun retry(error: VolleyError) {
                    if (error.networkResponse.statusCode == 401) {
                        val application: AppApplication = activity!!.application as AppApplication
                        application.showAlertDialog(activity,
                            getString(R.string.txt_session_expired),
                            getString(R.string.txt_please_login_again_for_continue), "sessionExpired")
                    }
                    throw error
                }
            }

            val queue = Volley.newRequestQueue(activity)
            postRequest.setShouldCache(false)
            queue.add(postRequest)
        }
    }

    /**
     * Loads the holding scheme's details with the exchange's code flag. The reply reaches
     * InvestApiResponseHandler with kind 1.
     */
    private fun fetchSchemeDetails(schid: String) {
        if (!AppUtils.checkReAuthTime(requireActivity(), investor!!)) {
            ProgressHelper.show(requireActivity())
            var postfix = ""
            var url = ""
            try {
                val exchange = if (investor!!.isDefaultExchange()) {
                    AppApplication.DEFAULT_EXCHANGE
                } else if (investor!!.isNseExchange()) {
                    "1"
                } else if (investor!!.isBseExchange()) {
                    "2"
                } else if (investor!!.isMfuExchange()) {
                    "3"
                } else ""
                if (exchange == "2") {
                    postfix = "&hasBseCode=true"
                } else if (exchange == "3") {
                    postfix = "&hasMfuCode=true"
                }
                // investorUid and selectedUser are part of the decoded string; only the refresh
                // key is appended after decoding.
                val url2 = "https://" + investor!!.getDomain() + investor!!.getBasePath() + ApiEndpoints.SCHEME_DETAILS +
                        "schid=" + schid + postfix + "&investorUid=" + SessionUtils.getInvestorUid(investor) + "&selectedUser=" + SessionUtils.getSelectedUser(investor)
                url = url2
                url = URLDecoder.decode(url2, "UTF-8")
            } catch (e: Exception) {
            }
            url = AppUtils.appendRefreshKey(investor!!, url)
            val stringRequest: Request<*> = HeaderStringRequestRetry(
                url,
                this,
                InvestApiResponseHandler(this,
                    url,
                    1),
                RequestErrorListener(this, 1)
            )
            stringRequest.retryPolicy = object : RetryPolicy {
                override fun getCurrentTimeout(): Int {
                    return 50000
                }

                override fun getCurrentRetryCount(): Int {
                    return 50000
                }

                @Throws(VolleyError::class)
                override fun retry(error: VolleyError) {
                    if (error.networkResponse.statusCode == 401) {
                        val application: AppApplication = activity!!.application as AppApplication
                        application.showAlertDialog(activity,
                            getString(R.string.txt_session_expired),
                            getString(R.string.txt_please_login_again_for_continue), "sessionExpired")
                    }
                    throw error
                }
            }
            val queue = Volley.newRequestQueue(clientActivity)
            stringRequest.setShouldCache(false)
            queue.add(stringRequest)
        }
    }

    /**
     * Queues an analytics event on the shared background executor, so the call returns at once.
     * The fields reach AnalyticsEvent as category, action, button, the fixed "STP Screen", then
     * the screen and label arguments.
     */
    fun trackEvent(
        eventCategory: String,
        eventActionName: String,
        eventBtnName: String,
        eventScreenName: String,
        eventLabelName: String
    ) {
        AppExecutors.getInstance().executor.execute(
                TrackEventRunnable(this,
                    10,
                    AnalyticsEvent(eventCategory,
                        eventActionName,
                        eventBtnName,
                        "STP Screen",
                        eventScreenName,
                        eventLabelName))
            )
    }

    /*----------------- api functions -----------------*/

    fun submitStpRequest(ignore: Boolean, otp: String, paymentAdded: Boolean, orderId: String) {
        // Posts the BSE order. With paymentAdded true, the body carries only the provisional order
        // id and OTP for that order. Otherwise it carries the full order: UCC, from and to
        // schemes, folio, amount, start date, end rule, uppercased frequency and the
        // first-order-today flag. The reply goes to StpOrderResponseListener with the URL, body
        // and paymentAdded flag.
        SessionUtils.hideKeyboard(requireActivity())
        ProgressHelper.show(requireActivity())
        val url = "https://" + investor!!.getDomain() + investor!!.getBasePath() + ApiEndpoints.BSE_STP_ORDER
        val post = JSONObject()
        try {
            post.put("selectedUser", SessionUtils.getSelectedUser(investor))
            post.put("investorUid", SessionUtils.getInvestorUid(investor))
            // The OTP step sends just these two fields, plus the user ids put above.
            if (paymentAdded) {
                post.put("provisionalOrderid", orderId)
                post.put("otp", otp)
            } else {
                post.put("uccNumber", oldObject.optString("uccNumber"))
                post.put("fromSchemeId", SessionUtils.getSchemeId(oldObject))
                post.put("toSchemeId", targetSchemeId)
                post.put("folioNo", oldObject.optString("folioNo"))
                post.put("folioid", oldObject.optString("folioid"))
                post.put("amount", binding.etAmount.text.toString().trim { it <= ' ' })
                post.put("startDate", startDateMillis)
                if (investor!!.getUserType() == "broker") {
                    if (arnList.size == 1) {
                        post.put("arnid", arnList[0].optString("arnid"))
                    } else {
                        val selectedPosition = binding.spinnerArn.selectedItemPosition
                        if (selectedPosition == 0) {
                            post.put("arnid", "")
                        } else {
                            post.put("arnid", arnList[selectedPosition - 1].optString("arnid"))
                        }
                    }
                }
                // Exactly one end rule is sent: a count for instalments, a 2099 end for
                // until-cancelled, or endDateMillis for any other kind.
                if (transactionKind.equals("instalment", ignoreCase = true)) {
                    post.put(
                        "noOfInstallment",
                        binding.etInstallments.text.toString().trim { it <= ' ' })
                } else if (transactionKind.equals("untill_cancel", ignoreCase = true)) {
                    // Until-cancelled orders end in 2099, keeping the start date's remaining parts
                    try {
                        val splitDate = Regex("-").split(startDateMillis, 0).toMutableList()
                        splitDate[0] = "2099"
                        post.put("endDate", splitDate.joinToString(separator = "-"))
                    } catch (e: Exception) {
                        // If startDateMillis cannot be split and rebuilt, the end falls back to
                        // the last day of 2099.
                        post.put("endDate", "2099-12-31")
                    }
                } else {
                    post.put("endDate", endDateMillis)
                }
                // The spinner text is uppercased, so "Monthly" is sent as "MONTHLY".
                val frequencyType = binding.spinnerFrequency.selectedItem.toString().uppercase()
                post.put("frequencyType", frequencyType)
                post.put("arnid", "")
                post.put("firstOrderToday", if (binding.cbFirstOrderToday.isChecked) "Y" else "N")
                // The submit tap passes ignore = true, so its first post always carries
                // ignoreDuplicate "N".
                if (ignore) {
                    post.put("ignoreDuplicate", "N")
                }
            }
        } catch (e: Exception) {
            e.localizedMessage
            System.out.javaClass
        }

        // JSON POST with this fragment's headers. Failures go to DelegatingListener kind 6.
        val postRequest: Request<*> = HeaderJsonRequest(
            url,
            post,
            this,
            StpOrderResponseListener(this, url, post, paymentAdded),
            DelegatingListener(this, 6)
        )

        postRequest.retryPolicy = object : RetryPolicy {
            override fun getCurrentTimeout(): Int {
                return 50000
            }

            override fun getCurrentRetryCount(): Int {
                return 50000
            }

            @Throws(VolleyError::class)
            override fun retry(error: VolleyError) {
                if (error.networkResponse.statusCode == 401) {
                    val application: AppApplication = activity!!.application as AppApplication
                    application.showAlertDialog(activity,
                        getString(R.string.txt_session_expired),
                        getString(R.string.txt_please_login_again_for_continue), "sessionExpired")
                }
                throw error
            }
        }

        val queue = Volley.newRequestQueue(clientActivity)
        postRequest.setShouldCache(false)
        queue.add(postRequest)
    }

    /** The order-exists dialog's "place anyway" on NSE and MFU: STP_ORDER again (ResponseCallback). */
    fun submitNseOrder(ignore: Boolean) = submitStpOrder(ignore)

    /**
     * Same as submitNseOrder: repeats STP_ORDER with the given ignore flag.
     */
    fun submitMfuOrder(ignore: Boolean) = submitStpOrder(ignore)

    /**
     * Posts the general (non-BSE-request) transfer order. The top level holds investor, sell type,
     * transfer payment, amount, IIN, MFU id and CAN, and a nested item holds folio, scheme,
     * instalment amount, frequency, start and end. When until-cancelled is ticked, the end is year
     * 2099 on the start month and day. ResponseHandler2 kind 7 gets the reply together with the
     * URL and body.
     */
    fun submitStpOrder(ignore: Boolean) {
        SessionUtils.hideKeyboard(requireActivity())
        ProgressHelper.show(requireActivity())
        val url = "https://" + investor!!.getDomain() + investor!!.getBasePath() + ApiEndpoints.STP_ORDER
        val post = JSONObject()
        try {
            val payment = JSONObject()
            payment.put("paymentMode", "transfer")
            post.put("selectedUser", SessionUtils.getSelectedUser(investor))
            post.put("investorUid", SessionUtils.getInvestorUid(investor))
            post.put("uid", SessionUtils.getInvestorUid(investor))
            post.put("schemeType", schemeType)
            post.put("iinNo", oldObject.optString("iinNo"))
            post.put("subType", "STP")
            post.put("type", "sell")
            post.put("paymentMode", "transfer")
            post.put("paymentAdded", "true")
            post.put("amount", binding.etAmount.text.toString().trim { it <= ' ' })
            post.put("mfuid", oldObject.optString("mfuid"))
            post.put("can", oldObject.optString("canNumber"))
            post.put("source", "folio")
            // Brokers send one ARN: the only one if there is a single entry, the chosen one
            // otherwise, or "" when the placeholder is still selected.
            if (investor!!.getUserType() == "broker") {
                var arnNo = ""
                if (arnList.size == 1) {
                    arnNo = arnList[0].optString("arnid")
                } else {
                    val selectedPosition = binding.spinnerArn.selectedItemPosition
                    if (selectedPosition != 0) {
                        arnNo = arnList[selectedPosition - 1].optString("arnid")
                    }
                }
                post.put("arnid", arnNo)
            }
            val item = JSONObject()
            item.put("schemeName", oldObject.optString("schemeName"))
            item.put("folioNo", oldObject.optString("folioNo"))
            item.put("folioid", oldObject.optString("folioid"))
            item.put("schid", SessionUtils.getSchemeId(oldObject))
            item.put("amount", binding.etAmount.text.toString().trim { it <= ' ' })
            item.put("installmentAmount",
                binding.etAmount.text.toString().trim { it <= ' ' })
            // Position p of the frequency spinner is frequencies[p], since that list backs its
            // adapter.
            val freqIndex = binding.spinnerFrequency.selectedItemPosition
            val freqStr = frequencies[freqIndex]
            item.put("frequency", freqStr.lowercase(Locale.getDefault()))
            item.put("startDate", startDate)
            // Until-cancelled: start month "07" and start day "15" give "2099-07-15".
            val until: String = if (binding.cbUntilCancelled.isChecked) {
                val selectedMonth = monthValues[binding.spinnerStartMonth.selectedItemPosition]
                "2099-" + selectedMonth + "-" + binding.spinnerStartDay.selectedItem
            } else {
                val selectedMonth =
                    monthNumbers[binding.spinnerEndMonth.selectedItemPosition]
                // The end date is rebuilt from the drop-downs and stored in endDate as well as
                // sent.
                endDate = "${binding.spinnerEndYear.selectedItem}-$selectedMonth-${binding.spinnerEndDay.selectedItem}"
                endDate
            }
            item.put("endDate", until)
            item.put("untilCancelled", if (binding.cbUntilCancelled.isChecked) "Y" else "N")
            item.put("targetSchemeid", targetSchemeId)
            item.put("targetSchemeName", targetSchemeName)
            item.put("investmentType", schemeType)
            post.put("item", item)
            post.put("paymentDetails", payment)
            // Only a repeat after the duplicate-order prompt is expected to pass true here.
            if (ignore) {
                post.put("ignoreDuplicate", "N")
            }
        } catch (e: Exception) {
        }
        val postRequest: Request<*> = HeaderJsonRequestAlt(
            url,
            post,
            this,
            ResponseHandler2(this, url, post, 7),
            PurchaseResponseHandler(this)
        )
        postRequest.retryPolicy = object : RetryPolicy {
            override fun getCurrentTimeout(): Int {
                return 50000
            }

            override fun getCurrentRetryCount(): Int {
                return 50000
            }

            @Throws(VolleyError::class)
            override fun retry(error: VolleyError) {
                if (error.networkResponse.statusCode == 401) {
                    val application: AppApplication = activity!!.application as AppApplication
                    application.showAlertDialog(activity,
                        getString(R.string.txt_session_expired),
                        getString(R.string.txt_please_login_again_for_continue), "sessionExpired")
                }
                throw error
            }
        }
        val queue = Volley.newRequestQueue(clientActivity)
        postRequest.setShouldCache(false)
        queue.add(postRequest)
    }

    /*----------------- UI setup functions -----------------*/
    fun setupTargetSchemeSpinner() {
        // Entry 0 is the "Select Target Scheme" placeholder, so targetSchemes[i] appears at
        // spinner position i + 1.
        val names = ArrayList<String>()
        names.add("Select Target Scheme")
        for (scheme in targetSchemes) {
            names.add(scheme.optString("name"))
        }

        val adapter = ArrayAdapter(
            clientActivity!!,
            R.layout.spinner_dropdown2,
            names
        )
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_items)
        binding.spinnerTargetScheme.adapter = adapter
        binding.spinnerTargetScheme.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // A real target sets both group ids and clears the target option radio group. It
                // then loads that group's STP schemes, and the reply arrives at
                // InvestApiResponseHandler kind 2. Selecting the placeholder clears both ids
                // instead.
                if (binding.spinnerTargetScheme.selectedItemPosition != 0) {
                    val objTarget = targetSchemes[binding.spinnerTargetScheme.selectedItemPosition - 1]
                    targetSchemeGroupId = objTarget.optString("schemeGroupId")
                    schemeGroupId = targetSchemeGroupId
                    binding.rgTargetOption.clearCheck()
                    val groupId = targetSchemeGroupId
                    if (!AppUtils.checkReAuthTime(requireActivity(), investor!!)) {
                        ProgressHelper.show(requireActivity())
                        var url = ""
                        try {
                            val exchange = if (investor!!.isDefaultExchange()) {
                                AppApplication.DEFAULT_EXCHANGE
                            } else if (investor!!.isNseExchange()) {
                                "1"
                            } else if (investor!!.isBseExchange()) {
                                "2"
                            } else if (investor!!.isMfuExchange()) {
                                "3"
                            } else ""
                            url = "https://" + investor!!.getDomain() + investor!!.getBasePath() + ApiEndpoints.SCHEMES_BY_GROUP +
                                    "schemeGroupId=" + groupId + "&subType=STP" + "&investorUid=" + SessionUtils.getInvestorUid(investor) +
                                    "&selectedUser=" + SessionUtils.getSelectedUser(investor)
                            // Only MFU and BSE add a code flag to the group scheme list.
                            if (exchange == "3") {
                                url += "&hasMfuCode=true"
                            } else if (exchange == "2") {
                                url += "&hasBseCode=true"
                            }
                        } catch (e: Exception) {
                            System.out.javaClass
                        }
                        // The target scheme row stays hidden until the group's scheme list comes
                        // back.
                        binding.layoutTargetScheme.visibility = View.GONE
                        url = AppUtils.appendRefreshKey(investor!!, url)
                        val postRequest: Request<*> = AuthorizedStringRequest(
                            url,
                            this@StpFragment,
                            InvestApiResponseHandler(this@StpFragment,
                                url,
                                2),
                            RequestErrorListener(this@StpFragment,
                                2)
                        )
                        postRequest.retryPolicy = SessionExpiryRetryPolicy2(this@StpFragment)
                        val queue = Volley.newRequestQueue(clientActivity)
                        postRequest.setShouldCache(false)
                        queue.add(postRequest)
                    }
                } else {
                    targetSchemeGroupId = ""
                    schemeGroupId = ""
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    override fun onClick(v: View) {
        val id = v.id
        // Used only by the non-BSE submit path. NSE sessions keep "1" because no branch there
        // reassigns it.
        var exchange = "1"
        when (id) {
            R.id.edit -> {
                // The edit tap reuses cached schemes when there are any; otherwise it fetches the
                // fund's schemes, and SchemeResponseListener handles the reply.
                if (schemes.size > 0) {
                    showChangeSchemeDialog()
                } else {
                    val fundId = oldObject.optString("fundid")
                    if (!AppUtils.checkReAuthTime(requireActivity(), investor!!)) {
                        ProgressHelper.show(requireActivity())
                        var url = ""
                        try {
                            val exch = when {
                                investor!!.isDefaultExchange() -> AppApplication.DEFAULT_EXCHANGE
                                investor!!.isNseExchange() -> "1"
                                investor!!.isBseExchange() -> "2"
                                investor!!.isMfuExchange() -> "3"
                                else -> ""
                            }
                            url = "https://" + investor!!.getDomain() + investor!!.getBasePath() + ApiEndpoints.SCHEMES_BY_FUND + "fundid=" + fundId
                            // Unlike the other lookups, this one also sends an NSE code flag.
                            when (exch) {
                                "1" -> url += "&hasNseCode=true"
                                "2" -> url += "&hasBseCode=true"
                                "3" -> url += "&hasMfuCode=true"
                            }
                        } catch (e: Exception) {
                        }
                        url += "&selectedUser=" + SessionUtils.getSelectedUser(investor)
                        url = AppUtils.appendRefreshKey(investor!!, url)
                        val postRequest: Request<*> = CustomerStringRequest(
                            url,
                            this,
                            SchemeResponseListener(this,
                                url,
                                DEFAULT_FLAG),
                            ErrorListener(this,
                                DEFAULT_FLAG)
                        )
                        postRequest.retryPolicy = SessionExpiryRetryPolicyAlt(this)
                        val queue = Volley.newRequestQueue(clientActivity)
                        postRequest.setShouldCache(false)
                        queue.add(postRequest)
                    }
                }
            }
            // Opens the BSE end date picker with bounds that addDateOffset derives from the start
            // text. Both texts must parse as dd-MM-yyyy; the end text's parse is outside any try,
            // so an unparseable one throws.
            R.id.etEndDate -> {
                val endDateText = binding.etEndDate.text.toString()
                val dateFormat: DateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
                val cal = Calendar.getInstance()
                val minStartStr: String = addDateOffset(binding.etStartDate.text.toString(),
                    SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()),
                    SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()), months = 1, days = 40)
                val minDateCal = Calendar.getInstance()
                try {
                    minDateCal.time = dateFormat.parse(minStartStr)!!
                } catch (e: Exception) {
                }
                val maxEndStr: String = addDateOffset(binding.etStartDate.text.toString(),
                    SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()),
                    SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()), null, 40, 24)
                val maxDateCal = Calendar.getInstance()
                try {
                    maxDateCal.time = dateFormat.parse(maxEndStr)!!
                } catch (e: Exception) {
                }
                cal.time = dateFormat.parse(endDateText)!!
                val dialog = DatePickerDialogFragment.newInstance(PurchaseResponseHandler(this), cal[Calendar.YEAR], cal[Calendar.MONTH], cal[Calendar.DATE])
                dialog.minDate = minDateCal
                dialog.maxDate = maxDateCal
                val startText = binding.etStartDate.text.toString()
                // The day of month is the first dash-separated part of the dd-MM-yyyy start text,
                // for example 10 from "10-05-2024".
                val startDay: Int = Integer.parseInt(Regex("-").split(startText, 0).first())
                // Only the start date's day of month stays selectable
                while (minDateCal.before(dialog.maxDate)) {
                    if (minDateCal[Calendar.DATE] != startDay) {
                        dialog.disabledDays = arrayOf(
                            minDateCal
                        )
                    }
                    minDateCal.add(Calendar.DATE, 1)
                }
                dialog.show(requireActivity().supportFragmentManager, "Datepickerdialog")
            }
            // Opens the BSE start date picker from tomorrow onward. Calendar months start at 0, so
            // set(2100, 1, 1) is 1 February 2100. Each disabled date is a separate clone, because
            // day keeps moving forward.
            R.id.etStartDate -> {
                val buttonText = binding.etStartDate.text.toString()
                val df: DateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
                val s = Calendar.getInstance()
                val minDate = Calendar.getInstance()
                minDate.add(Calendar.DATE, 1)
                val maxDate = Calendar.getInstance()
                maxDate.set(2100, 1, 1)
                s.time = df.parse(buttonText)!!
                val datePickerDialog = DatePickerDialogFragment.newInstance(ResponseCallback(this, 17, df), s[Calendar.YEAR], s[Calendar.MONTH], s[Calendar.DATE])
                datePickerDialog.minDate = minDate
                datePickerDialog.maxDate = maxDate
                val allowedDays = selectedDays
                val disabledDays = ArrayList<Calendar>()
                val day = minDate.clone() as Calendar
                // Without allowed days from the server, weekends (and for daily, days after the 28th) are disabled
                while (day.before(maxDate)) {
                    // DAY_OF_WEEK 1 is Sunday and 7 is Saturday. With allowed days [1, 15], every
                    // date whose day of month is neither 1 nor 15 is disabled.
                    val dayOfWeek = day[Calendar.DAY_OF_WEEK]
                    val dayOfMonth = day[Calendar.DATE]
                    val disabled = if (allowedDays.isEmpty()) {
                        if (frequency == "Daily") {
                            dayOfMonth !in 1..28 || dayOfWeek == 7 || dayOfWeek == 1
                        } else {
                            dayOfWeek == 7 || dayOfWeek == 1
                        }
                    } else {
                        !allowedDays.contains(dayOfMonth)
                    }
                    if (disabled) {
                        disabledDays.add(day.clone() as Calendar)
                    }
                    day.add(Calendar.DATE, 1)
                }
                datePickerDialog.disabledDays = disabledDays.toTypedArray()
                datePickerDialog.show(requireActivity().supportFragmentManager, "Datepickerdialog")
            }
            // Opens the daily or weekly start picker at today plus 8 days, with today as the
            // minimum. The chosen date goes to ArnListHandler.
            R.id.tvLavelSelectionDate -> {
                val today = Calendar.getInstance()
                today.add(Calendar.DATE, 8)
                val dateDialog = DatePickerDialogFragment.newInstance(ArnListHandler(this), today[Calendar.YEAR], today[Calendar.MONTH], today[Calendar.DATE])
                val minDate = Calendar.getInstance()
                dateDialog.minDate = minDate
                val maxDate = Calendar.getInstance()
                // On a lenient Calendar, day 90 rolls into later months. In a non-leap January, 90
                // - 31 - 28 = 31, which lands on 31 March.
                maxDate[Calendar.DATE] = 90
                dateDialog.maxDate = maxDate
                while (minDate.before(maxDate)) {
                    val dayOfWeek = minDate[Calendar.DAY_OF_WEEK]
                    if (dayOfWeek == 1 || dayOfWeek == 7) {
                        dateDialog.disabledDays = arrayOf(
                            minDate
                        )
                    }
                    minDate.add(Calendar.DATE, 1)
                }
                dateDialog.show(parentFragmentManager, "Datepickerdialog")
            }
            R.id.transact_btn -> {
                // BSE checks run in order: target chosen, instalment count when the kind needs
                // one, then amount. The first failing check shows its toast, and passing all of
                // them posts submitStpRequest.
                if (selectedExchange == "2") {
                    when {
                        binding.spinnerTargetScheme.selectedItemPosition == 0 -> {
                            Toast.makeText(clientActivity, getString(R.string.txt_please_select_target_scheme),
                                Toast.LENGTH_SHORT).show()
                        }
                        transactionKind.equals("instalment", ignoreCase = true) &&
                                binding.etInstallments.text.toString() == "" -> {
                            Toast.makeText(clientActivity, R.string.Please_enter_instalment,
                                Toast.LENGTH_SHORT).show()
                        }
                        binding.etAmount.text.toString() != "" -> {
                            submitStpRequest(true, "", false, "")
                        }
                        else -> {
                            Toast.makeText(clientActivity, getString(R.string.error_empty_amount),
                                Toast.LENGTH_SHORT).show()
                        }
                    }
                } else {
                    // yyyy-MM-dd matches how startDate, endDate and minStartDate are built.
                    val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))
                    if (investor!!.isDefaultExchange()) {
                        exchange = AppApplication.DEFAULT_EXCHANGE
                    } else if (!investor!!.isNseExchange()) {
                        if (investor!!.isBseExchange()) {
                            exchange = "2"
                        } else if (investor!!.isMfuExchange()) {
                            exchange = "3"
                        } else {
                            exchange = ""
                        }
                    }
                    var selectedStart: Date? = null
                    var minDate: Date? = null
                    var daysBetween = 0L
                    try {
                        // Daily and weekly orders take their start from the separate start date
                        // picker.
                        if (isDailyOrWeekly) {
                            startDate = levelSelectionDate
                        }
                        // The minimum start is formatted and parsed again so that it sits at
                        // midnight, which lets a start exactly 8 days ahead pass the check.
                        val minCalendar = Calendar.getInstance()
                        minCalendar.add(Calendar.DATE, 8)
                        minStartDate = sdf.format(minCalendar.time)
                        minDate = sdf.parse(minStartDate)

                        try {
                            selectedStart = sdf.parse(startDate)
                            val start = sdf.parse(startDate)
                            // The end date counts toward the length check only for an end-dated
                            // BSE order, or when until-cancelled is unticked on other exchanges.
                            val endDateStr: String? = if (exchange == "2") {
                                if (transactionKind.equals("end_date", ignoreCase = true) && endDate != "") {
                                    endDate
                                } else {
                                    null
                                }
                            } else {
                                if (!binding.cbUntilCancelled.isChecked && endDate != "") {
                                    endDate
                                } else {
                                    null
                                }
                            }
                            if (endDateStr != null) {
                                // Whole days between start and end: 2024-01-10 to 2025-01-05 gives
                                // 361, which is under 363, so the order is refused.
                                daysBetween = (sdf.parse(endDateStr)!!.time - start!!.time) / 86400000
                            }
                        } catch (ignored: ParseException) {
                        }
                    } catch (ignored: ParseException) {
                        minDate = null
                    }
                    when {
                        // General checks run in order: target, amount, daily or weekly start date,
                        // then start at least 8 days ahead. The 363-day minimum applies only on
                        // non-BSE exchanges and only when until-cancelled is unticked.
                        binding.spinnerTargetScheme.selectedItemPosition == 0 -> {
                            Toast.makeText(clientActivity, getString(R.string.txt_please_select_target_scheme),
                                Toast.LENGTH_SHORT).show()
                        }
                        binding.etAmount.text.toString() == "" -> {
                            Toast.makeText(clientActivity, getString(R.string.error_empty_amount),
                                Toast.LENGTH_SHORT).show()
                        }
                        isDailyOrWeekly && levelSelectionDate == "" -> {
                            Toast.makeText(clientActivity, getString(R.string.select_stp_start_date),
                                Toast.LENGTH_SHORT).show()
                        }
                        selectedStart!!.time >= minDate!!.time -> {
                            if (exchange == "2") {
                                submitStpOrder(false)
                            } else {
                                if (!binding.cbUntilCancelled
                                        .isChecked && daysBetween < 363
                                ) {
                                    Toast.makeText(clientActivity,
                                        R.string.txt_STP_end_date_will_be_at_least_1_year,
                                        Toast.LENGTH_SHORT).show()
                                } else {
                                    submitStpOrder(false)
                                }
                            }
                        }
                        else -> {
                            Toast.makeText(clientActivity,
                                R.string.txt_STP_date_will_be_at_least_8_days_ahead_from_today,
                                Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Opens the OTP popup for a provisional order. profileObject must have been passed in the
     * arguments, or the lateinit read throws. The popup's submit goes to OtpSubmitHandler, which
     * keeps the order id.
     */
    fun showFullScreenPopup(orderId: String) {
        popup = FullScreenPopupFragment()
        val args = Bundle()
        args.putString("profileData", profileObject.toString())
        args.putString("purchaseType", "STP")
        args.putString("funname", fundName)
        args.putBoolean("ispurchase", false)
        args.putString("mProvisionalOrderid", orderId)
        popup.arguments = args
        popup.submitListener = OtpSubmitHandler(this,
            orderId)
        popup.show(requireActivity().supportFragmentManager, "FullScreenPopup")
    }

    /**
     * Only a ClientActivity host sets the activity, host and session fields; any other host leaves
     * them null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ClientActivity) {
            clientActivity = context
            hostActivity = context
            investor = UserSession.getInstance(clientActivity)
            val app = clientActivity!!.application as AppApplication
        }
    }

    /*----------------- UI helpers -----------------*/

    fun showChangeSchemeDialog() {
        // Shows a non-cancelable dialog listing the fund's schemes by name.
        // NamedItemSelectionListener tracks the choice, and ClickHandler kind 15 handles the
        // submit.
        val dialog = Dialog(clientActivity!!)
        dialog.setContentView(R.layout.change_scheme)
        val scheme = dialog.findViewById<Spinner>(R.id.scheme)
        val btn = dialog.findViewById<Button>(R.id.submit_btn)
        val names = ArrayList<String>()
        for (sc in schemes) names.add(sc.optString("name"))
        val adapter: ArrayAdapter<String> = ArrayAdapter(clientActivity!!, R.layout.spinner_dropdown, names)
        adapter.setDropDownViewResource(R.layout.spinner_dropdown)
        scheme.adapter = adapter
        scheme.onItemSelectedListener = NamedItemSelectionListener(scheme, this)

        btn.setOnClickListener(ClickHandler(this, 15, dialog))

        dialog.findViewById<View>(R.id.close_btn).setOnClickListener(DismissOnClickListener(dialog, 4))
        dialog.setCancelable(false)
        dialog.show()
        val window = dialog.window
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the width and fits its
        // content's height.
        window!!.setLayout(-1, -2)
    }

    /**
     * Turns a two-digit month into its short name in the en-IN locale, so "07" becomes "Jul".
     * Unparseable text gives "", and a null argument throws because only ParseException is caught.
     */
    private fun getMonthName(month: String?): String {
        val numberFormat: DateFormat = SimpleDateFormat("MM", Locale("en", "in"))
        val monthFormat: DateFormat = SimpleDateFormat("MMM", Locale("en", "in"))
        var monthName = ""
        try {
            monthName = monthFormat.format(numberFormat.parse(month!!)!!)
        } catch (ignored: ParseException) {
        }
        return monthName
    }

    /**
     * The duplicate-order prompt. Its buttons report to ResponseCallbacks kind 16 with the order
     * id.
     */
    fun showOrderExistDialog(orderId: String) {
        AlertDialogBuilder(
            ResponseCallbacks(
                orderId,
                16,
                this
            )
        ).show(activity,
            getString(R.string.alert_dialog_order_exist_header_txt),
            getString(R.string.alert_dialog_order_exist_message_txt),
            getString(R.string.alert_dialog__order_exist_button1),
            getString(R.string.alert_dialog__order_exist_button2), true, true)
    }

    /**
     * Inserts "Select ARN" at index 0 of the caller's own list, so the list grows by one. Spinner
     * positions are then one above the ARN entries.
     */
    fun setupArnSpinner(arnList: ArrayList<String>) {
        try {
            arnList.add(0, "Select ARN")
            val adapter = ArrayAdapter(
                requireActivity(), android.R.layout.simple_spinner_item, arnList
            )
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.spinnerArn.adapter = adapter
        } catch (e: Exception) {
        }
    }

    /**
     * Fills the start day choices from the "sipDates" array. A missing or empty array gives a
     * zero-padded list sized to the current month. It preselects the day of today plus 8, or the
     * next listed day after it, and the end day copies the start day.
     */
    fun setupDateSpinners() {
        try {
            val dates = ArrayList<String>()
            if (tranJsonObject.optString("sipDates").equals("", ignoreCase = true)) {
                val max = Calendar.getInstance().getActualMaximum(Calendar.DATE)
                for (i in 0 until max) dates.add("%02d".format(i))
            } else {
                // A "sipDates" value that is present but not an array makes this null, and the
                // outer catch then leaves the day spinners unset.
                val sipDates = tranJsonObject.optJSONArray("sipDates")
                if (sipDates!!.length() > 0) {
                    for (i in 0 until sipDates.length()) {
                        val date = sipDates.getString(i)
                        dates.add("%02d".format(Integer.parseInt(date!!)))
                    }
                } else {
                    val max = Calendar.getInstance().getActualMaximum(Calendar.DATE)
                    for (i in 0 until max) dates.add("%02d".format(i))
                }
            }
            val adapter = ArrayAdapter(
                requireActivity(), R.layout.spinner_item, dates
            )
            adapter.setDropDownViewResource(R.layout.spinner_dropdown)
            binding.spinnerStartDay.adapter = adapter
            calendar = Calendar.getInstance()
            calendar.add(Calendar.DATE, 8)
            minStartDate = SimpleDateFormat("yyyy-MM-dd", Locale("en",
                "in")).format(calendar.time)
            val splitDate = minStartDate.split("-").toTypedArray()
            //secondary day spinner
            var pos = 0
            // When the minimum day is not offered, the first listed day at or after it is chosen.
            // Minimum "09" with days 01, 05, 10, 20 selects "10" at position 2. With no later day,
            // position 0 is chosen.
            if (!dates.contains(splitDate[2])) {
                for (i in dates.indices) {
                    if (Integer.parseInt(splitDate[2]) <= Integer.parseInt(dates[i])) {
                        binding.spinnerStartDay.setSelection(i)
                        pos = i
                        break
                    } else binding.spinnerStartDay.setSelection(0)
                }
            } else {
                pos = adapter.getPosition(splitDate[2])
                binding.spinnerStartDay.setSelection(pos)
            }
            // The end day shares the start day's adapter and is disabled, so it always equals the
            // start day.
            binding.spinnerEndDay.adapter = adapter
            binding.spinnerEndDay.setSelection(pos)
            binding.spinnerEndDay.isEnabled = false
            binding.spinnerEndDay.isClickable = false
            binding.spinnerStartDay.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Any start day change rebuilds startDate from all three start spinners.
                    val selectedMonth = monthValues[binding.spinnerStartMonth.selectedItemPosition]
                    startDate = "${binding.spinnerStartYear.selectedItem}-$selectedMonth-${binding.spinnerStartDay.selectedItem}"
                    val sDate = binding.spinnerStartDay.selectedItemPosition
                    binding.spinnerEndDay.setSelection(sDate)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
            binding.spinnerEndDay.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    val selectedMonth =
                        monthNumbers[binding.spinnerEndMonth.selectedItemPosition]
                    endDate = "${binding.spinnerEndYear.selectedItem}-$selectedMonth-${binding.spinnerEndDay.selectedItem}"
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Binds the frequency choices and preselects the first one equal to "monthly", ignoring case.
     * For MFU, a change switches between the date row and the daily or weekly date. For BSE, a
     * change loads the frequency's allowed days and sets the start and end through
     * applyDayOfMonth.
     */
    fun setupFrequencySpinner() {
        try {
            val sAdapter = ArrayAdapter(clientActivity!!, R.layout.spinner_dropdown, frequencies)
            sAdapter.setDropDownViewResource(R.layout.spinner_dropdown)
            binding.spinnerFrequency.adapter = sAdapter
            for (i in frequencies.indices) {
                if (frequencies[i].equals("monthly", ignoreCase = true)) {
                    binding.spinnerFrequency.setSelection(i)
                    break
                }
            }
            binding.spinnerFrequency.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    if (selectedExchange == "3") {
                        updateDatePickerVisibility()
                    } else if (selectedExchange == "2") {
                        // Daily forces the daily option and hides the other option; any other
                        // frequency shows it again.
                        frequency = parent!!.getItemAtPosition(position).toString()
                        if (frequency == "Daily") {
                            binding.rbDailyOption.isChecked = true
                            binding.rbNonDailyOption.visibility = View.GONE
                        } else {
                            binding.rbNonDailyOption.visibility = View.VISIBLE
                        }
                        val days = frequencyDays.optJSONArray(frequency.lowercase())
                            ?: JSONArray()
                        selectedDays = ArrayList<Int>().apply {
                            for (j in 0 until days.length()) {
                                add(days.getInt(j))
                            }
                        }
                        // For Weekly, days 1 to 28 are kept when they fall on a weekday in the
                        // current month; for other frequencies, days 1 to 31.
                        if (selectedDays.isEmpty()) {
                            // No allowed days from the server: use weekdays of the current month
                            applyDayOfMonth(this@StpFragment, ArrayList(
                                IntRange(1,
                                    if (frequency == "Weekly") 28 else 31
                                ).filter {
                                    Calendar.getInstance().apply { set(Calendar.DATE,
                                        it) }
                                        .get(Calendar.DAY_OF_WEEK).let { d ->
                                            d != Calendar.SATURDAY && d != Calendar.SUNDAY
                                        }
                                }
                            ))
                        } else {
                            applyDayOfMonth(this@StpFragment, selectedDays)
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
            // Applies the MFU layout for the preselected frequency at once, without waiting for
            // the listener.
            if (selectedExchange == "3") {
                updateDatePickerVisibility()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Offers three start months: the month of today plus 8 days and the two after it. From
     * 2024-11-30 this gives 2024-12-08, 2025-01-08 and 2025-02-08, so the months are "12", "01",
     * "02" and the years "2024" and "2025".
     */
    fun setupMonthSpinner() {
        try {
            yearValues = ArrayList()
            monthValues = ArrayList()
            val availableDates = arrayListOf<String>()
            val months = ArrayList<String>()
            val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))
            val cal = Calendar.getInstance()
            cal.add(Calendar.DATE, 8)
            var date: String = sdf.format(cal.time)
            availableDates.add(date)
            cal.add(Calendar.MONTH, 1)
            date = sdf.format(cal.time)
            availableDates.add(date)
            cal.add(Calendar.MONTH, 1)
            date = sdf.format(cal.time)
            availableDates.add(date)
            for (availableDate in availableDates) {
                val dateSplit = availableDate.split("-").toTypedArray()
                monthValues.add(dateSplit[1])
                months.add(getMonthName(dateSplit[1]))
                val year = Integer.parseInt(dateSplit[0])
                if (!yearValues.contains("" + year)) {
                    yearValues.add("" + year)
                }
            }
            // The year spinner is built first; it reads yearValues and minStartDate.
            setupYearSpinner()
            val adapter = ArrayAdapter(
                requireActivity(), R.layout.spinner_item, months
            )
            adapter.setDropDownViewResource(R.layout.spinner_dropdown)
            binding.spinnerStartMonth.adapter = adapter
            binding.spinnerStartMonth.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Month changes rebuild startDate with the current year and day selections.
                    val month = monthValues[binding.spinnerStartMonth.selectedItemPosition]
                    startDate =
                        "${binding.spinnerStartYear.selectedItem}-$month-${binding.spinnerStartDay.selectedItem}"
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Lists all twelve months as end months and preselects the month one year and 8 days ahead.
     * From 2024-03-01 that date is 2025-03-09, whose "Mar" sits at position 2. The preselection
     * works because the lookup and the list both use en-IN short names.
     */
    fun setupMonthNumberSpinner() {
        try {
            val monthDecimalFormat = DecimalFormat("00")
            val monthNames = ArrayList<String>()
            monthNumbers = ArrayList()
            for (i in 1..12) {
                val mm = monthDecimalFormat.format(i)
                monthNumbers.add(mm)
                monthNames.add(getMonthName(mm))
            }

            val adapter = ArrayAdapter(
                requireActivity(), R.layout.spinner_item, monthNames
            )
            adapter.setDropDownViewResource(R.layout.spinner_dropdown)
            binding.spinnerEndMonth.adapter = adapter
            val cal = Calendar.getInstance()
            cal.add(Calendar.YEAR, 1)
            cal.add(Calendar.DATE, 8)
            val inputDate: String = SimpleDateFormat("yyyy-MMM-dd", Locale("en",
                "in")).format(cal.time)
            val split = inputDate.split("-").toTypedArray()
            val pos = adapter.getPosition(split[1])
            binding.spinnerEndMonth.setSelection(pos)
            binding.spinnerEndMonth.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    val selectedMonth =
                        monthNumbers[binding.spinnerEndMonth.selectedItemPosition]
                    endDate = "${binding.spinnerEndYear.selectedItem}-$selectedMonth-${binding.spinnerEndDay.selectedItem}"
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Reads the selected frequency through frequencies, so that list must match the spinner. Daily
     * and weekly show the separate start date and hide both day rows; other frequencies restore
     * the day row for the exchange.
     */
    fun updateDatePickerVisibility() {
        selectedFrequency = frequencies[binding.spinnerFrequency.selectedItemPosition]
        selectedFrequency.lowercase(Locale.getDefault()).also { frequency ->
            if (frequency.equals("daily", ignoreCase = true) || frequency.equals("weekly", ignoreCase = true)) {
                binding.layoutLevelSelection.visibility = View.VISIBLE
                toggleDayVisibility(false)
                isDailyOrWeekly = true
            } else {
                binding.layoutLevelSelection.visibility = View.GONE
                toggleDayVisibility(true)
                isDailyOrWeekly = false
            }
        }
    }

    /**
     * Shows the instalment layout for BSE or MFU. Other exchange codes change nothing when
     * isVisible is true.
     */
    fun toggleInstalmentVisibility(isVisible: Boolean) {
        if (isVisible) {
            if (selectedExchange == "2") {
                binding.layoutBseInstalment.visibility = View.VISIBLE
                binding.layoutInstalment.visibility = View.GONE
            } else if (selectedExchange == "3") {
                binding.layoutBseInstalment.visibility = View.GONE
                binding.layoutInstalment.visibility = View.VISIBLE
            }
        } else {
            binding.layoutBseInstalment.visibility = View.GONE
            binding.layoutInstalment.visibility = View.GONE
        }
    }

    /**
     * Same rule as the instalment toggle, applied to the picker date row (BSE) and the drop-down
     * date row (MFU).
     */
    fun toggleDayVisibility(isVisible: Boolean) {
        if (isVisible) {
            if (selectedExchange == "2") {
                binding.layoutBseDate.visibility = View.VISIBLE
                binding.layoutDate.visibility = View.GONE
            } else if (selectedExchange == "3") {
                binding.layoutBseDate.visibility = View.GONE
                binding.layoutDate.visibility = View.VISIBLE
            }
        } else {
            binding.layoutBseDate.visibility = View.GONE
            binding.layoutDate.visibility = View.GONE
        }
    }

    /**
     * Offers the start years and preselects the year of minStartDate. With a single year, the
     * spinner is disabled.
     */
    private fun setupYearSpinner() {
        try {
            val adapter = ArrayAdapter(
                requireActivity(), R.layout.spinner_item, yearValues
            )
            adapter.setDropDownViewResource(R.layout.spinner_dropdown)
            binding.spinnerStartYear.adapter = adapter
            val split = minStartDate.split("-").toTypedArray()
            val pos = adapter.getPosition(split[0])
            binding.spinnerStartYear.setSelection(pos)
            if (yearValues.size == 1) {
                binding.spinnerStartYear.isEnabled = false
                binding.spinnerStartYear.isClickable = false
            }
            binding.spinnerStartYear.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    try {
                        val selectedMonth = monthValues[binding.spinnerStartMonth.selectedItemPosition]
                        val sdate = binding.spinnerStartYear.selectedItemId
                        // ArrayAdapter ids equal positions, so startDate is rebuilt only when
                        // neither the day nor the year is at its first entry.
                        if (binding.spinnerStartDay.selectedItemId > 0 && sdate > 0) {
                            startDate = "${binding.spinnerStartYear.selectedItem}-$selectedMonth-${binding.spinnerStartDay.selectedItem}"
                        }
                    } catch (e: NullPointerException) {
                        e.localizedMessage
                        System.out.javaClass
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Despite its name, it fills the end year spinner with 30 years, starting from the year of
     * today plus one year, one month and 8 days. From 2024-11-30 that date is 2026-01-07, so the
     * years run from 2026 to 2055.
     */
    fun setupDaySpinner() {
        try {
            endYears = ArrayList()
            val cal = Calendar.getInstance()
            cal.add(Calendar.YEAR, 1)
            cal.add(Calendar.MONTH, 1)
            cal.add(Calendar.DATE, 8)
            val inputDate: String = SimpleDateFormat("yyyy-MM-dd", Locale("en",
                "in")).format(cal.time)
            val split = inputDate.split("-").toTypedArray()
            val min = Integer.parseInt(split[0])
            val max = min + 29
            var i = min
            while (i <= max) {
                endYears.add("" + i)
                i++
            }
            val adapter = ArrayAdapter(
                requireActivity(), R.layout.spinner_item, endYears
            )
            adapter.setDropDownViewResource(R.layout.spinner_dropdown)
            binding.spinnerEndYear.adapter = adapter
            binding.spinnerEndYear.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    val selectedMonth =
                        monthNumbers[binding.spinnerEndMonth.selectedItemPosition]
                    endDate = "${binding.spinnerEndYear.selectedItem}-$selectedMonth-${binding.spinnerEndDay.selectedItem}"
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Sets the BSE start and end fields and texts on the passed fragment. The start is the first
     * allowed day on or after the day of today plus 8 days, otherwise the first allowed day in the
     * next month. days must not be empty; both callers pass non-empty lists.
     */
    private fun applyDayOfMonth(u: StpFragment, days: ArrayList<Int>) {
        val cal = Calendar.getInstance()
        cal.add(Calendar.DATE, 8)
        val today = cal[Calendar.DATE]
        val currentMonth = cal[Calendar.MONTH]
        val currentYear = cal[Calendar.YEAR]
        // With today plus 8 on 20 May and days [1, 10, 25], the start is 25 May. With days [1, 10]
        // it becomes 1 June.
        val targetDay = days.firstOrNull { it >= today } ?: days[0]
        val targetMonth = if (targetDay < today) currentMonth + 1 else currentMonth
        // A month index of 12 from December rolls into January of the next year on a lenient
        // Calendar.
        cal.set(currentYear, targetMonth, targetDay)
        val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        val startText = sdf.format(cal.time)
        u.startDateMillis = convertDateOrNull(startText).toString()
        u.binding.etStartDate.setText(startText)
        // The end comes from the same addDateOffset call the end picker uses for its maximum.
        val endText: String = addDateOffset(startText, sdf, sdf,
            null,
            40,
            24)
        u.endDateMillis = convertDateOrNull(endText).toString()
        u.binding.etEndDate.setText(endText)
    }

    /** The activity the form is attached to, as its requests and reply handlers name it. */
    @JvmField
    var hostActivity: FragmentActivity? = null

    /** The exchange of the holding ("1" NSE, "2" BSE, "3" MFU), as the scheme reply reads it. */
    @JvmField
    var flowType = ""

    /** The target scheme the scheme reply found, taken over by onTargetSchemeLoaded. */
    @JvmField
    var schemeCode = ""
    @JvmField
    var schemeName = ""

    /** The investor's session, as the order reply names it. */
    val userProfile: UserSession?
        get() = investor

    /**
     * True while the fragment is added, so reply handlers can check before touching views.
     */
    fun isReady(): Boolean = isAdded

    /**
     * Shows the change-scheme dialog after the fund's schemes arrive.
     */
    fun populateSchemes() = showChangeSchemeDialog()

    /**
     * The reply must set schemeCode and schemeName before calling this; the systematic details are
     * then fetched for that target.
     */
    fun onTargetSchemeLoaded() {
        targetSchemeId = schemeCode
        targetSchemeName = schemeName
        fetchSystematicDetails()
    }

    /** The names the bank-details reply (ResponseHandler2 kind 8) uses: the log, the investor's
     * BSE banks and the session. */
    fun saveApiLog(url: String, request: String, response: String, time: String, api: String) =
        trackEvent(url, request, response, time, api)

    /**
     * Bank entries filled by the bank-details reply.
     */
    var bankList = ArrayList<JSONObject>()

    /**
     * Throws if read before onAttach has set the session.
     */
    val session: UserSession
        get() = investor!!

    /**
     * Same mapping as saveApiLog: the five values go to trackEvent's category, action, button,
     * screen and label.
     */
    fun logApiResponse(url: String, request: String, response: String, time: String, api: String) =
        trackEvent(url, request, response, time, api)

    /** The end date (picker for BSE, drop-downs otherwise) shows for an end-dated STP only. */
    fun showEndDate(show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.GONE
        // BSE toggles the end date picker layout; other exchanges reuse the instalment layout.
        if (selectedExchange == "2") {
            binding.endDateLayout.visibility = visibility
        } else {
            binding.layoutInstalment.visibility = visibility
        }
    }
}
