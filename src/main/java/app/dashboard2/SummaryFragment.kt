/*
 * Runs a dashboard screen that loads its figures over Volley and binds them into a drawer layout.
 * onAttach records the host activity, session and application. onViewCreated parses the stored
 * dashboard config, wires the drawer, share and card taps, and calls refresh, which starts the
 * network chain. Every request in this file goes through send, which sets SessionExpiredListener,
 * turns caching off and queues the request on a queue the fragment owns and stops in onDestroy.
 * The request subclasses and get add headers from the session, and HeaderedRequest also passes
 * each raw response to AppUtils.handleAuthResponse.
 */
package app.dashboard2

import com.android.volley.Request
import app.api.ApiEndpoints
import app.api.AppUtils
import app.api.ProgressHelper
import app.api.UserSession
import app.cache.api.AnalyticsEvent
import app.cache.api.AppExecutors
import app.callbacks3.CallbackDispatcher as SummaryErrorDispatcher
import app.callbacks3.ErrorListener
import app.callbacks4.CallbackDispatcher as SummaryReplyDispatcher
import app.databinding.MainDrawerBinding
import app.model.DrawerItem
import app.recycler.RecyclerItemClickListener
import app.ui.DrawerAdapter
import app.callbacks4.ResponseCallback
import app.util2.ListenerAdapter
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * The URL is read from the ObjectRef once, at construction. Headers come from the owner's session
 * whenever Volley asks for them, so the session must still be set then.
 */
class SimpleHeaderRequest(r: ObjectRef<String>, private val owner: SummaryFragment, listener: ListenerAdapter, errorListener: com.android.volley.Response.ErrorListener) : com.android.volley.toolbox.StringRequest(Request.Method.GET, r.element, listener as com.android.volley.Response.Listener<String>, errorListener) {
    override fun getHeaders(): Map<String, String> {
        val session = this.owner.session!!
        return AppUtils.buildHeaders(session)
    }
}

/**
 * Same header rule as SimpleHeaderRequest, and the owner must also still have its activity when
 * headers are built and when the response is parsed.
 */
class HeaderedRequest(r: ObjectRef<String>, private val owner: SummaryFragment, listener: ResponseCallback, errorListener: com.android.volley.Response.ErrorListener) : com.android.volley.toolbox.StringRequest(Request.Method.GET, r.element, listener as com.android.volley.Response.Listener<String>, errorListener) {
    override fun getHeaders(): Map<String, String> {
        val session = this.owner.session!!
        this.owner.activity!!
        return AppUtils.buildHeaders(session)
    }

    /**
     * Runs on Volley's worker thread. The raw response reaches handleAuthResponse before the
     * default string parsing.
     */
    public override fun parseNetworkResponse(response: com.android.volley.NetworkResponse): com.android.volley.Response<String> {
        val session = this.owner.session!!
        val activity = this.owner.activity!!
        AppUtils.handleAuthResponse(session, response, activity)
        return super.parseNetworkResponse(response)
    }
}

/**
 * The summary dashboard (frag_broker_v4): the broker's AUM, investors and SIP book with the NAV date,
 * the drawer of contact and settings links (DashboardItemClickListener), a screenshot of the summary
 * card to share, and the firm's short link shared through ShareDeepLinkActivity. Hosted by
 * BrokerActivity or ClientActivity.
 */
class SummaryFragment : lorvabex.utils.BaseFragment() {

    companion object {
        const val REQUEST_CODE = 0
        const val ZERO_FLAG = 0
        const val INITIAL_STATE = 0
        const val DEFAULT_INDEX = 0
    }

