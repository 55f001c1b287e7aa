/*
 * Builds the home dashboard shown inside either a BrokerActivity or a ClientActivity host.
 * onAttach records the host and the UserSession. onCreateView then parses the cached dashboard
 * configuration into dashboardData, and that object decides what the special-message bar, the
 * popup, the quick actions, the top schemes and the drawer rows show. Network data comes from
 * Volley requests sent in onCreateView, fetchPopularFunds and fetchAumSummary; each request gets
 * its own queue, and listener objects are built with this fragment as their target. onAttach must
 * run before onCreateView, because onCreateView dereferences session and the host fields with !!.
 */
package app.dashboard2

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import app.api.ApiEndpoints
import app.ui.core.DispatchTask
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.Volley
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import app.api.AppUtils
import app.api.ProgressHelper
import app.api.UserSession
import app.cache.api.AnalyticsEvent
import app.cache.api.AppExecutors
import app.callbacks3.ErrorListener
import app.callbacks4.CallbackDispatcher
import app.callbacks3.CallbackDispatcher as ErrorDispatcher
import app.callbacks4.ResponseCallback
import app.clicks.ClickDispatcher2
import app.databinding.DrawerMainBinding2
import app.dispatch.ActionDispatcher
import app.model.DrawerItem
import app.events.ErrorListener as ErrorCallback
import lorvabex.callback.ResponseHandler
import app.util.UrlBuilder
import broker.clientsearch.ClickHandler as PopupBannerClickListener
import app.dashboard2.MultiActionClickListener2 as KnowMoreClickListener
import app.recycler.RecyclerItemClickListener as ItemDecoration
import app.schemes.SchemeClickListener
import app.session.SessionUtils
import app.ui.DrawerAdapter
import app.ui.QuickActionAdapter
import app.ui.QuickItem
import app.ui.TopSchemesAdapter
import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication
import lorvabex.activity.DomainActivity
import lorvabex.activity.LoginActivity
import lorvabex.activity.RegisterActivity
import lorvabex.activity.WebActivity
import lorvabex.activity.WebViewActivity
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.activity.ClientActivity
import lorvabex.common.calculator.CalculatorsActivity
import lorvabex.common.debugmode.db.ApiDataBase
import lorvabex.common.factsheet.FactSheetActivity
import lorvabex.common.velvozo.SearchSchemeActivity
import lorvabex.common.velvozo.VelvoZoActivity
import lorvabex.utils.BaseFragment
import java.text.NumberFormat
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements SchemeClickListener so that TopSchemesAdapter, which is given this fragment, can call
 * openFactSheet and onSchemeSelected. Implements View.OnClickListener so that the single onClick
 * serves every view registered with setOnClickListener(this).
 */
