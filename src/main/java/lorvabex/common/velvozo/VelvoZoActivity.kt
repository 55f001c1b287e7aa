/*
 * Shows a paged, sortable list of top schemes and sends a tapped scheme to a fact sheet, an
 * exchange-specific profile screen or a login prompt. onCreate reads the launch extras, sets the
 * exchange flags from the session user type, fills the return-period strip, loads page 1 and then
 * fetches the objective and fund lists separately. loadSchemes is the single entry point for list
 * data. The filter, return-period and activity-result callbacks each reset currentPage to 1 and
 * call it with objectiveId, fundId, searchQuery and selectedReturnPeriod, which are the shared
 * state every reload reads. Every request runs on its own Volley queue, and that queue stops
 * itself once its request finishes.
 */
package lorvabex.common.velvozo

import android.app.AlertDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.app.SearchManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import app.adapter2.VelvoZoAdapter
import app.adapter2.VelvoZoReturnAdapter

import app.api.ApiEndpoints
import app.api.AppUtils
import app.api.UserSession

import app.auth.ActivityResponseHandler
import app.auth.ScheduledBaseActivity

import app.broker.ItemClickAction
import app.cache.api.AnalyticsEvent
import app.cache.api.AppExecutors
import app.callbacks.CallbackDispatcher
import app.callbacks4.ResponseCallback2
import app.databinding.SearchFragmentBinding
import app.listeners.DelegatingListener
import app.listeners3.ItemClickHandler
import app.listeners3.ResponseHandler
import app.adapter2.VelvoZoReturnAdapter.ReturnClickListener as ReturnPeriodListener
import app.session.SessionExpiryHandler
import app.session.SessionUtils
import app.velvozo.ProgressErrorHandler
import app.velvozo.VelvoZoFilterDialog.FilterChangeListener as FilterSelectionListener
import app.velvozo.VelvoZoClickListener
import app.velvozo.VelvoZoFilterDialog
import app.velvozo.VelvoZoQueryListener
import app.velvozo.VelvoZoResponseListener
import app.velvozo.VelvoZoScrollListener
import app.velvozo.VelvoZoStringRequest
import app.velvozo.YearReturnHolder

import com.android.volley.AuthFailureError
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley

import com.selvevik.mobile.app.R

import lorvabex.activity.AppApplication
import lorvabex.callback.ApiCallbackHandler
import kotlin.jvm.internal.Ref.ObjectRef
import lorvabex.callback.CallbackHandler
import lorvabex.callback.ResponseCallbacks
import lorvabex.common.allprofiles.BseProfileActivity
import lorvabex.common.allprofiles.MfuProfileActivity
import lorvabex.common.allprofiles.NseProfileActivity
import lorvabex.common.debugmode.db.ApiDataBase
import lorvabex.common.factsheet.FactSheetActivity

import org.json.JSONArray
import org.json.JSONObject

import java.util.ArrayList

/**
 * The activity is itself the callback target for the filter dialog, the scheme list adapter and
 * the return-period adapter, so those interface methods below are how user choices come back here.
 */
class VelvoZoActivity : ScheduledBaseActivity(), FilterSelectionListener, VelvoZoAdapter.SchemeClickListener, ReturnPeriodListener {
    /**
     * Read by nearly every method for the domain, base path, login state and user type used to
     * build URLs. The nested request class also reads it to build headers.
     */
    lateinit var session: UserSession
    lateinit var velvoZoAdapter: VelvoZoAdapter
    /**
     * One Bundle is created in onCreate and reused by onInvestClick and openFactSheet, so keys
     * written by an earlier click stay in it for later intents unless overwritten.
     */
    lateinit var extras: Bundle
    lateinit var apiDataBase: ApiDataBase
    /**
     * Filled from the "objId" extra or from onFilterSelected, then sent as the "objectiveid"
     * filter entry in loadSchemes. An empty string is sent as-is.
     */
    var objectiveId: String = ""
    var objectiveName: String = ""
    @JvmField var toolBarTitle: String = ""
    var filter: String = ""
    var fundId: String = ""
    /**
     * At most one of these three flags is set, from userType "1", "2" or "3" in onCreate. Any
     * other user type leaves all three false. They travel as the hasNseCode, hasBseCode and
     * hasMfuCode filter entries.
     */
    var hasNseCode = false
    var hasBseCode = false
    var hasMfuCode = false
    @JvmField var searchQuery: String = ""
    /**
     * loadSchemes overwrites this with the page it is asked for. Every reload path in this class
     * passes 1.
     */
    @JvmField var currentPage: Int = 1
    @JvmField var hasPendingLoad =false
    @JvmField var visibleItemCount = 0
    @JvmField var totalItemCount = 0
    @JvmField var pastVisibleItems = 0
    lateinit var binding: SearchFragmentBinding
    var isDynamicFundPick = false
    lateinit var returnAdapter: VelvoZoReturnAdapter
    /**
     * Labels shown in the horizontal period strip. The list is filled once in onCreate, and its
     * contents depend on whether this is the SIP screen.
     */
    val returnPeriods = ArrayList<YearReturnHolder>()
    /**
     * Holds the server sort key passed as orderBy, such as "1Year" or "5YearSIPReturn", after
     * onReturnPeriodSelected maps a label like "1Y" to it.
     */
    @JvmField var selectedReturnPeriod = "1Year"
    /**
     * onCreate gets the whole result array handed to populateObjectives, one JSONObject per entry,
     * and appends to this list. Nothing in this class clears it.
     */
    var objectives = ArrayList<JSONObject>()
    /** The fund houses (fundid, fundName) that the filter dialog offers. */
    @JvmField var funds = JSONArray()

