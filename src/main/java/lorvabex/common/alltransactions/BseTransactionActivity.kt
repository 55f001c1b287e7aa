/*
 * Runs a new-investment form for one investor profile and places either a lump-sum order
 * (purchaseType "NRP") or a SIP order for a single scheme. onCreate binds the layout and session,
 * then loadProfileData reads the profile and scheme from the intent extras and fires the folio,
 * scheme type, first payment date and systematic detail GET requests, plus the ARN list for
 * brokers. Each request gets listener objects built with this activity and a numeric code, and
 * those listeners fill the public fields and call the setup*Spinner methods. Tapping tvPaymentMode
 * validates the form and either calls submitOrder at once or opens BankDialogFragment, whose
 * result comes back through onResult into submitOrder. openOrderStatus and showProvisionalPopup
 * build the next screen from resultObject and the form values, and every step shares state through
 * the activity's mutable fields, so mSession and binding must exist before any load runs.
 */
package lorvabex.common.alltransactions

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvevik.mobile.app.R
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.Volley
import app.api.ApiEndpoints
import app.api.AppUtils
import app.api.ProgressHelper
import app.api.UserSession
import app.api.addDateOffset
import app.api.convertDateOrNull
import app.otp.BankDialogFragment
import app.otp.FullScreenPopupFragment
import app.ui.MandateAdapter
import app.cache.api.AnalyticsEvent
import app.cache.api.AppExecutors
import app.callbacks4.ResponseCallback
import app.callbacks5.CallbackDispatcher
import app.databinding.ScreenFormBinding
import app.databinding.ToolbarBackAndTitleBinding
import app.events.ArrayFactory
import app.listeners3.CheckedChangeHandler
import app.orders.OrderErrorListener
import app.payment.PaymentStatusDialogFragment
import app.transaction.listeners.BseAmountTextWatcher
import app.transaction.listeners.BseButtonListener
import app.transaction.listeners.BseItemClickListener
import app.transaction.listeners.BseItemSelectedListener
import app.transaction.listeners.BseOrderResponseListener
import app.transaction.listeners.BseOtpReceiver
import app.transaction.listeners.BseResponseListener
import app.transaction.listeners.BseSessionErrorHandler
import app.transaction.listeners.BseSessionRequest
import app.transaction.listeners.BseSessionTimeoutHandler
import app.transaction.listeners.BseSuccessHandler
import app.transaction.listeners.BseTabSelectedListener
import app.transaction.listeners.BseTransactionCallbacks
import app.transaction.listeners.BseTransactionRequest
import androidx.appcompat.app.AppCompatActivity
import app.ui.click.DatePickerDialogFragment
import mandate.MandateRadioListener
import app.session.SessionUtils
import lorvabex.activity.AppApplication
import lorvabex.callback.ApiCallbackHandler
import lorvabex.callback.ResponseHandler
import lorvabex.client.fragments.mandate.BseMandateFormActivity
import lorvabex.common.allorderstatus.BseOrderStatusActivity
import lorvabex.common.debugmode.db.ApiDataBase
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class BseTransactionActivity : AppCompatActivity(), View.OnClickListener, BankDialogFragment.Callback {
    lateinit var mMandateAdapter: MandateAdapter
    lateinit var mSession: UserSession
    lateinit var appApplication: AppApplication
    lateinit var apiDatabase: ApiDataBase
    lateinit var binding: ScreenFormBinding
    lateinit var popup: FullScreenPopupFragment
    /**
     * Order reply data read by openOrderStatus: for a SIP order with a first payment, its
     * isCartUrl flag picks cartUrl over paymentUrl, and the whole object is always passed on as
     * the "resultObject" extra. Within this class it is only read, never assigned after
     * construction.
     */
    @JvmField
    var resultObject = JSONObject()
    /** The profile whose approved mandates give the first payment date (its bseid). */
    @JvmField
    var firstPaymentDate = ""
    /**
     * The profile's "bseid", set in loadProfileData. It keys the first payment date request, goes
     * to the bank dialog as "mBseId" and goes into every order status bundle. It stays empty until
     * a profile with that key arrives.
     */
    @JvmField
    var bseId = ""
    /**
     * Taken from the profile's "ucc" key, or from "uccNumber" when "ucc" is absent; optString
     * gives an empty string when neither exists. It is sent with the folio request and as
     * "uccNumber" in every order that is not an OTP confirmation.
     */
    var uccNumber = ""
    var jsonList = ArrayList<JSONObject>()
    /**
     * Scheme passed in the "schemeObj" extra when the screen is not opened from the client home
     * route; schemeId, schemeGroupId, schemeName and fundName are all read from it.
     */
    var schemeObj = JSONObject()
    /**
     * Profile parsed from the "profileData" extra and also published as
     * AppApplication.profileData. Its "isDematAccount" flag ("y" in any case), together with the
     * "New Folio" choice, decides both whether the transaction mode row shows and whether
     * "trxnMode" is sent.
     */
    @JvmField
    var profileData = JSONObject()
    /**
     * ARN records for broker users. When there is more than one, the spinner gets a "Select ARN"
     * header at position 0, so submitOrder reads arnList[position - 1].
     */
    @JvmField
    var arnList = ArrayList<JSONObject>()
    /**
     * Existing folios. The folio spinner always has "New Folio" at position 0, so spinner position
     * p maps to folioList[p - 1].
     */
    @JvmField
    var folioList = ArrayList<JSONObject>()
    /**
     * Schemes behind the dividend options. submitOrder indexes this list directly with the
     * spScheme position, so its order must match the list given to setupFundSpinner.
     */
    @JvmField
    var schemeList = ArrayList<JSONObject>()
    /** The mandates of the profile, as the mandate list reply gave them (ResponseHandler 16). */
    @JvmField
    var mandateList = ArrayList<JSONObject>()

    /**
     * Scheme id used in the folio and systematic detail URLs and sent as "schid" for growth
     * orders. While it is empty, tapping tvPaymentMode stops with a toast.
     */
    @JvmField
    var schemeId = ""
    @JvmField
    var fundName = ""
    /**
     * Group id sent with both the scheme type request and the investment detail request.
     */
    @JvmField
    var schemeGroupId = ""
    /**
     * Shown in tvSchemeName. It is taken from "schemeGroupName" when present, else from
     * "schemeName", and it serves as the OTP popup's fund name when fundName is empty.
     */
    @JvmField
    var schemeName = ""
    /**
     * Compared case-insensitively: "NRP" chooses the purchase endpoint and the lump-sum fields,
     * and any other value chooses the SIP endpoint and the SIP fields. It is also sent as
     * "subType" in the scheme type and investment detail URLs.
     */
    @JvmField
    var purchaseType = "NRP" // NRP or SIP
    /**
     * Set to "G", "DP" or "DR" by the three type tabs. An empty value means no type is chosen,
     * which blocks the order. Any value other than "G" makes submitOrder take schid from
     * schemeList instead of schemeId.
     */
    @JvmField
    var investmentType = "" //[g,dp,dr]

    /**
     * Copied into the order status bundle for lump-sum orders and for SIP orders without a first
     * payment; this class only reads it.
     */
    @JvmField
    var payNowOptionType = ""
    @JvmField
    var folioArray = JSONArray()
    /**
     * Controls the SIP end fields in submitOrder: "instalment" sends noOfInstallment and makes
     * etInstalments required, "maxDate" sends maxPeriod true, and any other value sends the
     * endDate field.
     */
    @JvmField
    var endType = "maxDate"   // instalment, maxDate or an end date
    /**
     * Sent as "trxnMode" only for a new folio on a demat profile.
     */
    @JvmField
    var paymentMode = "P"
    /**
     * Comes from the "transactionRoute" extra. "clientHome" lets the user pick the fund and scheme
     * by search; any other value, including the default empty string, expects the scheme in the
     * extras.
     */
    var transactionRoute: String? = ""
    /**
     * Fund chosen through search. It is passed as "fundid" when opening the scheme search.
     */
    @JvmField
    var fundId = ""
    /**
     * The last kind of search launched, "fund" or "scheme". It is sent as the "type" extra of
     * SearchFundsActivity.
     */
    @JvmField
    var searchType = ""
    /**
     * Compared with "Daily" in disableUnavailableDates, where a daily SIP also loses days 29 to 31
     * of each month.
     */
    @JvmField
    var frequency: String = ""
    /**
     * SIP start date as convertDateOrNull returned it from the dd-MM-yyyy text, sent as
     * "startDate"; the text field itself keeps the dd-MM-yyyy form. endDate below follows the same
     * rule and is sent when endType is neither "instalment" nor "maxDate".
     */
    var startDate: String = ""
    @JvmField
    var endDate: String = ""
    @JvmField
    var schemeObject = JSONObject()
    /**
     * Days of the month on which a SIP instalment may fall. An empty list makes
     * disableUnavailableDates fall back to weekday rules, and applyFirstDebitDate needs the list
     * to be non-empty.
     */
    @JvmField
    var instalmentDays: ArrayList<Int> = ArrayList()
    /**
     * Payment mode taken from the last bank dialog result in onResult.
     */
    @JvmField
    var mode = ""

    companion object {
        const val ZERO_CODE = 0

        /** applyFirstDebitDate, as the SIP day picker calls it. */
        @JvmStatic
        fun setFirstDebitDateSpinner(activity: BseTransactionActivity, instalmentDays: ArrayList<Int>) =
            applyFirstDebitDate(activity, instalmentDays)

        /**
         * Picks the first SIP debit date, at least eight days away, that falls on an allowed
         * instalment day. It then fills both date text fields and the startDate and endDate
         * fields, with the end date 40 years and 24 days later as addDateOffset computes it.
         * Example: with days [1, 10, 20], a date eight days ahead on the 2nd gives the 10th of
         * that month. A date eight days ahead on the 28th finds no day at or after 28, so day 1 of
         * the following month is used.
         */
        @JvmStatic
        fun applyFirstDebitDate(activity: BseTransactionActivity, instalmentDays: ArrayList<Int>) {


            val calendar = Calendar.getInstance()

            // Add 8 days
            calendar.add(Calendar.DAY_OF_MONTH, 8)

            // Day, month and year are read after the eight-day shift, so all comparisons below use
            // that shifted date rather than today. firstOrNull takes the first match in list
            // order, so for days [20, 10] and a shifted day of 5 it picks 20, not 10. An empty
            // list makes instalmentDays[0] throw IndexOutOfBoundsException.
            val originalDate = calendar.get(Calendar.DAY_OF_MONTH)
            val originalMonth = calendar.get(Calendar.MONTH)
            val originalYear = calendar.get(Calendar.YEAR)

            // First instalment day on or after that date, else the first one in the list
            val closestDate =
                instalmentDays.firstOrNull { it >= originalDate } ?: instalmentDays[0]

            // If new date < original date -> move to next month
            val newMonth = if (closestDate < originalDate) {
                originalMonth + 1
            } else {
                originalMonth
            }

            // Calendar is lenient by default, so a month of 12 produced by a December wrap rolls
            // into January of the next year.
            calendar.set(originalYear, newMonth, closestDate)

            // The text fields use dd-MM-yyyy in the device locale. onClick parses the same pattern
            // back and splits the start text on "-" to get its day.
            val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
            val firstDebitDate = sdf.format(calendar.time)

            // The result of convertDateOrNull is stored through toString(), which in Kotlin turns
            // a null reference into the text "null".
            activity.startDate = convertDateOrNull(firstDebitDate).toString()

            activity.binding.etStartDate.setText(firstDebitDate)
            // These are the same offsets the end date picker uses for its maximum in onClick, so
            // the default end date is the latest one that picker allows.
            val lastDebitDate = addDateOffset(
                firstDebitDate, sdf, sdf, years = 40, days = 24
            )
            activity.endDate = convertDateOrNull(lastDebitDate).toString()

            activity.binding.etEndDate.setText(lastDebitDate)
        }
    }

    /**
     * Requests the ARN list; loadProfileData calls it for broker users. The code 1 given to both
     * the response listener and the success handler marks the reply as the ARN list. When
     * AppUtils.checkReAuthTime returns true, no request is made.
     */
    fun loadArnList() {
        if (AppUtils.checkReAuthTime(this, mSession))
            return
        var url = ""

        try {
            url = JSONObject().apply {
                put("componentName", "investOnline")
            }.let {
                val hostName = mSession.getDomain()
                "https://$hostName" + mSession.getBasePath() + ApiEndpoints.ARN_LIST + "exchange=2&investorUid=" + SessionUtils.getInvestorUid(mSession) + "&selectedUser=" + SessionUtils.getSelectedUser(mSession)
            }

            // Append refresh key to the URL
            url = AppUtils.appendRefreshKey(mSession, url)
            // Decoding runs after the refresh key is appended, so percent escapes anywhere in the
            // built string, the key included, are decoded before sending. If either exception is
            // caught, url keeps whatever value it had reached.
            url = URLDecoder.decode(url, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
        } catch (e: JSONException) {
        }
        binding.progressArn.visibility = View.VISIBLE
        val request = SessionStringRequest(
            url, this, BseResponseListener(this, url, 1), BseSuccessHandler(this, 1)
        )
        // Each attempt times out after 50,000 ms. Volley calls retry after a failed attempt, and a
        // 401 status shows the session expired dialog that asks the user to log in again.
        request.retryPolicy = object : RetryPolicy {
            override fun getCurrentTimeout(): Int {
                return 50000
            }

            override fun retry(error: VolleyError) {
                if (error.networkResponse.statusCode == 401) {
                    (application as AppApplication).showAlertDialog(this@BseTransactionActivity, getString(R.string.txt_session_expired), getString(R.string.txt_please_login_again_for_continue), "sessionExpired")
                }
            }

            override fun getCurrentRetryCount(): Int {
                return 50000
            }
        }
        // Each call creates and starts its own Volley queue rather than sharing one.
        // setShouldCache(false) stops Volley from answering with a cached reply, so every load
        // reaches the server.
        val queue = Volley.newRequestQueue(this, null)
        request.setShouldCache(false)
        queue.add(request)
    }

    /**
     * Resets profileData and reloads all profile-dependent state from the intent extras. Any
     * exception inside, including a malformed JSON extra, is swallowed: fields set before the
     * failure keep their new values and the remaining steps are skipped.
     */
    fun loadProfileData() {
        profileData = JSONObject()
        intent.extras?.let { extras ->
            try {
                profileData = if (extras.containsKey("profileData")) {
                    JSONObject(extras.getString("profileData"))
                } else {
                    JSONObject()
                }

                // Get UCC number based on key availability
                uccNumber = if (profileData.has("ucc")) {
                    profileData.optString("ucc")
                } else {
                    profileData.optString("uccNumber")
                }

                bseId = profileData.optString("bseid")
                firstPaymentDate = bseId

                // Share the profile data application-wide
                AppApplication.profileData = profileData


                // Without this extra, transactionRoute stays at its default, so the
                // scheme-from-extras branch below is taken.
                if (extras.containsKey("transactionRoute")) {
                    transactionRoute = extras.getString("transactionRoute")
                }

                // Setup UI based on user type
                if (mSession.getUserType() == "broker") {
                    // The ARN row and the ARN request are limited to the "broker" user type; other
                    // users always send an empty arnid in submitOrder.
                    binding.llArn.visibility = View.VISIBLE
                    loadArnList()
                } else {
                    binding.llArn.visibility = View.GONE
                }

                // Setup based on transaction route
                if (transactionRoute == "clientHome") {
                    // Scheme search UI setup
                    binding.llFundView.visibility = View.VISIBLE
                    // On the client home route the scheme row stays tappable, so onClick opens the
                    // scheme search once a fund is picked.
                    binding.llSchemeView.setEnabled(true)
                    binding.tvSchemeName.setTextColor(ContextCompat.getColor(this, R.color.black))
                } else {
                    // Direct scheme setup
                    val schemeObjString: String? = extras.getString("schemeObj")
                    // A missing "schemeObj" extra becomes the text "null", which JSONObject
                    // rejects. The catch below then ends setup with all the dependent loads
                    // skipped.
                    val schemeObj = schemeObjString.toString()

                    this.schemeObj = JSONObject(schemeObj)

                    // UI updates for scheme view
                    binding.llFundView.visibility = View.GONE
                    binding.llSchemeView.visibility = View.VISIBLE
                    binding.llSchemeDetails.visibility = View.VISIBLE

                    // Extract scheme data
                    schemeId = SessionUtils.getSchemeId(this.schemeObj)
                    schemeGroupId = this.schemeObj.optString("schemeGroupId")
                    schemeName = if (this.schemeObj.has("schemeGroupName")
                    ) this.schemeObj.optString("schemeGroupName") else this.schemeObj.optString("schemeName")
                    binding.tvSchemeName.setText(schemeName)
                    // The scheme came from the caller, so its row and name are disabled and
                    // onClick never opens a scheme search here.
                    binding.llSchemeView.isEnabled = false
                    binding.tvSchemeName.isEnabled = false
                    fundName = this.schemeObj.optString("fundName")
                    binding.llInvestmentForm.visibility = View.VISIBLE

                    // Load dependent data
                    loadFolios()
                    // The four loads run in parallel and their replies can arrive in any order.
                    // Each one reads fields set just above (uccNumber, schemeId, schemeGroupId,
                    // bseId), so these calls must stay after the scheme extraction.
                    loadSchemeTypes()
                    loadFirstPaymentDate(bseId)
                    loadSystematicDetails()
                }

            } catch (e: Exception) {
            }
        }
    }

    /**
     * Requests the investor's folios for the current scheme and UCC; code 0 on both listeners
     * marks the reply. The URL carries uccNumber and schemeId, so both must be set before this is
     * called.
     */
    fun loadFolios() {
        if (AppUtils.checkReAuthTime(this, mSession)) return
        var url = ""
        try {
            val hostName = mSession.getDomain()
            url = ("https://" + hostName + mSession.getBasePath() + ApiEndpoints.FOLIO_LIST + "uccNumber=" + uccNumber
                    + "&schid=" + schemeId + "&investorUid=" + SessionUtils.getInvestorUid(mSession)
                    + "&selectedUser=" + SessionUtils.getSelectedUser(mSession))
            url = AppUtils.appendRefreshKey(mSession, url)

            url = URLDecoder.decode(url, "UTF-8")
        } catch (e: Exception) {
        }
        binding.progressFolio.visibility = View.VISIBLE
        val request = SessionStringRequestAlt(
            url, this, BseResponseListener(this, url, 0), BseSuccessHandler(this, 0)
        )

        request.retryPolicy = object : RetryPolicy {
            override fun getCurrentTimeout(): Int {
                return 50000
            }

            override fun retry(error: VolleyError) {
                if (error.networkResponse.statusCode == 401) {
                    (application as AppApplication).showAlertDialog(
                        this@BseTransactionActivity,
                        getString(R.string.txt_session_expired),
                        getString(R.string.txt_please_login_again_for_continue),
                        "sessionExpired"
                    )
                }
                // Throwing from retry tells Volley to stop retrying and hand the error to the
                // request's error listener.
                throw error
            }

            override fun getCurrentRetryCount(): Int {
                return 50000
            }
        }
        val queue = Volley.newRequestQueue(this, null)
        request.setShouldCache(false)
        queue.add(request)
    }

    /**
     * Fetches the scheme type options for schemeGroupId under the current purchaseType, so
     * switching between purchase and SIP needs a new call. Code 2 tags the reply, and
     * BseSessionErrorHandler provides the retry policy.
     */
    fun loadSchemeTypes() {
        if (AppUtils.checkReAuthTime(this, mSession)) return
        var url = ""

        try {

            val hostName = mSession.getDomain()
            url = ("https://" + hostName + mSession.getBasePath() + ApiEndpoints.SCHEME_TYPES + "schemeGroupId=" + schemeGroupId + "&subType="
                    + purchaseType + "&hasBseCode=true&investorUid=" + SessionUtils.getInvestorUid(mSession) + "&selectedUser="
                    + SessionUtils.getSelectedUser(mSession))
            url = AppUtils.appendRefreshKey(mSession, url)

            url = URLDecoder.decode(url, "UTF-8")
        } catch (e: Exception) {
        }
        binding.progressSchemeType.visibility = View.VISIBLE
        val request = BseTransactionRequest(
            url,
            this,
            BseResponseListener(this, url, 2),
            BseSuccessHandler(this, 2)
        )
        request.setRetryPolicy(BseSessionErrorHandler(this))
        val queue = Volley.newRequestQueue(this, null)
        request.setShouldCache(false)
        queue.add(request)
    }

    /**
     * Asks for the first payment date for a bseid and sends as paymentDate the day 40 days from
     * now, formatted yyyy-MM-dd. Example: called on the 1st of a 31-day month, it sends the 10th
     * of the next month. The en-IN locale keeps the format fixed whatever the device locale is.
     * Unlike the other loads, this URL is not URL-decoded. The request gets ResponseHandler code
     * 16 and BseButtonListener code 0.
     */
    fun loadFirstPaymentDate(bseId: String?) {
        if (AppUtils.checkReAuthTime(this, mSession)) return
        var url = ""

        try {


            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DATE, 40)
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))
            val paymentDate = sdf.format(calendar.time)

            val hostName = mSession.getDomain()
            url = ("https://" + hostName + mSession.getBasePath() + ApiEndpoints.PAYMENT_DATE + "bseid=" + bseId
                    + "&paymentDate=" + paymentDate + "&investorUid=" + SessionUtils.getInvestorUid(mSession)
                    + "&selectedUser=" + SessionUtils.getSelectedUser(mSession))

            url = AppUtils.appendRefreshKey(mSession, url)
        } catch (e: Exception) {
        }

        val request = SessionStringRequestWithCallbacks(
            url,
            this,
            ResponseHandler(this, 16, url),
            BseButtonListener(this, 0)
        )

        request.retryPolicy = object : RetryPolicy {
            override fun getCurrentTimeout(): Int {
                return 50000
            }

            override fun retry(error: VolleyError) {
                if (error.networkResponse.statusCode == 401) {
                    (application as AppApplication).showAlertDialog(
                        this@BseTransactionActivity, getString(R.string.txt_session_expired),
                        getString(R.string.txt_please_login_again_for_continue), "sessionExpired"
                    )
                }
                throw error
            }

            override fun getCurrentRetryCount(): Int {
                return 50000
            }
        }
        val queue = Volley.newRequestQueue(this, null)
        request.setShouldCache(false)
        queue.add(request)
    }

    /**
     * Fetches the systematic plan details for schemeId, with exchange 2 and the new-investment and
     * systematic-details flags, and adds the session's bid and levelid. Code 17 tags the
     * ResponseHandler, which receives the url wrapped in a Ref.ObjectRef holder rather than as a
     * plain string.
     */
    fun loadSystematicDetails() {
        if (AppUtils.checkReAuthTime(this, mSession)) return
        var url = ""
        try {

            val hostName = mSession.getDomain()
            url = (("https://" + hostName + mSession.getBasePath() + ApiEndpoints.SYSTEMATIC_DETAILS
                    + "schid=" + schemeId + "&exchange=2&isNewInvestment=true&systematicDetails=true"
                    + "&investorUid=" + SessionUtils.getInvestorUid(mSession)
                    + "&selectedUser=" + SessionUtils.getSelectedUser(mSession)
                    + "&bid=" + mSession.getBid() + "&levelid=" + mSession.getLevelId()))
            url = AppUtils.appendRefreshKey(mSession, url)
            url = URLDecoder.decode(url, "UTF-8")
        } catch (e: Exception) {
        }
        val request = SessionStringRequestNoResponse(
            url,
            this,
            ResponseHandler(
                this,
                17,
                kotlin.jvm.internal.Ref.ObjectRef<String>().also { it.element = url }
            ),
            BseButtonListener(this, 1)
        )
        request.retryPolicy = object : RetryPolicy {
            override fun getCurrentTimeout(): Int {
                return 50000
            }

            override fun retry(error: VolleyError) {
                if (error.networkResponse.statusCode == 401) {
                    (application as AppApplication).showAlertDialog(
                        this@BseTransactionActivity, getString(R.string.txt_session_expired),
                        getString(R.string.txt_please_login_again_for_continue), "sessionExpired"
                    )
                }
                throw error
            }

            override fun getCurrentRetryCount(): Int {
                return 50000
            }
        }
        val queue = Volley.newRequestQueue(this, null)
        request.setShouldCache(false)
        queue.add(request)
    }

    /**
     * Records an analytics event under the fixed screen name "New Purchase Screen". The insert
     * runs on the executor from AppExecutors, so the caller does not wait for the database write.
     */
    fun trackPurchaseEvent(
        eventCategory: String?,
        eventAction: String?,
        eventLabel: String?,
        frequency: String?,
        action_type: String?
    ) {
        val analyticsEvent = AnalyticsEvent(
            eventCategory,
            eventAction,
            eventLabel,
            "New Purchase Screen",
            frequency,
            action_type
        )
        AppExecutors.getInstance().executor.execute { apiDatabase.getApiDataDao().insert(analyticsEvent) }
    }

    /**
     * Posts the order as JSON to the purchase endpoint for "NRP" and to the SIP endpoint
     * otherwise. With isOtpValidated true the body holds only the user ids, provisionalOrderid and
     * otp; otherwise it carries the full form. The reply goes to BseOrderResponseListener along
     * with the payment arguments, and errors go to OrderErrorListener code 12. onClick passes
     * false and empty payment data, while onResult passes true and the bank dialog's details.
     */
    fun submitOrder(
        showDuplicateMessage: Boolean, otp: String?, isOtpValidated: Boolean?,
        provisionalOrderId: String?, paymentType: String?, loopbackUrl: String?,
        paymentDetails: JSONObject?
    ) {
        var url = ""
        ProgressHelper.show(this)

        url = if (purchaseType.equals(
                "NRP",
                ignoreCase = true
            )
        ) "https://${mSession.getDomain()}${mSession.getBasePath()}${ApiEndpoints.PURCHASE_ORDER}" else "https://${mSession.getDomain()}${mSession.getBasePath()}${ApiEndpoints.SIP_ORDER}"

        val jsonObject = JSONObject()
        try {
            jsonObject.put("selectedUser", SessionUtils.getSelectedUser(mSession))
            jsonObject.put("investorUid", SessionUtils.getInvestorUid(mSession))

            if (isOtpValidated != true) {
                // Position 0 of spFolio is "New Folio". Only a new folio on a demat profile sends
                // trxnMode, which is the same test setupFolioSpinner uses to show the transaction
                // mode row.
                if (binding.spFolio.selectedItemPosition == 0 && profileData.optString("isDematAccount")
                        .equals("y", ignoreCase = true)
                ) {
                    jsonObject.put("trxnMode", paymentMode)
                }

                jsonObject.put("uccNumber", uccNumber)
                jsonObject.put("txnType", "FRESH")

                if (!purchaseType.equals("NRP", ignoreCase = true)) {
                    val instalmentAmount = binding.etAmount.text.toString().trim()
                    jsonObject.put("installmentAmount", instalmentAmount)

                    var selectedId = ""
                    // checkedStates is looked up by adapter position. When several entries are
                    // true, the loop keeps the id of the last checked mandate, and when none is
                    // true the id stays empty. onClick stops SIP orders that have no checked
                    // mandate before this code runs.
                    if (mMandateAdapter.checkedStates.containsValue(true)) {
                        for (i in 0 until mMandateAdapter.checkedStates.size) {
                            if (mMandateAdapter.checkedStates[i]!!) {
                                selectedId = mMandateAdapter.mandates[i].optString("id")
                            }
                        }
                    }

                    jsonObject.put("mandateId", selectedId)
                    jsonObject.put("startDate", startDate)

                    // Example: endType "instalment" with 12 typed sends noOfInstallment "12", the
                    // default "maxDate" sends maxPeriod true, and any other value sends the stored
                    // endDate.
                    when {
                        endType.equals("instalment", ignoreCase = true) -> {
                            jsonObject.put(
                                "noOfInstallment",
                                binding.etInstalments.text.toString().trim()
                            )
                        }

                        endType.equals("maxDate", ignoreCase = true) -> {
                            jsonObject.put("maxPeriod", true)
                        }

                        else -> {
                            jsonObject.put("endDate", endDate)
                        }
                    }

                    // A ticked first-order box sends "Y". When payment is enabled, onClick routes
                    // such SIP orders through the bank dialog first.
                    if (binding.cbFirstOrder.isChecked) {
                        jsonObject.put("firstOrderFlag", "Y")
                    } else
                        jsonObject.put("firstOrderFlag", "N")

                    // The selected frequency text is upper-cased in the default locale, so
                    // "Monthly" is sent as "MONTHLY".
                    jsonObject.put(
                        "frequencyType",
                        binding.spFrequency.selectedItem.toString().uppercase()
                    )

                } else {
                    jsonObject.put("schemeType", investmentType)
                    jsonObject.put("amount", binding.etAmount.text.toString().trim())
                }

                // Growth orders use the scheme id from the extras or the search. Dividend types
                // use the scheme picked in spScheme, whose position indexes schemeList directly.
                val schemeIdSelected =
                    if (!investmentType.equals("G", ignoreCase = true))
                        SessionUtils.getSchemeId(schemeList[binding.spScheme.selectedItemPosition])
                else schemeId
                jsonObject.put("schid", schemeIdSelected)

                // Example: with folios A and B the spinner shows [New Folio, A, B]. Position 2
                // sends B's folioNo, and position 0 sends a single space.
                if (binding.spFolio.selectedItemPosition == 0) {
                    jsonObject.put("folioNo", " ")
                } else if (folioList.size > 0) {
                    jsonObject.put(
                        "folioNo",
                        folioList[binding.spFolio.selectedItemPosition - 1].optString("folioNo")
                    )
                }

                // ARN rule for brokers: with several ARNs, position 0 is the "Select ARN" header
                // and sends an empty arnid, while position p sends arnList[p - 1]. A single ARN is
                // sent directly because it has no header, and an empty list sends an empty arnid.
                if (mSession.getUserType() == "broker") {
                    when {
                        arnList.size > 1 -> {
                            if (binding.spArn.selectedItemPosition <= 0) {
                                jsonObject.put("arnid", "")
                            } else {
                                jsonObject.put(
                                    "arnid",
                                    arnList[binding.spArn.selectedItemPosition - 1].optString("arnid")
                                )
                            }
                        }

                        arnList.size == 1 -> {
                            jsonObject.put("arnid", arnList[0].optString("arnid"))
                        }

                        else -> {
                            jsonObject.put("arnid", "")
                        }
                    }
                } else {
                    jsonObject.put("arnid", "")
                }

                jsonObject.put("uccNumber", uccNumber)

                // Only onResult passes true here, which adds ignoreDuplicate "N" to the body.
                if (showDuplicateMessage) {
                    jsonObject.put("ignoreDuplicate", "N")
                }

                // loopbackUrl and paymentDetails are added only when the session has payment
                // enabled.
                if (mSession.isPaymentEnabled()) {
                    jsonObject.put("loopbackUrl", loopbackUrl)
                    jsonObject.put("paymentDetails", paymentDetails)
                }
            } else {
                // OTP confirmation: the provisional order id and the otp replace all the form
                // fields.
                jsonObject.put("provisionalOrderid", provisionalOrderId)
                jsonObject.put("otp", otp)
            }

        } catch (e: Exception) {
            // A failure while building the body hides the progress indicator that was shown at the
            // start of this method.
            ProgressHelper.hide()
        }

        val request = SessionJsonRequest(
            url,
            jsonObject,
            this,
            BseOrderResponseListener(this, url, isOtpValidated, paymentType, paymentDetails, loopbackUrl),
            OrderErrorListener(12, this)
        )

        request.retryPolicy = object : RetryPolicy {
            override fun getCurrentTimeout(): Int = 50000

            override fun retry(error: VolleyError) {
                if (error.networkResponse.statusCode == 401) {
                    (this@BseTransactionActivity.application as AppApplication).showAlertDialog(
                        this@BseTransactionActivity,
                        this@BseTransactionActivity.getString(R.string.txt_session_expired),
                        this@BseTransactionActivity.getString(R.string.txt_please_login_again_for_continue),
                        "sessionExpired"
                    )
                }
                throw error
            }

            override fun getCurrentRetryCount(): Int = 50000
        }

        val queue = Volley.newRequestQueue(this, null)
        request.setShouldCache(false)
        queue.add(request)
    }


    /**
     * Shows PaymentStatusDialogFragment with the given arguments. Its result callback is an
     * OrdersNavigationCallback bound to both the dialog and this activity.
     */
    fun showFullScreenPopup(newBundle: Bundle?) {
        // Initialize the dialog fragment
        val paymentDialog = PaymentStatusDialogFragment()
        paymentDialog.setArguments(newBundle)

        paymentDialog.resultCallback = OrdersNavigationCallback(
            paymentDialog,
            this@BseTransactionActivity
        )

        paymentDialog.show(supportFragmentManager, "FullScreenPopup")
    }

   /**
    * Handles every view registered in onCreate, choosing the action by view id.
    */
   override  fun onClick(view: View) {
        val id = view.id
        if (id == R.id.etEndDate) {


            // The end date field's current text sets the picker's initial date. It must parse as
            // dd-MM-yyyy, because the parse further down has no catch around it.
            val selectedStartDate = binding.etEndDate.text.toString()
            val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
            val cal = Calendar.getInstance()

            val safeStartDateCal = Calendar.getInstance()
            // The earliest allowed end date is the start date shifted by addDateOffset with months
            // = 1 and days = 40. If the parse fails, that calendar stays at the current time.
            val safeStartDate = addDateOffset(binding.etStartDate.text.toString(),
                SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()),
                SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()),
                months = 1,
                days = 40
            )

            try {
                safeStartDateCal.time = sdf.parse(safeStartDate)!!
            } catch (e: Exception) {
            }


            // The latest allowed end date uses the same 40 years and 24 days that
            // applyFirstDebitDate uses for the default end.
            val maxEndDate = addDateOffset(binding.etStartDate.text.toString(),
                SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()),
                SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()),
                years = 40,
                days = 24
            )
            val maxEndDateCal = Calendar.getInstance()

            try {
                maxEndDateCal.time = sdf.parse(maxEndDate)!!
            } catch (e: Exception) {
            }

            cal.time = sdf.parse(selectedStartDate)!!




            val dp = DatePickerDialogFragment.newInstance(
                BseTransactionCallbacks(this),
                cal[Calendar.YEAR],
                cal[Calendar.MONTH],
                cal[Calendar.DAY_OF_MONTH]
            )




            dp.setMinDate(safeStartDateCal)
            dp.setMaxDate(maxEndDateCal)

            // Only the start date's day of month stays selectable
            val firstDebitDate =
                Regex("-").split(binding.etStartDate.text.toString(), 0).first().toInt()
            // Walks every day from the earliest to the latest end date and disables each one whose
            // day of month differs from the start date's day. The start day is the text before the
            // first "-", so a start text beginning "10-" leaves only the 10th of each month open.
            while (safeStartDateCal.before(dp.maxDate)) {

                val day = safeStartDateCal[Calendar.DAY_OF_MONTH]
                if (day != firstDebitDate)

                    dp.setDisabledDays(arrayOf(safeStartDateCal))

                safeStartDateCal.add(Calendar.DAY_OF_MONTH, 1)
            }

            dp.show(supportFragmentManager, "Datepickerdialog")
        } else if (id == R.id.etStartDate) {

            // Start date picker: it opens at the current start text, and any parse or picker
            // failure is swallowed, so no picker appears.
            val selectedStartDate = binding.etStartDate.text.toString()


            try {
                val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
                val cal = Calendar.getInstance()

                // Set minDate
                val minDate = Calendar.getInstance()
                // The earliest start date is tomorrow.
                minDate.add(Calendar.DAY_OF_MONTH, 1) // DAY_OF_MONTH

                val maxDate = Calendar.getInstance()
                maxDate.set(2100, 1, 1) // Year, month, day of month

                cal.time = sdf.parse(selectedStartDate)!!
                val dp = DatePickerDialogFragment.newInstance(

                    ResponseCallback(this, 19, sdf),
                    cal[Calendar.YEAR],
                    cal[Calendar.MONTH],
                    cal[Calendar.DAY_OF_MONTH]
                )


                // The bounds are set first, and the disabled days are then computed over that same
                // range, so every date from tomorrow up to the maximum is checked against
                // instalmentDays and frequency. The chosen date comes back through
                // ResponseCallback code 19 with this formatter.
                dp.setMinDate(minDate)
                dp.setMaxDate(maxDate)
// Disable unsupported dates
                disableUnavailableDates(dp, minDate, maxDate, instalmentDays)

                dp.show(supportFragmentManager, "Datepickerdialog")
            } catch (e: Exception) {
            }
        } else if (id == R.id.ivBack) {
            finish()
        } else if (id == R.id.llFundView) {
            // Fund search: the result returns through searchLauncher to BseTransactionCallbacks.
            searchType = "fund"
            val intent = Intent(this, SearchFundsActivity::class.java)
            intent.putExtra("type", searchType)
            searchLauncher.launch(intent)
        } else if (id == R.id.llSchemeView) {
            openSchemeSearch()
        } else if (id == R.id.tvCreateMandate) {
            // The mandate form receives the profile as a JSON string under "result" and "profile"
            // as its navigation point.
            val bseMandateIntent = Intent(this, BseMandateFormActivity::class.java)
            bseMandateIntent.putExtra("result", "" + profileData)
            bseMandateIntent.putExtra("fromNavigationPoint", "profile")
            startActivity(bseMandateIntent)
        } else if (id == R.id.tvDividend) {


            // Each type tab sets investmentType and then calls loadInvestmentDetails, which
            // restyles the tabs through updateTabStyles before requesting details for that type.
            investmentType = "DP"
            loadInvestmentDetails()
        } else if (id == R.id.tvDividendReinvest) {

            investmentType = "DR"
            loadInvestmentDetails()
        } else if (id == R.id.tvGrowth) {

            investmentType = "G"
            loadInvestmentDetails()
        } else if (id == R.id.tvPaymentMode) {
            // Checks run in this order, and each failing check shows a toast: fund on the client
            // home route, scheme, type, amount, then the SIP-only mandate and instalment checks.
            if (fundId.length == 0 && transactionRoute === "clientHome") {
                Toast.makeText(
                    this,
                    getString(R.string.new_purchase_text_select_fund),
                    Toast.LENGTH_SHORT
                ).show()
            }
            if (schemeId == "") {
                Toast.makeText(
                    this,
                    getString(R.string.new_purchase_text_select_scheme),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
            if (investmentType == "") {
                Toast.makeText(
                    this,
                    getString(R.string.new_purchase_text_select_scheme_type),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
            if (investmentType == "" && binding.llSchemeTypes.visibility == View.VISIBLE) {
                Toast.makeText(
                    this,
                    getString(R.string.new_purchase_text_select_another_scheme_type),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }


            if (binding.etAmount.text.toString() == "") {
                Toast.makeText(this, getString(R.string.error_empty_amount), Toast.LENGTH_SHORT)
                    .show()
                return
            }
            if ("SIP".equals(purchaseType, ignoreCase = true)) {
                // The adapter's mandateStatus "NoMandate", in any case, stops a SIP order before
                // any further checks.
                if ("NoMandate".equals(mMandateAdapter.mandateStatus, ignoreCase = true)) {
                    Toast.makeText(
                        this,
                        getString(R.string.new_purchase_text_no_mandate),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
            }

            if (!purchaseType.equals("NRP", ignoreCase = true)) {
                if (endType.equals("instalment", ignoreCase = true)) {
                    if (binding.etInstalments.text.toString() == "") {
                        Toast.makeText(
                            this,
                            R.string.Please_enter_instalment,
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                }
                if (!mMandateAdapter.checkedStates.containsValue(true)) {
                    Toast.makeText(
                        this,
                        getString(R.string.purchase_mandate_selection),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }

                SessionUtils.hideKeyboard(this)
                // A SIP order is submitted at once when payment is disabled, or when payment is
                // enabled but the first-order box is unticked. Only a payment-enabled first order
                // goes on to the bank dialog.
                if (!(mSession.isPaymentEnabled() && binding.cbFirstOrder.isChecked)) {
                    submitOrder(false, "", false, "", "", "", JSONObject()) // direct submit order call without payment call
                    return
                }

            } else {
                SessionUtils.hideKeyboard(this)
                // A lump sum skips the bank dialog only when payment is disabled.
                if (!mSession.isPaymentEnabled()) {
                    submitOrder(false, "", false, "", "", "", JSONObject()) // direct submit order call without payment call
                    return
                }
            }

            val args = Bundle()
            // The bank dialog receives bseId as "mBseId".
            args.putString("mBseId", bseId) // Pass bseId to the dialog

            val dialogFragment = BankDialogFragment(this, args)

            dialogFragment.callback = this  // Payment results come back to onResult
            dialogFragment.show()
        }
    }

    /**
     * Sets the screen up in a fixed order: layout and session first, then listeners, tabs and
     * hidden sections, then loadProfileData, and the mandate adapter last.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val SDK = Build.VERSION.SDK_INT
        // Portrait is locked on every API level except 26 (Build.VERSION_CODES.O).
        if (SDK != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        binding =
            DataBindingUtil.setContentView<ViewDataBinding>(
                this,
                R.layout.activity_fresh_bse_transaction
            ) as ScreenFormBinding

        arnList = ArrayList()
        folioList = ArrayList()
        schemeList = ArrayList()
        apiDatabase = ApiDataBase.getInstance(applicationContext)
        // mSession must exist before loadProfileData runs, because that method reads the user type
        // and builds request URLs from the session.
        mSession = UserSession.getInstance(this)
        appApplication = application as AppApplication
        schemeList = ArrayList()
        folioArray = JSONArray()
        binding.toolbar.tvTitle.text = getString(R.string.new_investment)
        binding.llFundView.setOnClickListener(this)
        binding.llSchemeView.setOnClickListener(this)
        binding.toolbar.ivBack.setOnClickListener(this)
        binding.tvPaymentMode.setOnClickListener(this)
        binding.etStartDate.setOnClickListener(this)
        binding.etEndDate.setOnClickListener(this)
        binding.tvCreateMandate.setOnClickListener(this)
        binding.tvGrowth.setOnClickListener(this)
        binding.tvDividend.setOnClickListener(this)
        binding.tvDividendReinvest.setOnClickListener(this)

// Tabs
        val tabLayout = binding.tabLayout

        val purchaseTab = tabLayout.newTab()
        purchaseTab.setText(getString(R.string.purchase))

        // addTab selects a tab only while the layout is still empty, so the purchase tab starts
        // selected and the SIP tab does not, which matches the default purchaseType "NRP".
        tabLayout.addTab(purchaseTab, tabLayout.tabCount == 0)

        val sipTab = tabLayout.newTab()
        sipTab.setText(getString(R.string.SIP))
        tabLayout.addTab(sipTab, tabLayout.tabCount == 0)

        binding.tabLayout.addOnTabSelectedListener(BseTabSelectedListener(this))


        binding.rgInvestmentMode.setOnCheckedChangeListener(CheckedChangeHandler(3, this))
        binding.rgMandate.setOnCheckedChangeListener(MandateRadioListener(this, 2))


        // amount edit text watcher
        binding.etAmount.addTextChangedListener(BseAmountTextWatcher(this))

        // Every optional section starts hidden; loadProfileData and the later replies reveal the
        // ones that apply.
        binding.llSchemeView.visibility = View.GONE
        binding.llInvestmentForm.visibility = View.GONE
        binding.llTransactionMode.visibility = View.GONE
        binding.llSchemeDetails.visibility = View.GONE
        binding.llSipDates.visibility = View.GONE
        binding.llSipDetails.visibility = View.GONE
        binding.llTransactionMode.visibility = View.GONE
        binding.llFrequency.visibility = View.GONE
        binding.llAdditionalDetails.visibility = View.GONE
        binding.cbFirstOrder.visibility = View.GONE
        binding.llDividendScheme.visibility = View.GONE

        // loadProfileData only queues requests. Volley delivers replies on the main thread after
        // onCreate returns, so mMandateAdapter exists before any reply is handled.
        loadProfileData()
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL)
        //recycler view
        val wm = getSystemService("window") as WindowManager
        // The screen width in pixels is passed to MandateAdapter.
        val screenWidth = wm.defaultDisplay.width
        val mandateRecyclerView = findViewById<RecyclerView>(R.id.rvMandateList)!!
        val mandateLayoutManager = LinearLayoutManager(this)
        mandateLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL)
        mandateRecyclerView.layoutManager = mandateLayoutManager
        mandateRecyclerView.setHasFixedSize(true)

        // The adapter starts with an empty mandate list.
        mMandateAdapter = MandateAdapter(
            this,
            ArrayList(),
            screenWidth,
            ArrayFactory(11),
        )
        mandateRecyclerView.adapter = mMandateAdapter
    }

    /**
     * Registered as a property initializer, during construction, because the Activity Result API
     * requires registration before the activity is started. Results from both the fund and the
     * scheme search go to BseTransactionCallbacks.
     */
    val searchLauncher = this.registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
        BseTransactionCallbacks(this) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>
    )


    // Helper function to disable unavailable dates
    fun disableUnavailableDates(
        dp: DatePickerDialogFragment,
        minDate: Calendar,
        maxDate: Calendar,
        instalmentDays: ArrayList<Int>
    ) {
        // Builds one array of disabled days, from minDate up to but not including maxDate, and
        // applies it in a single call. Example: instalmentDays [5, 15] leaves only the 5th and
        // 15th open. An empty list with frequency "Daily" leaves Monday to Friday on days 1 to 28,
        // and an empty list with any other frequency leaves every weekday open.
        val datesToDisable = ArrayList<Calendar>()

        // minDate is cloned so that stepping forward does not move the caller's calendar, which
        // the picker also holds as its minimum.
        val temp = minDate.clone() as Calendar
        while (temp.before(maxDate)) {
            val dayOfWeek =
                temp.get(Calendar.DAY_OF_WEEK)   // 1=Sun, 2=Mon, ..., 7=Sat
            val dayOfMonth = temp.get(Calendar.DAY_OF_MONTH) // 1 to 31

            if (instalmentDays.isEmpty()) {
                // Weekends are disabled; for daily frequency also every day after the 28th
                if (frequency == "Daily") {
                    if ((dayOfMonth !in 1..28) || dayOfWeek == Calendar.SATURDAY || dayOfWeek == Calendar.SUNDAY) {
                        // Each disabled date is stored as a clone, because temp keeps advancing.
                        datesToDisable.add(temp.clone() as Calendar)
                    }
                } else {
                    if (dayOfWeek == Calendar.SATURDAY || dayOfWeek == Calendar.SUNDAY) {
                        datesToDisable.add(temp.clone() as Calendar)
                    }
                }
            } else {
                // If instalmentDays is not empty, disable every day that is not an instalment day
                if (!instalmentDays.contains(dayOfMonth)) {
                    datesToDisable.add(temp.clone() as Calendar)
                }
            }

            temp.add(Calendar.DATE, 1)
        }

        // Set the disabled dates in the picker
        dp.setDisabledDays(datesToDisable.toTypedArray())
    }


    /**
     * Scheme search passes the chosen fundId as "fundid" along with the "scheme" type.
     */
    fun openSchemeSearch() {
        searchType = "scheme"
        val intent = Intent(this, SearchFundsActivity::class.java)
        intent.putExtra("type", searchType)
        intent.putExtra("fundid", fundId)
        searchLauncher.launch(intent)
    }

    /**
     * Opens the order status screen with one of three bundles: a SIP order without a first
     * payment, a SIP order with a first payment, or a lump sum. "isOtpValidated" is added only
     * when it is true.
     */
    fun openOrderStatus(isOtpValidated: Boolean?) {

        var intent: Intent? = null
        val bundle = Bundle()

        if ("SIP".equals(purchaseType, ignoreCase = true)) {
            if (!binding.cbFirstOrder.isChecked) {
                intent = Intent(this, BseOrderStatusActivity::class.java)
                bundle.putString("bseid", bseId)

                if (isOtpValidated == true) bundle.putBoolean("isOtpValidated", true)
                bundle.putString("payNowOptionType", payNowOptionType)
                bundle.putString("amount", binding.etAmount.text.toString().trim())
                bundle.putString("resultObject", resultObject.toString())
                bundle.putString("fundName", fundName)
            } else {
                // For a first SIP payment, raw_data is cartUrl when resultObject flags isCartUrl
                // and paymentUrl otherwise, and firstPaymentNowBse is set to true.
                val rawData = if (resultObject.optBoolean("isCartUrl"))
                    resultObject.optString("cartUrl")
                else
                    resultObject.optString("paymentUrl")

                intent = Intent(this, BseOrderStatusActivity::class.java)
                bundle.putString("bseid", bseId)
                bundle.putString("raw_data", rawData)
                bundle.putString("amount", binding.etAmount.text.toString().trim())
                bundle.putBoolean("firstPaymentNowBse", true)
                bundle.putString("fundName", fundName)
                bundle.putString("resultObject", resultObject.toString())
            }
        } else {

            intent = Intent(this, BseOrderStatusActivity::class.java)
            bundle.putString("bseid", bseId)
            if (isOtpValidated == true) bundle.putBoolean("isOtpValidated", true)
            bundle.putString("payNowOptionType", payNowOptionType)
            bundle.putString("resultObject", resultObject.toString())
            bundle.putString("fundName", fundName)
            bundle.putString("amount", binding.etAmount.text.toString().trim())


        }

        intent.putExtras(bundle)

        startActivity(intent)
        
    }


    /**
     * Adds the "Select ARN" header only for more than one name, the same count rule submitOrder
     * uses for its position offset. The caller's list is changed in place, and any failure leaves
     * the spinner unchanged.
     */
    fun setupArnSpinner(arnName: ArrayList<String>) {

        try {
            if (arnName.size > 1) {
                arnName.add(0, "Select ARN")
            }
            // Set adapter
            val adapter = ArrayAdapter(this, R.layout.spinner_item_for_invest, arnName)
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.spArn.adapter = adapter

            // Set listener
            binding.spArn.onItemSelectedListener = ItemSelectionListener()
        } catch (e: Exception) {
        }
    }

    /**
     * Reveals the dividend scheme row and fills spScheme. The list's order must match schemeList,
     * because submitOrder indexes schemeList directly with the spinner position.
     */
    fun setupFundSpinner(fundList: ArrayList<String>) {

        try {
            binding.llDividendScheme.visibility = View.VISIBLE
            val fundAdapter = ArrayAdapter(this, R.layout.spinner_item_for_invest, fundList)
            fundAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.spScheme.adapter = fundAdapter
            binding.spScheme.onItemClickListener = BseItemClickListener()
        } catch (e: Exception) {

        }
    }

    fun setupFolioSpinner(folioNumberList: ArrayList<String>) {

        // "New Folio" is inserted at position 0 of the caller's list, which is the reason
        // submitOrder subtracts one when reading folioList.
        folioNumberList.add(0, "New Folio")

        try {

            val fundAdapter = ArrayAdapter(this, R.layout.spinner_item_for_invest, folioNumberList)
            fundAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.spFolio.adapter = fundAdapter
            binding.spFolio.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // This is the same new-folio and demat test that decides whether submitOrder
                    // sends trxnMode.
                    val showDematAccount = position == 0 && profileData.optString("isDematAccount")
                        .equals("y", ignoreCase = true)
                    binding.llTransactionMode.visibility = if (showDematAccount) View.VISIBLE else View.GONE
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
            // When at least one existing folio is present, the first one is preselected instead of
            // "New Folio".
            if (folioNumberList.size >= 2) {
                binding.spFolio.setSelection(1)
            }

        } catch (e: Exception) {

        }
    }

    /**
     * Reveals the frequency row and fills spFrequency; submitOrder sends the selected text
     * upper-cased as frequencyType.
     */
    fun setupFrequencySpinner(frequencyList: ArrayList<String>) {

        try {
            binding.llFrequency.visibility = View.VISIBLE
            val frequencyAdapter = ArrayAdapter(this, R.layout.spinner_item_for_invest, frequencyList)
            frequencyAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.spFrequency.adapter = frequencyAdapter
            binding.spFrequency.onItemSelectedListener = BseItemSelectedListener(this)
        } catch (e: Exception) {
        }
    }

    /**
     * Capitalizes each run of ASCII letters and lower-cases the rest of that run, while any other
     * character ends the run and is copied unchanged. Example: "hello WORLD-fund1abc" becomes
     * "Hello World-Fund1Abc".
     */
    fun capitalizeWords(input: String): String {

        val result = StringBuffer()
        val pattern = "([a-z])([a-z]*)"
        val  r = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE)
        val  m = r.matcher(input)
        // Replacements contain only letters, so no "$" or "\" reaches appendReplacement, which
        // would otherwise read them as group references or escapes.
        while (m.find()) {
            m.appendReplacement(result, m.group(1).uppercase(Locale.getDefault()) + m
                    .group(2).lowercase(Locale.getDefault()))
        }

        return m.appendTail(result).toString()
    }

    /**
     * Shows the OTP popup for a provisional order. The fund name falls back to schemeName when
     * fundName is empty, and the popup is stored in popup so it can be reached later.
     */
    fun showProvisionalPopup(
        provisionalOrderId: String?, paymentDetails: JSONObject?,
        mode: String?, callbackUrl: String?
    ) {
        popup = FullScreenPopupFragment()
        val args = Bundle().apply {
            putString("profileData", profileData.toString())
            putString("purchaseType", purchaseType)
            putString("funname", if (fundName.isEmpty()) schemeName else fundName)
            putBoolean("ispurchase", false)
            putString("mode", mode)
            putString("mProvisionalOrderid", provisionalOrderId)
        }
        popup.setArguments(args)
        // The popup hands its OTP result as a Bundle to BseOtpReceiver, which holds the
        // provisional order id, mode, callbackUrl and paymentDetails.
        popup.otpListener =
            BseOtpReceiver(this, provisionalOrderId, mode, callbackUrl, paymentDetails) as (Bundle) -> Unit
        popup.show(supportFragmentManager, "FullScreenPopup")
    }

    /**
     * Restyles the type tabs, shows or hides the SIP rows, and then requests the investment
     * details for schemeGroupId, investmentType and purchaseType. The tab styling and SIP rows
     * update even when the re-auth check then stops the request.
     */
    fun loadInvestmentDetails() {




        updateTabStyles()
        if ("sip".equals(purchaseType, ignoreCase = true)) {
            binding.llSipDetails.visibility = View.VISIBLE
            binding.llSipDates.visibility = View.VISIBLE
        } else {
            binding.llSipDetails.visibility = View.GONE
        }

        if (AppUtils.checkReAuthTime(this, mSession)) return
        var url = ""
        try {
            val jsonObject = JSONObject()
            jsonObject.put("componentName", "investOnline")
            url =
                ("https://" + mSession.getDomain() + mSession.getBasePath() + ApiEndpoints.INVESTMENT_DETAILS + "schemeGroupId=" + schemeGroupId
                        + "&investmentType=" + investmentType + "&subType="
                        + purchaseType + "&hasBseCode=true&investorUid=" + SessionUtils.getInvestorUid(mSession)
                        + "&selectedUser=" + SessionUtils.getSelectedUser(mSession))

            // Append refresh key to the URL
            url = AppUtils.appendRefreshKey(mSession, url)
            url = URLDecoder.decode(url, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
        } catch (e: JSONException) {
        }
        ProgressHelper.show(this)
        // ApiCallbackHandler code 22 and CallbackDispatcher code 11 receive the outcome, and
        // BseSessionTimeoutHandler supplies the retry policy.
        val request = BseSessionRequest(
            url,
            this,
            ApiCallbackHandler(
                this,
                22,
                url
            ),
            app.callbacks.CallbackDispatcher(11, this)
        )
        request.setRetryPolicy(BseSessionTimeoutHandler(this))
        val queue = Volley.newRequestQueue(this, null)
        request.setShouldCache(false)
        queue.add(request)
    }


    /**
     * Highlights the selected type tab and switches the info sections. "DP" shows the dividend row
     * only, "DR" shows the dividend row and the scheme type info, "G" shows the growth info only,
     * and any other value shows both info sections with no tab highlighted.
     */
    fun updateTabStyles() {
        if (!investmentType.equals("G", ignoreCase = true)) {
            if (investmentType.equals("DP", ignoreCase = true)) {
                binding.tvDividend.background =
                    ContextCompat.getDrawable(this, R.drawable.login_btn_bg_two)
                binding.tvDividend.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
                binding.tvGrowth.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.black
                    )
                )
                binding.tvDividendReinvest.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.black
                    )
                )
                binding.tvGrowth.setBackgroundColor(Color.TRANSPARENT)
                binding.tvDividendReinvest.setBackgroundColor(Color.TRANSPARENT)
                binding.llDividendScheme.visibility = View.VISIBLE
                binding.layoutSchemeTypeInfo.visibility = View.GONE
                binding.layoutGrowthInfo.visibility = View.GONE
                // Returning here skips the final line, so layoutGrowthInfo stays hidden for both
                // dividend types.
                return
            } else if (investmentType.equals("DR", ignoreCase = true)) {
                binding.tvDividendReinvest.background =
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.login_btn_bg_two
                    )
                binding.tvDividendReinvest.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
                binding.tvGrowth.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.black
                    )
                )
                binding.tvDividend.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.black
                    )
                )
                binding.tvGrowth.setBackgroundColor(Color.TRANSPARENT)
                binding.tvDividend.setBackgroundColor(Color.TRANSPARENT)
                binding.llDividendScheme.visibility = View.VISIBLE
                binding.layoutSchemeTypeInfo.visibility = View.VISIBLE
                binding.layoutGrowthInfo.visibility = View.GONE
                return
            } else {
                // Any other value that is not growth, such as the empty default, clears all the
                // highlights and then falls through to show layoutGrowthInfo as well.
                binding.tvDividend.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.black
                    )
                )
                binding.tvGrowth.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.black
                    )
                )
                binding.tvDividendReinvest.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.black
                    )
                )
                binding.tvGrowth.setBackgroundColor(Color.TRANSPARENT)
                binding.tvDividend.setBackgroundColor(Color.TRANSPARENT)
                binding.tvDividendReinvest.setBackgroundColor(Color.TRANSPARENT)
                binding.llDividendScheme.visibility = View.GONE
                binding.layoutSchemeTypeInfo.visibility = View.VISIBLE
            }
        } else {
            // In the growth branch only the growth tab gets the highlight drawable; the other two
            // lose their backgrounds.
            binding.tvGrowth.background =
                ContextCompat.getDrawable(this, R.drawable.login_btn_bg_two)
            binding.tvGrowth.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )
            binding.tvDividend.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.black
                )
            )
            binding.tvDividendReinvest.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.black
                )
            )
            binding.tvDividend.setBackgroundColor(Color.TRANSPARENT)
            binding.tvDividendReinvest.setBackgroundColor(Color.TRANSPARENT)
            binding.llDividendScheme.visibility = View.GONE
            binding.layoutSchemeTypeInfo.visibility = View.GONE
        }
        binding.layoutGrowthInfo.visibility = View.VISIBLE
    }

    /**
     * Receives the bank dialog result and submits the order with showDuplicateMessage true, the
     * dialog's mode as paymentType, its loopbackUrl and its parsed paymentDetails. A missing
     * "mode" throws at the !! operator, and the catch drops the order without a message.
     */
    override  fun onResult(result: Bundle?) {


        try {
            val mOrderid = result?.getString("orderid")
            val callbackUrl = result?.getString("loopbackUrl")
            val mode = result?.getString("mode")!!
            this.mode = mode
            // A missing "paymentDetails" value becomes the text "null", which JSONObject rejects,
            // so in that case no order is sent.
            val paymentDetails = JSONObject(result?.getString("paymentDetails").toString())

            // Submit the order with the payment details
            submitOrder(
                true,
                "",
                false,
                "",
                mode,
                callbackUrl,
                paymentDetails
            )
        } catch (e: java.lang.Exception) {
        }

    }
}