class BrokerDashboardFragment : BaseFragment(),
    SchemeClickListener,
    View.OnClickListener {

    /**
     * Created in onCreateView, where it links the toolbar button to binding.drawerLayout. It is
     * synced both before and after the toolbar becomes the support action bar, and it is added as
     * a drawer listener so its icon follows the drawer's open state.
     */
    var drawerToggle: ActionBarDrawerToggle? = null
    var pendingCount: Int = 0
    /**
     * Assigned in onCreateView from the host's application context, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var apiDatabase: ApiDataBase

    /**
     * Holds the single special-message dialog. showSpecialMessagePopup dismisses any previous
     * dialog before it builds a new one, so only one is kept at a time.
     */
    @JvmField var popupDialog: Dialog? = null
    /**
     * Rebuilt from scratch on each onCreateView and then handed to quickAdapter as its item list.
     */
    var quickItems: ArrayList<QuickItem> = ArrayList()
    var quickAdapter: QuickActionAdapter? = null

    /**
     * Inflated at the start of onCreateView. Every method that touches views, including
     * updateTopSchemesVisibility, setUpNavigationDrawer, loadProfileDetails and onClick, depends
     * on onCreateView having run first.
     */
    lateinit var binding: DrawerMainBinding2
    /**
     * Set in onAttach only when the host is a BrokerActivity or a ClientActivity. With any other
     * host it stays null, and the many session!! calls throw.
     */
    @JvmField var session: UserSession? = null
    /**
     * For a supported host, onAttach sets exactly one of brokerActivity and clientActivity. Most
     * code branches on brokerActivity != null and uses clientActivity!! in the else branch.
     */
    @JvmField var brokerActivity: BrokerActivity? = null
    @JvmField var clientActivity: ClientActivity? = null
    @JvmField var app: AppApplication? = null
    /** Whichever home hosts the dashboard (set on attach). */
    @JvmField var hostActivity: Activity? = null

    /** Whether the fragment is attached, as the callbacks ask it. */
    val isActive: Boolean
        get() = isAdded
    /**
     * Parsed configuration that most visibility decisions read. An empty or "null" stored config
     * gives an empty JSONObject, so optString lookups return "". Malformed JSON is swallowed and
     * leaves the previous value, which is null on the first creation.
     */
    var dashboardData: JSONObject? = null
    /**
     * Feeds the horizontal popular-funds row. showPopularFunds fills it from fundList once the
     * search reply arrives.
     */
    var adapter: TopSchemesAdapter? = null
    /**
     * These three flags come from session.getExchangeType() in onCreateView: "1" sets only
     * hasNseCode, "2" only hasBseCode and "3" only hasMfuCode. Any other value leaves all three
     * false. fetchPopularFunds sends them as search filters.
     */
    var hasNseCode: Boolean = false
    var hasBseCode: Boolean = false
    var hasMfuCode: Boolean = false
    /**
     * Direction flag for the calculator reveal animation in onClick(icClose). When true, the next
     * tap shrinks the layout; when false, it grows it. Each tap flips the flag.
     */
    var menuStatus: Boolean = false
    /**
     * A reused buffer. showPopularFunds clears and refills it, and then assigns this same list
     * instance to adapter.schemeList.
     */
    val fundList: ArrayList<JSONObject> = ArrayList()

    /**
     * Registered in a property initializer, so the registration happens while the fragment is
     * being constructed, as the Activity Result API requires. The result callback takes no action,
     * so after the user grants CALL_PHONE they have to tap the call row again before the dialer
     * opens.
     */
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { perms ->
        }


    /**
     * Does all of the dashboard setup in one pass. It parses the config, wires the toolbar and
     * drawer, sets the exchange flags and builds the popular-funds adapter. It shows or hides the
     * special message and popup, starts the AUM and objectives requests, fills the drawer menu and
     * the quick actions, and registers the click listeners. Several steps read fields that earlier
     * steps set, so their order is significant.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DrawerMainBinding2.inflate(inflater, container, false)
        // The host chosen here supplies the application context for ApiDataBase. cxt!! fails only
        // if neither host field was set in onAttach.
        val cxt: Context?
        if (brokerActivity != null) {
            brokerActivity!!.setCurrentFragment(this)
            cxt = brokerActivity
        } else {
            clientActivity!!.setCurrentFragment(this)
            cxt = clientActivity
        }
        apiDatabase = ApiDataBase.getInstance(cxt!!.applicationContext)

        try {
            // Falls back to an empty object when the stored config is empty or equals "null" in
            // any letter case, so later optString calls return "" instead of throwing. JSON that
            // fails to parse is swallowed here.
            dashboardData =
                if (TextUtils.isEmpty(session!!.getDashboardConfig()) || session!!.getDashboardConfig().equals(
                        "null",
                        true
                    )
                ) JSONObject() else JSONObject(
                    session!!.getDashboardConfig()
                )
        } catch (e: JSONException) {
        }
        // Installs a VM policy built with no detections, which replaces whatever VM policy was
        // active for the process.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())

        if (brokerActivity != null) {
            brokerActivity!!.setCurrentFragment(this)
        } else {
            clientActivity!!.setCurrentFragment(this)
        }
        // A vertical list inside the drawer; setUpNavigationDrawer later gives it a DrawerAdapter.
        val mLayoutManager: LinearLayoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = mLayoutManager
        // Both accessibility descriptions (open and close) use the app name string.
        drawerToggle = ActionBarDrawerToggle(
            activity,
            binding.drawerLayout,
            binding.toolbar,
            R.string.app_name,
            R.string.app_name
        )
        drawerToggle!!.syncState()
        binding.navHeaderBinding.specialMessageBinding.tvReadMore.setOnClickListener(this)
        binding.navHeaderBinding.specialMessageBinding.ivCross.setOnClickListener(this)


        // Worked case: an exchange type of "2" gives hasNseCode=false, hasBseCode=true and
        // hasMfuCode=false. An unmatched value such as "" keeps the defaults, all false.
        if (session!!.getExchangeType() == "1") {
            hasNseCode = true
            hasBseCode = false
            hasMfuCode = false
        } else if (session!!.getExchangeType() == "2") {
            hasNseCode = false
            hasBseCode = true
            hasMfuCode = false
        } else if (session!!.getExchangeType() == "3") {
            hasNseCode = false
            hasBseCode = false
            hasMfuCode = true
        }
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        drawerToggle!!.syncState()
        // Registering the toggle as a drawer listener keeps its icon in step with the drawer
        // opening and closing.
        binding.drawerLayout.addDrawerListener(drawerToggle!!)
        // Toolbar navigation clicks go to a FragmentClickListener built with this fragment and tag
        // 1.
        drawerToggle!!.toolbarNavigationClickListener = FragmentClickListener(this, 1)

        if (!session!!.isLoggedIn() && (!UrlBuilder.isNull(
                dashboardData!!, "fundPicks"
            ) && !UrlBuilder.optStringEquals(
                dashboardData!!,
                "fundPicks",
                "null",
                true
            ) && dashboardData!!.optString("fundPicks").equals("1", true))
        ) {
        } else if (session!!.isLoggedIn() && (!UrlBuilder.isNull(
                dashboardData!!, "fundPicks"
            ) && !UrlBuilder.optStringEquals(
                dashboardData!!,
                "fundPicks",
                "null",
                true
            ) && dashboardData!!.optString("fundPicks").equals("1", true))
        ) {
        }

        //Click Listeners
        binding.frameContainer.setOnClickListener(this)
        binding.imageThird.setOnClickListener(this)

        // Needs binding and dashboardData, both set above. The same method runs again whenever
        // showPopularFunds renders a reply.
        updateTopSchemesVisibility()
        // The display width in pixels is read from the host's default display and passed to
        // TopSchemesAdapter.
        val displaymetrics: DisplayMetrics = DisplayMetrics()
        if (brokerActivity != null) {
            brokerActivity!!.windowManager
                .defaultDisplay
                .getMetrics(displaymetrics)
        } else {
            clientActivity!!.windowManager
                .defaultDisplay
                .getMetrics(displaymetrics)
        }

        val chatWidthW = displaymetrics.widthPixels

        adapter = TopSchemesAdapter(requireActivity(), this, chatWidthW)
        val mLayoutManager2: LinearLayoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.navHeaderBinding.rvPopularFunds.layoutManager = mLayoutManager2
        binding.navHeaderBinding.rvPopularFunds.isNestedScrollingEnabled = false
        binding.navHeaderBinding.rvPopularFunds.adapter = adapter
        // When the subdomain string resource is "mint" (in any letter case), this whole block is
        // skipped: no special-message bar, no read-more link and no popup.
        if (!getString(R.string.subdomain).equals("mint", true)) {
            // The bar, its text and the read-more link each need their key present and not equal
            // to "null" in any case. The link can be hidden while the message shows, or the
            // reverse.
            if (!UrlBuilder.isNull(dashboardData!!, "specialMessage") && !UrlBuilder.optStringEquals(
                    dashboardData!!, "specialMessage", "null", true
                )
            ) {
                binding.navHeaderBinding.specialMessageBinding.tvSpecialMsgBar.visibility = View.VISIBLE
            } else {
                binding.navHeaderBinding.specialMessageBinding.tvSpecialMsgBar.visibility = View.GONE
            }

            if (!UrlBuilder.isNull(dashboardData!!, "specialMessage") && !UrlBuilder.optStringEquals(
                    dashboardData!!, "specialMessage", "null", true
                )
            ) {
                binding.navHeaderBinding.specialMessageBinding.tvMessage.visibility = View.VISIBLE
                binding.navHeaderBinding.specialMessageBinding.tvMessage.text =
                    dashboardData!!.optString("specialMessage")
            } else {
                binding.navHeaderBinding.specialMessageBinding.tvMessage.visibility = View.GONE
            }

            if (!UrlBuilder.isNull(dashboardData!!, "specialMessageLink") && !UrlBuilder.optStringEquals(
                    dashboardData!!, "specialMessageLink", "null", true
                )
            ) {
                binding.navHeaderBinding.specialMessageBinding.tvReadMore.visibility = View.VISIBLE
                // Saved for the tvReadMore click, which opens this link in WebActivity.
                specialMessageLink =
                    dashboardData!!.optString("specialMessageLink")
            } else {
                binding.navHeaderBinding.specialMessageBinding.tvReadMore.visibility = View.GONE
            }

            // show popup if data available
            if ((!dashboardData!!.optString("popupMessage").isEmpty() && !UrlBuilder.optStringEquals(
                    dashboardData!!,
                    "popupMessage",
                    "null",
                    true
                )) || (!dashboardData!!.optString("popupURL").isEmpty() && !UrlBuilder.optStringEquals(
                    dashboardData!!,
                    "popupURL",
                    "null",
                    true
                )) || (!dashboardData!!.optString("popupImagePath").isEmpty() && !UrlBuilder.optStringEquals(
                    dashboardData!!,
                    "popupImagePath",
                    "null",
                    true
                ))
            ) {
                // Kept in a field because the dialog's "don't show again" checkbox saves this
                // value to the session.
                popupImagePath =
                    dashboardData!!.optString("popupImagePath")
                // Suppression rule: if the user earlier ticked the checkbox for this same image
                // path, the popup is skipped. Example: saved path "a.png" and config "a.png" means
                // it is skipped; config "b.png" means it shows. Logged-out users get it on each
                // creation. Logged-in users get it only while ApiEndpoints.popupShown is false,
                // and the flag is set right after.
                if (popupImagePath != session!!.getPopupImagePath()) {
                    if (!session!!.isLoggedIn()) {
                        showSpecialMessagePopup(dashboardData)
                    } else if (!ApiEndpoints.popupShown) {
                        showSpecialMessagePopup(dashboardData)
                        ApiEndpoints.popupShown = true
                    }
                }
            }
        }

        //Content
        val code = session!!.getLogoUrl()
        // Exactly one of the logged-in and logged-out header layouts is visible.
        if (session!!.isLoggedIn()) {
            binding.navHeaderBinding.loggedInLayout.visibility = View.VISIBLE
            binding.navHeaderBinding.loggedOutLayout.visibility = View.GONE
        } else {
            binding.navHeaderBinding.loggedInLayout.visibility = View.GONE
            binding.navHeaderBinding.loggedOutLayout.visibility = View.VISIBLE
        }

        // The AUM block is only for logged-in sessions whose user type is "broker". An empty
        // cached AppApplication.aumSummaryResponse triggers a network fetch; otherwise the cache
        // is rendered directly and only the as-on date may still need fetching.
        if (session!!.isLoggedIn() && session!!.getUserType() == "broker") {
            session!!.getAumSummary()
            if (AppApplication.aumSummaryResponse == "") {
                // isAdded gates the request; it is also used in showSpecialMessagePopup to skip
                // showing the dialog when it returns false.
                if (isAdded) {
                    // When AppUtils.checkReAuthTime returns true, no progress indicator is shown
                    // and no request is sent.
                    if (!AppUtils.checkReAuthTime(requireActivity(), session!!)) {
                        ProgressHelper.show(
                            requireActivity()
                        )
                        // Endpoint is https plus the session domain, base path and
                        // ApiEndpoints.dashboardDetail, followed by the refresh key that
                        // AppUtils.appendRefreshKey adds.
                        var url =
                            UrlBuilder.build(
                                "https://",
                                session!!.getDomain(),
                                session!!.getBasePath(),
                                ApiEndpoints.dashboardDetail
                            )
                        url = AppUtils.appendRefreshKey(session!!, url)

                        // The success listener is this fragment. The two error objects are built
                        // with this fragment and the numeric tags 18 and 11.
                        val businessReq = DashboardRequest(
                            url, this,
                            ErrorListener(18, this),
                            ErrorDispatcher(11, this)
                        )
                        businessReq.retryPolicy = DashboardMenuListener(this)
                        // Each request gets a fresh queue. The request-finished listener calls
                        // stop() so the queue's dispatcher threads do not outlive the request.
                        val rQueue = Volley.newRequestQueue(
                            if (brokerActivity != null) brokerActivity else clientActivity
                        )
                        rQueue.addRequestFinishedListener<Any> { rQueue.stop() }
                        // Disables Volley's response cache, so every dashboard creation fetches
                        // current figures.
                        businessReq.setShouldCache(false)
                        rQueue.add(businessReq)
                    }
                }
            } else {
                // Cached path: render from AppApplication.aumSummaryResponse right away. Only the
                // as-on date is fetched, and only if ApiEndpoints.asOnDate is still empty.
                loadProfileDetails()
                if (ApiEndpoints.asOnDate.isNotEmpty()) {
                    binding.navHeaderBinding.tvAsOnDate.text =
                        ApiEndpoints.asOnDate
                } else {
                    fetchAumSummary()
                }
            }
        }

        //Icon Customization
        if (getString(R.string.subdomain).equals("mint", true)) {
            binding.frameContainer.visibility = View.INVISIBLE
            // An empty logo URL skips Picasso and uses the bundled mipmap directly.
            if (code != "") {
                if (brokerActivity != null) {
                    val logoRequest = Picasso.get().load(code)
                    logoRequest.placeholder(R.mipmap.app_logo_secondry)
                    logoRequest.into(
                        binding.imageFirst,
                        null
                    )
                } else {
                    val logoRequest = Picasso.get().load(code)
                    logoRequest.placeholder(R.mipmap.app_logo_secondry)
                    logoRequest.into(
                        binding.imageFirst,
                        null
                    )
                }
            } else {
                binding.imageFirst.setImageResource(
                    R.mipmap.app_logo_secondry
                )
            }
        } else {
            binding.frameContainer.visibility = View.VISIBLE
            binding.imageFirst.setImageResource(R.mipmap.app_logo_secondry)
        }
        // An invite-client flag of exactly 1 shows the notification row; any other value hides it.
        if (session!!.getInviteClientFlag() == 1) {
            binding.navHeaderBinding.llNotification.visibility = View.VISIBLE
        } else {
            binding.navHeaderBinding.llNotification.visibility = View.GONE
        }
        // The calculator panel starts hidden; onClick(icClose) animates it.
        binding.contentBinding.calculatorLayout.visibility = View.GONE
        // Has to run before any drawer or social click, because it fills mobileNo1, mobileNo2,
        // email, website and the social URLs that onClick and makePhoneCall read.
        setUpNavigationDrawer()
        fetchPopularFunds()

        //Top Schemes
        if (!AppUtils.checkReAuthTime(
                requireActivity(),
                session!!
            )
        ) {
            // Objectives request: logged-out sessions use ApiEndpoints.OBJECTIVES and logged-in
            // ones use BROKER_OBJECTIVES. Both are sorted by objective ascending, and the refresh
            // key is appended to the full URL including the query. The URL is also passed to
            // ResponseCallback with tag 7.
            val getRegisteredBanks =
                AppUtils.appendRefreshKey(
                    session!!,
                    (if (!session!!.isLoggedIn()) UrlBuilder.build(
                        "https://",
                        session!!.getDomain(),
                        session!!.getBasePath(), ApiEndpoints.OBJECTIVES
                    ) else UrlBuilder.build(
                        "https://",
                        session!!.getDomain(),
                        session!!.getBasePath(),
                        ApiEndpoints.BROKER_OBJECTIVES
                    )) + "?orderBy=objective&orderByDesc=false&columnName=objectiveName"
                )
            val businessReq =
                DashboardRequest(
                    getRegisteredBanks,
                    this, ResponseCallback(this, 7, getRegisteredBanks),
                    ErrorDispatcher(11, this)
                )
            businessReq.retryPolicy = SessionExpiredListener2(this)
            // A detached fragment has no activity to build a queue from, so the request is then
            // dropped.
            if (activity != null) {
                val rQueue = Volley.newRequestQueue(activity)
                rQueue.addRequestFinishedListener<Any> { rQueue.stop() }
                businessReq.setShouldCache(false)
                rQueue.add(businessReq)
            }
        }

        // Quick actions are laid out two per row.
        val mLayoutManager3 = GridLayoutManager(requireActivity(), 2)
        binding.navHeaderBinding.rvQuickActions.layoutManager = mLayoutManager3
        quickAdapter =
            QuickActionAdapter(requireActivity(), NavigationItemListener(this))
        binding.navHeaderBinding.rvQuickActions.adapter = quickAdapter
        quickItems = ArrayList()
        try {
            // Logged-in users get a fixed set with ids 1–6, 8 and 9, plus 10 when the invite flag
            // is 1. Logged-out users get items gated by config flags, described below. Market
            // update (8) is added in both branches.
            if (session!!.isLoggedIn()) {
                // This visibility is provisional; the item count decides the final value after the
                // list is built.
                binding.navHeaderBinding.quickActionsLayout.visibility = View.VISIBLE
                quickItems.add(
                    QuickItem(
                        R.drawable.ic_quick_nfo,
                        1,
                        getString(R.string.nfo),
                        getString(R.string.dashboard_invest_in_latest_nfo_here)
                    )
                )
                quickItems.add(
                    QuickItem(
                        R.mipmap.nav,
                        2,
                        getString(R.string.dashboard_latest_nav),
                        getString(R.string.dashboard_latest_nav_desc)
                    )
                )
                quickItems.add(
                    QuickItem(
                        R.mipmap.top_sip,
                        3,
                        getString(R.string.dashboard_top_sip_title),
                        getString(R.string.dashboard_invest_in_latest_top_sip_here)
                    )
                )
                quickItems.add(
                    QuickItem(
                        R.mipmap.ic_fund_pick,
                        4,
                        getString(R.string.txt_fund_pick),
                        getString(R.string.txt_shortlisted_some_funds_as_per_our_expertise)
                    )
                )
                quickItems.add(
                    QuickItem(
                        R.drawable.ic_quick_gold_fund,
                        5,
                        getString(R.string.dashboard_gold_fund),
                        getString(R.string.dashboard_invest_in_latest_gold_here)
                    )
                )
                quickItems.add(
                    QuickItem(
                        R.drawable.ic_quick_global_fund,
                        6,
                        getString(R.string.dashboard_global_fund),
                        getString(R.string.dashboard_invest_in_int_market)
                    )
                )
                quickItems.add(
                    QuickItem(
                        R.drawable.market_update,
                        8,
                        getString(R.string.menu_market_update),
                        getString(R.string.txt_daily_market_statistics)
                    )
                )
                quickItems.add(
                    QuickItem(
                        R.drawable.ic_quick_calculators,
                        9, getString(R.string.dashboard_calc),
                        getString(R.string.dashboard_save_smart_desc_txt)
                    )
                )
                if (session!!.getInviteClientFlag() == 1) {
                    quickItems.add(
                        QuickItem(
                            R.mipmap.new_invite_client,
                            10,
                            getString(R.string.dashboard_invite),
                            getString(R.string.dashboard_invite_desc)
                        )
                    )
                }
            } else {
                binding.navHeaderBinding.quickActionsLayout.visibility = View.GONE
                // Logged-out gating: each config flag must be exactly "1" (case-insensitive).
                // Example: {"NFO":"1","latestNav":"0","topSchemes":"1"} with a non-zero calculator
                // flag gives ids 1, 5, 6, 8 and 9. The topSchemes flag adds both the gold (5) and
                // the global (6) fund items. Fund picks (4) is not added for logged-out users.
                if (!TextUtils.isEmpty(dashboardData!!.optString("NFO")) && !dashboardData!!.optString("NFO")
                        .equals("null", true)
                ) {
                    if (dashboardData!!.optString("NFO").equals("1", true)) quickItems.add(
                        QuickItem(
                            R.drawable.ic_quick_nfo,
                            1,
                            getString(R.string.nfo),
                            getString(R.string.dashboard_invest_in_latest_nfo_here)
                        )
                    )
                }
                if (!TextUtils.isEmpty(dashboardData!!.optString("latestNav")) && !dashboardData!!.optString("latestNav")
                        .equals("null", true)
                ) {
                    if (dashboardData!!.optString("latestNav").equals("1", true)) {
                        quickItems.add(
                            QuickItem(
                                R.mipmap.nav,
                                2,
                                getString(R.string.dashboard_latest_nav),
                                getString(R.string.dashboard_latest_nav_desc)
                            )
                        )
                    }
                }
                if (!TextUtils.isEmpty(dashboardData!!.optString("topSIPSchemes")) && !dashboardData!!.optString(
                        "topSIPSchemes"
                    ).equals("null", true)
                ) {
                    if (dashboardData!!.optString("topSIPSchemes").equals("1", true)) quickItems.add(
                        QuickItem(
                            R.mipmap.top_sip,
                            3,
                            getString(R.string.dashboard_top_sip_title),
                            getString(R.string.dashboard_invest_in_latest_top_sip_here)
                        )
                    )
                }
                if (!TextUtils.isEmpty(dashboardData!!.optString("topSchemes")) && !dashboardData!!.optString(
                        "topSchemes"
                    ).equals("null", true)
                ) {
                    if (dashboardData!!.optString("topSchemes").equals("1", true)) {
                        quickItems.add(
                            QuickItem(
                                R.drawable.ic_quick_gold_fund,
                                5,
                                getString(R.string.dashboard_gold_fund),
                                getString(R.string.dashboard_invest_in_latest_gold_here)
                            )
                        )
                        quickItems.add(
                            QuickItem(
                                R.drawable.ic_quick_global_fund,
                                6,
                                getString(R.string.dashboard_global_fund),
                                getString(R.string.dashboard_invest_in_int_market)
                            )
                        )
                    }
                }
                quickItems.add(
                    QuickItem(
                        R.drawable.market_update,
                        8,
                        getString(R.string.menu_market_update),
                        getString(R.string.txt_daily_market_statistics)
                    )
                )
                // The calculators item appears for any calculator flag other than 0.
                if (session!!.getCalculatorFlag() != 0) quickItems.add(
                    QuickItem(
                        R.drawable.ic_quick_calculators,
                        9, getString(R.string.dashboard_calc),
                        getString(R.string.dashboard_save_smart_desc_txt)
                    )
                )
            }
        } catch (_: Exception) {
        }

        // Replace the adapter's previous list with the new quick actions
        quickAdapter!!.items?.clear()
        quickAdapter!!.items = quickItems
        quickAdapter!!.notifyDataSetChanged()
        // Hides the whole quick-actions section when no item qualified.
        binding.navHeaderBinding.quickActionsLayout.visibility =
            if (quickAdapter!!.itemCount == 0) View.GONE else View.VISIBLE


        // Listeners
        setClickListeners()

        // The header logo uses its own ClickDispatcher2 (tag 8) rather than onClick.
        binding.imageFirst.setOnClickListener(ClickDispatcher2(8, this))

        return binding.root
    }

    /**
     * Sends the popular-funds search: page 1, 20 schemes, sorted by 1-year return descending,
     * transactable only, with the exchange flags as filters. Nothing is sent when
     * AppUtils.checkReAuthTime returns true or when no activity is attached. The reply goes to a
     * ResponseHandler with tag 4, and errors go to an ActionDispatcher with tag 12.
     */
    fun fetchPopularFunds() {
        if (AppUtils.checkReAuthTime(
                requireActivity(),
                session!!
            )
        ) {
            return
        }
        // Each filter is its own single-key object. Example array:
        // [{"ratio":"false"},{"schemeNameLike":""},{"objectiveid":""},{"fundid":""},{"hasNseCode":true},{"hasBseCode":false},{"hasMfuCode":false}].
        val paramObj0 = JSONObject()
        val paramObj1 = JSONObject()
        val paramObj2 = JSONObject()
        val paramObj3 = JSONObject()
        val paramObj4 = JSONObject()
        val paramObj5 = JSONObject()
        val paramObj6 = JSONObject()
        //for Filters
        val feildsArray = JSONArray()

        try {
            paramObj0.put("ratio", "false")
            paramObj1.put("schemeNameLike", "")
            paramObj2.put("objectiveid", "")
            paramObj3.put("fundid", "")
            paramObj4.put("hasNseCode", hasNseCode)
            paramObj5.put("hasBseCode", hasBseCode)
            paramObj6.put("hasMfuCode", hasMfuCode)
        } catch (e: JSONException) {
        }
        feildsArray.put(paramObj0)
        feildsArray.put(paramObj1)
        feildsArray.put(paramObj2)
        feildsArray.put(paramObj3)
        feildsArray.put(paramObj4)
        feildsArray.put(paramObj5)
        feildsArray.put(paramObj6)


        // There are three URL shapes. With no domain, SEARCH_PATH is used with domain=demo. With a
        // domain and no login, SEARCH_PATH is used with that domain as a parameter. With a login,
        // BROKER_SEARCH_PATH is used without a domain parameter. Each one appends the filter array
        // through JSONArray.toString() and then the SessionUtils.buildUserQuery suffix.
        val url = if (!TextUtils.isEmpty(session!!.getDomain()))
            if (!session!!.isLoggedIn()) {
                StringBuilder(UrlBuilder.build(
                    "https://",
                    session!!.getDomain(),
                    session!!.getBasePath(),
                    ApiEndpoints.SEARCH_PATH,
                    "?domain="
                )).append(
                    session!!.getDomain()
                ).append(
                    "&currentPage=1&pageSize=20&orderBy=1Year&orderByDesc=true&isTransactionAllowed=1&filters="
                ).append(
                    feildsArray
                )
                    .append(
                        SessionUtils.buildUserQuery(
                            session
                        )
                    ).toString()
            } else {
                StringBuilder(UrlBuilder.build(
                    "https://",
                    session!!.getDomain(),
                    session!!.getBasePath(),
                    ApiEndpoints.BROKER_SEARCH_PATH,
                    "?currentPage=1&pageSize=20&orderBy=1Year&orderByDesc=true&isTransactionAllowed=1&filters="
                )).append(
                    feildsArray
                ).append(
                    SessionUtils.buildUserQuery(
                        session
                    )
                ).toString()
            }
        else
            "https://" + session!!.getDomain() + session!!.getBasePath() + ApiEndpoints.SEARCH_PATH + "?domain=demo&currentPage=1&pageSize=20&orderBy=1Year&orderByDesc=true&isTransactionAllowed=1&filters=" + feildsArray + SessionUtils.buildUserQuery(
                session
            )
        // The refresh key is appended last, after the filters and the user query.
        val getRegisteredBanks =
            AppUtils.appendRefreshKey(
                session!!, url
            )
        val businessReq = HeaderRequest(
            getRegisteredBanks, this, ResponseHandler(
                this,
                4, getRegisteredBanks
            ), ActionDispatcher(12, this)
        )
        // Gives the request a 50000 ms timeout. retry rethrows the error in every case, so Volley
        // makes no further attempt and hands the error to the error listener.
        businessReq.retryPolicy = object : RetryPolicy {
            override fun getCurrentTimeout(): Int {
                return 50000
            }

            override fun retry(error: VolleyError) {
                // Errors without an HTTP response, such as a timeout or no connection, are
                // rethrown with no dialog.
                if (error.networkResponse == null) throw error
                // A 401 first shows the application's session-expired alert with the
                // "sessionExpired" tag, and then the error is rethrown.
                if (error.networkResponse.statusCode == 401) {
                    (activity!!.application as AppApplication).showAlertDialog(
                        activity,
                        getString(
                            R.string.txt_session_expired
                        ),
                        getString(
                            R.string.txt_please_login_again_for_continue
                        ),
                        "sessionExpired"
                    )
                }
                throw error
            }

            override fun getCurrentRetryCount(): Int {
                return 50000
            }
        }
        // Requires an attached activity, because the queue is built from it.
        if (activity != null) {
            val rQueue = Volley.newRequestQueue(activity)
            rQueue.addRequestFinishedListener<Any> { rQueue.stop() }
            businessReq.setShouldCache(false)
            rQueue.add(businessReq)
        }
    }

    /**
     * Builds an AnalyticsEvent with fixed request and page labels plus the given domain, page,
     * event and error message. It runs a DispatchTask for it on the shared AppExecutors executor,
     * so the caller does not do the work. The agent argument is not placed in the event.
     */
    fun logApiData(
        domain: String, agent: String, page: String, event: String, errorMessage: String?
    ) {
        val report =
            AnalyticsEvent(
                domain,
                "GET API CONTAINS REQUEST IN URL",
                page,
                "Home without login",
                event,
                errorMessage
            )
        AppExecutors.getInstance().executor.execute(
            DispatchTask(
                this, 5, report
            )
        )
    }

    /**
     * Opens the dialer with the selected number, asking for the call permission first where needed.
     */
    fun makePhoneCall(whichNo: String?) {
        // The CALL_PHONE check runs only on API 29 and lower. On newer releases the dialer opens
        // directly.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(
                    requireActivity(), Manifest.permission.CALL_PHONE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                val perms = arrayOf(
                    Manifest.permission.CALL_PHONE
                )

                // Collects the permissions still missing and launches the request only if that
                // list is non-empty. The method then returns without dialing.
                if ((ContextCompat.checkSelfPermission(
                        requireActivity(),
                        perms.get(0)
                    ) != PackageManager.PERMISSION_GRANTED)
                ) {
                    val permissionsToRequest: MutableList<String> = ArrayList()
                    if ((ContextCompat.checkSelfPermission(
                            requireActivity(),
                            perms.get(0)
                        ) != PackageManager.PERMISSION_GRANTED)
                    ) permissionsToRequest.add(perms.get(0))

                    if (permissionsToRequest.isNotEmpty()) {
                        permissionLauncher.launch(permissionsToRequest.toTypedArray())
                    }
                }

                return
            } else {
                // whichNo "1" (any case) dials mobileNo1. Any other value dials mobileNo2,
                // including null, since Kotlin's String?.equals returns false for a null receiver.
                // ACTION_DIAL only pre-fills the number in the dialer.
                if (whichNo.equals("1", true)) {
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:$mobileNo1")
                    startActivity(intent)
                } else {
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:$mobileNo2")
                    startActivity(intent)
                }
            }
        } else {
            if (whichNo.equals("1", true)) {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:$mobileNo1")
                startActivity(intent)
            } else {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:$mobileNo2")
                startActivity(intent)
            }
        }
    }

    /**
     * Logged-in users always see the top schemes section. Logged-out users see it only when the
     * config's topSchemes equals "1" ignoring case. Example: "0", "null" or an absent key hides
     * it.
     */
    fun updateTopSchemesVisibility() {
        binding.let { binding ->
            if (session!!.isLoggedIn()) {
                binding.navHeaderBinding.topSchemesLayout.visibility = View.VISIBLE
                return
            } else {
                binding.navHeaderBinding.topSchemesLayout.visibility = View.GONE
                if (!UrlBuilder.isNull(
                        dashboardData!!, "topSchemes"
                    ) && !UrlBuilder.optStringEquals(
                        dashboardData!!,
                        "topSchemes",
                        "null",
                        true
                    )
                ) {
                    if (UrlBuilder.optStringEquals(dashboardData!!, "topSchemes", "1", true)) {
                        binding.navHeaderBinding.topSchemesLayout.visibility = View.VISIBLE
                        return
                    }
                }
            }

        }

    }

    /**
     * Filled by setUpNavigationDrawer from the config and read by makePhoneCall; both stay ""
     * until then.
     */
    var mobileNo1: String = ""
    var mobileNo2: String = ""

    /**
     * Routes header, calculator, planner and category-tile clicks to onClick. It swaps in the
     * step-up calculator icon when the mipmap lookup finds one, and attaches a touch listener to
     * the drawer list for row taps.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setClickListeners() {
        binding.navHeaderBinding.imageView23.setOnClickListener(this)
        binding.navHeaderBinding.tvSignUp.setOnClickListener(this)
        binding.navHeaderBinding.llNotification.setOnClickListener(this)
        binding.contentBinding.sipCal.setOnClickListener(this)
        binding.contentBinding.lumpsumCal.setOnClickListener(this)
        binding.contentBinding.costCal.setOnClickListener(this)
        binding.contentBinding.educationCal.setOnClickListener(this)
        binding.contentBinding.marriageCal.setOnClickListener(this)
        binding.contentBinding.retirementCal.setOnClickListener(this)
        binding.contentBinding.tvSipPlanner.setOnClickListener(this)
        binding.contentBinding.tvSwpPlanner.setOnClickListener(this)
        binding.contentBinding.tvStpPlanner.setOnClickListener(this)
        binding.contentBinding.sipTenure.setOnClickListener(this)
        binding.contentBinding.tvEmiCal.setOnClickListener(this)
        binding.navHeaderBinding.textView46.setOnClickListener(this)
        binding.imageView.setOnClickListener(this)
        binding.contentBinding.icClose.setOnClickListener(this)
        binding.contentBinding.calculatorLayout.setOnClickListener(this)
        binding.navHeaderBinding.ivTaxSaving.setOnClickListener(this)
        binding.ivNavDrawer.setOnClickListener(this)
        binding.navHeaderBinding.tvLogin.setOnClickListener(this)
        binding.navHeaderBinding.ivHighReturn.setOnClickListener(this)
        binding.navHeaderBinding.imageView24.setOnClickListener(this)
        binding.navHeaderBinding.imageView25.setOnClickListener(this)
        binding.navHeaderBinding.ivFd.setOnClickListener(this)
        val id: Int = AppUtils.getMipmapId(
            requireActivity(), "step_up_cal"
        )

        // A returned id of 0 keeps the layout's own icon.
        if (id != 0) {
            binding.contentBinding.tvStepUpCal.setCompoundDrawablesWithIntrinsicBounds(
                0,
                id, 0, 0
            )
        }

        // Drawer row taps go through a RecyclerItemClickListener, imported here as ItemDecoration,
        // backed by DashboardMenuListener(this).
        binding.recyclerView.addOnItemTouchListener(
            ItemDecoration(
                requireActivity(),
                DashboardMenuListener(this)
            )
        )
    }

    /**
     * Fetches the AUM summary endpoint with the refresh key appended. The request carries a
     * CallbackDispatcher (tag 11), an ErrorCallback (tag 12) and a NoOpErrorListener retry policy.
     * The queue comes from whichever host is set and stops once the request finishes. Caching is
     * off.
     */
    fun fetchAumSummary() {
        val url = AppUtils.appendRefreshKey(
            session!!,
            UrlBuilder.build(
                "https://",
                session!!.getDomain(),
                session!!.getBasePath(),
                ApiEndpoints.aumSummary
            )
        )
        val businessReq = ParamsRequest(
            url,
            this,
            CallbackDispatcher(11, this),
            ErrorCallback(12)
        )
        businessReq.retryPolicy = NoOpErrorListener()

        val rQueue = Volley.newRequestQueue(
            if (brokerActivity != null) brokerActivity else clientActivity
        )
        rQueue.addRequestFinishedListener<Any> { rQueue.stop() }
        businessReq.setShouldCache(false)
        rQueue.add(businessReq)
    }

    /**
     * url and userName are derived from the config by AppUtils in setUpNavigationDrawer. userName
     * is also opened as a URI by onClick(textView63).
     */
    var url: String = ""
    var userName: String = ""
    /**
     * Each social URL is replaced only when its config key is present and not "null". Otherwise it
     * keeps its earlier value, which is "" on first use.
     */
    var facebookUrl: String = ""
    var youtubeUrl: String = ""
    var twitterUrl: String = ""
    var whatsappUrl: String = ""
    var linkedinUrl: String = ""
    var instagramUrl: String = ""

    /**
     * One object reused across calls. setUpNavigationDrawer overwrites its six single-letter keys
     * each time and passes it to the last drawer row.
     */
    val socialLinks: JSONObject = JSONObject()

    /**
     * openVelvoZo searches this array for an objective. While it is empty, the category tiles
     * start nothing.
     */
    var topSchemes: JSONArray = JSONArray()

    var menuItems: ArrayList<DrawerItem> = ArrayList()

    /**
     * Derives the contact numbers, email, website, profile URL and social links from
     * dashboardData. It then rebuilds menuItems in display order and installs a new DrawerAdapter.
     * Everything after the contact fields runs only with an attached activity.
     */
    fun setUpNavigationDrawer() {
        // Mobile numbers reset together when either key is present. Example:
        // {"mobileNo1":"111","mobileNo2":"333","telNo1":"222"} gives mobileNo1=111, and then
        // telNo1 replaces mobileNo2 with 222. With only telNo1 present, mobileNo1 becomes 222.
        // With none of these keys, earlier values are kept.
        if (!UrlBuilder.isNull(dashboardData!!, "mobileNo1") || !UrlBuilder.isNull(
                dashboardData!!, "mobileNo2"
            )
        ) {
            mobileNo2 =
                if (!UrlBuilder.isNull(dashboardData!!, "mobileNo2"))
                    dashboardData!!.optString("mobileNo2") else
                    ""
            mobileNo1 = if (!UrlBuilder.isNull(dashboardData!!, "mobileNo1"))
                dashboardData!!.optString("mobileNo1") else ""
        }
        if (!UrlBuilder.isNull(dashboardData!!, "telNo1")) {
            if (mobileNo1 == "") {
                mobileNo1 =
                    dashboardData!!.optString("telNo1")
            } else {
                mobileNo2 =
                    dashboardData!!.optString("telNo1")
            }
        }

        // email and website keep earlier values when their keys are absent; they are used as row
        // text below.
        if (!UrlBuilder.isNull(dashboardData!!, "email")) {
            email =
                dashboardData!!.optString("email")
        }

        if (!UrlBuilder.isNull(dashboardData!!, "website")) {
            website =
                dashboardData!!.optString("website")
        }
        url = AppUtils.extractUrl(
            dashboardData!!
        )
        userName = AppUtils.extractUserName(
            dashboardData!!
        )
        if (activity != null) {
            var pInfo: PackageInfo? = null

            // A failed package lookup is swallowed and leaves pInfo null.
            try {
                pInfo = requireActivity().packageManager.getPackageInfo(
                    requireActivity().packageName, 0
                )
            } catch (e: PackageManager.NameNotFoundException) {
            }
            val versionName = pInfo!!.versionName

            //for getting Social Links data
            if (!UrlBuilder.isNull(
                    dashboardData!!, "facebookLink"
                ) && !UrlBuilder.optStringEquals(
                    dashboardData!!,
                    "facebookLink",
                    "null",
                    true
                )
            ) facebookUrl =
                dashboardData!!.optString("facebookLink")
            if (!UrlBuilder.isNull(
                    dashboardData!!,
                    "youtubeLink"
                ) && !UrlBuilder.optStringEquals(
                    dashboardData!!,
                    "youtubeLink",
                    "null",
                    true
                )
            ) youtubeUrl =
                dashboardData!!.optString("youtubeLink")
            if (!UrlBuilder.isNull(
                    dashboardData!!, "twitterLink"
                ) && !UrlBuilder.optStringEquals(
                    dashboardData!!,
                    "twitterLink",
                    "null",
                    true
                )
            ) twitterUrl =
                dashboardData!!.optString("twitterLink")
            if (!UrlBuilder.isNull(
                    dashboardData!!,
                    "instagramLink"
                ) && !UrlBuilder.optStringEquals(
                    dashboardData!!,
                    "instagramLink",
                    "null",
                    true
                )
            ) instagramUrl =
                dashboardData!!.optString("instagramLink")
            if (!UrlBuilder.isNull(
                    dashboardData!!,
                    "linkedinLink"
                ) && !UrlBuilder.optStringEquals(
                    dashboardData!!,
                    "linkedinLink",
                    "null",
                    true
                )
            ) linkedinUrl =
                dashboardData!!.optString("linkedinLink")
            if (!UrlBuilder.isNull(
                    dashboardData!!,
                    "whatsappLink"
                ) && !UrlBuilder.optStringEquals(
                    dashboardData!!,
                    "whatsappLink",
                    "null",
                    true
                )
            ) whatsappUrl =
                dashboardData!!.optString("whatsappLink")

            // The single-letter keys are what the final drawer row receives through socialLinks.
            try {
                socialLinks.put("F", facebookUrl)
                socialLinks.put("I", instagramUrl)
                socialLinks.put("T", twitterUrl)
                socialLinks.put("W", whatsappUrl)
                socialLinks.put("Y", youtubeUrl)
                socialLinks.put("L", linkedinUrl)
            } catch (e: JSONException) {
            }
            val version: String = versionName!!

            // Rows are appended in display order, with a kind number as the first argument. The
            // header uses kinds 1 and 6. The call row (kind 2) carries both numbers and the
            // WhatsApp URL. Mail and website rows are kind 3. Broker screens and settings, share,
            // rate and FAQ rows are kind 4. Kind 6 rows with empty text recur between groups.
            menuItems = ArrayList()
            menuItems.add(DrawerItem( 1,"", "", "", 0, session!!.getLogoUrl(), null, ""))
            menuItems.add( DrawerItem(6,"", "", "", 0, session!!.getLogoUrl(), null, ""))
            menuItems.add( DrawerItem(
                    2,getString(R.string.dashboard_call), mobileNo1, mobileNo2, 0, whatsappUrl, null, ""
                )
            )
            menuItems.add( DrawerItem(
                    3,getString(R.string.dashboard_mail), email, "", R.drawable.ic_sidebar_email, "", null, ""
                )
            )
            menuItems.add( DrawerItem(
                    3,getString(R.string.dashboard_website),
                    website,
                    "",
                    R.drawable.ic_sidebar_website,
                    "",
                    null, ""
                )
            )
            menuItems.add( DrawerItem(6,"", "", "", 0, session!!.getLogoUrl(), null, ""))
            // The broker's own screens, each row tagged with the id BrokerActivity opens it by.
            if (brokerActivity != null) {
                for (screen in lorvabex.broker.activity.BrokerActivity.MENU_SCREENS) {
                    menuItems.add(DrawerItem(4, getString(screen[0]), "", "", 0, "", null, screen[1].toString()))
                }
                menuItems.add( DrawerItem(6,"", "", "", 0, session!!.getLogoUrl(), null, ""))
            }
            menuItems.add( DrawerItem(
                    4,
                    getString(R.string.dashboard_sec_settings),
                    website,
                    "",
                    R.drawable.ic_sidebar_settings, "", null, ""
                )
            )
            menuItems.add( DrawerItem(
                    4,
                    getString(R.string.dashboard_sec_share),
                    website,
                    "",
                    R.drawable.ic_sidebar_share, "", null, ""
                )
            )
            menuItems.add( DrawerItem(
                    4,
                    getString(R.string.dashboard_rate_us),
                    website,
                    "",
                    R.drawable.ic_sidebar_rate, "", null, ""
                )
            )
            menuItems.add( DrawerItem(4, getString(R.string.dashboard_faq), website, "", R.drawable.ic_sidebar_faq, "", null, ""))

            // Policy links are stored as a JSON array. Only entries whose title exactly equals one
            // of three localized strings add a terms row, with the title as its second text. Other
            // titles are ignored, and malformed JSON is swallowed.
            if (!session?.getPolicyLinks().equals(
                    "",
                    true
                )
            ) {
                try {
                    val jsonArray = JSONArray(session?.getPolicyLinks())

                    for (i in 0 until jsonArray.length()) {
                        val jsonObject: JSONObject = jsonArray.getJSONObject(i)
                        val title: String = jsonObject.optString("title")
                        jsonObject.optString("link")
                        jsonObject.optString("image")
                        // continue stops a title that matched one string from being tested against
                        // the rest.
                        if (title == (getString(R.string.txt_policies_agreements))) {
                            menuItems.add( DrawerItem(
                                    4,
                                    getString(R.string.txt_policies_agreements),
                                    title,
                                    "",
                                    R.drawable.ic_sidebar_terms, "", null, ""
                                )
                            )
                            continue
                        }
                        if (title == (getString(R.string.txt_grievance_redressal))) {
                            menuItems.add( DrawerItem(
                                    4,
                                    getString(R.string.txt_grievance_redressal),
                                    title,
                                    "",
                                    R.drawable.ic_sidebar_terms, "", null, ""
                                )
                            )
                            continue
                        }
                        if (title == (getString(R.string.txt_legal_regulatory))) {
                            menuItems.add( DrawerItem(
                                    4,
                                    getString(R.string.txt_legal_regulatory),
                                    title,
                                    "",
                                    R.drawable.ic_sidebar_terms, "", null, ""
                                )
                            )
                        }
                    }
                } catch (e: JSONException) {
                }
            }

            if (!session?.getPolicyLinks().equals(
                    "",
                    true
                )
            ) {
                try {
                    val jsonArray = JSONArray(session?.getPolicyLinks())

                    for (i in 0 until jsonArray.length()) {
                        val jsonObject: JSONObject = jsonArray.getJSONObject(i)
                        val title: String = jsonObject.optString("title")
                        jsonObject.optString("link")
                        jsonObject.optString("image")
                        if (title == (getString(R.string.txt_policies_agreements))) {
                            menuItems.add( DrawerItem(
                                    4,
                                    getString(R.string.txt_policies_agreements),
                                    title,
                                    "",
                                    R.drawable.ic_sidebar_terms, "", null, ""
                                )
                            )
                            continue
                        }
                        if (title == (getString(R.string.txt_grievance_redressal))) {
                            menuItems.add( DrawerItem(
                                    4,
                                    getString(R.string.txt_grievance_redressal),
                                    title,
                                    "",
                                    R.drawable.ic_sidebar_terms, "", null, ""
                                )
                            )
                            continue
                        }
                        if (title == (getString(R.string.txt_legal_regulatory))) {
                            menuItems.add( DrawerItem(
                                    4,
                                    getString(R.string.txt_legal_regulatory),
                                    title,
                                    "",
                                    R.drawable.ic_sidebar_terms, "", null, ""
                                )
                            )
                        }
                    }
                } catch (e: JSONException) {
                }
            }
            // About, terms and privacy rows need their key present and not exactly "null". Unlike
            // most checks here, this comparison is case-sensitive.
            if (!UrlBuilder.isNull(dashboardData!!, "aboutUsURL")) if (dashboardData!!.optString(
                    "aboutUsURL"
                ) != "null"
            ) menuItems.add( DrawerItem(
                    4,
                    getString(R.string.dashboard_about_us),
                    website,
                    "",
                    R.drawable.ic_sidebar_about,
                    "", null, ""
                )
            )
            if (!UrlBuilder.isNull(
                    dashboardData!!,
                    "termsAndConditionsLink"
                )
            ) if (dashboardData!!.optString("termsAndConditionsLink") != "null") menuItems.add( DrawerItem(
                    4,
                    getString(R.string.dashboard_toc),
                    website,
                    "",
                    R.drawable.ic_sidebar_terms, "", null, ""
                )
            )
            if (!UrlBuilder.isNull(
                    dashboardData!!,
                    "privacyPolicyURL"
                )
            ) if (dashboardData!!.optString("privacyPolicyURL") != "null") menuItems.add( DrawerItem(
                    4,
                    getString(R.string.dashboard_privacy),
                    website,
                    "",
                    R.drawable.ic_sidebar_privacy_policy, "", null, ""
                )
            )
            menuItems.add( DrawerItem(6,"", "", "", 0, session!!.getLogoUrl(), null, ""))
            // The login/logout row shows the version label built from the package's versionName,
            // e.g. "Version :" followed by that name.
            menuItems.add( DrawerItem(
                    3,
                    getString(R.string.dashboard_login_txt),
                    "Version :" + version,
                    "",
                    R.drawable.ic_sidebar_logout,
                    "", null, ""
                )
            )
            // The final row carries the session user name, the extracted url and userName, the
            // logo URL and the socialLinks object.
            menuItems.add( DrawerItem(
                    5,
                    session!!.getUserName(),
                    url,
                    userName,
                    0, session!!.getLogoUrl(), socialLinks, ""
                )
            )


            // A new DrawerAdapter replaces any previous one on each call.
            if (activity != null) {
                //  Recycler View for Navigation Drawer
                val adapter = DrawerAdapter(requireActivity(), menuItems)
                binding.recyclerView.adapter = adapter
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Renders a search reply. It re-checks top-scheme visibility, then copies the "data" array
     * into fundList, discarding earlier results. Example: {"data":[{…},{…}]} shows two funds
     * sorted by "1Year", matching the request's orderBy. A missing or empty array shows a "no
     * data" snackbar instead.
     */
    fun showPopularFunds(jsonObject: JSONObject) {
        updateTopSchemesVisibility()
        val dataArray = jsonObject.optJSONArray("data")
        if (fundList.isNotEmpty()) {
            fundList.clear()
        }
        if (dataArray != null) {
            // optJSONObject returns null for an element that is not an object, and that null is
            // added to the list too.
            for (i in 0 until dataArray.length()) {
                fundList.add(dataArray.optJSONObject(i))
            }
        }
        if (fundList.size > 0) {
            adapter!!.schemeList = fundList
            adapter!!.sortPeriod = "1Year"
            adapter!!.notifyDataSetChanged()
        } else {
            AppUtils.showErrorSnackbar(
                binding.navHeaderBinding.rvPopularFunds,
                getString(R.string.no_data_available),
                brokerActivity!!
            )
        }
    }

    /**
     * Builds a non-cancelable popup, so back presses and outside taps do not close it. Know-more,
     * message and banner each appear only when their field is non-empty and not "null". With a
     * banner, showing waits for the image load. The checkbox saves popupImagePath to the session,
     * which onCreateView then compares to suppress the popup.
     */
    fun showSpecialMessagePopup(jsonObject: JSONObject?) {
        popupDialog?.dismiss()
        val activityContext = if (brokerActivity != null) brokerActivity else clientActivity
        popupDialog = Dialog(activityContext!!)
        popupDialog!!.setContentView(R.layout.special_message_popup)
        val ivBanner = popupDialog!!.findViewById<ImageView>(R.id.ivBanner)
        val btnClose = popupDialog!!.findViewById<Button>(R.id.ivClose)
        btnClose.transformationMethod = null
        val tvMessage = popupDialog!!.findViewById<TextView>(R.id.tvMessage)
        val btnKnowMore = popupDialog!!.findViewById<Button>(R.id.btnKnowMore)
        val checkBox = popupDialog!!.findViewById<CheckBox>(R.id.checkBox)
        popupDialog!!.setCancelable(false)
        // Callers pass dashboardData; a null argument throws here.
        val popupData = jsonObject!!
        if (popupData.optString("popupURL").isNotEmpty() && !popupData.optString("popupURL")
                .equals("null", true)
        ) {
            btnKnowMore.visibility = View.VISIBLE
        } else {
            btnKnowMore.visibility = View.GONE
        }
        if (popupData.optString("popupMessage").isNotEmpty() && !popupData.optString("popupMessage")
                .equals("null", true)
        ) {
            tvMessage.text = popupData.optString("popupMessage")
            tvMessage.visibility = View.VISIBLE
        } else {
            tvMessage.visibility = View.GONE
        }
        // Know-more gets the host, the popup data and this fragment, with tag 0. The close button
        // uses FragmentClickListener tag 0, and the banner uses the imported ClickHandler with tag
        // 1.
        btnKnowMore.setOnClickListener(KnowMoreClickListener(activityContext, popupData, this, 0))
        btnClose.setOnClickListener(FragmentClickListener(this, 0))
        // Only a check writes the path; unchecking does not clear a path that was already saved.
        checkBox.setOnCheckedChangeListener { _, isChecked -> if (isChecked) session!!.setPopupImagePath(popupImagePath) }
        ivBanner.setOnClickListener(PopupBannerClickListener(popupData, 1, this))
        if (!TextUtils.isEmpty(popupData.optString("popupImagePath"))
            && !popupData.optString("popupImagePath").equals("null", true)
        ) {
            ivBanner.visibility = View.VISIBLE
            val startsWithHttp = popupData.optString("popupImagePath").startsWith("http", false)
            val startsWithHttps = popupData.optString("popupImagePath").startsWith("https", false)
            val imageUrl = if (!startsWithHttp && !startsWithHttps) "https://" +
                popupData.optString("popupImagePath")
             else popupData.optString("popupImagePath")
            val imageRequest = Picasso.get().load(imageUrl)
            // fit() waits for the ImageView's size, and centerInside() scales the image to fit
            // within it without cropping.
            imageRequest.fit()
            imageRequest.centerInside()
            // With a banner, the dialog is shown only after the image has loaded, and only while
            // isAdded holds and an activity is attached; if the load fails, the banner is hidden and
            // the dialog is never shown.
            imageRequest.into(ivBanner, object : Callback {
                override fun onSuccess() {
                    if (!isAdded) {
                        return
                    }
                    if (activity != null) {
                        popupDialog?.show()
                    }
                }

                // On a failed load only the banner is hidden; the dialog stays built but is not
                // shown.
                override fun onError(exception: Exception) {
                    ivBanner.visibility = View.GONE
                }
            })
        } else {
            ivBanner.visibility = View.GONE
            // Without a banner the dialog shows at once, as long as an activity is attached.
            if (activity != null) {
                popupDialog?.show()
            }
        }
    }

    /**
     * Filled from the config by setUpNavigationDrawer and passed as drawer row text.
     */
    var email: String = ""
    var website: String = ""

    /**
     * Written in onCreateView before showSpecialMessagePopup runs, because the dialog's checkbox
     * saves this field.
     */
    var popupImagePath = ""

    /**
     * Stays "" when the config has no usable specialMessageLink; the read-more link is then
     * hidden.
     */
    var specialMessageLink = ""


    /**
     * One dispatcher for every view registered with this fragment. Most branches start an activity
     * with whichever host is set, or ask the host to open a numbered screen.
     */
    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_nav_drawer -> {
                binding.drawerLayout.openDrawer(GravityCompat.START)
            }

            // Without a saved domain, the user picks one in DomainActivity first. Otherwise
            // LoginActivity opens. Both are tagged "Dashboard" as the origin, and the intent is
            // built with brokerActivity as its context.
            R.id.tv_login -> {
                val intent1: Intent
                if (session!!.getDomain().isEmpty()) {
                    intent1 = Intent(
                        brokerActivity,
                        DomainActivity::class.java
                    )
                    intent1.putExtra("login_come_from", "Dashboard")
                } else {
                    intent1 = Intent(
                        brokerActivity,
                        LoginActivity::class.java
                    )
                    intent1.putExtra("login_come_from", "Dashboard")
                }
                startActivity(intent1)
            }

            // Sign-up also routes through DomainActivity when no domain is saved, tagged
            // "Register". With a domain, RegisterActivity gets the domain and the logo path.
            R.id.tv_sign_up -> {
                val intent: Intent
                if (session!!.getDomain().isEmpty()) {
                    intent = Intent(
                        brokerActivity,
                        DomainActivity::class.java
                    )
                    intent.putExtra("login_come_from", "Register")
                } else {
                    intent = Intent(
                        requireActivity(),
                        RegisterActivity::class.java
                    )
                    intent.putExtra("domain_name", session!!.getDomain())
                    intent.putExtra("logoPath", session!!.getLogoUrl())
                }
                startActivity(intent)
            }

            // Both notification views open screen 46 on the host.
            R.id.iv_notification, R.id.fl_notifications -> {
                if (brokerActivity != null) {
                    brokerActivity!!.openScreen(46, null)
                } else {
                    clientActivity?.openScreen(46, null)
                }
            }

            R.id.iv_right_icon -> {
                val intent = if (brokerActivity != null) Intent(
                    brokerActivity,
                    SearchSchemeActivity::class.java
                ) else Intent(
                    clientActivity, SearchSchemeActivity::class.java
                )
                startActivity(intent)
            }

            R.id.textView46 -> {
                val intent = if (brokerActivity != null) {
                    Intent(
                        brokerActivity,
                        VelvoZoActivity::class.java
                    )
                } else {
                    Intent(
                        clientActivity,
                        VelvoZoActivity::class.java
                    )
                }
                startActivity(intent)
            }

            R.id.textView57 -> {
                makePhoneCall("1")
            }

            R.id.textView58 -> {
                makePhoneCall("2")
            }

            R.id.textView63 -> {
                val in3 = Intent(Intent.ACTION_VIEW, Uri.parse(userName))
                startActivity(in3)
            }

            // Social buttons open the matching URL from setUpNavigationDrawer in WebViewActivity
            // with a fixed title. An unset URL is passed as "".
            R.id.tv_request_call, R.id.imageView28 -> {
                val intent = if (brokerActivity != null) Intent(
                    brokerActivity,
                    WebViewActivity::class.java
                ) else Intent(
                    clientActivity, WebViewActivity::class.java
                )
                intent.putExtra("title", "WhatsApp")
                intent.putExtra("url", whatsappUrl)
                startActivity(intent)
            }

            R.id.imageView21 -> {
                val intent = if (brokerActivity != null) Intent(
                    brokerActivity,
                    WebViewActivity::class.java
                ) else Intent(
                    clientActivity, WebViewActivity::class.java
                )
                intent.putExtra("title", "Facebook")
                intent.putExtra("url", facebookUrl)
                startActivity(intent)
            }

            R.id.imageView30 -> {
                val intent = if (brokerActivity != null) Intent(
                    brokerActivity,
                    WebViewActivity::class.java
                ) else Intent(
                    clientActivity, WebViewActivity::class.java
                )
                intent.putExtra("title", "Youtube")
                intent.putExtra("url", youtubeUrl)
                startActivity(intent)
            }

            R.id.imageView22 -> {
                val intent = if (brokerActivity != null) Intent(
                    brokerActivity,
                    WebViewActivity::class.java
                ) else Intent(
                    clientActivity, WebViewActivity::class.java
                )
                intent.putExtra("title", "LinkedIn")
                intent.putExtra("url", linkedinUrl)
                startActivity(intent)
            }

            R.id.imageView26 -> {
                val intent = if (brokerActivity != null) Intent(
                    brokerActivity,
                    WebViewActivity::class.java
                ) else Intent(
                    clientActivity, WebViewActivity::class.java
                )
                intent.putExtra("title", "Twitter")
                intent.putExtra(
                    "url",
                    twitterUrl
                )
                startActivity(intent)
            }

            R.id.imageView27 -> {
                val intent = if (brokerActivity != null) Intent(
                    brokerActivity,
                    WebViewActivity::class.java
                ) else Intent(
                    clientActivity, WebViewActivity::class.java
                )
                intent.putExtra("title", "Instagram")
                intent.putExtra(
                    "url",
                    instagramUrl
                )
                startActivity(intent)
            }

            R.id.lumpsum_cal -> {
                val intent = if (brokerActivity != null) Intent(
                    brokerActivity,
                    CalculatorsActivity::class.java
                ) else Intent(
                    clientActivity, CalculatorsActivity::class.java
                )
                startActivity(intent)
            }

            // Calculators use the same number with both hosts, through openScreen on
            // BrokerActivity and openCalculator on ClientActivity: step-up 3, EMI 4, cost 5,
            // retirement 6, education 7, marriage 8. Only SIP passes a bundle, with comefrom set
            // to "sipCalculator".
            R.id.sip_cal -> {
                val bundle = Bundle().apply { putString("comefrom", "sipCalculator") }
                if (brokerActivity != null) {
                    brokerActivity!!.openScreen(1, bundle)
                } else {
                    clientActivity!!.openCalculator(
                        1, bundle
                    )
                }
            }

            // SIP tenure opens a fixed external page in WebActivity. The three planners use URLs
            // from string resources instead.
            R.id.sip_tenure -> {
                val intent = if (brokerActivity != null) Intent(
                    brokerActivity,
                    WebActivity::class.java
                ) else Intent(
                    clientActivity, WebActivity::class.java
                )
                intent.putExtra("title", "SIP Tenure")
                intent.putExtra(
                    "url",
                    "https://www.fundcalc.example/updation/parameter/Calculator/par_siptenure_calculatorM.jsp?bid=10003"
                )
                startActivity(intent)
            }

            R.id.tvEmiCal -> {
                if (brokerActivity != null) {
                    brokerActivity!!.openScreen(4, null)
                } else {
                    clientActivity!!.openCalculator(4, null)
                }
            }

            R.id.retirement_cal -> {
                if (brokerActivity != null) {
                    brokerActivity!!.openScreen(6, null)
                } else {
                    clientActivity!!.openCalculator(6, null)
                }
            }

            R.id.marriage_cal -> {
                if (brokerActivity != null) {
                    brokerActivity!!.openScreen(8, null)
                } else {
                    clientActivity!!.openCalculator(8, null)
                }
            }

            R.id.education_cal -> {
                if (brokerActivity != null) {
                    brokerActivity!!.openScreen(7, null)
                } else {
                    clientActivity!!.openCalculator(7, null)
                }
            }

            R.id.cost_cal -> {
                if (brokerActivity != null) {
                    brokerActivity!!.openScreen(5, null)
                } else {
                    clientActivity!!.openCalculator(5, null)
                }
            }

            R.id.tvStepUpCal -> {
                if (brokerActivity != null) {
                    brokerActivity!!.openScreen(3, null)
                } else {
                    clientActivity!!.openCalculator(3, null)
                }
            }

            R.id.tvSipPlanner -> {
                val intent = if (brokerActivity != null) Intent(
                    brokerActivity,
                    WebActivity::class.java
                ) else Intent(
                    clientActivity, WebActivity::class.java
                )
                intent.putExtra("title", "SIP Planner")
                intent.putExtra(
                    "url",
                    getString(R.string.sip_planner_url)
                )
                startActivity(intent)
            }

            R.id.tvSwpPlanner -> {
                val intent = if (brokerActivity != null) Intent(
                    brokerActivity,
                    WebActivity::class.java
                ) else Intent(
                    clientActivity, WebActivity::class.java
                )
                intent.putExtra("title", "SWP Planner")
                intent.putExtra(
                    "url",
                    getString(R.string.swp_planner_url)
                )
                startActivity(intent)
            }

            R.id.tvStpPlanner -> {
                val intent = if (brokerActivity != null) Intent(
                    brokerActivity,
                    WebActivity::class.java
                ) else Intent(
                    clientActivity, WebActivity::class.java
                )
                intent.putExtra("title", "STP Planner")
                intent.putExtra(
                    "url",
                    getString(R.string.stp_planner_url)
                )
                startActivity(intent)
            }

            // Hides the special message bar for this view only; nothing is saved, so it returns on
            // the next onCreateView if the config still has a message.
            R.id.ivCross, R.id.llCross -> {
                binding.navHeaderBinding.specialMessageBinding.tvSpecialMsgBar.visibility = View.GONE
            }

            // Opens specialMessageLink in WebActivity with the toolbar flag "yes".
            R.id.tvReadMore -> {
                val intent = if (brokerActivity != null) Intent(
                    brokerActivity,
                    WebActivity::class.java
                ) else Intent(
                    clientActivity, WebActivity::class.java
                )
                intent.putExtra("title", "Information")
                intent.putExtra(
                    "isShowToolBar",
                    "yes"
                )
                intent.putExtra("url", specialMessageLink)
                startActivity(intent)
            }

            // Each category tile pairs a title string with an objective name matched against
            // topSchemes. Example: iv_high_return looks for "Equity: Large Cap".
            R.id.iv_high_return -> {
                val filterObjectiveName: String = getString(R.string.dashboard_top_companies)
                openVelvoZo(
                    filterObjectiveName,
                    "Equity: Large Cap"
                )
            }

            R.id.iv_fd -> {
                val filterObjectiveName: String = getString(R.string.dashboard_sip_with_u20b9_500)
                openVelvoZo(
                    filterObjectiveName,
                    "Equity: Mid Cap"
                )
            }

            R.id.iv_tax_saving -> {
                val filterObjectiveName: String = getString(R.string.dashboard_high_return)
                openVelvoZo(
                    filterObjectiveName,
                    "Equity: Multi Cap"
                )
            }

            R.id.imageView25 -> {
                val filterObjectiveName: String = getString(R.string.dashboard_sector_bets)
                openVelvoZo(
                    filterObjectiveName,
                    "Equity: Sectoral"
                )
            }

            R.id.imageView23 -> {
                val filterObjectiveName: String = getString(R.string.dashboard_tax_saving)
                openVelvoZo(
                    filterObjectiveName,
                    "Equity: ELSS"
                )
            }

            R.id.imageView24 -> {
                val filterObjectiveName: String = getString(R.string.dashboard_better_than_fd)
                openVelvoZo(
                    filterObjectiveName,
                    "Debt: Liquid"
                )
            }

            // The reveal is centred on the calculator layout's right and bottom values. Example:
            // width 300, height 400. Shrinking runs from max(300,400)=400 down to 0 and sets
            // INVISIBLE at the end. Growing runs from 0 up to hypot(300,400)=500, so the circle
            // covers the whole rectangle.
            R.id.icClose -> {
                val middleX: Int =
                    binding.contentBinding.calculatorLayout.right
                val middleY: Int =
                    binding.contentBinding.calculatorLayout.bottom
                val startRadius = 0f
                val width: Int = binding.contentBinding.calculatorLayout.width
                val height: Int = binding.contentBinding.calculatorLayout.height
                val anim: Animator?
                if (menuStatus) {
                    val endRadiusi = Math.max(
                        width.toDouble(), height.toDouble()
                    ).toInt()
                    anim = ViewAnimationUtils.createCircularReveal(
                        binding.contentBinding.calculatorLayout,
                        middleX,
                        middleY,
                        endRadiusi.toFloat(),
                        startRadius
                    )
                    anim?.addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            binding.contentBinding.calculatorLayout.visibility = View.INVISIBLE
                        }
                    })
                    anim?.start()
                    menuStatus = false
                } else {
                    val endRadiusi = Math.hypot(
                        width.toDouble(), height.toDouble()
                    ).toInt()
                    anim = ViewAnimationUtils.createCircularReveal(
                        binding.contentBinding.calculatorLayout,
                        middleX,
                        middleY,
                        startRadius,
                        endRadiusi.toFloat()
                    )
                    binding.contentBinding.calculatorLayout.visibility = View.GONE
                    anim?.start()
                    menuStatus = true
                }
            }
        }
    }

    /**
     * Records the host and fetches the UserSession and AppApplication from it. Any host other than
     * BrokerActivity or ClientActivity leaves all three null. hostActivity becomes whichever host
     * is set, or null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BrokerActivity) {
            brokerActivity = context
            session = UserSession.getInstance(
                context
            )
            app = context.application as AppApplication
        } else if (context is ClientActivity) {
            clientActivity = context
            app = (context.application) as AppApplication
            session = UserSession.getInstance(
                context
            )
        }
        hostActivity = brokerActivity ?: clientActivity
    }


    override fun onSchemeSelected(mSchemeObj: JSONObject) {
    }

    //Open Top Scheme Page
    fun openVelvoZo(filterObjectiveName: String, objName: String?) {
        if (topSchemes.length() > 0) for (i in 0 until topSchemes.length()) {
            val velvoZoObj = topSchemes.optJSONObject(i)
            if (velvoZoObj.optString("objective").equals(objName, true)) {
                val intent = if (brokerActivity != null) Intent(
                    brokerActivity,
                    VelvoZoActivity::class.java
                ) else Intent(
                    clientActivity, VelvoZoActivity::class.java
                )
                intent.putExtra("toolBarTitle", filterObjectiveName)
                intent.putExtra(
                    "objId", velvoZoObj.optString("objectiveid")
                )
                startActivity(intent)
            }
        }
    }

    /**
     * Passes the scheme id taken by SessionUtils.getSchemeId, the scheme name and the whole scheme
     * JSON as a string to FactSheetActivity.
     */
    override fun openFactSheet(mSchemeObj: JSONObject) {
        val bundle = Bundle()
        bundle.putString("schemeId", SessionUtils.getSchemeId(mSchemeObj))
        bundle.putString("SchemeName", mSchemeObj.optString("schemeName"))
        bundle.putString("schemeObj", mSchemeObj.toString())
        val intent = if (brokerActivity != null) Intent(
            brokerActivity,
            FactSheetActivity::class.java
        ) else Intent(
            clientActivity, FactSheetActivity::class.java
        )
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /** Shows the AUM summary from the dashboard reply just cached (AppApplication.dashboardResponse). */
    fun showAumSummary() {
        // Copying the dashboard reply into aumSummaryResponse makes later onCreateView calls take
        // the cached branch and skip the request.
        AppApplication.aumSummaryResponse = AppApplication.dashboardResponse
        loadProfileDetails()
    }

    /** The fund list under the dashboard: the popular funds. */
    fun loadFundList() {
        fetchPopularFunds()
    }

    /**
     * Renders AppApplication.aumSummaryResponse. A status of 0 fills the AUM, client count, SIP
     * count, monthly SIP amount, header text and folios notice. Any other status toasts the
     * reply's message. Unparseable text, such as "", is swallowed and nothing changes.
     */
    fun loadProfileDetails() {
        try {
            val aumSummyObj = JSONObject(AppApplication.aumSummaryResponse)
            if (aumSummyObj.optInt("status") == 0) {
                val resultObj = aumSummyObj.optJSONObject("result")!!
                // Rupee currency format with Indian grouping and no decimals. Example: AUMEquity
                // 1200000 plus AUMNonEquity 300000 gives ₹15,00,000. A missing key makes optDouble
                // return NaN, so the sum is NaN.
                val format = NumberFormat.getCurrencyInstance(Locale("en", "in"))
                format.minimumFractionDigits = 0
                format.maximumFractionDigits = 0

                val aumText =
                    format.format(resultObj.optDouble("AUMEquity") + resultObj.optDouble("AUMNonEquity"))
                binding.navHeaderBinding.tvAuM.text = aumText
                binding.navHeaderBinding.tvClients.text =
                    resultObj.optString("noOfInvestors")
                binding.navHeaderBinding.tvSipBook.text =
                    resultObj.optString("noOfSIP")

                val sipAmount: String =
                    format.format(resultObj.optDouble("amountOfSIPPerMonth"))
                binding.navHeaderBinding.tvSipMonth.text = sipAmount
                binding.navHeaderBinding.tvHeader.text = session!!.getHeaderText()
                if (resultObj.optBoolean("foliosUnderProcess")) {
                    binding.navHeaderBinding.foliosBinding.foliosUnderProcessView.visibility = View.VISIBLE
                } else {
                    binding.navHeaderBinding.foliosBinding.foliosUnderProcessView.visibility = View.GONE
                }
            } else {
                Toast.makeText(
                    brokerActivity,
                    aumSummyObj.optString("message"),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } catch (e: JSONException) {
        }
    }

    /**
     * Request 99 with RESULT_OK enables screen lock and opens screen 64. Request 99 cancelled does
     * nothing. Request 100 cancelled does nothing, while request 100 with any other result opens
     * screen 64. Example: request 100 with RESULT_OK falls through to the final when. Request 99
     * with a result other than OK or cancelled also does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                99 -> {
                    session!!.setScreenLockEnabled(true)
                    if (brokerActivity != null) {
                        brokerActivity!!.openScreen(
                            64, null
                        )
                    } else {
                        clientActivity!!.openScreen(
                            64, null
                        )
                    }
                    return
                }

                else -> {}
            }
        }
        if (resultCode == Activity.RESULT_CANCELED) {
            when (requestCode) {
                99 -> {
                    return
                }

                else -> {}
            }
        }
        if (resultCode == Activity.RESULT_CANCELED) {
            when (requestCode) {
                100 -> {
                    return
                }

                else -> {}
            }
        }
        // Reached only when no earlier branch returned; only request 100 acts here.
        when (requestCode) {
            100 -> {
                if (brokerActivity != null) {
                    brokerActivity!!.openScreen(
                        64, null
                    )
                } else {
                    clientActivity!!.openScreen(
                        64, null
                    )
                }
            }

            else -> {}
        }
    }

    companion object {
        const val DEFAULT_CODE: Int = 0
        const val REQUEST_CODE: Int = 0
    }
}