    /**
     * The order of steps matters. The adapters must be attached before loadSchemes runs, and the
     * listeners are attached last, after the first page and the objective and fund requests are
     * queued.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Portrait orientation is forced on every API level except 26 (Android O). On that level
        // the activity keeps whatever orientation the system gives it.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_top_scheme)

        apiDataBase = ApiDataBase.getInstance(applicationContext)
        binding.contentLayout.tiCategory.visibility = View.VISIBLE
        binding.errorLayout.visibility = View.GONE
        val intent = intent
        // A string template turns a present-but-null extra into the literal text "null". That is
        // why the title check further down also tests for "null".
        objectiveId =
            if (intent != null && intent.hasExtra("objId")) "${intent.getStringExtra("objId")}" else ""
        objectiveName =
            if (intent != null && intent.hasExtra("objective")) "${intent.getStringExtra("objective")}" else ""
        filter =
            if (intent != null && intent.hasExtra("filter")) "${intent.getStringExtra("filter")}" else ""
        toolBarTitle =
            if (intent != null && intent.hasExtra("toolBarTitle")) "${intent.getStringExtra("toolBarTitle")}" else ""
        // This is true only when the extra exists and holds true. A missing extra or a false value
        // leaves the flag false.
        isDynamicFundPick =
            intent != null && intent.hasExtra("isDynamicFundPick") && intent.getBooleanExtra(
                "isDynamicFundPick",
                false
            )
        session = UserSession.getInstance(this)
        extras = Bundle()
        VelvoZoFilterDialog(this)
        // The adapter is built over returnPeriods while the list is still empty. The
        // notifyDataSetChanged calls after the list is filled below make the labels appear.
        returnAdapter = VelvoZoReturnAdapter(this, returnPeriods, this)

        // For example, userType "2" gives hasBseCode = true and the other two false. A "broker" or
        // any other value matches none of these branches.
        if (session.userType == "1") {
            hasNseCode = true
            hasBseCode = false
            hasMfuCode = false
        } else if (session.userType == "2") {
            hasNseCode = false
            hasBseCode = true
            hasMfuCode = false
        } else if (session.userType == "3") {
            hasNseCode = false
            hasBseCode = false
            hasMfuCode = true
        }

        // If the title extra is missing, empty or the literal "null", the default top-scheme title
        // is shown.
        if (TextUtils.isEmpty(toolBarTitle) || toolBarTitle == "null") {
            binding.toolbarTitle.text = getString(R.string.txt_top_scheme)
        } else {
            binding.toolbarTitle.text = toolBarTitle
        }

        // A logged-in broker with no client object selected, on the fund-pick screen (by title or
        // by the dynamic flag), gets the show-scheme button and loses the login layout.
        if (session.isLoggedIn) {
            if (session.userType == "broker" && AppUtils.getClientObject2(session)
                    .length() == 0 && (toolBarTitle == getString(R.string.txt_fund_pick_name) || isDynamicFundPick)
            ) {
                binding.showSchemeButton.visibility = View.VISIBLE
                binding.loginLayout.visibility = View.GONE
            }
        }
        // The match ignores case, so "NO" or "No" also hides the category input.
        if (filter.equals("no", true)) {
            binding.contentLayout.tiCategory.visibility = View.GONE
        }
        // The SIP screen offers 7 periods and starts sorted by "5YearSIPReturn", the key that
        // onReturnPeriodSelected produces for the "5Y" label.
        if (toolBarTitle == getString(R.string.dashboard_top_sip_title)) {
            selectedReturnPeriod = "5YearSIPReturn"
            binding.contentLayout.returnRecView.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            binding.contentLayout.returnRecView.adapter = returnAdapter
            returnPeriods.add(
                YearReturnHolder(
                    "1Y",
                )
            )
            returnPeriods.add(
                YearReturnHolder(
                    "3Y",
                )
            )
            returnPeriods.add(
                YearReturnHolder(
                    "5Y",
                )
            )
            returnPeriods.add(
                YearReturnHolder(
                    "10Y",
                )
            )
            returnPeriods.add(
                YearReturnHolder(
                    "15Y",
                )
            )
            returnPeriods.add(
                YearReturnHolder(
                    "20Y",
                )
            )
            returnPeriods.add(
                YearReturnHolder(
                    "Since Inception",
                )
            )
            returnAdapter.notifyDataSetChanged()
        } else {
            selectedReturnPeriod = "1Year"
            binding.contentLayout.returnRecView.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            (binding.contentLayout.returnRecView.layoutManager as LinearLayoutManager).scrollToPosition(6)
            binding.contentLayout.returnRecView.adapter = returnAdapter
            returnPeriods.add(
                YearReturnHolder(
                    "1D",
                )
            )
            returnPeriods.add(
                YearReturnHolder(
                    "7D",
                )
            )
            returnPeriods.add(
                YearReturnHolder(
                    "15D",
                )
            )
            returnPeriods.add(
                YearReturnHolder(
                    "30D",
                )
            )
            returnPeriods.add(
                YearReturnHolder(
                    "3M",
                )
            )
            returnPeriods.add(
                YearReturnHolder(
                    "6M",
                )
            )
            returnPeriods.add(
                YearReturnHolder(
                    "1Y",
                )
            )
            returnPeriods.add(
                YearReturnHolder(
                    "2Y",
                )
            )
            returnPeriods.add(
                YearReturnHolder(
                    "3Y",
                )
            )
            returnPeriods.add(
                YearReturnHolder(
                    "5Y",
                )
            )
            returnPeriods.add(
                YearReturnHolder(
                    "10Y",
                )
            )
            returnPeriods.add(
                YearReturnHolder(
                    "15Y",
                )
            )
            returnPeriods.add(
                YearReturnHolder(
                    "20Y",
                )
            )
            returnPeriods.add(
                YearReturnHolder(
                    "25Y",
                )
            )
            returnPeriods.add(
                YearReturnHolder(
                    "Since Inception",
                )
            )
            returnAdapter.notifyDataSetChanged()
        }
        // Adapter
        val layoutManager1 = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The list adapter starts empty. The response listener used in loadSchemes is what fills
        // it.
        velvoZoAdapter = VelvoZoAdapter(this, ArrayList(), this)
        binding.contentLayout.rvSchemeList.layoutManager = layoutManager1
        binding.contentLayout.rvSchemeList.adapter = velvoZoAdapter
        // Page 1 is loaded with an empty scheme name, so no name filter applies at first.
        loadSchemes(currentPage, "", selectedReturnPeriod)
        // A pending re-authentication skips only this request, not the rest of the setup
        run objectivesRequest@{
            val uri: String
            // Both domain branches choose among the same three objective endpoints. The broker
            // endpoint is for a broker with no client object, the client endpoint adds
            // selectedUser, and the public one is for guests. Only the non-empty-domain branch
            // runs the re-authentication check.
            if (!TextUtils.isEmpty(session.domain)) {
                if (session.isLoggedIn) {
                    if (AppUtils.checkReAuthTime(this, session)) return@objectivesRequest
                    if (session.userType == "broker" && AppUtils.getClientObject2(session).length() == 0) {
                        uri =
                            "https://" + session.domain + session.basePath + ApiEndpoints.BROKER_OBJECTIVES + "?orderBy=objective&orderByDesc=false&columnName=objectiveName"
                    } else {
                        uri = "https://" + session.domain + session.basePath + ApiEndpoints.CLIENT_OBJECTIVES + "?orderBy=objective&orderByDesc=false&columnName=objectiveName&selectedUser=" + SessionUtils.getSelectedUser(
                            session
                        )
                    }
                } else {
                    uri =
                        "https://" + session.domain + session.basePath + ApiEndpoints.OBJECTIVES + "?orderBy=objective&orderByDesc=false&columnName=objectiveName"
                }
            } else {
                if (session.isLoggedIn) {
                    if (session.userType == "broker" && AppUtils.getClientObject2(session).length() == 0) {
                        uri =
                            "https://" + session.domain + session.basePath + ApiEndpoints.BROKER_OBJECTIVES + "?orderBy=objective&orderByDesc=false&columnName=objectiveName"
                    } else {
                        uri =
                            "https://" + session.domain + session.basePath + ApiEndpoints.CLIENT_OBJECTIVES + "?orderBy=objective&orderByDesc=false&columnName=objectiveName&selectedUser=" + SessionUtils.getSelectedUser(
                                session
                            )
                    }
                } else {
                    uri =
                        "https://" + session.domain + session.basePath + ApiEndpoints.OBJECTIVES + "?orderBy=objective&orderByDesc=false&columnName=objectiveName"
                }
            }
            val updatedUri = AppUtils.appendRefreshKey(session, uri)
            // The URL is passed to the request inside a kotlin Ref.ObjectRef box rather than as a
            // plain String.
            val stringRequest = VelvoZoStringRequest(
                ObjectRef<String>().apply { element = updatedUri },
                this,
                ApiCallbackHandler(this, 27, updatedUri),
                CallbackDispatcher(20, this)
            )
            // SessionExpiryHandler is the retry policy for the objective and fund requests, for
            // loadSchemes and for the profile-creation request in onInvestClick. The three fetch
            // methods use SchemeProfileErrorListener instead.
            stringRequest.retryPolicy = SessionExpiryHandler(this)
            // Each request gets a fresh queue. The finished listener stops that queue once its
            // only request completes, so the queue's dispatcher threads do not outlive it.
            Volley.newRequestQueue(this, null).apply {
                addRequestFinishedListener<Any> { stop() }
                // This must be set before add. RequestQueue.add reads shouldCache to decide
                // whether the request goes through the cache dispatcher.
                stringRequest.setShouldCache(false)
                add(stringRequest)
            }
        }
        // This mirrors the objectives block above for the fund houses: the same login, broker and
        // domain branching, and the same per-request queue.
        run fundsRequest@{
            var uri2: String
            if (!TextUtils.isEmpty(session.domain)) {
                if (session.isLoggedIn) {
                    if (AppUtils.checkReAuthTime(this, session)) return@fundsRequest
                    if (session.userType == "broker" && AppUtils.getClientObject2(session).length() == 0) {
                        uri2 =
                            "https://" + session.domain + session.basePath + ApiEndpoints.BROKER_FUNDS + "?orderBy=name&orderByDesc=false"
                    } else {
                        uri2 = "https://" + session.domain + session.basePath + ApiEndpoints.CLIENT_FUNDS + "?orderBy=name&orderByDesc=false&selectedUser=" + SessionUtils.getSelectedUser(
                            session
                        )
                    }
                } else {
                    uri2 =
                        "https://" + session.domain + session.basePath + ApiEndpoints.FUNDS + "?orderBy=name&orderByDesc=false"
                }
            } else {
                if (session.isLoggedIn) {
                    if (session.userType == "broker" && AppUtils.getClientObject2(session).length() == 0) {
                        uri2 =
                            "https://" + session.domain + session.basePath + ApiEndpoints.BROKER_FUNDS + "?orderBy=name&orderByDesc=false"
                    } else {
                        uri2 = "https://" + session.domain + session.basePath + ApiEndpoints.CLIENT_FUNDS + "?orderBy=name&orderByDesc=false&selectedUser=" + SessionUtils.getSelectedUser(
                            session
                        )
                    }
                } else {
                    uri2 =
                        "https://" + session.domain + session.basePath + ApiEndpoints.FUNDS + "?orderBy=name&orderByDesc=false"
                }
            }
            val updatedUri2 = AppUtils.appendRefreshKey(session, uri2)
            // This request goes through SchemeProfileRequest, so it carries the session headers
            // and its response passes through AppUtils.handleAuthResponse.
            val stringRequest2 = SchemeProfileRequest(
                updatedUri2,
                this,
                CallbackHandler(this, 22, updatedUri2),
                CallbackDispatcher(27, this)
            )
            stringRequest2.retryPolicy = SessionExpiryHandler(this)
            Volley.newRequestQueue(this, null).apply {
                addRequestFinishedListener<Any> { stop() }
                stringRequest2.setShouldCache(false)
                add(stringRequest2)
            }
        }

        // The back, login and show-scheme views each get their own VelvoZoClickListener instance
        // with a different integer argument.
        binding.backButton.setOnClickListener(VelvoZoClickListener(this, 1))
        binding.loginLayout.setOnClickListener(VelvoZoClickListener(this, 2))
        // The scroll listener receives layoutManager1, the same instance attached to rvSchemeList
        // above.
        binding.contentLayout.rvSchemeList.addOnScrollListener(
            VelvoZoScrollListener(
                this,
                layoutManager1
            )
        )
        binding.showSchemeButton.setOnClickListener(VelvoZoClickListener(this, 0))
        binding.searchView.setOnQueryTextListener(VelvoZoQueryListener(this))
    }

    /**
     * The method builds the filter JSON, switches the loading UI, picks an endpoint by domain,
     * login and broker state, and queues one GET request. Page and returnPeriod become currentPage
     * and orderBy, and the page size is always 20.
     */
    fun loadSchemes(Page: Int, SchemeName: String, returnPeriod: String) {
        currentPage = Page
        // Each filter is a one-key object in a JSON array. For userType "1" with no search,
        // objective or fund, the array is
        // [{"ratio":"false"},{"schemeNameLike":""},{"objectiveid":""},{"fundid":""},{"hasNseCode":true},{"hasBseCode":false},{"hasMfuCode":false}].
        val rsFundObject = JSONObject()
        val rsSchemeNameObject = JSONObject()
        val schemeNameObject = JSONObject()
        val schemeCodeObject = JSONObject()
        val codeObject = JSONObject()
        val fundIdJsonObject = JSONObject()
        val bseCodeObject = JSONObject()
        val value = JSONArray()
        rsFundObject.put("ratio", "false")
        rsSchemeNameObject.put("schemeNameLike", SchemeName)
        schemeNameObject.put("objectiveid", objectiveId)
        schemeCodeObject.put("fundid", fundId)
        codeObject.put("hasNseCode", hasNseCode)
        fundIdJsonObject.put("hasBseCode", hasBseCode)
        bseCodeObject.put("hasMfuCode", hasMfuCode)
        value.put(rsFundObject)
        value.put(rsSchemeNameObject)
        value.put(schemeNameObject)
        value.put(schemeCodeObject)
        value.put(codeObject)
        value.put(fundIdJsonObject)
        value.put(bseCodeObject)
        // Later pages show the inline indicator and hide the full-screen shimmer. Page 1 hides the
        // indicator and restarts the shimmer: stopping before starting resets the animation.
        if (Page > 1) {
            binding.contentLayout.shimmerContainer.setVisibility(View.VISIBLE)
            binding.contentLayout.loadingIndicator.show()
            binding.shimmerLayout.stopShimmer()
            binding.shimmerLayout.visibility = View.GONE
        } else {
            binding.contentLayout.shimmerContainer.setVisibility(View.GONE)
            binding.contentLayout.loadingIndicator.hide()
            binding.shimmerLayout.stopShimmer()
            binding.shimmerLayout.startShimmer()
            binding.shimmerLayout.visibility = View.VISIBLE
        }
        var url = ""
        // There are three URL shapes. A guest on a real domain uses TOP_SCHEMES with a domain
        // parameter. A logged-in user goes to the broker or client endpoint. An empty domain uses
        // TOP_SCHEMES with domain=demo.
        if (!TextUtils.isEmpty(session.domain)) {
            if (!session.isLoggedIn) {
                url =
                    "https://" + session.domain + session.basePath + ApiEndpoints.TOP_SCHEMES + "?domain=" + session.domain + "&currentPage=" + Page +
                            "&pageSize=" + 20 + "&orderBy=" + returnPeriod + "&orderByDesc=true" + "&isTransactionAllowed=1&filters=" + value
            } else {
                // On this return no request is queued, and the loading UI switched on above stays
                // as it is.
                if (AppUtils.checkReAuthTime(this, session)) return
                // A broker with no client object gets the full seven-entry filter array, sent
                // unencoded in the query.
                if (session.userType == "broker" && AppUtils.getClientObject2(session).length() == 0) {
                    url =
                        ("https://" + session.domain + session.basePath + ApiEndpoints.BROKER_TOP_SCHEMES + "?currentPage=" + Page +
                                "&pageSize=" + 20 + "&orderBy=" + returnPeriod + "&orderByDesc=true" + "&isTransactionAllowed=1&filters=" + value)
                } else {
                    // The client path sends only the scheme-name, objective and fund entries. The
                    // ratio and exchange-flag entries are left out.
                    val schemeValue = JSONArray()
                    rsSchemeNameObject.put("schemeNameLike", SchemeName)
                    schemeNameObject.put("objectiveid", objectiveId)
                    schemeCodeObject.put("fundid", fundId)
                    schemeValue.put(rsSchemeNameObject)
                    schemeValue.put(schemeNameObject)
                    schemeValue.put(schemeCodeObject)
                    val brokerId: String
                    val noLevelKey: String
                    // A broker who has a broker code sends the selected client's uid and levelNo.
                    // Everyone else sends the session's own uid and levelNo.
                    if (session.userType == "broker" && session.brokerCode != "") {
                        brokerId = AppUtils.getClientObject2(session).optString("uid")
                        noLevelKey = AppUtils.getClientObject2(session).optString("levelNo")
                    } else {
                        brokerId = session.uid
                        noLevelKey = session.levelNo
                    }
                    val brokerObject = JSONObject()
                    brokerObject.put("uid", brokerId)
                    brokerObject.put("levelNo", noLevelKey)
                    var controller: String
                    // The query starts immediately after the controller. The fund-pick path adds
                    // its own "?", and so does CLIENT_TOP_SCHEMES.
                    controller =
                        if (toolBarTitle == getString(R.string.txt_fund_pick_name) || (isDynamicFundPick)) ApiEndpoints.FUND_PICK_SCHEMES + "?" else ApiEndpoints.CLIENT_TOP_SCHEMES + "?"

                    // selectedUser carries a JSON object such as {"uid":"…","levelNo":"…"},
                    // followed by whatever SessionUtils.buildUserQuery appends.
                    url = ("https://" + session.domain + session.basePath + controller + "currentPage=" + Page +
                            "&pageSize=" + 20 + "&orderBy=" + returnPeriod + "&orderByDesc=true" + "&isTransactionAllowed=1&filters=" + schemeValue + "&selectedUser=" + brokerObject + SessionUtils.buildUserQuery(
                        session))
                    // String.replace swaps the raw JSON text after "filters=" for its URI-encoded
                    // form. This works because schemeValue.toString() gives the same text that was
                    // concatenated into the URL a line earlier.
                    url = url.replace("filters=$schemeValue", "filters=" + Uri.encode(schemeValue.toString()))
                }
            }
        } else {
            // With no domain configured, the request goes out without any login or
            // re-authentication check and always asks for the demo domain.
            url = "https://" + session.domain + session.basePath + ApiEndpoints.TOP_SCHEMES + "?domain=demo&currentPage=" + Page + "&pageSize=" + 20 + "&orderBy=" + returnPeriod + "&orderByDesc=true" + "&isTransactionAllowed=1&filters=" + value
        }
        // The fund-pick flag is appended after the URL is chosen, so it applies to guest, broker,
        // client and demo URLs alike.
        if (toolBarTitle == getString(R.string.txt_fund_pick_name) || (isDynamicFundPick)) {
            url = "$url&isLorvabexOnline=1"
        }
        url = AppUtils.appendRefreshKey(session, url)
        // The response listener receives the URL and the page number, so it knows which page the
        // response belongs to.
        val stringRequest = SchemeProfileRequest(
            url,
            this,
            VelvoZoResponseListener(this, ObjectRef<String>().apply { element = url }, Page),
            DelegatingListener(this, 22)
        )
        stringRequest.retryPolicy = SessionExpiryHandler(this)
        Volley.newRequestQueue(this, null).apply {
            addRequestFinishedListener<Any> { stop() }
            stringRequest.setShouldCache(false)
            add(stringRequest)
        }
    }

