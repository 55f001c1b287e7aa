package lorvabex.common.factsheet

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import app.cache.api.AnalyticsEvent
import app.cache.api.AppExecutors
import app.snackbar.AnswerClickListener
import app.api.ApiEndpoints
import app.api.AppUtils
import app.api.UserSession
import app.auth.DismissDialogListener
import app.auth.ScheduledBaseActivity
import app.broker.ActionClickListener
import app.broker.NomineeClickListener
import app.calculator.listeners.ClickActionListener
import lorvabex.callback.CallbackHandler
import app.factsheet.chart.FactsheetMarkerView
import app.dashboard2.ClickDispatcher
import app.databinding.FactSheetBinding
import mandate.EventRouter
import app.factsheet.CalendarAdapter
import app.factsheet.FactSheetCachedRequest
import app.factsheet.FactSheetErrorHandler
import app.factsheet.FactSheetNavClickListener
import app.factsheet.FactSheetNavDateAxisFormatter
import app.factsheet.FactSheetPlainRequest
import app.factsheet.FactSheetResponseHandler
import app.factsheet.FactSheetTextRequest
import app.factsheet.FactSheetValueAxisFormatter
import app.factsheet.FactSheetYearClickListener
import app.factsheet.FactSheetDownloadRequest
import app.factsheet.HoldingAdapter
import lorvabex.activity.AppApplication
import lorvabex.common.allprofiles.BseProfileActivity
import lorvabex.common.allprofiles.MfuProfileActivity
import lorvabex.common.allprofiles.NseProfileActivity
import lorvabex.common.debugmode.db.ApiDataBase
import kotlin.jvm.internal.Ref.ObjectRef
import app.listeners3.ResponseHandler
import app.listeners3.ClickDispatcher as TabClickDispatcher
import app.notes.ClickHandler
import app.callbacks2.OnBoardingResponseListener
import app.cydetor.DispatchClickListener
import app.callbacks4.ResponseCallback3
import app.callbacks4.ResponseCallbacks
import app.callbacks4.ResponseHandler2
import app.session.SessionExpiryHandler
import app.session.SessionUtils
import app.ui.click.ClickDispatcher as ViewClickDispatcher
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import com.selvevik.mobile.app.R
import lorvabex.charts.mikephil.charting.components.Legend
import lorvabex.charts.mikephil.charting.components.XAxis
import lorvabex.charts.mikephil.charting.data.Entry
import lorvabex.charts.mikephil.charting.data.LineData
import lorvabex.charts.mikephil.charting.data.LineDataSet
import lorvabex.charts.mikephil.charting.data.PieData
import lorvabex.charts.mikephil.charting.data.PieDataSet
import lorvabex.charts.mikephil.charting.data.PieEntry
import lorvabex.charts.mikephil.charting.formatter.PercentFormatter
import lorvabex.charts.mikephil.charting.utils.MPPointF
import lorvabex.charts.mikephil.charting.utils.Utils
import java.io.File
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Locale

