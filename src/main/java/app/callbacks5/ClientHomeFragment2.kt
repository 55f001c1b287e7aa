/*
 * Builds the client home dashboard: onCreateView reads the user session (account type, dashboard
 * config JSON and feature flags) to set up the toolbar, drawer, logo, investment card, special
 * message and a one-time popup. It then queues an objectives request, fills the drawer from
 * contact data and social links, and calls refreshDashboard. refreshDashboard either asks the host
 * activity to reload or builds the section list from AppApplication.lastResponse through
 * loadSections, which may queue a top-schemes request before passing sections to the
 * DashboardAdapter. onAttach must run first with a ClientActivity, because most methods
 * dereference mActivity and userSession with !!. dashboardData is parsed in onCreateView before
 * populateContactInfo and loadSocialLinks read it, and view clicks come back through onClick by
 * view id.
 */
package app.callbacks5

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.text.method.TransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiEndpoints
import app.api.AppUtils
import app.api.PriorityComparator
import app.api.UserSession
import app.api.TextHelpersKt.getFeatureSetting
import app.cache.api.AnalyticsEvent
import app.cache.api.AppExecutors
import lorvabex.callback.CallbackHandler as ResponseDispatcher
import app.util2.ListenerAdapter as ErrorDispatcher
import app.callbacks3.CallbackDispatcher
import app.callbacks4.ResponseCallbacks
import app.dashboard.DashboardAdapter
import app.databinding.MainDrawerScreenBinding
import app.ui.DrawerAdapter
import app.listeners3.ClickDispatcher
import app.model.DrawerItem
import app.notes.ActionClickListener as PopupActionListener
import app.recycler.RecyclerItemClickListener
import app.session.SessionUtils
import app.click.FormatHelpers
import broker.clientsearch.ClickHandler
import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication
import lorvabex.activity.DomainActivity
import lorvabex.activity.WebActivity
import lorvabex.client.activity.ClientActivity
import lorvabex.common.debugmode.db.ApiDataBase
import lorvabex.common.velvozo.SearchSchemeActivity
import lorvabex.common.velvozo.VelvoZoActivity
import lorvabex.utils.BaseFragment
import java.util.ArrayList
import java.util.Calendar
import java.util.concurrent.Executor
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Implementing View.OnClickListener lets one onClick serve every view that registers this fragment
 * as its listener, switching on the view id.
 */
class ClientHomeFragment2 : BaseFragment(), View.OnClickListener {
    var investmentAmount = 0
    /**
     * Created in onCreateView, synced before and after the support action bar is set, then
     * registered as the drawer listener.
     */
    var drawerToggle: androidx.appcompat.app.ActionBarDrawerToggle? = null
    /**
     * Set in onCreateView from the application context; logRequest writes through it, so logging
     * before the view is created would find it null.
     */
    var appDatabase: ApiDataBase? = null
    lateinit var binding: MainDrawerScreenBinding
    /**
     * The three exchange flags come from userSession.accountType in onCreateView, with at most one
     * set to true, and are sent as filters in the top-schemes request built by loadSections.
     */
    var hasNseCode = false
    var hasBseCode = false
    var hasMfuCode = false
    /**
     * Assigned in onCreateView; loadSections calls setItems on it, so sections can only be shown
     * once the view exists.
     */
    lateinit var mSectionAdapter: DashboardAdapter
    /**
     * Replaced with a new adapter each time populateContactInfo runs while the fragment has an
     * activity.
     */
    lateinit var mRvAdapter: DrawerAdapter
    /**
     * Set in onAttach only when the context is a ClientActivity; nearly every method reads it with
     * !!, so an unset session throws.
     */
    var userSession: UserSession? = null
    /** The session and the home under the names the Java callbacks read (set on attach). */
    @JvmField var session: UserSession? = null
    /**
     * Assigned in onAttach together with session, from the same ClientActivity as mActivity.
     */
    @JvmField var hostActivity: android.app.Activity? = null

    /** Taps on the logo counted towards the debug-mode message (ClientProfileClickListener). */
    @JvmField var pendingCount = 0

    /** The home that hosts the dashboard, as the profile and debug listeners start screens from it. */
    fun getHostContext(): Context? = mActivity

    /** Whether the fragment is attached, as the callbacks ask it. */
    val isActive: Boolean
        get() = isAdded
    /**
     * The host ClientActivity, set in onAttach; used to open screens, calculators, the invest flow
     * and to reload data.
     */
    @JvmField var mActivity: ClientActivity? = null
    /**
     * Holds lastRefreshTime, which refreshDashboard compares with the current time and the refresh
     * click resets.
     */
    var appInstance: AppApplication? = null
    /**
     * Filled from dashboardData only when the link is non-empty and not the text "null";
     * tvReadMore opens it in WebActivity.
     */
    var specialMessageLink = ""
    /**
     * Composed by populateContactInfo from the address parts and shown as the second text of the
     * drawer's address item.
     */
    var address = ""
    /**
     * Copied unchanged from dashboardData whenever any address part is present, and passed to the
     * address drawer item.
     */
    var googleCoordinates = ""
    /**
     * email and website keep their previous value unless dashboardData has a non-empty value; the
     * drawer still filters out the literal "null".
     */
    var email = ""
    /**
     * Both numbers become "" when missing, but only if at least one of them is present; the call
     * drawer item is added whether or not they are empty.
     */
    var mobileNo1 = ""
    var mobileNo2 = ""
    var website = ""
    /**
     * Each link keeps its last accepted value; loadSocialLinks copies all six into socialLinks
     * after filtering.
     */
    var facebookLink = ""
    var youtubeLink = ""
    var twitterLink = ""
    var whatsappLink = ""
    var linkedinLink = ""
    var instagramLink = ""
    /**
     * Parsed from userSession.dashboardConfig; a blank or "null" config gives an empty object, and
     * a parse error leaves the previous value, which starts as an empty object.
     */
    var dashboardData = JSONObject()
    /**
     * A single object whose keys loadSocialLinks overwrites on each call; the same instance goes
     * into the call and address drawer items, so those items see the later values.
     */
    val socialLinks = JSONObject()
    /**
     * Read from dashboardData when the popup has content and compared with
     * userSession.popupImagePath to decide whether the popup is new.
     */
    @JvmField
    var popupImagePath = ""
    /**
     * openTopSchemes searches this list; it does nothing while the list is empty.
     */
    var objectives: JSONArray = JSONArray()
    /**
     * True only when the ContactScreenOrSideBar feature equals "Sidebar" ignoring case;
     * iv_nav_drawer then opens the drawer instead of a screen.
     */
    @JvmField var isSidebarContact: Boolean? = false
    /**
     * Replaced by an empty list at the start of each refreshDashboard; loadSections appends to it
     * and sorts it by priority.
     */
    var sections = ArrayList<JSONObject>()
    /**
     * While it is empty and topSchemes is "1", loadSections requests top schemes instead of
     * showing the sections.
     */
    val velvoZoList = ArrayList<JSONObject>()
    // The popular funds row of the home list (DashboardAdapter) reads them under this name.
    val popularFundList: ArrayList<JSONObject> get() = velvoZoList