    lateinit var binding: MainDrawerBinding
    /**
     * Set in onAttach. refresh, fetchAsOnDate and shareDeepLink return quietly without it, while
     * get, loadDashboard, bindSummary and the request headers require it.
     */
    @JvmField var session: UserSession? = null
    /**
     * Each attach sets at most one of brokerActivity and clientActivity, chosen by the host's
     * type; hostActivity is set for any Activity host.
     */
    @JvmField var brokerActivity: lorvabex.broker.activity.BrokerActivity? = null
    @JvmField var clientActivity: lorvabex.client.activity.ClientActivity? = null
    @JvmField var hostActivity: android.app.Activity? = null
    @JvmField var app: lorvabex.activity.AppApplication? = null
    @JvmField var popupDialog: android.app.Dialog? = null
    @JvmField var popupImagePath: String = ""
    /**
     * Null until onViewCreated, then holds the parsed config or an empty object.
     */
    var dashboardData: org.json.JSONObject? = null
    /**
     * email and website keep their last value unless the config supplies a non-empty value other
     * than "null".
     */
    var email = ""
    var website = ""
    var menuItems = ArrayList<DrawerItem>()
    var velvoZoResult = org.json.JSONArray()
    /**
     * Created by the first send, then stopped and cleared in onDestroy.
     */
    private var requestQueue: com.android.volley.RequestQueue? = null

    /**
     * False once the fragment is detached, so openActivity drops intents from replies that arrive
     * late.
     */
    val isActive: Boolean
        get() = isAdded && activity != null