    /**
     * First a re-authentication guard runs, then a non-cancelable spinner is shown, then the
     * scheme's profile details are requested. The same dialog goes to both the success and error
     * handlers, so either one can dismiss it.
     */
    fun fetchSchemeProfileDetails(schemeId: String, holder: JSONObject) {
        if (AppUtils.checkReAuthTime(this, session)) return
        // The arguments indeterminate = true and cancelable = false mean the user cannot dismiss
        // the spinner. Its content is replaced by a custom layout on a transparent background.
        val dialog: Dialog = ProgressDialog.show(this, null, null, true, false)
        dialog.setContentView(R.layout.progress_layout)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        var url = "https://" + session.domain + session.basePath + ApiEndpoints.SCHEME_PROFILE_DETAILS + "?appid=" +
                schemeId + "&type=0&selectedUser=" + SessionUtils.getSelectedUser(session)
        url = AppUtils.appendRefreshKey(session, url)
        val stringRequest =
            SchemeProfileRequest(
                url,
                this,
                ResponseCallback2(dialog, this, ObjectRef<String>().apply { element = url }, holder, 4),
                ResponseCallbacks(this, 28, dialog)
            )
        // This policy gives a 50-second timeout and rethrows on the first failure, so the request
        // is never retried.
        stringRequest.retryPolicy = SchemeProfileErrorListener()
        Volley.newRequestQueue(this, null).apply {
            addRequestFinishedListener<Any> { stop() }
            stringRequest.setShouldCache(false)
            add(stringRequest)
        }
    }