    /**
     * Order matters: the account flags, dashboardData and the adapters must be ready before
     * populateContactInfo and refreshDashboard, which read them; both mActivity and userSession
     * must already be set by onAttach.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.client_home_layout5, container, false, null)
        // The database handle is taken from the application context, so it is not tied to this
        // activity's lifetime.
        appDatabase = ApiDataBase.getInstance(mActivity!!.applicationContext)
        // Maps the account type to one exchange flag; for example "2" sets only hasBseCode, and
        // any value other than "1", "2" or "3" leaves all three flags unchanged.
        when (userSession!!.accountType) {
            "1" -> {
                hasNseCode = true
                hasBseCode = false
                hasMfuCode = false
            }
            "2" -> {
                hasNseCode = false
                hasBseCode = true
                hasMfuCode = false
            }
            "3" -> {
                hasNseCode = false
                hasBseCode = false
                hasMfuCode = true
            }
        }

        // A JSONException from a malformed config is swallowed, so dashboardData keeps its earlier
        // value and every later optString read returns "" for missing keys.
        try {
            dashboardData =
                if (TextUtils.isEmpty(userSession!!.dashboardConfig) || userSession!!.dashboardConfig.equals(
                        "null",
                        true
                    )
                ) {
                    JSONObject()
                } else {
                    JSONObject(userSession!!.dashboardConfig)
                }
        } catch (e: JSONException) {
        }
        // This vertical list is the drawer's item list, filled later by populateContactInfo.
        val layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerList.setHasFixedSize(true)
        binding.recyclerList.layoutManager = layoutManager
        // The app name string serves as both the open and close description for the drawer toggle.
        drawerToggle = androidx.appcompat.app.ActionBarDrawerToggle(activity, binding.drawerLayout, binding.toolbar, R.string.app_name, R.string.app_name)
        drawerToggle!!.syncState()
        // The search icon starts hidden and is shown only when FeatureList is non-empty and the
        // SearchOnHome feature is enabled.
        binding.ivRightIcon.visibility = View.GONE
        if (SessionUtils.getFeatureJson(userSession).has("FeatureList")) {
            val featureList = SessionUtils.getFeatureJson(userSession).optJSONArray("FeatureList")!!
            if (featureList.length() > 0) {
                val features = SessionUtils.getFeatureJson(userSession)
                    .optJSONArray("FeatureList")!!
                // Any LogoAlignment other than "Left", ignoring case (including a missing value),
                // stretches imageRight across the toolbar width.
                val iconPosition = getFeatureSetting(features, "LogoAlignment")
                val sidebarContact = getFeatureSetting(features, "ContactScreenOrSideBar")
                val hasSearch: Boolean = AppUtils.isFeatureEnabled(userSession!!, "SearchOnHome")
                // imageLeft becomes INVISIBLE, keeping its space, when search is on and the
                // subdomain resource does not match the value tested here; otherwise it becomes
                // GONE and frees the space.
                if (!iconPosition.equals("Left", true)) {
                    val layoutParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    )
                    binding.imageRight.layoutParams = layoutParams
                    if (!getString(R.string.subdomain).equals("mint", true) && hasSearch) {
                        binding.imageLeft.visibility = View.INVISIBLE
                    } else {
                        binding.imageLeft.visibility = View.GONE
                    }
                }
                // Reset from the feature list on every view creation, so a missing setting gives
                // false.
                isSidebarContact = sidebarContact.equals("Sidebar", true)
                binding.ivRightIcon.visibility = if (hasSearch) View.VISIBLE else View.GONE
            }
        }
        // runBlocking runs HomeToolbarLockCoroutine on the calling thread and blocks view creation
        // until invokeSuspend returns.
        kotlinx.coroutines.runBlocking { HomeToolbarLockCoroutine(this@ClientHomeFragment2, null).invokeSuspend(Unit) }
        // The host must be an AppCompatActivity; the toolbar becomes its action bar, and the
        // toggle is synced again so its icon matches the new action bar.
        val baseActivity = activity as androidx.appcompat.app.AppCompatActivity?
        baseActivity!!.setSupportActionBar(binding.toolbar)
        drawerToggle!!.syncState()
        binding.drawerLayout.addDrawerListener(drawerToggle!!)
        // Taps on the toolbar navigation icon go to this ClickDispatcher instead of the toggle's
        // default drawer handling.
        val listener = ClickDispatcher(17, this)
        drawerToggle!!.toolbarNavigationClickListener = listener
        // All views registered here reach onClick, which acts on them by view id.
        binding.ivRightIcon.setOnClickListener(this)
        binding.imageTop.setOnClickListener(this)
        binding.frameContainer.setOnClickListener(this)
        binding.includedContent.specialMessage.linkButton.setOnClickListener(this)
        binding.includedContent.specialMessage.crossButton.setOnClickListener(this)
        binding.includedContent.investmentCard.cardView.setOnClickListener(this)
        binding.includedContent.investmentCard.cardButton.setOnClickListener(this)
        // With nested scrolling off, the section list scrolls together with the enclosing content
        // instead of separately.
        binding.includedContent.sectionRecycler.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        binding.includedContent.sectionRecycler.itemAnimator = DefaultItemAnimator()
        binding.includedContent.sectionRecycler.isNestedScrollingEnabled = false
        // The adapter receives the fragment itself, which exposes popularFundList and other state
        // to it.
        mSectionAdapter = DashboardAdapter(requireActivity(), this)
        binding.includedContent.sectionRecycler.adapter = mSectionAdapter
        // Taps on drawer rows are detected by touch on the RecyclerView and passed to
        // MenuItemClickListener, not to onClick.
        binding.recyclerList.addOnItemTouchListener(
            RecyclerItemClickListener(
                requireActivity(),
                MenuItemClickListener(this)
            )
        )
        // Only investor type "1" shows the investment card; its click listener is set again here,
        // the same as above.
        if (userSession!!.investorType.equals("1", true)) {
            binding.includedContent.investmentCard.cardView.visibility = View.VISIBLE
            binding.includedContent.investmentCard.cardView.setOnClickListener(this)
        } else {
            binding.includedContent.investmentCard.cardView.visibility = View.GONE
        }
        // When the subdomain resource matches, the notification frame is hidden and the session
        // logo loads with the local logo as placeholder; otherwise the local logo is always used.
        val logoUrl = userSession!!.logoUrl
        if (getString(R.string.subdomain).equals("mint", true)) {
            binding.frameContainer.visibility = View.GONE
            if (logoUrl != "") {
                val logoRequest = com.squareup.picasso.Picasso.get().load(logoUrl)
                logoRequest.placeholder(R.mipmap.app_logo_secondry)
                logoRequest.into(binding.imageRight, null)
            } else {
                binding.imageRight.setImageResource(R.mipmap.app_logo_secondry)
            }
        } else {
            binding.frameContainer.visibility = View.VISIBLE
            binding.imageRight.setImageResource(R.mipmap.app_logo_secondry)
        }

        // The message container and the text use the same test, so an empty or "null"
        // specialMessage hides both, and any other value shows the text.
        try {
            if (TextUtils.isEmpty(dashboardData.optString("specialMessage")) || dashboardData.optString("specialMessage")
                    .equals("null", true)
            ) {
                binding.includedContent.specialMessage.messageContainer.visibility = View.GONE
            } else {
                binding.includedContent.specialMessage.messageContainer.visibility = View.VISIBLE
            }
            if (TextUtils.isEmpty(dashboardData.optString("specialMessage")) || dashboardData.optString("specialMessage")
                    .equals("null", true)
            ) {
                binding.includedContent.specialMessage.messageText.visibility = View.GONE
            } else {
                binding.includedContent.specialMessage.messageText.visibility = View.VISIBLE
                binding.includedContent.specialMessage.messageText.text =
                    dashboardData.optString("specialMessage")
            }
            // The link button and specialMessageLink are set only for a real link; without one,
            // specialMessageLink keeps its previous value.
            if (TextUtils.isEmpty(dashboardData.optString("specialMessageLink")) || dashboardData.optString("specialMessageLink")
                    .equals("null", true)
            ) {
                binding.includedContent.specialMessage.linkButton.visibility = View.GONE
            } else {
                binding.includedContent.specialMessage.linkButton.visibility = View.VISIBLE
                specialMessageLink = dashboardData.optString("specialMessageLink")
            }
            // The popup is shown only when at least one of message, URL or image is present
            var hasPopupContent = true
            // hasPopupContent becomes false only when all three fields are empty or "null"; for
            // example message "", URL "null" and image "" hide the popup, while a lone URL keeps
            // it.
            if (dashboardData.optString("popupMessage").length <= 0 || dashboardData.optString("popupMessage")
                    .equals("null", true)
            ) {
                if (dashboardData.optString("popupURL").length <= 0 || dashboardData.optString("popupURL")
                        .equals("null", true)
                ) {
                    if (dashboardData.optString("popupImagePath").length <= 0 || dashboardData.optString("popupImagePath")
                            .equals("null", true)
                    ) {
                        hasPopupContent = false
                    }
                }
            }

            if (hasPopupContent) {
                popupImagePath = dashboardData.optString("popupImagePath")
                // The popup appears only when its image path differs from the one saved in the
                // session and ApiEndpoints.popupShown is still false; setting the flag afterwards
                // stops later views from showing it again.
                if (popupImagePath != userSession!!.popupImagePath && !ApiEndpoints.popupShown) {
                    showSpecialMessagePopup(dashboardData)
                    ApiEndpoints.popupShown = true
                }
            }
        } catch (e: Exception) {
        }

        // populateContactInfo builds the drawer and already refreshes socialLinks; the second call
        // fills it again from the same dashboardData.
        populateContactInfo()
        loadSocialLinks()
        // The objectives request is skipped when checkReAuthTime returns true.
        if (!AppUtils.checkReAuthTime(requireActivity(), userSession!!)) {
            // Logged-out users hit OBJECTIVES, logged-in non-brokers hit CLIENT_OBJECTIVES with
            // the selected user, and brokers hit BROKER_OBJECTIVES; all sort by objective name in
            // ascending order.
            var url: String = if (!userSession!!.isLoggedIn) {
                "https://" + userSession!!.domain + userSession!!.basePath + ApiEndpoints.OBJECTIVES + "?orderBy=objective&orderByDesc=false&columnName=objectiveName"
            } else {
                if (userSession!!.userType != "broker") {
                    val selectedUser = SessionUtils.getSelectedUser(userSession)
                    "https://" + userSession!!.domain + userSession!!.basePath + ApiEndpoints.CLIENT_OBJECTIVES + "?orderBy=objective&orderByDesc=false&columnName=objectiveName&selectedUser=" + selectedUser
                } else {
                    "https://" + userSession!!.domain + userSession!!.basePath + ApiEndpoints.BROKER_OBJECTIVES + "?orderBy=objective&orderByDesc=false&columnName=objectiveName"
                }
            }
            // appendRefreshKey adds the session's refresh key to the final URL before the request
            // and its callbacks receive it.
            url = AppUtils.appendRefreshKey(userSession!!, url)
            // The reply and error handlers get the fragment and the same URL, so they can act on
            // it; the numbers are handler codes passed to those classes.
            val response = ResponseDispatcher(this, 11, url)
            val error = ErrorDispatcher(28, this)
            val stringRequest = AuthenticatedStringRequest(url, this, response, error)
            stringRequest.retryPolicy = SessionExpiryListener(this)
            // The request is queued only while the fragment has an activity, on the process-wide
            // queue, with response caching off so each view gets fresh objectives.
            if (activity != null) {
                val requestQueue = sharedRequestQueue(activity!!)
                stringRequest.setShouldCache(false)
                requestQueue.add(stringRequest)
            }
        }

        // The logo click listener is created with this fragment and mode 0; loadSections builds
        // the same listener with mode 1 for the no-investments hint.
        binding.imageRight.setOnClickListener(ClientProfileClickListener(this, 0))
        // The home tab is selected on the host only for logged-in users.
        if (userSession!!.isLoggedIn) {
            mActivity!!.selectTab("home")
        }

        // Runs last because it needs mSectionAdapter, appInstance and the bound views prepared
        // above.
        refreshDashboard()
        return binding.root
    }

    /** The replies' name for the API log. */
    fun logApiResponse(url: String?, request: String?, response: String?, time: String?, api: String?) =
        logRequest(url, request, response, time, api)