// The views of activity_fresh_bse_transaction under the names this screen gives them.
private val ScreenFormBinding.tvGrowth get() = textSix
/**
 * The aliases are private to this file, so other classes reach these views only through the
 * generated binding names.
 */
private val ScreenFormBinding.tvDividend get() = textTwo
private val ScreenFormBinding.tvDividendReinvest get() = textThree
private val ScreenFormBinding.etAmount get() = editText
private val ScreenFormBinding.spFolio get() = spinnerThree
private val ScreenFormBinding.llDividendScheme get() = rowFour
private val ScreenFormBinding.spScheme get() = spinnerTwo
private val ScreenFormBinding.etStartDate get() = inputThree
private val ScreenFormBinding.etEndDate get() = inputOne
private val ScreenFormBinding.etInstalments get() = inputTwo
private val ScreenFormBinding.llSchemeView get() = rowTen
private val ScreenFormBinding.llFundView get() = rowSix
private val ScreenFormBinding.llArn get() = rowThree
private val ScreenFormBinding.spArn get() = spinnerOne
private val ScreenFormBinding.spFrequency get() = spinnerFour
private val ScreenFormBinding.llFrequency get() = radioLayout
private val ScreenFormBinding.cbFirstOrder get() = checkBox
private val ScreenFormBinding.tvSchemeName get() = secondEditText
private val ScreenFormBinding.llTransactionMode get() = rowEleven
private val ScreenFormBinding.llSchemeDetails get() = rowTwelve
private val ScreenFormBinding.llSchemeTypes get() = rowNine
private val ScreenFormBinding.layoutGrowthInfo get() = topDivider
private val ScreenFormBinding.layoutSchemeTypeInfo get() = bottomDivider
private val ScreenFormBinding.llInvestmentForm get() = rowOne
private val ScreenFormBinding.llSipDetails get() = rowEight
/**
 * Unlike the other aliases, this one looks the view up by id on every access and throws through !!
 * if the layout has no llEndDateOptions.
 */
private val ScreenFormBinding.llSipDates: View get() = root.findViewById<View>(R.id.llEndDateOptions)!!
private val ScreenFormBinding.llAdditionalDetails get() = textFour
private val ScreenFormBinding.toolbar get() = includedBlock
private val ScreenFormBinding.tabLayout get() = tabs
private val ScreenFormBinding.tvPaymentMode get() = textSeven
private val ScreenFormBinding.tvCreateMandate get() = textOne
private val ScreenFormBinding.rgMandate get() = radioGroupTwo
private val ScreenFormBinding.rgInvestmentMode get() = radioGroupOne
private val ScreenFormBinding.progressArn get() = progressOne
private val ScreenFormBinding.progressFolio get() = progressTwo
private val ScreenFormBinding.progressSchemeType get() = progressThree
/**
 * Aliases for the back-and-title toolbar reached through the toolbar alias; onCreate sets the
 * title and the back click through them.
 */
private val ToolbarBackAndTitleBinding.tvTitle get() = textView
private val ToolbarBackAndTitleBinding.ivBack get() = imageView