    /**
     * This follows the same spinner, request and single-attempt policy as
     * fetchSchemeProfileDetails, but the URL carries no scheme id, only type=0 and selectedUser.
     */
    fun fetchSchemeDetails(holder: JSONObject) {
        if (AppUtils.checkReAuthTime(this, session)) return
        val dialog: Dialog = ProgressDialog.show(this, null, null, true, false)
        dialog.setContentView(R.layout.progress_layout)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        var url =
            "https://" + session.domain + session.basePath + ApiEndpoints.SCHEME_DETAILS + "?type=0&selectedUser=" + SessionUtils.getSelectedUser(
                session
            )
        url = AppUtils.appendRefreshKey(session, url)
        val stringRequest =
            SchemeProfileRequest(
                url,
                this,
                ResponseHandler(dialog, this, url, holder, 8, 0),
                ResponseCallbacks(this, 22, dialog)
            )
        stringRequest.retryPolicy = SchemeProfileErrorListener()
        Volley.newRequestQueue(this, null).apply {
            addRequestFinishedListener<Any> { stop() }
            stringRequest.setShouldCache(false)
            add(stringRequest)
        }
    }

    /**
     * This has the same shape as fetchSchemeDetails, but targets SCHEME_STATUS, and its success
     * and error handlers are the ActivityResponseHandler and ProgressErrorHandler pair.
     */
    fun fetchSchemeStatus(objHolder: JSONObject) {
        if (AppUtils.checkReAuthTime(this, session)) return
        val progressDialog = ProgressDialog.show(this, null, null, true, false)
        progressDialog.setContentView(R.layout.progress_layout)
        progressDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        var url = ""
        url = "https://" + session.domain +
                session.basePath + ApiEndpoints.SCHEME_STATUS + "?type=" + 0 + "&selectedUser=" + SessionUtils.getSelectedUser(session)
        url = AppUtils.appendRefreshKey(session, url)
        val stringRequest =
            SchemeProfileRequest(
                url,
                this,
                ActivityResponseHandler(progressDialog, this, objHolder, 6),
                ProgressErrorHandler(this, progressDialog)
            )
        stringRequest.retryPolicy = SchemeProfileErrorListener()
        Volley.newRequestQueue(this, null).apply {
            addRequestFinishedListener<Any> { stop() }
            stringRequest.setShouldCache(false)
            add(stringRequest)
        }
    }