    /**
     * Builds an AnalyticsEvent with a fixed description and screen label and inserts it on the
     * AppExecutors executor, so the database write happens off the calling thread.
     */
    fun logRequest(
        statusCode: String?, message: String?, type: String?,
        apiName: String?, userMobile: String?
    ) {
        val event = AnalyticsEvent(
            statusCode,
            "GET API CONTAINS REQUEST IN URL",
            type,
            "Home with login",
            apiName,
            userMobile
        )
        val executor: Executor = AppExecutors.getInstance().executor
        val task = Runnable { appDatabase!!.getApiDataDao().insert(event) }
        executor.execute(task)
    }

    /**
     * Reads contact fields from dashboardData into the fields above, then rebuilds the drawer list
     * and its adapter; the drawer part runs only while an activity is attached.
     */
    fun populateContactInfo() {
        // Both numbers are written only when at least one is present; for example mobileNo1 "98"
        // and no mobileNo2 gives mobileNo1 "98" and mobileNo2 "".
        if (!TextUtils.isEmpty(dashboardData.optString("mobileNo1")) || !TextUtils.isEmpty(
                dashboardData.optString(
                    "mobileNo2"
                )
            )
        ) {
            mobileNo2 = if (!TextUtils.isEmpty(dashboardData.optString("mobileNo2"))) {
                dashboardData.optString("mobileNo2")
            } else {
                ""
            }
            mobileNo1 = if (!TextUtils.isEmpty(dashboardData.optString("mobileNo1"))) {
                dashboardData.optString("mobileNo1")
            } else {
                ""
            }
        }

        if (!TextUtils.isEmpty(dashboardData.optString("email"))) {
            email = dashboardData.optString("email")
        }
        if (!TextUtils.isEmpty(dashboardData.optString("website"))) {
            website = dashboardData.optString("website")
        }
        // The address is composed only when at least one part or the coordinates is non-empty;
        // otherwise address and googleCoordinates keep their earlier values.
        if (!TextUtils.isEmpty(dashboardData.optString("address1")) || !TextUtils.isEmpty(
                dashboardData.optString(
                    "address2"
                )
            ) || !TextUtils.isEmpty(dashboardData.optString("address3")) || !TextUtils.isEmpty(
                dashboardData.optString("city")
            ) || !TextUtils.isEmpty(dashboardData.optString("state")) || !TextUtils.isEmpty(
                dashboardData.optString("pin")
            ) || !TextUtils.isEmpty(dashboardData.optString("googleCoordinates"))
        ) {
            var address1 = ""
            var address2 = ""
            var address3 = ""
            var city = ""
            var state = ""
            var pin = ""
            // Missing keys read as "", which does not equal "null", so an absent part is still
            // joined; for example address3 missing gives "A, B, , C, S, P".
            if (!dashboardData.optString("address1").equals("null", true)
                && !dashboardData.optString("address2").equals("null", true)
                && !dashboardData.optString("address3").equals("null", true)
                && !dashboardData.optString("city").equals("null", true)
                && !dashboardData.optString("state").equals("null", true)
                && !dashboardData.optString("pin").equals("null", true)
            ) {
                address1 = dashboardData.optString("address1")
                address2 = dashboardData.optString("address2")
                address3 = dashboardData.optString("address3")
                city = dashboardData.optString("city")
                state = dashboardData.optString("state")
                pin = dashboardData.optString("pin")
                address = StringBuilder().append(address1)
                    .append(", ").append(address2).append(", ")
                    .append(address3).append(", ").append(city).append(", ").append(state).append(", ").append(pin)
                    .toString()
            } else if (!dashboardData.optString("address1").equals("null", true)
                && !dashboardData.optString("address2").equals("null", true)
                && dashboardData.optString("address3").equals("null", true)
                && !dashboardData.optString("city").equals("null", true)
                && !dashboardData.optString("state").equals("null", true)
                && !dashboardData.optString("pin").equals("null", true)
            ) {
                // Reached when only address3 is "null"; with A, B, C, S, P the result is "A, B, C,
                // S, P".
                address1 = dashboardData.optString("address1")
                address2 = dashboardData.optString("address2")
                city = dashboardData.optString("city")
                state = dashboardData.optString("state")
                pin = dashboardData.optString("pin")
                address = StringBuilder().append(address1)
                    .append(", ").append(address2).append(", ")
                    .append(city).append(", ").append(state).append(", ").append(pin).toString()
            } else if (!dashboardData.optString("address1").equals("null", true)
                && dashboardData.optString("address2").equals("null", true)
                && !dashboardData.optString("address3").equals("null", true)
                && !dashboardData.optString("city").equals("null", true)
                && !dashboardData.optString("state").equals("null", true)
                && !dashboardData.optString("pin").equals("null", true)
            ) {
                // Reached when only address2 is "null", so address2 is left out of the joined
                // text.
                address1 = dashboardData.optString("address1")
                address3 = dashboardData.optString("address3")
                city = dashboardData.optString("city")
                state = dashboardData.optString("state")
                pin = dashboardData.optString("pin")
                address = StringBuilder().append(address1)
                    .append(", ").append(address3).append(", ")
                    .append(city).append(", ").append(state).append(", ").append(pin).toString()
            } else if (!dashboardData.optString("address1").equals("null", true)
                || dashboardData.optString("address2").equals("null", true)
                || dashboardData.optString("address3").equals("null", true)
                || dashboardData.optString("city").equals("null", true)
                || dashboardData.optString("state").equals("null", true)
                || dashboardData.optString("pin").equals("null", true)
            ) {
                // Inside this branch each sub-case drops the one part that is "null" (city, state
                // or pin), and all six "null" gives ""; any other mix leaves address unchanged.
                if (!dashboardData.optString("address1").equals("null", true)
                    && !dashboardData.optString("address2").equals("null", true)
                    && !dashboardData.optString("address3").equals("null", true)
                    && dashboardData.optString("city").equals("null", true)
                    && !dashboardData.optString("state").equals("null", true)
                    && !dashboardData.optString("pin").equals("null", true)
                ) {
                    address1 = dashboardData.optString("address1")
                    address2 = dashboardData.optString("address2")
                    address3 = dashboardData.optString("address3")
                    state = dashboardData.optString("state")
                    pin = dashboardData.optString("pin")
                    address = StringBuilder().append(address1).append(", ").append(address2)
                        .append(", ").append(address3).append(", ").append(state).append(", ")
                        .append(pin).toString()
                } else if (!dashboardData.optString("address1").equals("null", true)
                    && !dashboardData.optString("address2").equals("null", true)
                    && !dashboardData.optString("address3").equals("null", true)
                    && !dashboardData.optString("city").equals("null", true)
                    && dashboardData.optString("state").equals("null", true)
                    && !dashboardData.optString("pin").equals("null", true)
                ) {
                    address1 = dashboardData.optString("address1")
                    address2 = dashboardData.optString("address2")
                    address3 = dashboardData.optString("address3")
                    city = dashboardData.optString("city")
                    pin = dashboardData.optString("pin")
                    address =
                        StringBuilder().append(address1).append(", ").append(address2).append(
                            ", "
                        ).append(address3).append(", ").append(city).append(", ").append(pin)
                            .toString()
                } else if (!dashboardData.optString("address1").equals("null", true)
                    && !dashboardData.optString("address2").equals("null", true)
                    && !dashboardData.optString("address3").equals("null", true)
                    && !dashboardData.optString("city").equals("null", true)
                    && !dashboardData.optString("state").equals("null", true)
                    && dashboardData.optString("pin").equals("null", true)
                ) {
                    address1 = dashboardData.optString("address1")
                    address2 = dashboardData.optString("address2")
                    address3 = dashboardData.optString("address3")
                    city = dashboardData.optString("city")
                    state = dashboardData.optString("state")
                    address = StringBuilder().append(address1)
                        .append(", ").append(address2).append(", ")
                        .append(address3).append(", ").append(city).append(", ").append(state).toString()
                } else if (dashboardData.optString("address1").equals("null", true)
                    && dashboardData.optString("address2").equals("null", true)
                    && dashboardData.optString("address3").equals("null", true)
                    && dashboardData.optString("city").equals("null", true)
                    && dashboardData.optString("state").equals("null", true)
                    && dashboardData.optString("pin").equals("null", true)
                ) {
                    // Only the case where every part is "null" clears the address here.
                    address = ""
                }
            } else {
                // Reached when address1 is "null" and none of the other parts are, so the text
                // starts at address2.
                address2 = dashboardData.optString("address2")
                address3 = dashboardData.optString("address3")
                city = dashboardData.optString("city")
                state = dashboardData.optString("state")
                pin = dashboardData.optString("pin")
                address = StringBuilder().append(address2).append(", ").append(address3)
                    .append(", ").append(city).append(", ").append(state).append(", ")
                    .append(pin).toString()
            }
            // Copied even when it is the literal "null"; the address drawer item receives whatever
            // is stored.
            googleCoordinates = dashboardData.optString("googleCoordinates")
        }
        // The drawer list is built only while the fragment has an activity, because string
        // resources and the package manager need it.
        if (activity != null) {
            // The app's versionName from the package manager feeds the version item's text.
            val providerVname = try {
                requireActivity().packageManager.getPackageInfo(
                    requireActivity().packageName,
                    0
                )
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }!!.versionName
            // Refreshes socialLinks before the call and address items store a reference to it.
            loadSocialLinks()
            val versionName: String = providerVname!!
            // The drawer order is header, logo, call, optional email and website, logo, settings,
            // share, rate us, FAQ, optional about, terms and privacy, logo, version and address;
            // the last string of each DrawerItem is its tag.
            val drawerItems = ArrayList<DrawerItem?>()
            var logoUrl = userSession!!.logoUrl
            drawerItems.add(DrawerItem(1, "", "", "", 0, logoUrl, null, "drawerOpen"))
            logoUrl = userSession!!.logoUrl
            drawerItems.add(
                DrawerItem(
                    6,
                    "",
                    "",
                    "",
                    0,
                    logoUrl,
                    null as JSONObject?,
                    "logo"
                )
            )
            // The call item is always added, with mobileNo1 and mobileNo2 as its two texts and
            // whatsappLink and socialLinks passed along.
            var title = getString(R.string.dashboard_call)
            var downTitle = mobileNo1
            var upTitle = mobileNo2
            var img = whatsappLink
            var links = socialLinks
            drawerItems.add(
                DrawerItem(
                    2,
                    title,
                    downTitle,
                    upTitle,
                    0,
                    img,
                    links,
                    "call"
                )
            )
            // Here the check is case-sensitive, so only the exact text "null" is filtered, unlike
            // the ignore-case checks elsewhere.
            if (email.length > 0 && email != "null") {
                title = getString(R.string.dashboard_mail)
                downTitle = email
                drawerItems.add(
                    DrawerItem(
                        3,
                        title,
                        downTitle,
                        "",
                        R.drawable.ic_sidebar_email,
                        "",
                        null as JSONObject?,
                        "email"
                    )
                )
            }

            if (website.length > 0 && website != "null") {
                title = getString(R.string.dashboard_website)
                downTitle = website
                drawerItems.add(
                    DrawerItem(
                        3,
                        title,
                        downTitle,
                        "",
                        R.drawable.ic_sidebar_website,
                        "",
                        null as JSONObject?,
                        "website"
                    )
                )
            }
            // A second logo row is placed between the contact rows and the settings rows.
            logoUrl = userSession!!.logoUrl
            drawerItems.add(
                DrawerItem(
                    6,
                    "",
                    "",
                    "",
                    0,
                    logoUrl,
                    null as JSONObject?,
                    "logo"
                )
            )
            // Only non-broker users get the security settings row.
            if (userSession!!.getUserType() != "broker") {
                title = getString(R.string.dashboard_sec_settings)
                downTitle = website
                drawerItems.add(
                    DrawerItem(
                        4,
                        title,
                        downTitle,
                        "",
                        R.drawable.ic_sidebar_settings,
                        "",
                        null as JSONObject?,
                        "setting"
                    )
                )
            }
            // Share, rate us and FAQ rows are always added; website is passed as their second
            // text.
            title = getString(R.string.dashboard_sec_share)
            downTitle = website
            drawerItems.add(
                DrawerItem(
                    4,
                    title,
                    downTitle,
                    "",
                    R.drawable.ic_sidebar_share,
                    "",
                    null as JSONObject?,
                    "share"
                )
            )
            title = getString(R.string.dashboard_rate_us)
            downTitle = website
            drawerItems.add(
                DrawerItem(4, title, downTitle, "", R.drawable.ic_sidebar_rate, "", null, "rateUs")
            )
            title = getString(R.string.dashboard_faq)
            downTitle = website
            drawerItems.add(
                DrawerItem(4, title, downTitle, "", R.drawable.ic_sidebar_faq, "", null, "faq")
            )
            // About, terms and privacy rows appear only when their URL field is non-empty and not
            // exactly "null".
            if (!TextUtils.isEmpty(dashboardData.optString("aboutUsURL")) && dashboardData.optString(
                    "aboutUsURL"
                ) != "null"
            ) {
                title = getString(R.string.dashboard_about_us)
                downTitle = website
                drawerItems.add(
                    DrawerItem(4, title, downTitle, "", R.drawable.ic_sidebar_about, "", null, "aboutUs")
                )
            }
            if (!TextUtils.isEmpty(dashboardData.optString("termsAndConditionsLink")) && dashboardData.optString(
                    "termsAndConditionsLink"
                ) != "null"
            ) {
                title = getString(R.string.dashboard_toc)
                downTitle = website
                drawerItems.add(
                    DrawerItem(
                        4,
                        title,
                        downTitle,
                        "",
                        R.drawable.ic_sidebar_terms,
                        "",
                        null,
                        "termCondition"
                    )
                )
            }
            if (!TextUtils.isEmpty(dashboardData.optString("privacyPolicyURL")) && dashboardData.optString(
                    "privacyPolicyURL"
                ) != "null"
            ) {
                title = getString(R.string.dashboard_privacy)
                downTitle = website
                drawerItems.add(
                    DrawerItem(
                        4,
                        title,
                        downTitle,
                        "",
                        R.drawable.ic_sidebar_privacy_policy,
                        "",
                        null as JSONObject?,
                        "privacy"
                    )
                )
            }

            logoUrl = userSession!!.logoUrl
            drawerItems.add(
                DrawerItem(
                    6,
                    "",
                    "",
                    "",
                    0,
                    logoUrl,
                    null as JSONObject?,
                    "logo"
                )
            )
            title = getString(R.string.dashboard_logout)
            // The version row's text is "Version :" followed by versionName, for example "Version
            // :3.2".
            downTitle = StringBuilder().append("Version :").append(versionName).toString()
            drawerItems.add(
                DrawerItem(
                    3,
                    title,
                    downTitle,
                    "",
                    R.mipmap.ic_setting_app_version,
                    "",
                    null,
                    "version"
                )
            )
            // The address row carries the user's name, the composed address, the coordinates, the
            // logo URL and the shared socialLinks object.
            title = userSession!!.name
            downTitle = address
            img = googleCoordinates
            logoUrl = userSession!!.logoUrl
            links = socialLinks
            drawerItems.add(
                DrawerItem(
                    5,
                    title,
                    downTitle,
                    img,
                    0,
                    logoUrl,
                    links,
                    "address"
                )
            )
            // A new DrawerAdapter replaces the previous one on every call, so the drawer shows
            // only the list built here.
            if (activity != null) {
                mRvAdapter = DrawerAdapter(requireActivity(), drawerItems)
                binding.recyclerList.adapter = mRvAdapter
                mRvAdapter.notifyDataSetChanged()
            }

        }
    }