class FactSheetActivity : ScheduledBaseActivity() {
    /**
     * Start of the default PDF date range: AppUtils gives the date 36 months back, and
     * onRequestPermissionsResult passes it with today's date to downloadFactSheetPdf.
     */
    @JvmField var fromDate = AppUtils.getDateMonthsAgo(36)
    /**
     * Filled in onCreate from the UserSession singleton; most methods dereference it with !!, so
     * they must not run before onCreate.
     */
    @JvmField var session: UserSession? = null
    /**
     * Scheme id from the intent extra "schemeId"; when the extra is absent it stays empty and is
     * sent as an empty schemeId parameter by the loaders.
     */
    var schemeId = ""
    /**
     * Display name from the "SchemeName" extra, used as the header of the PDF dialog.
     */
    var schemeName = ""
    /**
     * Holds the launching intent's extras after onCreate; openInvestmentProfile writes "type" and
     * "transactionRoute" into it and forwards the whole bundle to the profile screen.
     */
    lateinit var mBundle: Bundle
    /**
     * Starts empty; filterNavByMonths reads it, so until entries are put in it the filter yields
     * an empty list and an empty chart.
     */
    @JvmField var navHistory = JSONArray()
    /**
     * Replaced with a fresh marker view on every drawNavChart call.
     */
    var marker: FactsheetMarkerView? = null
    lateinit var mFactSheetCalendarAdapter: CalendarAdapter
    /**
     * Two HoldingAdapter instances: this one feeds historyList with holdings, the next feeds
     * schemesList with sectors; updateHoldings and updateSectorHoldings each write to one of them.
     */
    lateinit var mFactSheetHoldingAdapter: HoldingAdapter
    lateinit var mFactSheetSectorHoldingAdapter: HoldingAdapter
    /**
     * Read only by logFactSheetEvent, whose insert runs on a background executor.
     */
    var database: ApiDataBase? = null
    /**
     * Generated binding for activity_fact_sheet; set in onCreate and used for every screen view
     * this class touches.
     */
    lateinit var binding: FactSheetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Portrait is forced on every API level except Android 8.0 (API 26), where the requested
        // orientation is left alone.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // Inflates the layout and keeps the binding; all later binding access depends on this
        // assignment having run.
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_fact_sheet
        )

        database = ApiDataBase.getInstance(applicationContext)
        // Shared session, read throughout for domain, base path, login state, user type, exchange
        // type and allowed features.
        session = UserSession.getInstance(this)
        // Placeholder bundle; replaced a few lines below by the intent's extras.
        mBundle = Bundle()
        val intent = intent
        // The route extra controls the invest button: "noInv" in any letter case hides it, any
        // other value shows it, and with no route extra the layout's own visibility stays.
        if (intent.hasExtra("route")) {
            if ((intent?.getStringExtra("route")?:"").equals("noInv", ignoreCase = true)) {
                binding.submitButton.visibility = View.GONE
            } else {
                binding.submitButton.visibility = View.VISIBLE
            }
        }

        // Requires the launching intent to carry extras; with none, the !! throws and the screen
        // fails to open.
        mBundle = intent.extras!!
        // Only the presence of each key is tested; a key present with a null value still reaches
        // the !! and throws.
        schemeId = if (intent.hasExtra("schemeId")) intent.getStringExtra("schemeId")!! else ""
        schemeName = if (intent.hasExtra("SchemeName")) intent.getStringExtra("SchemeName")!! else ""

        binding.legendBinding.ivHome.visibility = View.VISIBLE
        binding.legendBinding.tvTitle.text = getString(R.string.factsheet_name)
        // The back arrow and the investment row share FactSheetNavClickListener, told apart by the
        // second argument: 0 here, 1 for linearLayout below.
        binding.legendBinding.ivBack.setOnClickListener(
            FactSheetNavClickListener(
                this,
                0
            )
        )
        // Calendar returns scroll horizontally; the two holding lists below scroll vertically.
        val calenderLayoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.clientsList.layoutManager = calenderLayoutManager

        // Raw display width in pixels, handed to the CalendarAdapter constructor.
        val display = windowManager.defaultDisplay
        val width = display.width
        mFactSheetCalendarAdapter = CalendarAdapter(this@FactSheetActivity, width)
        binding.clientsList.adapter = mFactSheetCalendarAdapter

        binding.historyList.layoutManager = LinearLayoutManager(
            this@FactSheetActivity,
            LinearLayoutManager.VERTICAL,
            false
        )
        mFactSheetHoldingAdapter = HoldingAdapter(this@FactSheetActivity)
        binding.historyList.adapter = mFactSheetHoldingAdapter
        // Turns off nested scrolling for the holdings list; schemesList gets the same setting
        // below.
        binding.historyList.isNestedScrollingEnabled = false

        binding.schemesList.layoutManager = LinearLayoutManager(
            this@FactSheetActivity,
            LinearLayoutManager.VERTICAL,
            false
        )
        mFactSheetSectorHoldingAdapter = HoldingAdapter(this@FactSheetActivity)
        binding.schemesList.adapter = mFactSheetSectorHoldingAdapter
        binding.schemesList.isNestedScrollingEnabled = false

        // Both loads start here without waiting on each other; each builds its own request queue,
        // so their responses can arrive in either order.
        populateFactSheetData(schemeId)

        fetchFundPerformance(schemeId)

        // Year tabs, the factsheet link, home icon, investment row and submit button each get a
        // listener object built with this activity and an integer code; which action runs is
        // decided inside those listener classes.
        binding.yearTabSecond.setOnClickListener(FactSheetYearClickListener(this, 0))
        binding.yearTabThird.setOnClickListener(DispatchClickListener(7, this))
        binding.yearTabDefault.setOnClickListener(TabClickDispatcher(29, this))
        binding.factSheetLinkView.setOnClickListener(ViewClickDispatcher(29, this))
        binding.legendBinding.ivHome.setOnClickListener(ClickActionListener(5, this))
        binding.linearLayout.setOnClickListener(FactSheetNavClickListener(this, 1))
        binding.submitButton.setOnClickListener(FactSheetYearClickListener(this, 1))

        // Feature gate for the investment row: the allowed-features string must parse as JSON with
        // a "data" array. The row is shown if any element has feature1017 while the exchange type
        // is "1", feature1021 with "2", or feature1024 with "3"; the loop stops at the first
        // match. Example: data [{"feature1021":true}] with exchange "2" shows the row, with
        // exchange "1" hides it.
        if (session?.getAllowedFeatures() != null) {
            if (!TextUtils.isEmpty(session?.getAllowedFeatures())) {
                // A JSONException from parsing is swallowed, leaving the row's visibility as the
                // layout set it.
                try {
                    var isAllow = false
                    val jsonTokenObject =
                        JSONObject(session?.getAllowedFeatures()!!).optJSONArray("data")
                    for (j in 0 until jsonTokenObject.length()) {
                        if (jsonTokenObject.optJSONObject(j).has("feature1017")) {
                            if (session?.getExchangeType()
                                    .equals("1", ignoreCase = true)
                            ) {
                                isAllow = true
                                break
                            }
                        }
                        if (jsonTokenObject.optJSONObject(j).has("feature1021")) {
                            if (session?.getExchangeType()
                                    .equals("2", ignoreCase = true)
                            ) {
                                isAllow = true
                                break
                            }
                        }
                        if (jsonTokenObject.optJSONObject(j).has("feature1024")) {
                            if (session?.getExchangeType()
                                    .equals("3", ignoreCase = true)
                            ) {
                                isAllow = true
                                break
                            }
                        }
                    }
                    if (isAllow) {

                        binding.linearLayout.visibility = View.VISIBLE
                    } else {
                        binding.linearLayout.visibility = View.GONE
                    }
                } catch (ex: JSONException) {
                }
            }
        }
    }

    /**
     * Loads the scheme details. The shimmer is stopped then started to restart its animation, and
     * shown while the request runs. Logged out uses FACTSHEET; logged in as a broker with an empty
     * client object uses BROKER_FACTSHEET; any other logged-in user uses USER_FACTSHEET plus
     * selectedUser. All three pass the id as schemeId.
     */
    private fun populateFactSheetData(schemeId: String) {
        binding.shimmerPrimary.stopShimmer()
        binding.shimmerPrimary.startShimmer()
        binding.shimmerPrimary.visibility = View.VISIBLE
        // The URL lives in an ObjectRef, and the holder itself is passed to the handler and the
        // request, so they read url.element rather than a copied string.
        val url = ObjectRef<String>()
        var checkReAuth = false
        if (!TextUtils.isEmpty(session?.getDomain())) {
            if (!session!!.isLoggedIn()) {
                url.element = "https://" + session?.getDomain() + session!!.getBasePath() + ApiEndpoints.FACTSHEET + "?schemeId=" + schemeId
            } else {
                // A broker whose client object from AppUtils is empty gets the broker endpoint
                // without selectedUser; everyone else who is logged in sends selectedUser from
                // SessionUtils.
                url.element = if (session?.getUserType() == "broker" && AppUtils.getClientObject2(session!!)
                        .length() == 0
                ) {
                    "https://" + session?.getDomain() + session!!.getBasePath() + ApiEndpoints.BROKER_FACTSHEET + "?schemeId=" + schemeId
                } else {
                    "https://" + session?.getDomain() + session!!.getBasePath() + ApiEndpoints.USER_FACTSHEET + "?schemeId=" + schemeId + "&selectedUser=" + SessionUtils.getSelectedUser(
                        session
                    )
                }
                // Only logged-in URLs go through the re-authentication check below.
                checkReAuth = true
            }
        } else {
            url.element = "https://" + session!!.getDomain() + session!!.getBasePath() + ApiEndpoints.FACTSHEET + "?schemeId=" + schemeId
        }
        // When checkReAuthTime reports true nothing is sent and the shimmer keeps running; what
        // the re-auth flow shows is up to AppUtils.
        if (checkReAuth && AppUtils.checkReAuthTime(this, session!!)) return

        // The refresh key is appended after the endpoint choice, so it applies to every URL
        // variant.
        url.element = AppUtils.appendRefreshKey(session!!, url.element)

        // Codes 17 and 21 are passed to the shared handler and router classes, which also receive
        // this activity and the same URL holder.
        val handler = lorvabex.callback.ResponseCallbacks(this@FactSheetActivity, 17, url)
        val eventRouter = EventRouter(21, this@FactSheetActivity)
        val stringRequest =
            FactSheetCachedRequest(url, this@FactSheetActivity, handler, eventRouter)
        // SessionExpiryHandler serves as the Volley retry policy for this request.
        stringRequest.setRetryPolicy(SessionExpiryHandler(this@FactSheetActivity))
        // A new queue per request; the finished listener stops it once the request completes,
        // whether it succeeded or failed, so its dispatcher threads do not keep running.
        val requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(this@FactSheetActivity, null)
        requestQueue.addRequestFinishedListener<Any> { requestQueue.stop() }
        // Caching is off, so each visit fetches fresh data and the response is not stored in
        // Volley's cache.
        stringRequest.setShouldCache(false)
        requestQueue.add(stringRequest)
    }

    /**
     * Loads fund performance for a fixed five-year window: fromDate is 60 months back and toDate
     * is today, both from AppUtils. Endpoint choice matches populateFactSheetData:
     * FUND_PERFORMANCE when logged out, BROKER_FUND_PERFORMANCE for a broker with an empty client
     * object, USER_FUND_PERFORMANCE plus selectedUser otherwise. The scheme goes in the query as
     * schid, not schemeId.
     */
    private fun fetchFundPerformance(schemeId: String) {
        binding.shimmerSecondary.stopShimmer()
        binding.shimmerSecondary.visibility = View.VISIBLE
        val url = ObjectRef<String>()
        var checkReAuth = false
        if (!TextUtils.isEmpty(session?.getDomain())) {
            if (!session!!.isLoggedIn()) {
                url.element = "https://" + session?.getDomain() + session!!.getBasePath() + ApiEndpoints.FUND_PERFORMANCE + "?schid=" + schemeId + "&fromDate=" + AppUtils.getDateMonthsAgo(
                    60
                ) + "&toDate=" + AppUtils.getTodayDate()
            } else {

                url.element = if (session?.getUserType() == "broker" && AppUtils.getClientObject2(session!!)
                        .length() == 0
                ) {
                    "https://" + session?.getDomain() + session!!.getBasePath() + ApiEndpoints.BROKER_FUND_PERFORMANCE + "?schid=" + schemeId + "&fromDate=" + AppUtils.getDateMonthsAgo(
                        60
                    ) + "&toDate=" + AppUtils.getTodayDate()
                } else {
                    "https://" + session?.getDomain() + session!!.getBasePath() + ApiEndpoints.USER_FUND_PERFORMANCE + "?schid=" + schemeId + "&fromDate=" + AppUtils.getDateMonthsAgo(
                        60
                    ) + "&toDate=" + AppUtils.getTodayDate() + "&selectedUser=" + SessionUtils.getSelectedUser(
                        session
                    )
                }
                checkReAuth = true
            }
        } else {
            url.element = "https://" + session!!.getDomain() + session!!.getBasePath() + ApiEndpoints.FUND_PERFORMANCE + "?schid=" + schemeId + "&fromDate=" + AppUtils.getDateMonthsAgo(
                60
            ) + "&toDate=" + AppUtils.getTodayDate()
        }
        // Same rule as in populateFactSheetData: only logged-in requests can be cut off by the
        // re-auth check.
        if (checkReAuth && AppUtils.checkReAuthTime(this, session!!)) return

        url.element = AppUtils.appendRefreshKey(session!!, url.element)

        // Handler and error handler are built with code 1; downloadFactSheetPdf builds the same
        // two classes with code 0, and that code is the only difference between them.
        val handler = FactSheetResponseHandler(
            this@FactSheetActivity,
            1
        )
        val callbacks = FactSheetErrorHandler(
            this@FactSheetActivity,
            1
        )
        // This request class receives the URL holder; the PDF request below is given the plain
        // string instead.
        val stringRequest2 =
            FactSheetDownloadRequest(url, this@FactSheetActivity, handler, callbacks)
        stringRequest2.setRetryPolicy(
            SessionExpiryHandler(
                this@FactSheetActivity
            ))
        val requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(this@FactSheetActivity, null)
        requestQueue.addRequestFinishedListener<Any> { requestQueue.stop() }
        stringRequest2.setShouldCache(false)
        requestQueue.add(stringRequest2)
    }

    /**
     * Requests NAV graph data for a date range, with navGraphFromDate and navGraphToDate
     * parameters and the same three endpoint cases as the other loaders. It shows the toolbar
     * loading indicator and hides the home icon; this method never reverses either, leaving that
     * to the handlers. Example: a call from the permission callback sends fromDate 36 months back
     * and toDate today.
     */
    fun downloadFactSheetPdf(
        schemeId: String,
        fromDate: String,
        toDate: String
    ) {
        binding.legendBinding.loadingIndicator.show()
        binding.legendBinding.ivHome.visibility = View.GONE
        var showLoginDialog = false
        val url = ObjectRef<String>()
        if (!TextUtils.isEmpty(session?.getDomain())) {
            if (!session!!.isLoggedIn()) {
                url.element = ("https://" + session?.getDomain() + session!!.getBasePath() + ApiEndpoints.NAV_GRAPH
                        + "?schid=" + schemeId
                        + "&navGraphFromDate=" + fromDate + "&navGraphToDate=" + toDate)
            } else {
                // Set only for logged-in URLs, which then go through the re-auth check below.
                showLoginDialog = true
                url.element = if (session?.getUserType() == "broker" && AppUtils.getClientObject2(session!!)
                        .length() == 0
                ) {
                    ("https://" + session?.getDomain() + session!!.getBasePath() + ApiEndpoints.BROKER_NAV_GRAPH
                            + "?schid=" + schemeId
                            + "&navGraphFromDate=" + fromDate + "&navGraphToDate=" + toDate)
                } else {
                    ("https://" + session?.getDomain() + session!!.getBasePath() + ApiEndpoints.USER_NAV_GRAPH
                            + "?schid=" + schemeId
                            + "&navGraphFromDate=" + fromDate + "&navGraphToDate=" + toDate + "&selectedUser=" + SessionUtils.getSelectedUser(
                        session
                    ))
                }
            }
        } else {
            url.element = ("https://" + session!!.getDomain() + session!!.getBasePath() + ApiEndpoints.NAV_GRAPH
                    + "?schid=" + schemeId + "&navGraphFromDate=" + fromDate + "&navGraphToDate=" + toDate)
        }

        if (showLoginDialog) {
            val reAuth = AppUtils.checkReAuthTime(this, session!!)
            // On a due re-authentication the method returns with the loading indicator still
            // showing and the home icon still hidden.
            if (reAuth) return
        }

        url.element = AppUtils.appendRefreshKey(session!!, url.element)

        // The whole URL, refresh key included, is percent-decoded as UTF-8 before sending: %20
        // becomes a space, and URLDecoder also turns a plus sign into a space.
        url.element = URLDecoder.decode(url.element, "UTF-8")
        val handler = FactSheetResponseHandler(
            this,
            0
        )
        val callbacks = FactSheetErrorHandler(
            this,
            0
        )
        // This request receives the decoded string, not the holder, so later changes to
        // url.element do not reach it.
        val stringRequest = FactSheetByteRequest(
            url.element,
            this,
            handler,
            callbacks
        )
        // Inline retry policy: each attempt may take up to 300000 ms, that is five minutes.
        stringRequest.setRetryPolicy((object : com.android.volley.RetryPolicy {
            override fun getCurrentTimeout(): Int {
                return 300000
            }

            // Volley calls retry after a failure; throwing the error ends retrying, so a failed
            // download is not repeated. A 401 response first raises the app-level session-expired
            // dialog with the "sessionExpired" tag.
            override fun retry(error: com.android.volley.VolleyError) {
                if (error.networkResponse.statusCode == 401) {
                    (application as AppApplication).showAlertDialog(
                        this@FactSheetActivity,
                        this@FactSheetActivity.getString(R.string.txt_session_expired),
                        this@FactSheetActivity.getString(R.string.txt_please_login_again_for_continue),
                        "sessionExpired"
                    )
                }
                throw error

            }

            // Value Volley reads back as the retry count; retrying still stops at the throw above.
            override fun getCurrentRetryCount(): Int {
                return 300000
            }
        }))
        // Uses an explicit HurlStack, Volley's HttpURLConnection-based stack, where the other
        // loaders pass null for the default.
        val requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(this, com.android.volley.toolbox.HurlStack())
        requestQueue.addRequestFinishedListener<Any> { requestQueue.stop() }
        stringRequest.setShouldCache(false)
        requestQueue.add(stringRequest)
    }

    /**
     * Fetches scheme details for schemeId with type=0 and selectedUser, then hands the response
     * and extras to ResponseHandler. The re-auth check runs first, so when it returns true no
     * dialog appears and nothing is sent. The progress dialog is indeterminate, cannot be
     * cancelled by the user, and is drawn with progress_layout on a transparent window. This
     * method never dismisses it; the handler and the error callback both receive it.
     */
    fun fetchSchemeDetails(schemeId: String, extras: JSONObject) {
        if(AppUtils.checkReAuthTime(this,session!!))
            return

        val progressDialog = ProgressDialog.show(this, null, null, true, false)
        progressDialog.setContentView(R.layout.progress_layout)
        progressDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val postParam = ObjectRef<String>()
        postParam.element =
            "https://" + session?.getDomain() + session?.getBasePath() + ApiEndpoints.SCHEME_DETAILS + "?appid=" + schemeId + "&type=0" + "&selectedUser=" + SessionUtils.getSelectedUser(session)
        postParam.element = AppUtils.appendRefreshKey(session!!, postParam.element)

        // ResponseHandler receives the dialog, the URL holder, extras and codes 4 and 0; the error
        // side gets code 18 and the dialog.
        val handler = ResponseHandler(progressDialog, this, postParam, extras, 4, 0)
        val callbacks = lorvabex.callback.ResponseCallbacks(this, 18, progressDialog)
        // The unqualified FactSheetStringRequest takes the URL string; fetchFundSummary uses
        // app.factsheet.FactSheetStringRequest with the holder instead.
        val stringRequest = FactSheetStringRequest(
            postParam.element,
            this,
            handler,
            callbacks
        )
        stringRequest.setRetryPolicy((FactSheetRetryPolicy()))
        val requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(this, null)
        requestQueue.addRequestFinishedListener<Any> { requestQueue.stop() }
        stringRequest.setShouldCache(false)
        requestQueue.add(stringRequest)
    }

    /**
     * Fetches the fund summary for the selected user with type=0 and passes response handling,
     * with summaryIntent, to OnBoardingResponseListener. The order matches fetchSchemeDetails:
     * re-auth check, blocking progress dialog, URL plus refresh key, then a self-stopping queue.
     */
    fun fetchFundSummary( summaryIntent: JSONObject) {
        if(AppUtils.checkReAuthTime(this,session!!))
            return
        val progressDialog = ProgressDialog.show(this, null, null, true, false)
        progressDialog.setContentView(R.layout.progress_layout)
        progressDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val postParam = ObjectRef<String>()
        postParam.element =
            "https://" + session?.getDomain() + session?.getBasePath() + ApiEndpoints.FUND_SUMMARY + "?type=0&selectedUser=" + SessionUtils.getSelectedUser(session)
        postParam.element = AppUtils.appendRefreshKey(session!!, postParam.element)

        val handler = OnBoardingResponseListener(
            progressDialog,
            this,
            postParam,
            summaryIntent
        )
        // Error handling goes to CallbackHandler with code 19, which also gets the dialog.
        val callbacks = CallbackHandler(this, 19, progressDialog)
        val stringRequest = app.factsheet.FactSheetStringRequest(
            postParam,
            this,
            handler,
            callbacks
        )
        stringRequest.setRetryPolicy(
                FactSheetRetryPolicy())
        val requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(this, null)
        requestQueue.addRequestFinishedListener<Any> { requestQueue.stop() }
        stringRequest.setShouldCache(false)
        requestQueue.add(stringRequest)
    }

    /**
     * Fetches investor data for the selected user and hands it with extras to ResponseHandler2
     * using code 9; errors go to CallbackHandler with code 24 and the dialog. Unlike the two
     * methods above, the retry policy here is SessionExpiryHandler.
     */
    fun fetchInvestorData(extras: JSONObject) {
        if (AppUtils.checkReAuthTime(this, session!!))
            return
        val progressDialog = ProgressDialog.show(this, null, null, true, false)
        progressDialog.setContentView(R.layout.progress_layout)
        progressDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val postParam = ObjectRef<String>()
        postParam.element =
            "https://" + session?.getDomain() + session?.getBasePath() + ApiEndpoints.INVESTOR_DATA + "?type=0&selectedUser=" + SessionUtils.getSelectedUser(session)
        postParam.element = AppUtils.appendRefreshKey(session!!, postParam.element)

        val handler = ResponseHandler2(
            progressDialog,
            this,
            extras,
            9
        )
        val callbacks = CallbackHandler(
            this,
            24,
            progressDialog
        )
        val stringRequest =
            FactSheetTextRequest(postParam, this, handler, callbacks)
        stringRequest.setRetryPolicy((SessionExpiryHandler(
                this
            )))
        val requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(this, null)
        requestQueue.addRequestFinishedListener<Any> { requestQueue.stop() }
        stringRequest.setShouldCache(false)
        requestQueue.add(stringRequest)
    }

    /**
     * Fills the summary screen from the scheme JSON; schemeData must not be null, or the !!
     * throws. Year tabs are reset to the default selection first. Each scalar field is written
     * only when its string is non-empty and not the text "null", which Android's optString returns
     * for a JSON null; otherwise the view keeps the text it had. Numeric fields must parse as
     * floats and are shown with two decimals in the device locale.
     */
    fun bindFactSheetData(
        schemeData: JSONObject?
    ) {
        highlightYearTabs()

        // All three arrays are optional; an absent one leaves its list and its view-more link
        // untouched.
        val CalendarArray = schemeData!!.optJSONArray("calenderReturn")
        val JsonArray = schemeData.optJSONArray("holdings")
        val SectorArray = schemeData.optJSONArray("sectors")
        // The view-more link appears at six or more rows; example: 8 holdings show the link, and
        // updateHoldings below lists the first six.
        if (JsonArray != null) {

            if (JsonArray.length() >= 6) {
                binding.tvViewMoreHolding.visibility = View.VISIBLE
            } else {
                binding.tvViewMoreHolding.visibility = View.GONE
            }

        }

        if (SectorArray != null) {
            if (SectorArray.length() >= 6) {
                binding.tvViewMoreSector.visibility = View.VISIBLE

            } else {
                binding.tvViewMoreSector.visibility = View.GONE

            }

        }

        val listKey = ArrayList<JSONObject>()
        val SectorList = ArrayList<JSONObject>()
        val CalendarList = ArrayList<JSONObject>()

        // Logo loading and the scheme name both depend on "name", while the logo file name comes
        // from "fundName". Example: fundName "A & B Fund" loses the ampersand and then all
        // whitespace, giving FUND_LOGO_BASE_URL followed by "ABFund.png".
        if (!TextUtils.isEmpty(schemeData.optString("name")) && !schemeData.optString("name").equals("null", ignoreCase = true)) {
            val imageUrl =
                ApiEndpoints.FUND_LOGO_BASE_URL + schemeData.optString("fundName") + ".png"
            var finalImageUrl: String = imageUrl
            if (finalImageUrl.contains("&")) {
                finalImageUrl = imageUrl.replace("&", "")
            }
            val newFinalImageUrl = Regex("\\s").replace(finalImageUrl, "")
            // Picasso fits the image to the ImageView and shows the app logo placeholder until the
            // download completes; the null callback means no success or error hook.
            val imageLoader = com.squareup.picasso.Picasso.get().load(newFinalImageUrl)
            imageLoader.fit()
            imageLoader.placeholder(R.mipmap.app_logo_secondry)
            imageLoader.into(binding.imageView, null)
            binding.tvSchemeName.text = schemeData.optString("name")
            // Selecting the TextView is what starts a marquee scroll when the layout sets marquee
            // ellipsizing.
            binding.tvSchemeName.isSelected = true
        }
        if (!TextUtils.isEmpty(schemeData.optString("navDate")) && !schemeData.optString(
                "navDate"
            ).equals("null", ignoreCase = true)) {

            val navDate = schemeData.optString("navDate")
            // The NAV date goes through AppUtils.formatUtcDate and is prefixed with "| NAV as on
            // ".
            binding.subtitleText.text =
                String.format("| NAV as on %s", AppUtils.formatUtcDate(navDate))
        }
        if (!TextUtils.isEmpty(schemeData.optString("currentNAV")) && !schemeData.optString(
                "currentNAV"
            ).equals("null", ignoreCase = true)
        ) {
            // Shown as the R.string.Rs text, a space, then the NAV string exactly as received,
            // without rounding.
            binding.titleText.text = if (!TextUtils.isEmpty(resources.getString(R.string.Rs) + " " + schemeData.optString("currentNAV"))) {
            String.format(
                        "%s %s",
                        resources.getString(R.string.Rs),
                        schemeData.optString("currentNAV")
                    ) } else "" }
        if (!TextUtils.isEmpty(schemeData.optString("corpus")) && !schemeData.optString(
                "corpus"
            ).equals("null", ignoreCase = true)
        ) {
            binding.tvCorpus.text = schemeData.optString("corpus")

        }
        if (!TextUtils.isEmpty(schemeData.optString("category")) && !schemeData.optString(
                "category"
            ).equals("null", ignoreCase = true)
        ) {
            binding.tvCategory.text = schemeData.optString("category")
        }
        if (!TextUtils.isEmpty(schemeData.optString("expenseRatio")) && !schemeData.optString(
                "expenseRatio"
            ).equals("null", ignoreCase = true)
        ) {
            binding.tvExpenseRatio.text = schemeData.optString("expenseRatio")

        }
        if (!TextUtils.isEmpty(schemeData.optString("factSheetDate")) && !schemeData.optString(
                "factSheetDate"
            ).equals("null", ignoreCase = true)
        ) {
            val factSheetDate = schemeData.optString("factSheetDate")
            binding.tvFactSheetDate.text = String.format("As on %s", AppUtils.formatUtcDate(factSheetDate))
        }

        if (!TextUtils.isEmpty(schemeData.optString("benchmark")) && !schemeData.optString(
                "benchmark"
            ).equals("null", ignoreCase = true)
        ) {
            binding.tvBenchmark.text = schemeData.optString("benchmark")
        }
        if (!TextUtils.isEmpty(schemeData.optString("closeEnded")) && !schemeData.optString(
                "closeEnded"
            ).equals("null", ignoreCase = true)
        ) {
            // Only "y" in either case counts as close-ended; any other non-empty value, such as
            // "n", shows open-ended.
            if (schemeData.optString("closeEnded").equals("y", ignoreCase = true)) {
                binding.tvSchemeType.text = getString(R.string.close_ended)
            } else {
                binding.tvSchemeType.text = getString(R.string.open_ended)
            }
        }
        if (!TextUtils.isEmpty(schemeData.optString("exitLoad")) && !schemeData.optString(
                "exitLoad"
            ).equals("null", ignoreCase = true)
        ) {
            binding.tvExitLoad.text = schemeData.optString("exitLoad")
        }
        if (!TextUtils.isEmpty(schemeData.optString("launchDate")) && !schemeData.optString(
                "launchDate"
            ).equals("null", ignoreCase = true)
        ) {
            binding.tvLaunchDate.text = AppUtils.formatUtcDate(schemeData.optString("launchDate"))
        }
        if (!TextUtils.isEmpty(schemeData.optString("vEquity")) && !schemeData.optString(
                "vEquity"
            ).equals("null", ignoreCase = true)
        ) {
            // Example: "12.3" is shown as "12.30"; the same two-decimal formatting applies to each
            // numeric field below.
            binding.tvEquity.text = String.format("%.2f", schemeData.optString("vEquity").toFloat())
        }
        if (!TextUtils.isEmpty(schemeData.optString("vDebt")) && !schemeData.optString(
                "vDebt"
            ).equals("null", ignoreCase = true)
        ) {
            binding.tvDebt.text = String.format("%.2f", schemeData.optString("vDebt").toFloat())
        }

        if (!TextUtils.isEmpty(schemeData.optString("goldPercent")) && !schemeData.optString(
                "goldPercent"
            ).equals("null", ignoreCase = true)
        ) {
            binding.tvGold.text = String.format("%.2f", schemeData.optString("goldPercent").toFloat())
        }
        if (!TextUtils.isEmpty(schemeData.optString("globalEquityPercent")) && !schemeData.optString(
                "globalEquityPercent"
            ).equals("null", ignoreCase = true)
        ) {
            binding.tvGlobalEquity.text = String.format("%.2f", schemeData.optString("globalEquityPercent").toFloat())
        }
        if (!TextUtils.isEmpty(schemeData.optString("ytm")) && !schemeData.optString(
                "ytm"
            ).equals("null", ignoreCase = true)
        ) {
            binding.tvYtm.text = String.format("%.2f", schemeData.optString("ytm").toFloat())
        }
        if (!TextUtils.isEmpty(schemeData.optString("modifiedDuration")) && !schemeData.optString(
                "modifiedDuration"
            ).equals("null", ignoreCase = true)
        ) {
            binding.tvModifiedDuration.text = String.format("%.2f", schemeData.optString("modifiedDuration").toFloat())
        }
        if (!TextUtils.isEmpty(schemeData.optString("avgMat")) && !schemeData.optString(
                "avgMat"
            ).equals("null", ignoreCase = true)
        ) {
            binding.tvAvgMaturity.text = String.format("%.2f", schemeData.optString("avgMat").toFloat())
        }

        // showAssetAllocation runs for every scheme, even when risk is missing; a missing or
        // "null" risk hides the whole risk group.
        val riskLevel = schemeData.optString("risk")
        showAssetAllocation(schemeData)
        if (!TextUtils.isEmpty(riskLevel) && !riskLevel.equals("null", ignoreCase = true)) {
            setRiskLevel(riskLevel)
        } else {
            binding.chartSummary.riskGroup.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(schemeData.optString("vOther")) && !schemeData.optString(
                "vOther"
            ).equals("null", ignoreCase = true)
        ) {
            binding.tvOther.text = String.format("%.2f", schemeData.optString("vOther").toFloat())
        }
        if (!TextUtils.isEmpty(schemeData.optString("alpha")) && !schemeData.optString(
                "alpha"
            ).equals("null", ignoreCase = true)
        ) {
            binding.tvAlpha.text = String.format("%.2f", schemeData.optString("alpha").toFloat())
        }
        if (!TextUtils.isEmpty(schemeData.optString("sharpRatio")) && !schemeData.optString(
                "sharpRatio"
            ).equals("null", ignoreCase = true)
        ) {
            binding.tvSharpRatio.text = String.format("%.2f", schemeData.optString("sharpRatio").toFloat())
        }
        if (!TextUtils.isEmpty(schemeData.optString("mean")) && !schemeData.optString(
                "mean"
            ).equals("null", ignoreCase = true)
        ) {
            binding.tvMean.text = String.format("%.2f", schemeData.optString("mean").toFloat())
        }
        if (!TextUtils.isEmpty(schemeData.optString("standardDev")) && !schemeData.optString(
                "standardDev"
            ).equals("null", ignoreCase = true)
        ) {
            binding.tvStandardDev.text = String.format("%.2f", schemeData.optString("standardDev").toFloat())
        }
        if (!TextUtils.isEmpty(schemeData.optString("beta")) && !schemeData.optString(
                "beta"
            ).equals("null", ignoreCase = true)
        ) {
            binding.tvBeta.text = String.format("%.2f", schemeData.optString("beta").toFloat())
        }
        if (!TextUtils.isEmpty(schemeData.optString("1Day")) && !schemeData.optString(
                "1Day"
            ).equals("null", ignoreCase = true)
        ) {
            // A minus sign anywhere in the text picks red, otherwise green: "-0.42" shows -0.42 in
            // red and "0.00" shows in green. The same colouring repeats for each return period
            // below.
            val isNegetive = schemeData.optString("1Day").contains("-")
            if (isNegetive) {
                binding.tv1DayValue.setTextColor(ContextCompat.getColor(this, R.color.colorFactSheetRed))
            } else {
                binding.tv1DayValue.setTextColor(ContextCompat.getColor(this, R.color.colorVerifiedGreen))
            }
            binding.tv1DayValue.text = String.format("%.2f", schemeData.optString("1Day").toFloat())
        }
        if (!TextUtils.isEmpty(schemeData.optString("30Day")) && !schemeData.optString(
                "30Day"
            ).equals("null", ignoreCase = true)
        ) {
            val isNegetive = schemeData.optString("30Day").contains("-")
            if (isNegetive) {
                binding.tv30DayValue.setTextColor(ContextCompat.getColor(this, R.color.colorFactSheetRed))
            } else {
                binding.tv30DayValue.setTextColor(ContextCompat.getColor(this, R.color.colorVerifiedGreen))
            }
            binding.tv30DayValue.text = String.format("%.2f", schemeData.optString("30Day").toFloat())
        }
        if (!TextUtils.isEmpty(schemeData.optString("3Month")) && !schemeData.optString(
                "3Month"
            ).equals("null", ignoreCase = true)
        ) {
            val isNegetive = schemeData.optString("3Month").contains("-")
            if (isNegetive) {
                binding.tv3MonthValue.setTextColor(ContextCompat.getColor(this, R.color.colorFactSheetRed))
            } else {
                binding.tv3MonthValue.setTextColor(ContextCompat.getColor(this, R.color.colorVerifiedGreen))
            }
            binding.tv3MonthValue.text = String.format("%.2f", schemeData.optString("3Month").toFloat())
        }
        if (!TextUtils.isEmpty(schemeData.optString("6Month")) && !schemeData.optString(
                "6Month"
            ).equals("null", ignoreCase = true)
        ) {
            val isNegetive = schemeData.optString("6Month").contains("-")
            if (isNegetive) {
                binding.tv6MonthValue.setTextColor(ContextCompat.getColor(this, R.color.colorFactSheetRed))
            } else {
                binding.tv6MonthValue.setTextColor(ContextCompat.getColor(this, R.color.colorVerifiedGreen))
            }
            binding.tv6MonthValue.text = String.format("%.2f", schemeData.optString("6Month").toFloat())
        }
        if (!TextUtils.isEmpty(schemeData.optString("1Year")) && !schemeData.optString(
                "1Year"
            ).equals("null", ignoreCase = true)
        ) {
            val isNegetive = schemeData.optString("1Year").contains("-")
            if (isNegetive) {
                binding.tv1YearValue.setTextColor(ContextCompat.getColor(this, R.color.colorFactSheetRed))
            } else {
                binding.tv1YearValue.setTextColor(ContextCompat.getColor(this, R.color.colorVerifiedGreen))
            }
            binding.tv1YearValue.text = String.format("%.2f", schemeData.optString("1Year").toFloat())
        }
        if (!TextUtils.isEmpty(schemeData.optString("2Year")) && !schemeData.optString(
                "2Year"
            ).equals("null", ignoreCase = true)
        ) {
            val isNegetive = schemeData.optString("2Year").contains("-")
            if (isNegetive) {
                binding.tv2YearValue.setTextColor(ContextCompat.getColor(this, R.color.colorFactSheetRed))
            } else {
                binding.tv2YearValue.setTextColor(ContextCompat.getColor(this, R.color.colorVerifiedGreen))
            }
            binding.tv2YearValue.text = String.format("%.2f", schemeData.optString("2Year").toFloat())
        }
        if (!TextUtils.isEmpty(schemeData.optString("3Year")) && !schemeData.optString(
                "3Year"
            ).equals("null", ignoreCase = true)
        ) {
            val isNegetive = schemeData.optString("3Year").contains("-")
            if (isNegetive) {
                binding.tv3YearValue.setTextColor(ContextCompat.getColor(this, R.color.colorFactSheetRed))
            } else {
                binding.tv3YearValue.setTextColor(ContextCompat.getColor(this, R.color.colorVerifiedGreen))
            }
            binding.tv3YearValue.text = String.format("%.2f", schemeData.optString("3Year").toFloat())
        }
        if (!TextUtils.isEmpty(schemeData.optString("5Year")) && !schemeData.optString(
                "5Year"
            ).equals("null", ignoreCase = true)
        ) {
            val isNegetive = schemeData.optString("5Year").contains("-")
            if (isNegetive) {
                binding.tv5YearValue.setTextColor(ContextCompat.getColor(this, R.color.colorFactSheetRed))
            } else {
                binding.tv5YearValue.setTextColor(ContextCompat.getColor(this, R.color.colorVerifiedGreen))
            }
            binding.tv5YearValue.text = String.format("%.2f", schemeData.optString("5Year").toFloat())
        }
        if (!TextUtils.isEmpty(schemeData.optString("10Year")) && !schemeData.optString(
                "10Year"
            ).equals("null", ignoreCase = true)
        ) {
            val isNegetive = schemeData.optString("10Year").contains("-")
            if (isNegetive) {
                binding.tv10YearValue.setTextColor(ContextCompat.getColor(this, R.color.colorFactSheetRed))
            } else {
                binding.tv10YearValue.setTextColor(ContextCompat.getColor(this, R.color.colorVerifiedGreen))
            }
            binding.tv10YearValue.text = String.format("%.2f", schemeData.optString("10Year").toFloat())
        }
        // Calendar items replace the adapter's list in JSON order; an array that is present but
        // empty leaves the adapter as it was and shows a no-data snackbar anchored to
        // tv5YearValue.
        if (CalendarArray != null) {
            for (i in 0 until CalendarArray.length()) {
                val dataObject = CalendarArray.getJSONObject(i)
                CalendarList.add(dataObject)
            }

            if (CalendarList.size > 0) {
                mFactSheetCalendarAdapter.items = CalendarList
                mFactSheetCalendarAdapter.notifyDataSetChanged()
            } else {
                AppUtils.showErrorSnackbar(
                    binding.tv5YearValue, getString(R.string.no_data_available),
                    this
                )
            }
        }

        // Holdings and sectors are copied in order and passed with isClick false, so at most six
        // rows of each are shown at first.
        if (JsonArray != null) {

            for (i in 0 until JsonArray.length()) {
                val dataObject = JsonArray.getJSONObject(i)
                listKey.add(dataObject)
            }
            updateHoldings(listKey, false)
        }
        if (SectorArray != null) {

            for (i in 0 until SectorArray.length()) {
                val dataObject = SectorArray.getJSONObject(i)
                SectorList.add(dataObject)
            }
            updateSectorHoldings(SectorList, false)
        }
        // The view-more links get the full, untrimmed lists built during this bind; a later bind
        // replaces these listeners with its own lists.
        binding.tvViewMoreHolding.setOnClickListener(
            ClickDispatcher(
                this,
                13,
                listKey
            )
        )
        binding.tvViewMoreSector.setOnClickListener(
            AnswerClickListener(
                this,
                13,
                SectorList
            )
        )
    }

    /**
     * Fills the fund-manager card, the scheme objective and the equity/debt pie. Each of
     * fundManager, fundManager2 and fundManager3 becomes "NA" when empty or "null"; values equal
     * to "NA" or containing a hyphen are then dropped and the rest joined with ", ". Example: "X",
     * "null", "-" gives "X"; if nothing survives, the text is "NA". The objective follows the same
     * empty-or-"null" to "NA" rule.
     */
    fun showAssetAllocation(schemeData: JSONObject) {
        var fundManager: String? =
            if (schemeData.optString("fundManager").isNullOrEmpty() ||
                schemeData.optString("fundManager") == "null"
            )
                null
            else
                schemeData.optString("fundManager")
        if (fundManager == null) {
            fundManager = "NA"
        }
        var fundManager2: String? =
            if (schemeData.optString("fundManager2").isNullOrEmpty() ||
                schemeData.optString("fundManager2") == "null")
                null
            else
                schemeData.optString("fundManager2")
        if (fundManager2 == null) {
            fundManager2 = "NA"
        }
        var fundManager3: String? =
            if (schemeData.optString("fundManager3").isNullOrEmpty() ||
                schemeData.optString("fundManager3") == "null")
                null
            else
                schemeData.optString("fundManager3")
        if (fundManager3 == null) {
            fundManager3 = "NA"
        }
        var fundManagerList = ArrayList<String>()
        fundManagerList.addAll(
            listOf<String>(fundManager, fundManager2, fundManager3)
                .filter { item -> item != "NA" && !item.contains("-") }
        )
        var fundManagerString = fundManagerList.joinToString(", ")
        if (fundManagerString.isEmpty()) {
            fundManagerString = "NA"
        }
        var schObjective: String? =
            if (schemeData.optString("schObjective").isNullOrEmpty() ||
                schemeData.optString("schObjective") == "null"
            )
                null
            else
                schemeData.optString("schObjective")
        if (schObjective == null) {
            schObjective = "NA"
        }
        // optDouble gives 0.0 for a missing or non-numeric value, so each slice value is either
        // the parsed number or 0.0.
        val equity = schemeData.optDouble("vEquity", 0.0).takeIf { it != 0.0 } ?: 0.0
        val debt = schemeData.optDouble("vDebt", 0.0).takeIf { it != 0.0 } ?: 0.0

        binding.cvViewFundManager.visibility = if (fundManagerString.isNotEmpty()) View.VISIBLE else View.GONE
        binding.tvFundManager.text = fundManagerString
        binding.tvSchemeObjective.text = schObjective

        // Several chart settings made here are set again after setData below, and the later values
        // win: the hole ends up off, the legend on and rotation off.
        binding.pieChart.setUsePercentValues(true)
        binding.pieChart.description.isEnabled = false
        binding.pieChart.setExtraOffsets(5f, 10f, 5f, 5f)
        binding.pieChart.setDragDecelerationFrictionCoef(0.95f)
        binding.pieChart.setDrawHoleEnabled(true)
        binding.pieChart.setHoleColor(Color.WHITE)
        binding.pieChart.setTransparentCircleColor(Color.WHITE)
        binding.pieChart.setTransparentCircleAlpha(110)
        binding.pieChart.setHoleRadius(65f)
        binding.pieChart.setTransparentCircleRadius(60f)
        binding.pieChart.setDrawCenterText(true)
        binding.pieChart.setRotationEnabled(true)
        binding.pieChart.setHighlightPerTapEnabled(true)
        binding.pieChart.legend.isEnabled = false
        binding.pieChart.setEntryLabelColor(Color.TRANSPARENT)
        binding.pieChart.setEntryLabelTextSize(10f)
        binding.pieChart.setDrawHoleEnabled(false)
        binding.pieChart.setRotationAngle(0f)
        // Only equity and debt go into the pie, each with a fixed colour; gold, global equity and
        // other values appear as text only.
        val object1 = JSONObject()
        object1.put("category", "Equity")
        object1.put("percentage", equity)
        object1.put("code", "#5DA9E9".toColorInt())


        val object2 = JSONObject()
        object2.put("category", "Debt")
        object2.put("percentage", debt)
        object2.put("code", "#3BB273".toColorInt())

        val data = arrayListOf(object1, object2)
        val values: ArrayList<PieEntry> = ArrayList()
        val colorList: ArrayList<Int> = ArrayList()
        // With percent values on, each slice is its share of the sum: equity 60 and debt 20 become
        // 75% and 25%.
        for (i in data) {
            val percentage = i.getDouble("percentage").toFloat()
            val category = i.getString("category")
            values.add(PieEntry(percentage, category))
            val color = i.getInt("code")
            colorList.add(color)
        }


        val dataSet = PieDataSet(values, "")
        dataSet.setDrawIcons(false)
        dataSet.setSliceSpace(0f)
        // A selected slice moves out by 7 dp, converted to pixels by the chart's Utils.
        dataSet.selectionShift = Utils.convertDpToPixel(7f)
        val iconOffset = MPPointF(0f, 40f)
        dataSet.iconsOffset.x = iconOffset.x
        dataSet.iconsOffset.y = iconOffset.y
        // Value labels are placed outside the slices on two-part leader lines; their text size is
        // set to 0 below, so the numbers themselves are not visible.
        dataSet.yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
        dataSet.setColors(colorList)
        dataSet.valueLinePart1OffsetPercentage = 80f
        dataSet.valueLinePart1Length = 0.2f
        dataSet.valueLinePart2Length = 0.4f
        dataSet.notifyDataSetChanged()
        val dataFinal = PieData(dataSet)
        // PercentFormatter is tied to this pie chart so the values it formats are percentages of
        // the chart.
        val formatter = PercentFormatter()
        formatter.mPieChart = binding.pieChart
        dataFinal.setValueFormatter(formatter)
        dataFinal.setValueTextSize(0f)
        dataFinal.notifyDataChanged()
        binding.pieChart.setData(dataFinal)
        binding.pieChart.setUsePercentValues(true)
        binding.pieChart.setEntryLabelColor(Color.TRANSPARENT)
        binding.pieChart.description.isEnabled = false
        binding.pieChart.setDrawHoleEnabled(false)
        binding.pieChart.legend.isEnabled = true
        binding.pieChart.setRotationEnabled(false)
        binding.pieChart.notifyDataSetChanged()
        // Removes any value-selected listener and the last highlighted slice before the redraw.
        binding.pieChart.setOnChartValueSelectedListener(null)
        binding.pieChart.setLastHighlighted(null)
        binding.pieChart.invalidate()
        binding.pieChart.invalidate()
    }

    /**
     * Maps risk codes "1" to "6" onto icons from low to very high; example: "4" shows
     * moderately_high. Any other non-empty value makes the group visible but keeps whatever icon
     * it already had.
     */
    fun setRiskLevel(risk: String) {
        if (!TextUtils.isEmpty(risk)) {
            binding.chartSummary.riskGroup.visibility = View.VISIBLE
            when {
                risk.equals("1", ignoreCase = true) -> binding.chartSummary.riskIcon.setImageResource(
                    R.drawable.low
                )
                risk.equals("2", ignoreCase = true) -> binding.chartSummary.riskIcon.setImageResource(
                    R.drawable.moderately_low
                )
                risk.equals("3", ignoreCase = true) -> binding.chartSummary.riskIcon.setImageResource(
                    R.drawable.moderate
                )
                risk.equals("4", ignoreCase = true) -> binding.chartSummary.riskIcon.setImageResource(
                    R.drawable.moderately_high
                )
                risk.equals("5", ignoreCase = true) -> binding.chartSummary.riskIcon.setImageResource(
                    R.drawable.high
                )
                risk.equals("6", ignoreCase = true) -> binding.chartSummary.riskIcon.setImageResource(
                    R.drawable.very_high
                )
            }
        } else {
            binding.chartSummary.riskGroup.visibility = View.GONE
        }
    }

    /**
     * Keeps the navHistory entries dated within the given number of months and redraws the chart
     * with them in their original order. Example: 12 keeps entries whose navDate is on or after
     * this moment one year ago. The pattern treats the trailing Z as a literal letter, so times
     * are read in the device's time zone rather than as UTC. Any exception, including a navDate
     * that fails to parse, abandons the whole filter and leaves the chart as it was.
     */
    @SuppressLint("SimpleDateFormat")
    fun filterNavByMonths(months: Int) {
        try {
            val nav12mData = ArrayList<JSONObject>()
            val df = SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                Locale("en", "in")
            )
            val cal = Calendar.getInstance()
            cal.add(Calendar.MONTH, -months)
            val pastDate = cal.time
            df.format(pastDate)
            val startDate = pastDate.time
            for (i in 0 until navHistory.length()) {
                val item = navHistory.optJSONObject(i)
                val formatted = df.parse(item.optString("navDate"))?.time
                if (formatted != null) {
                    if (formatted >= startDate) {
                        nav12mData.add(item)
                    }
                }
            }
            drawNavChart(nav12mData)
        } catch (ex: Exception) {
        }
    }

    /**
     * Configures the NAV line chart and plots nav12mData. Each point's x is its index in the list,
     * not a date, and y is the "nav" string parsed as a float. After the last point the left-axis
     * floor becomes the lowest NAV minus ten percent: NAVs 50, 55 and 60 give a floor of 45. An
     * empty list, or a parse failure that ends the loop, leaves no NAV set, so an empty chart is
     * shown.
     */
    fun drawNavChart(nav12mData: ArrayList<JSONObject>) {
        binding.lineChart.description.isEnabled = false
        binding.lineChart.setDrawGridBackground(false)
        binding.lineChart.axisLeft.setDrawGridLines(true)
        binding.lineChart.xAxis.setDrawGridLines(true)
        binding.lineChart.setPinchZoom(true)
        binding.lineChart.setDoubleTapToZoomEnabled(true)
        binding.lineChart.setScaleEnabled(true)
        binding.lineChart.legend.isWordWrapEnabled = true
        binding.lineChart.legend.apply {
            verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
            horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
            orientation = Legend.LegendOrientation.HORIZONTAL
            setDrawInside(false)
            xEntrySpace = 7f
            yEntrySpace = 0f
            textSize = 8f
        }
        // A new marker view is attached on each call and bound to this chart for tap highlights.
        marker = FactsheetMarkerView(this@FactSheetActivity)
        marker?.setChartView(binding.lineChart)
        binding.lineChart.setMarker(marker)
        binding.lineChart.xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            isGranularityEnabled = true
            valueFormatter = FactSheetNavDateAxisFormatter()
        }
        // Five labels on the left axis, which starts at 0 until the data loop below raises the
        // floor.
        binding.lineChart.axisLeft.apply { setLabelCount(5) }
        binding.lineChart.axisLeft.apply {
            axisMinimum = 0f
            valueFormatter = FactSheetValueAxisFormatter()
        }
        // The right axis is turned off entirely, so only the left axis shows values.
        binding.lineChart.axisRight.apply {
            setDrawAxisLine(false)
            this.isEnabled = false
        }
        val lineChart = binding.lineChart
        val dataSets: ArrayList<LineDataSet> = ArrayList()
        val navValues = ArrayList<Float>()
        try {
            val values = ArrayList<Entry>()
            val listKey = ArrayList<JSONObject>()
            // An empty list skips the whole block, so no data set is built and the shared lists
            // are not touched.
            if (!nav12mData.isEmpty()) {
                nav12mData.forEachIndexed { i, data ->
                    listKey.add(data)
                    val d = data.optString("nav")!!
                    val v = d.toFloat()
                    val e = Entry(i.toFloat(), v)

                    values.add(e)
                    navValues.add(d.toFloat())
                    if (i == nav12mData.size - 1) {
                        val maxMax = Collections.min(navValues)
                        binding.lineChart.axisLeft.apply {
                            axisMinimum = (maxMax - (maxMax * 10) / 100)
                        }
                    }
                }
                // The plotted entries and their source JSON go into AppApplication's shared lists
                // in the same order, so entry i matches history item i. They are cleared only when
                // there is data to add, so an empty or failing call keeps the previous contents.
                AppApplication.navEntries.clear()
                AppApplication.navHistory.clear()
                AppApplication.navEntries.addAll(values)
                AppApplication.navHistory.addAll(listKey)
                val vs = values

                val set1 = LineDataSet(vs, "NAV")
                set1.apply {
                    lineWidth = 1.5f
                    setDrawCircles(false)
                    color = ContextCompat.getColor(this@FactSheetActivity, R.color.colorPurple)
                    highLightColor = ContextCompat.getColor(this@FactSheetActivity, R.color.colorPurple)
                    setCircleColor(ContextCompat.getColor(this@FactSheetActivity, R.color.colorTransparent))
                    fillColor = ContextCompat.getColor(this@FactSheetActivity, R.color.colorTransparent)
                    setDrawValues(false)
                }
                dataSets.add(set1)
            }
        } catch (ex: Exception) {
        }
        // setData runs even when dataSets is empty, so the chart's data is replaced rather than
        // keeping an older series.
        lineChart.setData(LineData(dataSets))
        binding.lineChart.notifyDataSetChanged()
        binding.lineChart.setHighlightPerTapEnabled(true)
        binding.lineChart.setHighlightPerDragEnabled(true)
        binding.lineChart.visibility = View.VISIBLE
    }

    /**
     * Code 11 checks every permission in the result; one denial shows a long toast and skips the
     * download. Any other request code leaves isPermissionGranted true, so the download runs
     * without that check. The download covers fromDate, 36 months back, through today.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        var isPermissionGranted = true
        if (requestCode == 11) {
            for (i in permissions.indices) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(
                        this,
                        getString(R.string.txt_storage_permission_required_for_download_pdf_file),
                        Toast.LENGTH_LONG
                    ).show()
                    isPermissionGranted = false
                    break
                }
            }
        }

        if (isPermissionGranted) {
            downloadFactSheetPdf(schemeId, fromDate, AppUtils.getTodayDate())
        }
    }

    /**
     * Records an analytics event with the fixed label "Factsheet" in the fourth slot. The insert
     * runs on the disk IO executor, off the calling thread; with no database the insert is
     * skipped.
     */
    fun logFactSheetEvent(
        category: String?,
        action: String?,
        name: String?,
        action_value: String?,
        current_screen: String?
    ) {
        val analyticsEvent = AnalyticsEvent(
            category, action, name,
            "Factsheet", action_value, current_screen
        )
        AppExecutors.getInstance().diskIO.execute { database?.getApiDataDao()?.insert(analyticsEvent) }
    }

    /**
     * Resets the year tabs: the default tab gets white text on the selected background, the other
     * two the unselected style. bindFactSheetData calls this on every bind.
     */
    fun highlightYearTabs() {
        binding.yearTabDefault.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
        binding.yearTabDefault.background = ContextCompat.getDrawable(this, R.drawable.selected_factsheet_year)

        binding.yearTabSecond.setTextColor(ContextCompat.getColor(this, R.color.fatcheetTextColor))
        binding.yearTabSecond.background = ContextCompat.getDrawable(this, R.drawable.unselected_factsheeet_year)

        binding.yearTabThird.setTextColor(ContextCompat.getColor(this, R.color.fatcheetTextColor))
        binding.yearTabThird.background = ContextCompat.getDrawable(this, R.drawable.unselected_factsheeet_year)
    }

    /**
     * When logged in, routes to profile creation by exchange type: "0" shows a toast, "1" opens
     * the NSE profile, "3" the MFU profile, and "2" depends on BSE mode. Any other exchange value
     * does nothing. Logged-out users get a login prompt instead.
     */
    fun openInvestmentProfile() {
        if (session!!.isLoggedIn()) {
            when (SessionUtils.getExchangeType(session)) {
                "0" -> Toast.makeText(
                    this,
                    "Profile Creation not allowed. Please contact Administrator",
                    Toast.LENGTH_SHORT
                ).show()
                "1" -> {
                    val intent = Intent(this, NseProfileActivity::class.java)
                    // The shared bundle is changed in place, so these keys stay in mBundle for
                    // later navigation from this screen.
                    mBundle.putString("type", "investmentProfile")
                    mBundle.putString("transactionRoute", "factsheet")
                    intent.putExtras(mBundle)
                    startActivity(intent)
                }
                "2" -> if (session?.getBseMode().equals("1", ignoreCase = true)) {
                    if (AppUtils.checkReAuthTime(this, session!!))
                        return
                    val progressDialog = ProgressDialog.show(this, null, null, true, false)
                    progressDialog.setContentView(R.layout.progress_layout)
                    progressDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    val postParam = ObjectRef<String>()
                    postParam.element = ""
                    try {
                        val obj = JSONObject()
                        var uid: String? = null
                        // For a broker the uid is read from AppUtils' client object; for anyone
                        // else it is the session uid as text, where a null uid becomes "null".
                        uid = if (session?.isLoggedIn() == true) {
                            if (session?.getUserType() == "broker") AppUtils.getClientObject2(session!!)
                                .optString(
                                    "uid"
                                )!! else session?.getUid().toString()
                        } else {
                            session?.getUid().toString() + ""
                        }
                        obj.put("uid", uid)
                        // The profile URL carries investorUid and selectedUser, then gets the
                        // refresh key.
                        postParam.element =
                            ("https://" + session?.getDomain() + session?.getBasePath() + ApiEndpoints.INVESTOR_PROFILE + "?investorUid=" + uid + "&selectedUser=" + SessionUtils.getSelectedUser(
                                session
                            ))
                        postParam.element = AppUtils.appendRefreshKey(session!!, postParam.element)

                    } catch (ex: Exception) {
                        if (!isFinishing) {
                            if (progressDialog.isShowing) {
                                progressDialog.dismiss()
                            }
                        }
                    }
                    // ResponseCallback3 gets the URL string with code 5; the error side, the
                    // app.callbacks4 ResponseCallbacks, takes the dialog and code 22.
                    val handler =
                        ResponseCallback3(progressDialog, this, postParam.element, 5)
                    val callbacks = ResponseCallbacks(progressDialog, 22, this)
                    val stringRequest = FactSheetPlainRequest(
                        postParam,
                        this,
                        handler,
                        callbacks
                    )
                    stringRequest.setRetryPolicy(SessionExpiryHandler(
                        this
                    ))
                    val requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(this, null)
                    requestQueue.addRequestFinishedListener<Any> { requestQueue.stop() }
                    stringRequest.setShouldCache(false)
                    requestQueue.add(stringRequest)
                } else {
                    val intent = Intent(this, BseProfileActivity::class.java)
                    mBundle.putString("type", "investmentProfile")
                    mBundle.putString("transactionRoute", "factsheet")
                    intent.putExtras(mBundle)
                    startActivity(intent)
                }
                "3" -> {
                    val intent = Intent(this, MfuProfileActivity::class.java)
                    mBundle.putString("type", "investmentProfile")
                    mBundle.putString("transactionRoute", "factsheet")
                    intent.putExtras(mBundle)
                    startActivity(intent)
                }
            }
        } else {
            // Logged-out path: reuses dialog_factsheet_pdf with new texts and a logout icon;
            // Cancel goes to DismissDialogListener with code 3, and Login hands this activity and
            // the dialog to ClickHandler with code 10.
            val alertdialog = AlertDialog.Builder(this@FactSheetActivity)
            val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val dialogView = inflater.inflate(R.layout.dialog_factsheet_pdf, null)
            alertdialog.setView(dialogView)
            val dialog = alertdialog.create()
            val headerText = dialogView.findViewById<TextView>(R.id.textView28)
            headerText.text = getString(R.string.alert)
            val cancel = dialogView.findViewById<TextView>(R.id.textView31)
            cancel.text = getString(R.string.txt_cancel)
            val login = dialogView.findViewById<TextView>(R.id.textView36)
            login.text = getString(R.string.login)
            val info = dialogView.findViewById<TextView>(R.id.textView30)
            info.text = getString(R.string.login_dailog_msg)
            val infoIcon = dialogView.findViewById<ImageView>(R.id.imageView15)
            infoIcon.setImageResource(R.mipmap.logout_128)
            headerText.isSelected = true
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            cancel.setOnClickListener(DismissDialogListener(dialog, 3))
            login.setOnClickListener(ClickHandler(this, 10, dialog))
            dialog.show()
        }
    }

    /**
     * Offers the downloaded PDF in a dialog headed by schemeName. Both buttons get the file, its
     * Uri and the dialog, through ActionClickListener and NomineeClickListener. The activity
     * argument is used only to build and inflate the dialog, while both listeners get this
     * instance.
     */
    @Suppress("DEPRECATION")
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    fun showPdfDialog(
        activity: FactSheetActivity,
        pdfFile: File?,
        uri: Uri
    ) {

        val alertDialog = AlertDialog.Builder(activity)
        val inflater = activity.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_factsheet_pdf, null)
        alertDialog.setView(dialogView)
        val alertD = alertDialog.create()
        val txtHolderName = dialogView.findViewById<TextView>(R.id.textView28)
        val editText = dialogView.findViewById<TextView>(R.id.textView31)
        val send_otp = dialogView.findViewById<TextView>(R.id.textView36)
        txtHolderName.text = schemeName
        txtHolderName.isSelected = true
        alertD.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        editText.setOnClickListener(ActionClickListener(alertD, uri, pdfFile, this))
        send_otp.setOnClickListener(NomineeClickListener(uri, this, pdfFile, alertD))
        alertD.show()
    }

    /**
     * Shows at most six holdings unless isClick is true. Example: 10 rows with isClick false pass
     * rows 0 to 5, 4 rows pass all four, and isClick true passes the whole list.
     */
    fun updateHoldings(holdings: ArrayList<JSONObject>, isClick: Boolean) {
        if (!isClick) {
            if (holdings.size > 6) {
                val viewHoldings = ArrayList<JSONObject>()
                for (i in 0..5) {
                    holdings[i]?.let { viewHoldings.add(it) }
                }
                mFactSheetHoldingAdapter.updateData(viewHoldings)
            } else {
                mFactSheetHoldingAdapter.updateData(holdings)
            }
        } else {
            mFactSheetHoldingAdapter.updateData(holdings)
        }
    }

    /**
     * Same six-row rule for sectors, written to the sector adapter.
     */
    fun updateSectorHoldings(sector: ArrayList<JSONObject>, isClick: Boolean) {
        if (!isClick) {
            if (sector.size > 6) {
                val viewSector = ArrayList<JSONObject>()
                for (i in 0..5) {
                    sector[i]?.let { viewSector.add(it) }
                }
                mFactSheetSectorHoldingAdapter.updateData(viewSector)
            } else {
                mFactSheetSectorHoldingAdapter.updateData(sector)
            }
        } else {
            mFactSheetSectorHoldingAdapter.updateData(sector)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