    override fun onCreateView(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?, savedInstanceState: android.os.Bundle?): android.view.View {
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, com.selvevik.mobile.app.R.layout.frag_broker_v4, container, false)
        return binding.root
    }

    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        if (context is lorvabex.broker.activity.BrokerActivity) {
            brokerActivity = context
        } else if (context is lorvabex.client.activity.ClientActivity) {
            clientActivity = context
        }
        hostActivity = context as? android.app.Activity
        session = UserSession.getInstance(context)
        app = context.applicationContext as lorvabex.activity.AppApplication
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to the client host when brokerActivity is null.
        brokerActivity?.setCurrentFragment(this) ?: clientActivity?.setCurrentFragment(this)
        // An empty or unreadable dashboard config reads as an empty object.
        dashboardData = try {
            org.json.JSONObject(session!!.getDashboardConfig())
        } catch (e: Exception) {
            org.json.JSONObject()
        }
        // START follows layout direction, so the drawer opens from the right in right-to-left
        // layouts.
        view.findViewById<android.view.View>(com.selvevik.mobile.app.R.id.iv_nav_drawer)
            ?.setOnClickListener { binding.drawerLayout.openDrawer(androidx.core.view.GravityCompat.START) }
        view.findViewById<android.view.View>(com.selvevik.mobile.app.R.id.iv_right_icon)?.setOnClickListener { shareDeepLink() }
        binding.navMenu.cardPrimary.setOnClickListener { shareLayout() }
        binding.menuList.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(requireContext())
        binding.menuList.addOnItemTouchListener(RecyclerItemClickListener(requireContext(), DashboardItemClickListener(this)))
        // refresh runs last, after the listeners and layout manager are in place.
        refresh()
    }

    /** Loads the summary; its reply (callbacks4 CallbackDispatcher 12) binds it and loads the rest. */
    fun refresh() {
        // Returns before any progress is shown, so a missing session leaves nothing spinning.
        val s = session ?: return
        ProgressHelper.show(requireContext())
        val url = AppUtils.appendRefreshKey(s, "https://" + s.getDomain() + s.getBasePath() + ApiEndpoints.aumSummary)
        send(get(url, SummaryReplyDispatcher(12, this), SummaryErrorDispatcher(12, this)))
    }

    /** The summary in AppApplication.summaryResponse: AUM, investors, SIPs and the SIP book a month. */
    fun bindSummary() {
        // Reads the shared AppApplication.summaryResponse, not a reply argument. Unreadable text
        // or a missing "result" object leaves the card untouched.
        val result = try {
            org.json.JSONObject(lorvabex.activity.AppApplication.summaryResponse).optJSONObject("result")
        } catch (e: Exception) {
            null
        } ?: return
        val menu = binding.navMenu
        menu.statText3.text = session!!.getName()
        // AUM is the sum of equity and non-equity, each 0.0 when missing: AUMEquity 1200.5 with no
        // AUMNonEquity formats 1200.5. Missing counts show "0".
        menu.statText2.text = AppUtils.formatCurrency(result.optDouble("AUMEquity", 0.0) + result.optDouble("AUMNonEquity", 0.0))
        menu.statText5.text = result.optInt("noOfInvestors").toString()
        menu.statText6.text = result.optInt("noOfSIP").toString()
        menu.statText8.text = AppUtils.formatCurrency(result.optDouble("amountOfSIPPerMonth", 0.0))
        // The cards switch only after every figure is written.
        menu.cardPrimary.visibility = android.view.View.VISIBLE
        menu.cardSecondary.visibility = android.view.View.GONE
    }

    /** The NAV date of the summary (util2 ListenerAdapter 14 writes it under the summary). */
    fun fetchAsOnDate() {
        val s = session ?: return
        val url = ObjectRef<String>()
        // Same AUM summary URL as refresh, but held in an ObjectRef because SimpleHeaderRequest
        // takes one.
        url.element = AppUtils.appendRefreshKey(s, "https://" + s.getDomain() + s.getBasePath() + ApiEndpoints.aumSummary)
        send(SimpleHeaderRequest(url, this, ListenerAdapter(14, this), ErrorListener(19, this)))
    }

    /** The drawer from the dashboard config, then the top schemes (ResponseCallbacks 1). */
    fun loadDashboard() {
        val data = dashboardData ?: org.json.JSONObject()
        if (data.optString("email").isNotEmpty() && data.optString("email") != "null") email = data.optString("email")
        if (data.optString("website").isNotEmpty() && data.optString("website") != "null") website = data.optString("website")
        // The menu is rebuilt on each call: one header row built with 1 and the logo URL, then
        // nine rows built with 4, so ten in all. The last three rows have icon 0.
        menuItems = ArrayList()
        menuItems.add(DrawerItem(1, "", "", "", 0, session!!.getLogoUrl(), null, ""))
        for ((title, icon) in listOf(
            com.selvevik.mobile.app.R.string.dashboard_mail to com.selvevik.mobile.app.R.drawable.ic_sidebar_email,
            com.selvevik.mobile.app.R.string.dashboard_website to com.selvevik.mobile.app.R.drawable.ic_sidebar_website,
            com.selvevik.mobile.app.R.string.dashboard_sec_settings to com.selvevik.mobile.app.R.drawable.ic_sidebar_settings,
            com.selvevik.mobile.app.R.string.dashboard_sec_share to com.selvevik.mobile.app.R.drawable.ic_sidebar_share,
            com.selvevik.mobile.app.R.string.dashboard_rate_us to com.selvevik.mobile.app.R.drawable.ic_sidebar_rate,
            com.selvevik.mobile.app.R.string.dashboard_faq to com.selvevik.mobile.app.R.drawable.ic_sidebar_faq,
            com.selvevik.mobile.app.R.string.dashboard_about_us to 0,
            com.selvevik.mobile.app.R.string.dashboard_toc to 0,
            com.selvevik.mobile.app.R.string.dashboard_privacy to 0)) {
            menuItems.add(DrawerItem(4, getString(title), "", "", icon, "", null, ""))
        }
        binding.menuList.adapter = DrawerAdapter(requireActivity(), menuItems)
        val s = session!!
        // The top-schemes URL is also passed to ResponseCallbacks, and errors share ErrorListener
        // 19 with fetchAsOnDate.
        val url = AppUtils.appendRefreshKey(s, "https://" + s.getDomain() + s.getBasePath() + ApiEndpoints.GET_TOP_SCHEME_BROKER_OBJ_DATA)
        send(get(url, lorvabex.callback.ResponseCallbacks(this, 1, url), ErrorListener(19, this)))
    }

    /** Requests the firm's short link; the reply (callbacks4 ResponseCallback 8) calls handleShortUrl. */
    fun shareDeepLink() {
        val s = session ?: return
        ProgressHelper.show(requireContext())
        val longUrl = "https://" + s.getDomain() + "/?bid=" + s.getBid()
        val url = ObjectRef<String>()
        url.element = AppUtils.appendRefreshKey(s, "https://" + s.getDomain() + s.getBasePath() + ApiEndpoints.DEEP_LINKING_SHORT_URL + "?url=" + android.net.Uri.encode(longUrl))
        send(HeaderedRequest(url, this, ResponseCallback(this, 8, url.element), SummaryErrorDispatcher(12, this)))
    }

    fun handleShortUrl(result: org.json.JSONObject) {
        // Hides the progress that shareDeepLink showed. A reply without "shorturl" still opens the
        // share screen, with an empty url extra.
        ProgressHelper.hide()
        val intent = android.content.Intent(hostActivity, lorvabex.activity.ShareDeepLinkActivity::class.java)
        intent.putExtra("url", result.optString("shorturl"))
        openActivity(intent)
    }

    fun openActivity(intent: android.content.Intent) {
        if (isActive) startActivity(intent)
    }

    /** The summary card as drawn on screen. */
    fun captureBitmap(): android.graphics.Bitmap {
        val card = binding.navMenu.cardPrimary
        // createBitmap rejects a zero size, so a card that is not yet laid out gives a 1×1 image
        // instead of an exception.
        val bitmap = android.graphics.Bitmap.createBitmap(maxOf(card.width, 1), maxOf(card.height, 1), android.graphics.Bitmap.Config.ARGB_8888)
        card.draw(android.graphics.Canvas(bitmap))
        return bitmap
    }

    /** Shares a PNG of the summary card through the app's file provider. */
    fun shareLayout() {
        val dir = java.io.File(requireContext().cacheDir, "images")
        // The same summary.png in cache/images is overwritten on every share.
        dir.mkdirs()
        val file = java.io.File(dir, "summary.png")
        // use closes the stream even if compress throws. PNG is lossless, so the quality value 100
        // has no effect.
        java.io.FileOutputStream(file).use { captureBitmap().compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        // The authority must match a FileProvider in the manifest whose paths cover cache/images,
        // or getUriForFile throws IllegalArgumentException.
        val uri = androidx.core.content.FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".fileprovider", file)
        val intent = android.content.Intent(android.content.Intent.ACTION_SEND)
        intent.type = "image/png"
        intent.putExtra(android.content.Intent.EXTRA_STREAM, uri)
        // Lets the receiving app read the content URI.
        intent.addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION)
        openActivity(android.content.Intent.createChooser(intent, getString(com.selvevik.mobile.app.R.string.share_link)))
    }

    fun reportEvent(url: String, type: String, response: String, time: String, endpoint: String) {
        logApiResponse(url, type, response, time, endpoint)
    }

    /** Keeps the call in the API log, as the other dashboards do. */
    fun logApiResponse(url: String, type: String, response: String, time: String, endpoint: String) {
        // Drops the entry when the fragment is detached.
        val context = context ?: return
        val event = AnalyticsEvent(url, type, response, "Summary", time, endpoint)
        AppExecutors.getInstance().executor.execute {
            // The insert runs on the AppExecutors pool, off the main thread, and uses the
            // application context so the task holds no activity.
            lorvabex.common.debugmode.db.ApiDataBase.getInstance(context.applicationContext).getApiDataDao().insert(event)
        }
    }

    /** A signed-in GET whose reply goes to the given dispatcher. */
    fun get(url: String, listener: com.android.volley.Response.Listener<*>, errorListener: com.android.volley.Response.ErrorListener): com.android.volley.Request<String> {
        // The session is captured when the request is built, so headers use it even if the field
        // changes before sending.
        val s = session!!
        // The cast is unchecked: the listener must accept String, because StringRequest delivers
        // the body as a String.
        @Suppress("UNCHECKED_CAST")
        return object : com.android.volley.toolbox.StringRequest(Request.Method.GET, url, listener as com.android.volley.Response.Listener<String>, errorListener) {
            override fun getHeaders(): Map<String, String> = AppUtils.buildHeaders(s)
        }
    }

    fun <T> send(request: com.android.volley.Request<T>) {
        // Replaces any retry policy already set, so every request here gets the 50-second timeout
        // and the 401 alert.
        request.retryPolicy = SessionExpiredListener(this)
        request.setShouldCache(false)
        // requireContext throws if the fragment is detached; after onDestroy, a later send builds
        // a fresh queue.
        val queue = requestQueue ?: com.android.volley.toolbox.Volley.newRequestQueue(requireContext()).also { requestQueue = it }
        queue.add(request)
    }

    override fun onDestroy() {
        // stop halts the queue's dispatcher threads, so queued requests are no longer processed
        // once the fragment is destroyed.
        requestQueue?.stop()
        requestQueue = null
        super.onDestroy()
    }
}