    /**
     * Builds the dashboard sections from the cached AppApplication.lastResponse and the session's
     * SectionList, then shows them or first requests the popular funds list.
     */
    fun loadSections() {
        // Invalid JSON throws here; refreshDashboard calls this inside a try, which swallows the
        // exception.
        val response = JSONObject(AppApplication.lastResponse)
        var isNocurrentInvestment = false
        // Only a status of 0 (also the value when status is missing) updates the folio alert and
        // the no-investments state.
        if (response.optInt("status") == 0) {
            val result = response.optJSONObject("result")
            // A missing result object throws at this !!.
            if (result!!.optBoolean("foliosUnderProcess")) {
                binding.includedContent.folioStatus.folioAlert.visibility = View.VISIBLE
            } else {
                binding.includedContent.folioStatus.folioAlert.visibility = View.GONE
            }
            val currentValue = result.optDouble("currentValue")
            val purchaseValue = result.optDouble("purchaseValue")
            // optDouble gives NaN for a missing value, and NaN never equals 0.0, so the
            // no-investments view appears only when investorType is "0" and both values are
            // present and exactly zero.
            if (userSession!!.investorType.equals(
                    "0",
                    true
                ) && currentValue == 0.0 && purchaseValue == 0.0
            ) {
                binding.includedContent.noInvestmentsView.visibility = View.VISIBLE
                // The typewriter prints the message at 100 ms per character while the hint fades
                // from transparent to opaque over 5000 ms.
                binding.includedContent.typewriterText.setCharacterDelay(100L)
                binding.includedContent.typewriterText.animateText(getString(R.string.no_current_investments))
                val alphaAnimation: Animation = AlphaAnimation(0.0f, 1.0f)
                alphaAnimation.setDuration(5000L)
                binding.includedContent.noInvestmentsHint.startAnimation(alphaAnimation)
                binding.includedContent.noInvestmentsHint.visibility = View.VISIBLE
                // The hint gets the profile click listener in mode 1.
                binding.includedContent.noInvestmentsHint.setOnClickListener(
                    ClientProfileClickListener(
                        this,
                        1
                    )
                )
                // Set so the main card, chart and single-child journey sections are left out
                // below.
                isNocurrentInvestment = true
            } else {
                binding.includedContent.noInvestmentsView.visibility = View.GONE
            }
        }
        // Set when any section is named "Popular Funds", ignoring case, even if that section is
        // later skipped.
        var velvoZoFound = false
        if (SessionUtils.getFeatureJson(userSession).has("SectionList")) {
            val sectionArray = SessionUtils.getFeatureJson(userSession)
                .optJSONArray("SectionList")!!
            if (sectionArray.length() > 0) {
                val sectionItems = SessionUtils.getFeatureJson(userSession)
                    .optJSONArray("SectionList")!!
                val sectionCount = sectionItems.length()
                for (index in 0 until sectionCount) {
                    val section = sectionItems.getJSONObject(index)
                    if (section.optString("SectionName").equals("Popular Funds", true)) {
                        velvoZoFound = true
                    }
                    // Sections with priority "99" are skipped entirely; any other value, including
                    // a missing one, is processed.
                    if (section.optString("Priority") != "99") {
                        // Set when a child is handled directly instead of adding the section afterwards
                        var isHandled = false
                        val array = section.optJSONArray("SectionChildList")!!
                        // Children are visited from last to first so that array.remove(childIndex)
                        // only shifts entries that have already been visited; for example removing
                        // index 3 of 5 leaves 0 to 2 in place.
                        for (childIndex in array.length() - 1 downTo 0) {
                            val childObject = array.getJSONObject(childIndex)
                            val code = childObject.optString("ChildCode")
                            // Each matching child adds the section (unless there are no
                            // investments) and marks it handled, so the section is not added again
                            // by the check after the loop.
                            if (code == "DashboardMaincard") {
                                if (!isNocurrentInvestment) {
                                    sections.add(section)
                                }
                                isHandled = true
                            } else if (code == "ChartBox") {
                                if (!isNocurrentInvestment) {
                                    sections.add(section)
                                }
                                isHandled = true
                            } else if (code == "MyJourney" && array.length() == 1) {
                                // MyJourney is handled this way only when it is the section's sole
                                // child; otherwise it stays a normal child and the section is
                                // added after the loop.
                                if (!isNocurrentInvestment) {
                                    sections.add(section)
                                }
                                isHandled = true
                            } else if (code == "CustomSection") {
                                // A CustomSection is tagged as a slider and added only when the
                                // session has slider items; it is marked handled either way, so
                                // with no sliders the section is dropped.
                                if (SessionUtils.getSliderItems(userSession).size > 0) {
                                    section.put("ViewType", "Slider")
                                    sections.add(section)
                                }
                                isHandled = true
                            } else if (code == "TopSmallCapSchemes" || code == "TopMidCapSchemes" ||
                                code == "TopLargeCapSchemes" || code == "TopMultiCapSchemes" ||
                                code == "TopELSSSchemes" || code == "TopLiquidSchemes" ||
                                code == "TopGlobalSchemes" || code == "TopGoldSchemes" ||
                                code == "TopSectorBetSchemes"
                            ) {
                                // Top-scheme children are removed unless topSchemes is exactly
                                // "1", ignoring case; an empty or "null" value also removes them.
                                try {
                                    if (TextUtils.isEmpty(dashboardData.optString("topSchemes")) ||
                                        dashboardData.optString("topSchemes").equals("null", true) ||
                                        !dashboardData.optString("topSchemes").equals("1", true)
                                    ) {
                                        array.remove(childIndex)
                                    }
                                } catch (e: Exception) {
                                }
                            } else if (code == "SIPCalculator" || code == "CostofDelay" ||
                                code == "SIPTenure" || code == "SIPStepUpCalc" ||
                                code == "LumpsumCalc" || code == "EducationCalc" ||
                                code == "MarriageCalc" || code == "RetireCalc" ||
                                code == "EMICalc" || code == "FinTools"
                            ) {
                                // Calculator children are removed when the session's
                                // calculatorFlag is 0.
                                try {
                                    if (userSession!!.calculatorFlag == 0) {
                                        array.remove(childIndex)
                                    }
                                } catch (e: Exception) {
                                }
                            } else if (code == "SIPPlanner" || code == "STPPlanner" || code == "SWPPlanner") {
                                // Planner children are removed when the profile's SIPCalculator
                                // value is 0 or missing, because 0 is the default.
                                try {
                                    if (userSession!!.profileJson.optInt(
                                            "SIPCalculator",
                                            0
                                        ) == 0
                                    ) {
                                        array.remove(childIndex)
                                    }
                                } catch (e: Exception) {
                                }
                            }
                        }
                        // An unhandled section is added only if at least one child survived; for
                        // example a section holding only SIPCalculator with calculatorFlag 0 is
                        // dropped.
                        if (!isHandled && array.length() > 0) {
                            sections.add(section)
                        }
                    }
                }
                // PriorityComparator orders sections by their Priority field after all of them
                // have been collected.
                sections.sortWith(PriorityComparator("Priority"))
            }
        }
        // This branch runs only when a popular funds section exists and topSchemes is "1";
        // otherwise execution falls to the setItems at the end.
        if (velvoZoFound) {
            if (!TextUtils.isEmpty(dashboardData.optString("topSchemes"))
                && !dashboardData.optString("topSchemes").equals("null", true)
                && dashboardData.optString("topSchemes").equals("1", true)
            ) {
                // With no funds loaded yet, a request is queued and the method returns without
                // handing sections to the adapter.
                if (velvoZoList.isEmpty()) {
                    // When checkReAuthTime returns true, the method returns here without a request
                    // and without setItems.
                    if (AppUtils.checkReAuthTime(requireActivity(), userSession!!)) return
                    // Seven single-key filter objects go into filterArray in a fixed order, with
                    // the exchange flags taken from the account type.
                    val ratioFilter = JSONObject()
                    val schemeNameFilter = JSONObject()
                    val objectiveFilter = JSONObject()
                    val fundFilter = JSONObject()
                    val nseFilter = JSONObject()
                    val bseFilter = JSONObject()
                    val mfuFilter = JSONObject()
                    val filterArray = JSONArray()
                    try {
                        ratioFilter.put("ratio", "false")
                        schemeNameFilter.put("schemeNameLike", "")
                        objectiveFilter.put("objectiveid", "")
                        fundFilter.put("fundid", "")
                        nseFilter.put("hasNseCode", hasNseCode)
                        bseFilter.put("hasBseCode", hasBseCode)
                        mfuFilter.put("hasMfuCode", hasMfuCode)
                    } catch (e: JSONException) {
                    }
                    filterArray.put(ratioFilter)
                    filterArray.put(schemeNameFilter)
                    filterArray.put(objectiveFilter)
                    filterArray.put(fundFilter)
                    filterArray.put(nseFilter)
                    filterArray.put(bseFilter)
                    filterArray.put(mfuFilter)
                    // With a domain: logged-out users use TOP_SCHEMES with that domain, brokers
                    // whose measured value is 0 use BROKER_TOP_SCHEMES, and everyone else uses
                    // CLIENT_TOP_SCHEMES with the selected user; without a domain the logged-out
                    // case sends domain=demo. Every URL asks for page 1 of 20, sorted by 1Year
                    // descending, with the filter array appended as JSON text.
                    var url: String = if (!TextUtils.isEmpty(userSession!!.domain)) {
                        if (!userSession!!.isLoggedIn) {
                            "https://" + userSession!!.domain + userSession!!.basePath + ApiEndpoints.TOP_SCHEMES + "?domain=" + userSession!!.domain + "&currentPage=1&pageSize=20&orderBy=1Year&orderByDesc=true&isTransactionAllowed=1&filters=" + filterArray + SessionUtils.buildUserQuery(
                                userSession
                            )
                        } else if (userSession!!.getUserType() == "broker" && FormatHelpers.measureValue(userSession, "getClientObject(...)") == 0
                        ) {
                            "https://" + userSession!!.domain + userSession!!.basePath + ApiEndpoints.BROKER_TOP_SCHEMES + "?currentPage=1&pageSize=20&orderBy=1Year&orderByDesc=true&isTransactionAllowed=1&filters=" + filterArray + SessionUtils.buildUserQuery(
                                userSession
                            )
                        } else {
                            val selectedUser = SessionUtils.getSelectedUser(userSession)
                            "https://" + userSession!!.domain + userSession!!.basePath + ApiEndpoints.CLIENT_TOP_SCHEMES + "?currentPage=1&pageSize=20&orderBy=1Year&orderByDesc=true&isTransactionAllowed=1&filters=" + filterArray + "&selectedUser=" + selectedUser + SessionUtils.buildUserQuery(
                                userSession
                            )
                        }
                    } else if (!userSession!!.isLoggedIn) {
                        "https://" + userSession!!.domain + userSession!!.basePath + ApiEndpoints.TOP_SCHEMES + "?domain=demo&currentPage=1&pageSize=20&orderBy=1Year&orderByDesc=true&isTransactionAllowed=1&filters=" + filterArray + SessionUtils.buildUserQuery(
                            userSession
                        )
                    } else if (userSession!!.getUserType() == "broker" && FormatHelpers.measureValue(userSession, "getClientObject(...)") == 0
                    ) {
                        "https://" + userSession!!.domain + userSession!!.basePath + ApiEndpoints.BROKER_TOP_SCHEMES + "?currentPage=1&pageSize=20&orderBy=1Year&orderByDesc=true&isTransactionAllowed=1&filters=" + filterArray + SessionUtils.buildUserQuery(
                            userSession
                        )
                    } else {
                        val selectedUser = SessionUtils.getSelectedUser(userSession)
                        "https://" + userSession!!.domain + userSession!!.basePath + ApiEndpoints.CLIENT_TOP_SCHEMES + "?currentPage=1&pageSize=20&orderBy=1Year&orderByDesc=true&isTransactionAllowed=1&filters=" + filterArray + "&selectedUser=" + selectedUser + SessionUtils.buildUserQuery(
                            userSession
                        )
                    }
                    // The refresh key is appended last so it ends up in the URL the handlers
                    // receive.
                    url = AppUtils.appendRefreshKey(userSession!!, url)
                    val responseListener = ResponseCallbacks(this, 10, url)
                    val error = CallbackDispatcher(22, this)
                    val stringRequest = ClientStringRequest(url, this, responseListener, error)
                    stringRequest.retryPolicy = SessionExpiryRetryPolicy2(this)
                    // As with the objectives request, it is queued only while attached, on the
                    // shared queue, without caching.
                    if (activity != null) {
                        val requestQueue = sharedRequestQueue(activity!!)
                        stringRequest.setShouldCache(false)
                        requestQueue.add(stringRequest)
                    }
                    return
                }
                // The popular funds list already has entries, so the sections are shown at once.
                mSectionAdapter.setItems(sections)
                return
            }
        }
        // Reached when there is no popular funds section or topSchemes is not "1".
        mSectionAdapter.setItems(sections)
    }