    /**
     * A logged-in user is sent to the profile screen for the chosen exchange. A guest sees a login
     * prompt. The scheme name is taken from schemeGroupName when that key exists, and from
     * schemeName otherwise.
     */
    override fun onInvestClick(mSchemeObj: JSONObject) {
        if (session.isLoggedIn) {
            val schemeId = SessionUtils.getSchemeId(mSchemeObj)
            extras.putString("schemeId", schemeId)
            if (mSchemeObj.has("schemeGroupName")) extras.putString(
                "SchemeName",
                mSchemeObj.optString("schemeGroupName")
            ) else extras.putString("SchemeName", mSchemeObj.optString("schemeName"))
            extras.putString("schemeObj", mSchemeObj.toString())
            // The exchange code is resolved in this order. With usesSelectedCode, the app-wide
            // selectedCode is used, falling back to userType when it is empty. Otherwise the first
            // true flag among NSE ("1"), BSE ("2") and MFU ("3") wins. For example, only
            // isBseExchange true gives "2".
            val userType = if (session.usesSelectedCode) {
                val selectedCode = AppApplication.selectedCode
                if (selectedCode == "") {
                    session.userType
                } else {
                    selectedCode
                }
            } else if (session.isNseExchange) {
                "1"
            } else if (session.isBseExchange) {
                "2"
            } else if (session.isMfuExchange) {
                "3"
            } else {
                ""
            }
            val intent: Intent
            // "0" shows a toast and stops. Any value other than "0" to "3" returns without opening
            // anything.
            when (userType) {
                "0" -> {
                    Toast.makeText(
                        this,
                        "Profile Creation not allowed. Please contact Administrator",
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                "1" -> {
                    intent = Intent(this@VelvoZoActivity, NseProfileActivity::class.java)
                    extras.putString("type", "investmentProfile")
                    extras.putString("transactionRoute", "velvoZo")
                    extras.putString("schemeObj", mSchemeObj.toString())
                }
                "2" -> {
                    // When profileFlag is "1" (ignoring case), no BSE profile screen opens. A
                    // CREATE_SCHEME_STATUS request is queued instead, and the method returns.
                    if (session.profileFlag.equals("1", ignoreCase = true)) {
                        if (AppUtils.checkReAuthTime(this, session)) return
                        val dialog = ProgressDialog.show(this, null, null, true, false)
                        dialog.setContentView(R.layout.progress_layout)
                        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        var url = ""
                        // JSONObject.put can throw JSONException. The catch only dismisses the
                        // spinner, and only while the activity is not finishing and the dialog is
                        // still showing.
                        try {
                            val clientRequestObject = JSONObject()
                            // A logged-in broker uses the selected client's uid as investorUid.
                            // Anyone else uses their own session uid.
                            val param3: String = if (session.isLoggedIn && session.userType == "broker") {
                                AppUtils.getClientObject2(session).optString("uid")
                            } else {
                                session.uid
                            }
                            clientRequestObject.put("uid", param3)
                            url =
                                "https://" + session.domain + session.basePath + ApiEndpoints.CREATE_SCHEME_STATUS + "?investorUid=" + param3 + "&selectedUser=" + SessionUtils.getSelectedUser(
                                    session
                                )
                        } catch (e: Exception) {
                            if (!isFinishing && dialog.isShowing) {
                                dialog.dismiss()
                            }
                        }
                        url = AppUtils.appendRefreshKey(session, url)
                        val stringRequest =
                            SchemeProfileRequest(
                                url,
                                this,
                                ActivityResponseHandler(dialog, this, url, 5),
                                ProgressErrorHandler(this, dialog)
                            )
                        // Unlike the three fetch methods, this request uses the session-expiry
                        // retry policy.
                        stringRequest.retryPolicy = SessionExpiryHandler(this)
                        Volley.newRequestQueue(this, null).apply {
                            addRequestFinishedListener<Any> { stop() }
                            stringRequest.setShouldCache(false)
                            add(stringRequest)
                        }
                        return
                    }
                    intent = Intent(this@VelvoZoActivity, BseProfileActivity::class.java)
                    extras.putString("type", "investmentProfile")
                    extras.putString("transactionRoute", "velvoZo")
                    extras.putString("schemeObj", mSchemeObj.toString())
                }
                "3" -> {
                    intent = Intent(this@VelvoZoActivity, MfuProfileActivity::class.java)
                    extras.putString("type", "investmentProfile")
                    extras.putString("transactionRoute", "velvoZo")
                    extras.putString("schemeObj", mSchemeObj.toString())
                }
                else -> return
            }
            intent.putExtras(extras)
            startActivity(intent)
        } else {
            // The guest prompt reuses the fact-sheet PDF dialog layout and replaces its title,
            // buttons, description and image.
            val builder = AlertDialog.Builder(this)
            val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val dialogView = inflater.inflate(R.layout.dialog_factsheet_pdf, null)
            builder.setView(dialogView)
            val dialog = builder.create()
            val alert = dialogView.findViewById<View>(R.id.textView28) as TextView
            alert.text = getString(R.string.alert)
            val negativeBtn = dialogView.findViewById<View>(R.id.textView31) as TextView
            negativeBtn.text = getString(R.string.txt_cancel)
            val positiveBtn = dialogView.findViewById<View>(R.id.textView36) as TextView
            positiveBtn.text = getString(R.string.login)
            val dialogDesc = dialogView.findViewById<View>(R.id.textView30) as TextView
            dialogDesc.text = getString(R.string.login_dailog_msg)
            val image = dialogView.findViewById<View>(R.id.imageView15) as ImageView
            image.setImageResource(R.mipmap.logout_128)
            alert.isSelected = true
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Cancel only dismisses the dialog. The login button gets an ItemClickAction that also
            // receives the dialog.
            negativeBtn.setOnClickListener { _: View? -> dialog.dismiss() }
            positiveBtn.setOnClickListener(ItemClickAction(this, 13, dialog))
            dialog.show()
        }
    }

    /**
     * The method body is empty, so selecting a row does nothing in this activity.
     */
    override fun onSchemeSelected(position: Int, holder: JSONObject) {
    }

    /**
     * The event is always tagged with the fixed screen label "Top Scheme" in the fourth slot,
     * between the action source and the name.
     */
    fun trackSchemeEvent(clickSources: String, labelText: String, actionSources: String, name: String, schemeId: String) {
        val event = AnalyticsEvent(
            clickSources,
            labelText,
            actionSources,
            "Top Scheme",
            name,
            schemeId
        )
        // The database insert is handed to AppExecutors' executor instead of running inline on the
        // caller's thread.
        AppExecutors.getInstance().executor
            .execute { apiDataBase.getApiDataDao().insert(event) }
    }

    /**
     * The objective and fund choices are stored, and the list reloads from page 1 using the
     * current search text and sort key. The chosen names are not used in the request, except that
     * objectiveName is shown by populateObjectives.
     */
    override fun onFilterSelected(
        returnChosenCategory: String,
        mObjectiveNameSelected: String,
        returnChosenFund: String,
        mFundNameSelected: String
    ) {
        objectiveId = returnChosenCategory
        objectiveName = mObjectiveNameSelected
        fundId = returnChosenFund
        currentPage = 1
        loadSchemes(currentPage, searchQuery, selectedReturnPeriod)
    }

    /**
     * This is a GET StringRequest that adds session headers and lets AppUtils inspect each raw
     * response. The listener cast is unchecked because of type erasure, so a listener that does
     * not take a String fails only when the response is delivered.
     */
    class SchemeProfileRequest(
        url: String?,
        private val activity: VelvoZoActivity,
        response: Response.Listener<*>,
        error: Response.ErrorListener
    ) : StringRequest(
        Request.Method.GET, url, response as Response.Listener<String>, error
    ) {
        /**
         * The headers are rebuilt from the current session on every call, so they reflect the
         * session as it stands when Volley sends the request.
         */
        @Throws(AuthFailureError::class)
        override fun getHeaders(): Map<String, String> {
            return AppUtils.buildHeaders(activity.session)
        }

        /**
         * Volley calls this on a network dispatcher thread, before the default charset-based
         * string parsing.
         */
        override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
            AppUtils.handleAuthResponse(activity.session, response, activity.applicationContext)
            return super.parseNetworkResponse(response)
        }
    }

    /**
     * Each attempt times out after 50 seconds. retry rethrows the error, so Volley stops after the
     * first failure. The value returned as the retry count does not change that.
     */
    class SchemeProfileErrorListener : RetryPolicy {
        override fun getCurrentTimeout(): Int = 50000

        override fun getCurrentRetryCount(): Int = 50000

        @Throws(VolleyError::class)
        override fun retry(error: VolleyError) {
            throw error
        }
    }

    /**
     * A tapped label is mapped to a server sort key, then page 1 reloads with the current search
     * text. For example, "3M" becomes "3Month", and on the SIP screen "10Y" becomes
     * "10YearSIPReturn".
     */
    override fun onReturnPeriodSelected(returnChosen: String) {
        selectedReturnPeriod = returnChosen
        // The SIP screen offers only the 7 SIP labels. Its keys end in "SIPReturn", and "Since
        // Inception" maps to sinceInceptionSIPReturn.
        if (toolBarTitle == getString(R.string.dashboard_top_sip_title)) {
            selectedReturnPeriod = if (selectedReturnPeriod.equals("1Y", true)) {
                "1YearSIPReturn"
            } else if (selectedReturnPeriod.equals("3Y", true)) {
                "3YearSIPReturn"
            } else if (selectedReturnPeriod.equals("5Y", true)) {
                "5YearSIPReturn"
            } else if (selectedReturnPeriod.equals("10Y", true)) {
                "10YearSIPReturn"
            } else if (selectedReturnPeriod.equals("15Y", true)) {
                "15YearSIPReturn"
            } else if (selectedReturnPeriod.equals("20Y", true)) {
                "20YearSIPReturn"
            } else if (selectedReturnPeriod.equals("Since Inception", true)) {
                "sinceInceptionSIPReturn"
            } else {
                // An unrecognised label is kept unchanged as the sort key and still triggers a
                // page-1 reload.
                currentPage = 1
                loadSchemes(currentPage, searchQuery, selectedReturnPeriod)
                return
            }
        } else {
            // Each of the 15 standard labels maps to a sort key, and "Since Inception" maps to
            // sinceInceptionReturn.
            selectedReturnPeriod = if (selectedReturnPeriod.equals("1D", true)) {
                "1Day"
            } else if (selectedReturnPeriod.equals("7D", true)) {
                "7Day"
            } else if (selectedReturnPeriod.equals("15D", true)) {
                "15Day"
            } else if (selectedReturnPeriod.equals("30D", true)) {
                "30Day"
            } else if (selectedReturnPeriod.equals("3M", true)) {
                "3Month"
            } else if (selectedReturnPeriod.equals("6M", true)) {
                "6Month"
            } else if (selectedReturnPeriod.equals("1Y", true)) {
                "1Year"
            } else if (selectedReturnPeriod.equals("2Y", true)) {
                "2Year"
            } else if (selectedReturnPeriod.equals("3Y", true)) {
                "3Year"
            } else if (selectedReturnPeriod.equals("5Y", true)) {
                "5Year"
            } else if (selectedReturnPeriod.equals("10Y", true)) {
                "10Year"
            } else if (selectedReturnPeriod.equals("15Y", true)) {
                "15Year"
            } else if (selectedReturnPeriod.equals("20Y", true)) {
                "20Year"
            } else if (selectedReturnPeriod.equals("25Y", true)) {
                "25Year"
            } else if (selectedReturnPeriod.equals("Since Inception", true)) {
                "sinceInceptionReturn"
            } else {
                currentPage = 1
                loadSchemes(currentPage, searchQuery, selectedReturnPeriod)
                return
            }
        }
        currentPage = 1
        loadSchemes(currentPage, searchQuery, selectedReturnPeriod)
    }

    /**
     * The objective dropdown is filled with "All" followed by each result's "objective" text, so
     * dropdown entry i + 1 comes from result i. Without a "result" key only "All" appears.
     * getString throws if an entry lacks "objective".
     */
    fun populateObjectives(response: JSONObject) {
        //add objectives here
        val mObjectiveItems = ArrayList<String>()
        mObjectiveItems.add(0, "All")
        val length: Int
        if (response.has("result")) {
            val resultArray = response.getJSONArray("result")
            length = resultArray.length()
            for (i in 0 until length) {
                val item = resultArray.getJSONObject(i)
                objectives.add(item)
                // The same JSONObject is also appended to the objectives field, so calling this
                // twice leaves duplicates there.
                mObjectiveItems.add(item.getString("objective"))
            }
        }
        val adapter =
            ArrayAdapter<String>(this@VelvoZoActivity, R.layout.list_item, mObjectiveItems)
        binding.contentLayout.minAmtAutoCom.setAdapter(adapter)
        // Passing false to setText avoids filtering the dropdown. "All" is shown first and
        // replaced by objectiveName when that name is non-empty.
        binding.contentLayout.minAmtAutoCom.setText(
            binding.contentLayout.minAmtAutoCom.adapter
                .getItem(0).toString(), false
        )
        binding.contentLayout.minAmtAutoCom.onItemClickListener =
            ItemClickHandler(
                this,
                5,
                ObjectRef<ArrayList<String>>().apply { element = mObjectiveItems }
            )
        // objectiveName comes from the launch extra or from onFilterSelected.
        if (objectiveName.length > 0) binding.contentLayout.minAmtAutoCom.setText(
            objectiveName,
            false
        )
    }

    /**
     * For request code 2 only, the current rows are cleared and page 1 reloads with an empty
     * scheme name, keeping the objective, fund and sort period.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 2) {
            velvoZoAdapter.items.clear()
            currentPage = 1
            loadSchemes(currentPage, "", selectedReturnPeriod)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * The search query fills the SearchView without submitting it (false). Whatever happens on
     * submit is left to VelvoZoQueryListener.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (Intent.ACTION_SEARCH == intent.action) {
            // The template turns a null query into the text "null".
            val query = "${intent.getStringExtra(SearchManager.QUERY)}"
            binding.searchView.setQuery(query, false)
            binding.searchView.requestFocus()
        }
    }

    /**
     * The fact sheet receives the scheme id, a display name (schemeGroupName when present, else
     * schemeName) and the full scheme JSON, all through the shared extras Bundle.
     */
    override fun openFactSheet(info: JSONObject) {
        val scheme = SessionUtils.getSchemeId(info)
        extras.putString("schemeId", scheme)

        if (info.has("schemeGroupName")) extras.putString(
            "SchemeName",
            info.optString("schemeGroupName")
        ) else extras.putString("SchemeName", info.optString("schemeName"))
        extras.putString("schemeObj", info.toString())
        val intent = Intent(this, FactSheetActivity::class.java)
        intent.putExtras(extras)
        startActivity(intent)
    }

    companion object {
        const val NO_REQUEST_CODE = 0
    }
}