    /**
     * Shows the dashboard popup dialog with optional message, "know more" button and banner image;
     * when an image is set, the dialog appears only once the image loads.
     */
    fun showSpecialMessagePopup(jsonObject: JSONObject?) {
        if (!isAdded()) {
            return
        }
        // Setting the dialog as not cancelable means back presses and outside taps do not close
        // it; only its own listeners can.
        val dialog = Dialog(requireActivity())
        dialog.setContentView(R.layout.special_message_popup)
        val ivBanner = dialog.findViewById<ImageView>(R.id.ivBanner)
        val ivClose = dialog.findViewById<Button>(R.id.ivClose)
        ivClose.setTransformationMethod(null as TransformationMethod?)
        val tvMessage = dialog.findViewById<TextView>(R.id.tvMessage)
        val btnKnowMore = dialog.findViewById<Button>(R.id.btnKnowMore)
        val chekBox = dialog.findViewById<CheckBox>(R.id.checkBox)
        dialog.setCancelable(false)
        // A null argument throws here, before any view is changed.
        jsonObject!!
        // The "know more" button appears only for a non-empty popupURL that is not "null".
        if (jsonObject.optString("popupURL").length > 0 && !jsonObject.optString("popupURL").equals("null", true)) {
            btnKnowMore.visibility = View.VISIBLE
        } else {
            btnKnowMore.visibility = View.GONE
        }
        if (jsonObject.optString("popupMessage").length > 0 && !jsonObject.optString("popupMessage")
                .equals("null", true)
        ) {
            tvMessage.text = jsonObject.optString("popupMessage")
            tvMessage.visibility = View.VISIBLE
        } else {
            tvMessage.visibility = View.GONE
        }
        // The button, close, check box and banner each get their own listener, and the numbers are
        // codes passed to those classes.
        val listener = PopupActionListener(this, jsonObject, dialog, 2)
        btnKnowMore.setOnClickListener(listener)
        val clickListener = DialogDismissListener(dialog, 1)
        ivClose.setOnClickListener(clickListener)
        val checkedChangeListener = CheckChangeListener(3, this)
        chekBox.setOnCheckedChangeListener(checkedChangeListener)
        val clickHandler = ClickHandler(jsonObject, 11, this)
        ivBanner.setOnClickListener(clickHandler)
        // With an image, the dialog is shown by PopupImageCallback once loading succeeds; without
        // one it is shown at once.
        if (!TextUtils.isEmpty(jsonObject.optString("popupImagePath")) && !jsonObject.optString("popupImagePath")
                .equals("null", true)
        ) {
            ivBanner.visibility = View.VISIBLE
            val s = jsonObject.optString("popupImagePath")
            val startsWithHttp = s.startsWith("http", false)
            val startsWithHttps = jsonObject.optString("popupImagePath").startsWith("https", false)
            val url: String
            url = if (!startsWithHttp && !startsWithHttps) {
                "https://" + jsonObject.optString("popupImagePath")
            } else {
                jsonObject.optString("popupImagePath")
            }
            // fit and centerInside scale the image to the banner's bounds while keeping its
            // proportions.
            val w = com.squareup.picasso.Picasso.get().load(url)
            w.fit()
            w.centerInside()
            val callback = PopupImageCallback(dialog, ivBanner)
            w.into(ivBanner, callback)
        } else {
            // The dialog is shown before the banner is hidden; both happen within the same
            // click-free call.
            dialog.show()
            ivBanner.visibility = View.GONE
        }
    }


    /**
     * Dispatches clicks by view id: web pages, screens and calculators on the host, top-scheme
     * lists, search, login and sign-up, and the invest flow.
     */
    override fun onClick(v: View) {
        when (v.id) {
            // Opens specialMessageLink in WebActivity with the toolbar shown; an empty link is
            // still passed.
            R.id.tvReadMore -> {
                val intent = Intent(
                    mActivity, WebActivity::class.java
                )
                intent.putExtra("title", "Information")
                intent.putExtra("isShowToolBar", "yes")
                intent.putExtra("url", specialMessageLink)
                startActivity(intent)
            }

            R.id.fl_notifications -> mActivity!!.openScreen(46, null)
            R.id.llCross -> binding.includedContent.specialMessage.messageContainer.visibility =
                View.GONE

            R.id.ivCross -> binding.includedContent.specialMessage.crossIcon.visibility =
                View.GONE

            R.id.iv_notification -> mActivity!!.openScreen(46, null)
            // Each tile pairs a title resource with the objective name that openTopSchemes looks
            // up in objectives.
            R.id.imageView23 -> {
                val toolBarTitle = getString(R.string.dashboard_tax_saving)
                openTopSchemes(toolBarTitle, "Equity: ELSS")
            }

            // Setting lastRefreshTime to now and clearing the refresh key restarts the ten-minute
            // window used by refreshDashboard before the host reloads.
            R.id.ivRefresh -> {
                val calendar = Calendar.getInstance()
                appInstance!!.lastRefreshTime = calendar.getTimeInMillis()
                AppApplication.lastRefreshKey = ""
                mActivity!!.reloadData()
            }

            R.id.iv_fd -> {
                val toolBarTitle = getString(R.string.dashboard_sip_with_u20b9_500)
                openTopSchemes(toolBarTitle, "Equity: Mid Cap")
            }

            R.id.iv_high_return -> {
                val toolBarTitle = getString(R.string.dashboard_top_companies)
                openTopSchemes(toolBarTitle, "Equity: Large Cap")
            }

            R.id.imageView24 -> {
                val toolBarTitle = getString(R.string.dashboard_better_than_fd)
                openTopSchemes(toolBarTitle, "Debt: Liquid")
            }

            R.id.iv_tax_saving -> {
                val toolBarTitle = getString(R.string.dashboard_high_return)
                openTopSchemes(toolBarTitle, "Equity: Multi Cap")
            }

            R.id.imageView25 -> {
                val toolBarTitle = getString(R.string.dashboard_sector_bets)
                openTopSchemes(toolBarTitle, "Equity: Sectoral")
            }

            R.id.cvjouney -> mActivity!!.openScreen(82, null)
            R.id.tvSipPlanner -> {
                val intentSip = Intent(mActivity, WebActivity::class.java)
                intentSip.putExtra("title", "SIP Planner")
                val sip_url = getString(R.string.sip_planner_url)
                intentSip.putExtra("url", sip_url)
                startActivity(intentSip)
            }
            R.id.tvStpPlanner -> {
                val intentStp = Intent(mActivity, WebActivity::class.java)
                intentStp.putExtra("title", "STP Planner")
                val stp_url = getString(R.string.stp_planner_url)
                intentStp.putExtra("url", stp_url)
                startActivity(intentStp)
            }

            R.id.tvSwpPlanner -> {
                val intentSwp = Intent(mActivity, WebActivity::class.java)
                intentSwp.putExtra("title", "SWP Planner")
                val swp_url = getString(R.string.swp_planner_url)
                intentSwp.putExtra("url", swp_url)
                startActivity(intentSwp)
            }

            R.id.iv_contact_us -> {
                mActivity!!.openScreen(39, null)
                binding.includedContent.specialMessage.crossIcon.visibility = View.GONE
            }

            // The sidebar setting decides whether this icon opens the drawer from the start edge
            // or a screen on the host.
            R.id.iv_nav_drawer -> if (isSidebarContact == true) {
                binding.drawerLayout.openDrawer(androidx.core.view.GravityCompat.START)
            } else {
                mActivity?.openScreen(39, null)
            }

            // The search icon opens SearchSchemeActivity with no extras.
            R.id.iv_right_icon -> {
                val mainIntent = Intent(mActivity, SearchSchemeActivity::class.java)
                startActivity(mainIntent)
            }

            // Each calculator view opens a calculator index on the host with no arguments.
            R.id.tvStepUpCal -> mActivity!!.openCalculator(3, null)
            R.id.tvEmiCal -> mActivity!!.openCalculator(4, null)
            R.id.lumpsum_cal -> mActivity!!.openCalculator(10, null)
            R.id.cost_cal -> mActivity!!.openCalculator(5, null)
            R.id.retirement_cal -> mActivity!!.openCalculator(6, null)
            R.id.education_cal -> mActivity!!.openCalculator(7, null)
            R.id.marriage_cal -> mActivity!!.openCalculator(8, null)
            // Only the SIP calculator passes a bundle, with comefrom set to sipCalculator.
            R.id.sip_cal -> {
                val bundle = Bundle()
                bundle.putString("comefrom", "sipCalculator")
                mActivity!!.openCalculator(1, bundle)
            }

            R.id.textView46 -> {
                val intent = Intent(
                    mActivity, VelvoZoActivity::class.java
                )
                startActivity(intent)
            }

            R.id.sip_tenure -> {
                val intentTenure = Intent(activity, WebActivity::class.java)
                intentTenure.putExtra("title", getString(R.string.txt_sip_tenure))
                val tenure_url = getString(R.string.sip_tenure_link)
                intentTenure.putExtra("url", tenure_url)
                startActivity(intentTenure)
            }

            // Sign-up and login both open DomainActivity, differing only in the login_come_from
            // extra.
            R.id.tv_sign_up -> {
                val intent = Intent(mActivity, DomainActivity::class.java)
                intent.putExtra("login_come_from", "Register")
                startActivity(intent)
            }

            R.id.tv_login -> {
                val intent = Intent(mActivity, DomainActivity::class.java)
                intent.putExtra("login_come_from", "Dashboard")
                startActivity(intent)
            }

            // Both the continue button and the incomplete-profile row open the invest flow with
            // true.
            R.id.btn_continue_home_invest, R.id.ll_profile_not_complete -> mActivity!!.openInvestFlow(
                true
            )
        }
    }


    /**
     * Fills mActivity, userSession, appInstance, session and hostActivity only for a
     * ClientActivity host; any other context leaves them null and onCreateView's !! would throw.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // session and hostActivity mirror userSession and mActivity for the code that reads the
        // @JvmField names.
        if (context is ClientActivity) {
            mActivity = context
            userSession = UserSession.getInstance(context)
            appInstance = mActivity!!.application as AppApplication
            session = userSession
            hostActivity = mActivity
        }
    }

    /**
     * Scans objectives for an entry whose objective name matches obj, ignoring case, and opens
     * VelvoZoActivity with the title and that objective's id.
     */
    fun openTopSchemes(sName: String?, obj: String?) {
        if (objectives.length() > 0) {
            val length = objectives.length()
            for (i in 0 until length) {
                val optJSONObject = objectives.optJSONObject(i)
                // Every matching entry starts an activity, so duplicate names start more than one;
                // no match does nothing.
                if (optJSONObject.optString("objective").equals(obj, true)) {
                    val intent = Intent(
                        mActivity, VelvoZoActivity::class.java
                    )
                    intent.putExtra("toolBarTitle", sName)
                    intent.putExtra("objId", optJSONObject.optString("objectiveid"))
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Copies each link from dashboardData only when it is non-empty and not "null", keeping the
     * earlier value otherwise, then writes all six into socialLinks.
     */
    fun loadSocialLinks() {
        if (!TextUtils.isEmpty(dashboardData.optString("facebookLink")) && !dashboardData.optString("facebookLink")
                .equals("null", true)
        ) {
            facebookLink = dashboardData.optString("facebookLink")
        }
        if (!TextUtils.isEmpty(dashboardData.optString("youtubeLink")) && !dashboardData.optString("youtubeLink")
                .equals("null", true)
        ) {
            youtubeLink = dashboardData.optString("youtubeLink")
        }
        if (!TextUtils.isEmpty(dashboardData.optString("twitterLink")) && !dashboardData.optString("twitterLink")
                .equals("null", true)
        ) {
            twitterLink = dashboardData.optString("twitterLink")
        }
        if (!TextUtils.isEmpty(dashboardData.optString("instagramLink")) && !dashboardData.optString("instagramLink")
                .equals("null", true)
        ) {
            instagramLink = dashboardData.optString("instagramLink")
        }
        if (!TextUtils.isEmpty(dashboardData.optString("linkedinLink")) && !dashboardData.optString("linkedinLink")
                .equals("null", true)
        ) {
            linkedinLink = dashboardData.optString("linkedinLink")
        }
        if (!TextUtils.isEmpty(dashboardData.optString("whatsappLink")) && !dashboardData.optString("whatsappLink")
                .equals("null", true)
        ) {
            whatsappLink = dashboardData.optString("whatsappLink")
        }

        // Every key is rewritten on each call, with "" for links never set, so socialLinks always
        // has the same six keys.
        try {
            socialLinks.put("F", facebookLink)
            socialLinks.put("I", instagramLink)
            socialLinks.put("T", twitterLink)
            socialLinks.put("W", whatsappLink)
            socialLinks.put("Y", youtubeLink)
            socialLinks.put("L", linkedinLink)
        } catch (e: JSONException) {
        }
    }

    /**
     * Picasso callback for the popup banner, keeping the dialog hidden until the image is ready.
     */
    class PopupImageCallback(
        private val dialog: Dialog,
        private val imageView: ImageView
    ) :
        com.squareup.picasso.Callback {
        /**
         * The dialog is shown only after the banner image has loaded.
         */
        override fun onSuccess() {
            dialog.show()
        }

        /**
         * On a load error the banner is hidden and the dialog is not shown.
         */
        override fun onError(exception: Exception) {
            imageView.visibility = View.GONE
        }
    }

    /**
     * Clears the section list and, depending on the time since the last refresh, either reloads
     * data through the host or rebuilds sections from the cached response.
     */
    fun refreshDashboard() {
        // A new list is used so sections from the previous build are not shown again.
        sections = ArrayList()
        try {
            binding.includedContent.shimmerLayout.visibility = View.VISIBLE
            binding.includedContent.contentLayout.visibility = View.GONE
            binding.includedContent.shimmerLayout.startShimmer()
            val instance = Calendar.getInstance()
            val timeInMillis = instance.getTimeInMillis()
            // The age is converted with integer division, so 599,999 ms counts as 9 minutes and
            // skips the reload, while 600,000 ms counts as 10 and triggers it.
            if (((timeInMillis - appInstance!!.lastRefreshTime) / 1000) / 60 >= 10L) {
                appInstance!!.lastRefreshTime = instance.getTimeInMillis()
                AppApplication.lastRefreshKey = ""
                mActivity!!.reloadData()
            } else if (AppApplication.lastResponse != "") {
                // A cached response exists, so sections are rebuilt without a network reload.
                loadSections()
            } else {
                // Without a cached response the host reload is the only source of data.
                mActivity!!.reloadData()
            }
        } catch (e: Exception) {
        } finally {
            // The finally block hides the shimmer even when loadSections throws, so the shimmer
            // stays visible only while this call runs.
            binding.includedContent.shimmerLayout.visibility = View.GONE
            binding.includedContent.shimmerLayout.stopShimmer()
            binding.includedContent.contentLayout.visibility = View.VISIBLE
        }
    }


    /**
     * Registers this fragment as the host's current fragment each time it becomes visible.
     */
    override fun onStart() {
        super.onStart()
        mActivity!!.setCurrentFragment(this)
    }

    /**
     * Handles two request codes: 99 with OK turns on the screen lock and opens a screen, a cancel
     * of 99 or 100 does nothing, and any other result for 100 opens the same screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // The lock is enabled in the session before the screen opens.
            if (requestCode == 99) {
                userSession!!.setScreenLockEnabled(true)
                mActivity?.openScreen(64, null)
                return
            }
        }
        if (resultCode == Activity.RESULT_CANCELED) {
            if (requestCode == 99) {
                return
            }
        }
        if (resultCode == Activity.RESULT_CANCELED) {
            if (requestCode == 100) {
                return
            }
        }
        // Only request code 100 reaches this point; results for other codes are ignored.
        if (requestCode == 100) {
            mActivity?.openScreen(64, null)
        }
    }

    /**
     * The companion holds one Volley request queue shared by every instance of this fragment.
     */
    companion object {
        private var requestQueue: com.android.volley.RequestQueue? = null

        /**
         * The queue is created on first use from the application context, so it does not hold a
         * reference to the activity, and the same queue is returned afterwards.
         */
        private fun sharedRequestQueue(context: Context): com.android.volley.RequestQueue {
            return requestQueue
                ?: com.android.volley.toolbox.Volley.newRequestQueue(context.applicationContext)
                    .also { requestQueue = it }
        }

        @JvmField
        val InvestFragment = 0
        const val NO_FLAG = 0
        const val BUTTON_PADDING_END = 0
    }
}
