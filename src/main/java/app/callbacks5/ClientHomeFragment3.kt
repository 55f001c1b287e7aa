/*
 * Builds the client home screen inside a navigation drawer. It reads the session's feature JSON
 * and profile JSON, sets up the toolbar icons, fills the side drawer with contact, settings and
 * version rows, and hands an ordered list of dashboard sections to DashboardAdapter. onAttach must
 * run first, because it sets mSession, which every later step dereferences with !!. onViewCreated
 * sets the exchange filter flags and the header layout, queues an objectives request, then calls
 * populateHome. populateHome parses the profile into mProfile and the contact fields that
 * showSpecialMessage, showSpecialPopup and onClick later read, and every click is routed through
 * the single onClick by view id.
 */
package app.callbacks5

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiEndpoints
import app.api.AppUtils
import app.api.BaseBindingFragment
import app.api.PriorityComparator
import app.api.UserSession
import app.api.TextHelpersKt.getFeatureSetting
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import app.dashboard.DashboardAdapter
import app.databinding.NavDrawerBinding
import decoration.ItemDecoration
import app.model.DrawerItem
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import lorvabex.activity.AppApplication
import lorvabex.activity.WebActivity
import lorvabex.client.activity.ClientActivity
import lorvabex.common.velvozo.SearchSchemeActivity
import kotlinx.coroutines.runBlocking
import app.ui.DrawerAdapter
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.session.SessionUtils
import java.util.ArrayList

/**
 * Acts as its own click listener for the header, drawer and bottom-bar views, and builds its view
 * binding through createBinding.
 */
class ClientHomeFragment3 : BaseBindingFragment<NavDrawerBinding>(), View.OnClickListener {
    var pendingCount:Int = 0
    lateinit var mSectionAdapter: DashboardAdapter

    /**
     * At most one of the three filter flags is turned on, chosen by onViewCreated from the account
     * type. populateHome sends them as hasNseCode, hasBseCode and hasMfuCode in the top-schemes
     * filters. For an account type other than "1", "2" or "3", all three stay false.
     */
    var nseFilterOn = false
    var bseFilterOn = false
    var mfuFilterOn = false
    lateinit var mRvAdapter: DrawerAdapter
    /**
     * Null until onAttach sees a ClientActivity host; the methods below dereference it with !! and
     * so assume it is set.
     */
    @JvmField var mSession: UserSession? = null
    @JvmField
    var mActivity: ClientActivity? = null
    var mApplication: AppApplication? = null
    /**
     * True when the feature setting ContactScreenOrSideBar equals "Sidebar" in any case; onClick
     * then opens the drawer instead of screen 39.
     */
    @JvmField var drawerOpen : Boolean?= false
    /**
     * Parsed from the session's fullInfo. It stays an empty object when fullInfo is empty or the
     * text "null", and it keeps its previous value when parsing fails.
     */
    var mProfile: JSONObject = JSONObject()
    /**
     * Set by showSpecialMessage and opened in a WebActivity when tvReadMore is clicked.
     */
    private var specialMessageLink: String = ""
    private var addressLine1: String = ""
    private var addressLine2: String = ""
    var email: String = ""
    private var mobileNo1: String = ""
    private var mobileNo2: String = ""
    var website: String = ""
    private var facebookLink: String = ""
    private var youtubeLink: String = ""
    private var twitterLink: String = ""
    private var whatsappLink: String = ""
    private var linkedinLink: String = ""
    private var instagramLink: String = ""
    /**
     * Filled in populateHome with the six social links under the keys F, I, T, W, Y and L, with an
     * empty string for any link the profile lacks. It is passed to the "call" and "address" drawer
     * rows.
     */
    private val socialLinks: JSONObject = JSONObject()
    /**
     * Holds the profile's popupImagePath from the last showSpecialMessage call. The popup's
     * checkbox copies it into the session so the same image is skipped later.
     */
    @JvmField var popupImagePath: String = ""
    @JvmField var featureList: JSONArray = JSONArray()
    /**
     * populateHome only checks whether this list is empty: while it is empty, the top-schemes
     * request is made.
     */
    @JvmField val popularFundItems = ArrayList<JSONObject>()
    /**
     * Returns the same list object as popularFundItems, not a copy.
     */
    val popularFundList: ArrayList<JSONObject>
        get() = popularFundItems
    @JvmField
    var sections = ArrayList<JSONObject>()
    /**
     * Requires mSession to have been set by onAttach; the steps run in order: filter flags, header
     * layout, objectives request, then populateHome.
     */
    override fun onViewCreated(view: View) {
        // Account type "1" allows only the NSE filter, "2" only BSE and "3" only MFU; any other
        // value leaves the flags as they were.
        when (mSession!!.accountType) {
            "1" -> {
                nseFilterOn = true
                bseFilterOn = false
                mfuFilterOn = false
            }
            "2" -> {
                nseFilterOn = false
                bseFilterOn = true
                mfuFilterOn = false
            }
            "3" -> {
                nseFilterOn = false
                bseFilterOn = false
                mfuFilterOn = true
            }
            else -> {}
        }

        binding.ivRightIcon.visibility = View.GONE
        binding.ivRightIcon.setOnClickListener(this)
        // The header layout is changed only when the feature JSON has a non-empty FeatureList;
        // otherwise ivRightIcon stays hidden and drawerOpen keeps its value.
        if (SessionUtils.getFeatureJson(mSession).has("FeatureList")) {
            if (SessionUtils.getFeatureJson(mSession).optJSONArray("FeatureList")!!.length() > 0) {
                val jaFeatureList: JSONArray = SessionUtils.getFeatureJson(mSession).optJSONArray("FeatureList")!!
                val logoAlignment = getFeatureSetting(jaFeatureList, "LogoAlignment")
                val side = getFeatureSetting(jaFeatureList, "ContactScreenOrSideBar")
                val isSearch = AppUtils.isFeatureEnabled(mSession!!, "SearchOnHome")
                // Any alignment other than "Left" stretches imageRight to full width. imageLeft
                // then keeps its space invisibly when search is enabled on a non-"mint" subdomain,
                // and collapses in every other case.
                if (!logoAlignment.equals("Left", true)) {
                    val params: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    )
                    binding.imageRight.layoutParams = params
                    if (!getString(
                            com.selvevik.mobile.app.R.string.subdomain
                        ).equals("mint", true) && isSearch
                    ) {
                        binding.imageLeft.visibility = View.INVISIBLE
                    } else {
                        binding.imageLeft.visibility = View.GONE
                    }
                }
                drawerOpen = side.equals("Sidebar", true)
                binding.ivRightIcon.visibility =
                    if (isSearch) View.VISIBLE else View.GONE
            }
        }
        // Falls back to an empty array when the feature JSON has no FeatureList, so featureList is
        // never null.
        runBlocking {
            featureList = SessionUtils.getFeatureJson(mSession).optJSONArray("FeatureList") ?: JSONArray()
        }
        // The objectives request is sent only when AppUtils.checkReAuthTime returns false.
        // Logged-out users get OBJECTIVES, logged-in non-brokers get CLIENT_OBJECTIVES with the
        // selected user, and brokers get BROKER_OBJECTIVES. Each URL then passes through
        // appendRefreshKey.
        if (!AppUtils.checkReAuthTime(requireActivity(), mSession!!)) {
            val url: String =
                if (!mSession!!.isLoggedIn) {
                    AppUtils.appendRefreshKey(
                        mSession!!,
                        "https://" + mSession!!.domain + mSession!!.basePath + ApiEndpoints.OBJECTIVES + "?orderBy=objective&orderByDesc=false&columnName=objectiveName"
                    )

                } else {
                    if (mSession!!.userType != "broker") {
                        AppUtils.appendRefreshKey(
                            mSession!!,
                            "https://" + mSession!!.domain + mSession!!.basePath + ApiEndpoints.CLIENT_OBJECTIVES + "?orderBy=objective&orderByDesc=false&columnName=objectiveName&selectedUser=" + SessionUtils.getSelectedUser(
                                mSession
                            )
                        )
                    } else {
                        AppUtils.appendRefreshKey(
                            mSession!!,
                            "https://" + mSession!!.domain + mSession!!.basePath + ApiEndpoints.BROKER_OBJECTIVES + "?orderBy=objective&orderByDesc=false&columnName=objectiveName"
                        )
                    }
                }
            // Both listeners take no action on the reply; the headers come from
            // AppUtils.buildHeaders each time Volley asks for them.
            val request: StringRequest = object : StringRequest(Request.Method.GET,
                url,
                Response.Listener<String> { },
                Response.ErrorListener { }) {
                override fun getHeaders(): MutableMap<String, String> {
                    val headers = mutableMapOf<String, String>()
                    return AppUtils.buildHeaders(mSession!!)
                }
            }
            request.retryPolicy = SecondarySessionExpiryListener(
                this
            )
            if (activity != null) {
                // The queue is created on the first request and reused by later onViewCreated
                // calls until onDestroy stops it.
                val queue: RequestQueue = homeQueue ?: Volley.newRequestQueue(activity).also { homeQueue = it }
                request.setShouldCache(false)
                queue.add(request)
            }
        }
        // Runs right after queueing, so the home screen is drawn without waiting for the
        // objectives reply.
        populateHome()
    }
    /**
     * mActivity, mSession and mApplication are set only when the host is a ClientActivity.
     * hostActivity accepts any Activity host and is null otherwise.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ClientActivity) {
            mActivity = context
            mSession = UserSession.getInstance(mActivity)
            mApplication = mActivity!!.applicationContext as AppApplication
        }
        hostActivity = context as? android.app.Activity
    }

    /** The host activity for the requests' auth headers; set on attach. */
    @JvmField var hostActivity: android.app.Activity? = null

    /**
     * Mirrors Fragment.isAdded, so it turns false once the fragment is detached.
     */
    val isActive: Boolean
        get() = isAdded

    private var homeQueue: RequestQueue? = null

    /**
     * Stops the queue's dispatchers and drops the reference, so a later onViewCreated builds a
     * fresh queue.
     */
    override fun onDestroy() {
        homeQueue?.stop()
        homeQueue = null
        super.onDestroy()
    }

    /** Opens the debug-log screen once the launch dialog has had its time (logo taps). */
    fun dismissLaunchDialog() {
        startActivity(Intent(mActivity, lorvabex.common.debugmode.DebugActivity::class.java))
    }
    /**
     * Rebuilds the home screen from the session: profile, header logo, drawer rows and dashboard
     * sections. Every branch at the end calls showSpecialMessage.
     */
    private fun populateHome() {
        try {
            // A JSONException leaves mProfile as it was, which is an empty object on first use.
            if (!TextUtils.isEmpty(mSession!!.fullInfo) && !mSession!!.fullInfo.equals("null", true)
            ) {
                mProfile = JSONObject(mSession!!.fullInfo)
            } else {
                mProfile = JSONObject()
            }
        } catch (ignore: JSONException) {
        }
        binding.includedContent.profileStatus.llProfileNotComplete.visibility = View.GONE
        val imsage = mSession!!.profileImage
        // On the "mint" subdomain, the frame container is hidden and imageRight loads the
        // session's profile image through Picasso, falling back to the app logo when the path is
        // empty. On other subdomains, imageRight always shows the logo.
        if (getString(
                com.selvevik.mobile.app.R.string.subdomain
            ).equals("mint", true)
        ) {
            binding.frameContainer.visibility = View.GONE
            if (imsage != "") {
                Picasso.get().load(imsage)
                    .placeholder(com.selvevik.mobile.app.R.mipmap.app_logo_secondry)
                    .into(binding.imageRight, null)
            } else {
                binding.imageRight.setImageResource(com.selvevik.mobile.app.R.mipmap.app_logo_secondry)
            }
        } else {
            binding.frameContainer.visibility = View.VISIBLE
            binding.imageRight.setImageResource(com.selvevik.mobile.app.R.mipmap.app_logo_secondry)
        }

        val manager = LinearLayoutManager(activity)
        binding.recyclerList.setHasFixedSize(true)
        binding.recyclerList.layoutManager = manager
        // syncState matches the toolbar's drawer indicator to the drawer's current open or closed
        // state.
        val toggle =
            androidx.appcompat.app.ActionBarDrawerToggle(activity, binding.drawerLayout, binding.toolbar, com.selvevik.mobile.app.R.string.app_name, com.selvevik.mobile.app.R.string.app_name)
        toggle.syncState()
        binding.includedContent.recyclerList2.layoutManager = LinearLayoutManager(context)
        binding.includedContent.recyclerList2.itemAnimator = DefaultItemAnimator()
        binding.includedContent.recyclerList2.isNestedScrollingEnabled = false
        mSectionAdapter  = DashboardAdapter(requireActivity(), this)
        binding.includedContent.recyclerList2.adapter = mSectionAdapter
        binding.ivNavDrawer.setOnClickListener(this)
        binding.frameContainer.setOnClickListener(this)
        binding.includedContent.bottomBar.tvReadMore.setOnClickListener(this)
        binding.includedContent.bottomBar.llCross.setOnClickListener(this)
        binding.includedContent.profileStatus.llProfileNotComplete.setOnClickListener(this)
        binding.includedContent.profileStatus.llProfileComplete.setOnClickListener(this)
        // This listener runs the activity's search, which is separate from the iv_right_icon click
        // that opens SearchSchemeActivity.
        binding.imageRight.setOnClickListener { mActivity!!.performSearch() }
        // The numbers are read only when at least one is present. Each is then set to its own
        // value or an empty string, so one missing number does not keep an older value.
        if (!TextUtils.isEmpty(mProfile.optString("mobileNo1")) || !TextUtils.isEmpty(
                mProfile.optString(
                    "mobileNo2"
                )
            )
        ) {
            mobileNo2 = if (!TextUtils.isEmpty(
                    mProfile.optString(
                        "mobileNo2"
                    )
                )
            ) mProfile.optString("mobileNo2") else ""
            mobileNo1 = if (!TextUtils.isEmpty(
                    mProfile.optString(
                        "mobileNo1"
                    )
                )
            ) mProfile.optString("mobileNo1") else ""
        }
        if (!TextUtils.isEmpty(mProfile.optString("email"))) {
            email = mProfile.optString("email")
        }
        if (!TextUtils.isEmpty(mProfile.optString("website"))) {
            website = mProfile.optString("website")
        }
        addressLine1 = AppUtils.getFormattedAddress(mProfile)
        addressLine2 = AppUtils.getGoogleCoordinates(mProfile)
        if (activity != null) {
            // Supplies the version name for the "version" drawer row; a NameNotFoundException
            // leaves pInfo null.
            var pInfo: PackageInfo? = null
            try {
                pInfo = requireActivity().packageManager.getPackageInfo(
                    requireActivity().packageName,
                    0
                )
            } catch (ignore: PackageManager.NameNotFoundException) {
            }
            val version = pInfo!!.versionName
            // Each social link is kept only when it is present and not the literal text "null";
            // otherwise the field keeps its previous value, initially an empty string.
            if (!TextUtils.isEmpty(mProfile.optString("facebookLink")) && !mProfile.optString("facebookLink").equals(
                    "null",
                    true
                )
            ) {
                facebookLink = mProfile.optString("facebookLink")
            }
            if (!TextUtils.isEmpty(mProfile.optString("youtubeLink")) && !mProfile.optString("youtubeLink").equals(
                    "null",
                    true
                )
            ) {
                youtubeLink = mProfile.optString("youtubeLink")
            }
            if (!TextUtils.isEmpty(mProfile.optString("twitterLink")) && !mProfile.optString("twitterLink").equals(
                    "null",
                    true
                )
            ) {
                twitterLink = mProfile.optString("twitterLink")
            }
            if (!TextUtils.isEmpty(mProfile.optString("instagramLink")) && !mProfile.optString("instagramLink").equals(
                    "null",
                    true
                )
            ) {
                instagramLink = mProfile.optString("instagramLink")
            }
            if (!TextUtils.isEmpty(mProfile.optString("linkedinLink")) && !mProfile.optString("linkedinLink").equals(
                    "null",
                    true
                )
            ) {
                linkedinLink = mProfile.optString("linkedinLink")
            }
            if (!TextUtils.isEmpty(mProfile.optString("whatsappLink")) && !mProfile.optString("whatsappLink").equals(
                    "null",
                    true
                )
            ) {
                whatsappLink = mProfile.optString("whatsappLink")
            }
            try {
                socialLinks.put("F", facebookLink)
                socialLinks.put("I", instagramLink)
                socialLinks.put("T", twitterLink)
                socialLinks.put("W", whatsappLink)
                socialLinks.put("Y", youtubeLink)
                socialLinks.put("L", linkedinLink)
            } catch (ignore: JSONException) {
            }
            // Rows are added in display order: drawer header, logo, call, optional email and
            // website, logo, settings, share, rate us, FAQ, optional about-us, terms and privacy,
            // logo, version, and address. The last argument is the row's tag string.
            val drawerItems = java.util.ArrayList<DrawerItem>()
            drawerItems.add(
                DrawerItem(
                    1,
                    "",
                    "",
                    "",
                    0,
                    mSession!!.profileImage,
                    null,
                    "drawerOpen"
                )
            )
            drawerItems.add(
                DrawerItem(
                    6,
                    "",
                    "",
                    "",
                    0,
                    mSession!!.profileImage,
                    null,
                    "logo"
                )
            )
            drawerItems.add(
                DrawerItem(
                    2,
                    getString(com.selvevik.mobile.app.R.string.dashboard_call),
                    mobileNo1,
                    mobileNo2,
                    0,
                    whatsappLink,
                    socialLinks,
                    "call"
                )
            )
            // The email and website rows appear only when the value is non-empty and not the text
            // "null".
            if (email.length > 0 && email != "null") {
                drawerItems.add(
                    DrawerItem(
                        3,
                        getString(com.selvevik.mobile.app.R.string.dashboard_mail),
                        email,
                        "",
                        com.selvevik.mobile.app.R.drawable.ic_sidebar_email,
                        "",
                        null,
                        "email"
                    )
                )
            }
            if (website.length > 0 && website != "null") {
                drawerItems.add(
                    DrawerItem(
                        3,
                        getString(com.selvevik.mobile.app.R.string.dashboard_website),
                        website,
                        "",
                        com.selvevik.mobile.app.R.drawable.ic_sidebar_website,
                        "",
                        null,
                        "website"
                    )
                )
            }
            drawerItems.add(
                DrawerItem(
                    6,
                    "",
                    "",
                    "",
                    0,
                    mSession!!.profileImage,
                    null,
                    "logo"
                )
            )
            drawerItems.add(
                DrawerItem(
                    4,
                    getString(com.selvevik.mobile.app.R.string.dashboard_sec_settings),
                    website,
                    "",
                    com.selvevik.mobile.app.R.drawable.ic_sidebar_settings,
                    "",
                    null,
                    "setting"
                )
            )
            drawerItems.add(
                DrawerItem(
                    4,
                    getString(com.selvevik.mobile.app.R.string.dashboard_sec_share),
                    website,
                    "",
                    com.selvevik.mobile.app.R.drawable.ic_sidebar_share,
                    "",
                    null,
                    "share"
                )
            )
            drawerItems.add(
                DrawerItem(
                    4,
                    getString(com.selvevik.mobile.app.R.string.dashboard_rate_us),
                    website,
                    "",
                    com.selvevik.mobile.app.R.drawable.ic_sidebar_rate,
                    "",
                    null,
                    "rateUs"
                )
            )
            drawerItems.add(
                DrawerItem(
                    4,
                    getString(com.selvevik.mobile.app.R.string.dashboard_faq),
                    website,
                    "",
                    com.selvevik.mobile.app.R.drawable.ic_sidebar_faq,
                    "",
                    null,
                    "faq"
                )
            )
            // The about-us, terms and privacy rows are added only when the profile has a
            // non-empty, non-"null" value for the matching key. Each row still carries website as
            // its second text, like the settings rows above.
            if (!TextUtils.isEmpty(mProfile.optString("aboutUsURL")) && mProfile.optString(
                    "aboutUsURL"
                ) != "null"
            ) {
                drawerItems.add(
                    DrawerItem(
                        4,
                        getString(com.selvevik.mobile.app.R.string.dashboard_about_us),
                        website,
                        "",
                        com.selvevik.mobile.app.R.drawable.ic_sidebar_about,
                        "",
                        null,
                        "aboutUs"
                    )
                )
            }
            if (!TextUtils.isEmpty(mProfile.optString("termsAndConditionsLink")) && mProfile.optString(
                    "termsAndConditionsLink"
                ) != "null"
            ) {
                drawerItems.add(
                    DrawerItem(
                        4,
                        getString(com.selvevik.mobile.app.R.string.dashboard_toc),
                        website,
                        "",
                        com.selvevik.mobile.app.R.drawable.ic_sidebar_terms,
                        "",
                        null,
                        "termCondition"
                    )
                )
            }
            if (!TextUtils.isEmpty(mProfile.optString("privacyPolicyURL")) && mProfile.optString(
                    "privacyPolicyURL"
                ) != "null"
            ) {
                drawerItems.add(
                    DrawerItem(
                        4,
                        getString(com.selvevik.mobile.app.R.string.dashboard_privacy),
                        website,
                        "",
                        com.selvevik.mobile.app.R.drawable.ic_sidebar_privacy_policy,
                        "",
                        null,
                        "privacy"
                    )
                )
            }
            drawerItems.add(
                DrawerItem(
                    6,
                    "",
                    "",
                    "",
                    0,
                    mSession!!.profileImage,
                    null,
                    "logo"
                )
            )
            // This row shows the dashboard_logout string as its title and "Version :" plus the
            // package's versionName as its text.
            drawerItems.add(
                DrawerItem(
                    3,
                    getString(com.selvevik.mobile.app.R.string.dashboard_logout),
                    "Version :${version!!}",
                    "",
                    com.selvevik.mobile.app.R.mipmap.ic_setting_app_version,
                    "",
                    null,
                    "version"
                )
            )
            // The address row carries the session name, the formatted address, the coordinates
            // string from AppUtils.getGoogleCoordinates and the social links object.
            drawerItems.add(
                DrawerItem(
                    5,
                    mSession!!.name,
                    addressLine1,
                    addressLine2,
                    0,
                    mSession!!.profileImage,
                    socialLinks,
                    "address"
                )
            )
            if (activity != null) {
                mRvAdapter = DrawerAdapter(requireActivity(), drawerItems)
                binding.recyclerList.adapter = mRvAdapter
                mRvAdapter.notifyDataSetChanged()
            }
        }
        // The decoration asks mRvAdapter for each position's section header, so it depends on
        // mRvAdapter having been set in the block above.
        binding.recyclerList.addItemDecoration(
            ItemDecoration(
                requireActivity()
            ) { position: Int -> mRvAdapter.getSectionHeader(position) })

        // Sections with Priority "99" are skipped. For every other section, the children are
        // checked in reverse order. Top-scheme children are removed unless the profile's
        // topSchemes is "1", calculator children are removed when the session tenure is 0, and
        // planner children are removed when calculatorFlag is 0.
        sections = ArrayList()
        var isAllowPopularFund = false
        var isLoginBox = false
        if (SessionUtils.getFeatureJson(mSession).has("SectionList")) {
          if (SessionUtils.getFeatureJson(mSession).optJSONArray("SectionList")!!.length() > 0) {
            val jaFeatureList: JSONArray = SessionUtils.getFeatureJson(mSession).optJSONArray("SectionList")!!
            val sectionsCount = jaFeatureList.length()
            for (i in 0 until sectionsCount) {
              val section = jaFeatureList.getJSONObject(i)
              // Both names match in any case. A "Popular Funds" section enables the top-schemes
              // request below, and a LoginBox section stops the default login card from being
              // inserted.
              if (section.optString("SectionName").equals("Popular Funds", true)
              ) {
                isAllowPopularFund = true
              }
              if (section.optString("SectionName").equals("LoginBox", true)
              ) {
                isLoginBox = true
              }
              if (section.optString("Priority") != "99") {
                var hasContent = false
                val sectionsChild = section.optJSONArray("SectionChildList")
                // Walk backwards so that removing a disabled child keeps the remaining indices valid
                for (j in sectionsChild!!.length() - 1 downTo 0) {
                  val childSection = sectionsChild.getJSONObject(j)
                  val code = childSection.optString("ChildCode")
                  // A DashboardMaincard, ChartBox or MyJourney child sets hasContent, so the check
                  // after the loop does not add that section. A CustomSection child adds the
                  // section here with ViewType "Slider", but only when the session has slider
                  // items.
                  when (code) {
                    "DashboardMaincard", "ChartBox", "MyJourney" -> hasContent = true
                    "CustomSection" -> {
                      if (SessionUtils.getSliderItems(mSession).size > 0) {
                        section.put("ViewType", "Slider")
                        sections.add(section)
                        hasContent = true
                      }
                    }
                    "TopSmallCapSchemes", "TopMidCapSchemes", "TopLargeCapSchemes", "TopMultiCapSchemes", "TopELSSSchemes", "TopLiquidSchemes", "TopGlobalSchemes", "TopGoldSchemes", "TopSectorBetSchemes" -> try {
                      // The child is kept only when topSchemes equals "1" in any case; an empty
                      // value, "null" or anything else removes it.
                      if (TextUtils.isEmpty(mProfile.optString("topSchemes")) || mProfile.optString("topSchemes").equals("null", true) ||
                        !mProfile.optString("topSchemes").equals("1", true)
                      ) {
                        try {
                          sectionsChild.remove(j)
                        } catch (ignore: Exception) {
                        }
                      }
                    } catch (ignore: Exception) {
                    }
                    "SIPCalculator", "CostofDelay", "SIPTenure", "SIPStepUpCalc", "LumpsumCalc", "EducationCalc", "MarriageCalc", "RetireCalc", "EMICalc", "FinTools" -> {
                      try {
                        if (mSession!!.tenure == 0) {
                          try {
                            sectionsChild.remove(j)
                          } catch (ignore: Exception) {
                          }
                        }
                      } catch (ignore: Exception) {
                      }
                    }
                    "SIPPlanner", "STPPlanner", "SWPPlanner" -> try {
                      if (mSession!!.calculatorFlag == 0) {
                        try {
                          sectionsChild.remove(j)
                        } catch (ignore: Exception) {
                        }
                      }
                    } catch (ignore: Exception) {
                    }
                    else -> {}
                  }
                }
                // For example, a section whose only child is "SIPPlanner" loses that child when
                // calculatorFlag is 0. It then has length 0 and is dropped.
                if (!hasContent && sectionsChild.length() > 0) {
                  sections.add(section)
                }
              }
            }
          }
        }
        // Sorting happens before the default login card is inserted, so that card always lands
        // first regardless of its priority.
        java.util.Collections.sort(sections, PriorityComparator("Priority"))
        // When the feature JSON has no LoginBox section, a card section with a single LoginBox1
        // module child and Priority "-1" is put at index 0.
        if (!isLoginBox) {
          val section = JSONObject()
          section.put("SectionName", "LoginBox")
          section.put("ViewType", "Card")
          section.put("Priority", "-1")
          val data = JSONArray()
          val dataItem = JSONObject()
          dataItem.put("ChildType", "Module")
          dataItem.put("ChildCode", "LoginBox1")
          data.put(dataItem)
          section.put("SectionChildList", data)
          sections.add(0, section)
        }
        // When there is no popular-funds section, or the profile's topSchemes is not "1", the
        // sections are published at once. Otherwise, the request is made only while
        // popularFundItems is empty and checkReAuthTime returns false, and the sections are
        // published when it succeeds or fails. When checkReAuthTime returns true, the adapter is
        // not given the sections in this branch.
        if (isAllowPopularFund) {
          if (TextUtils.isEmpty(mProfile.optString("topSchemes")) || mProfile.optString("topSchemes").equals("null", true) ||
            !mProfile.optString("topSchemes").equals("1", true)
          ) {
            mSectionAdapter.setItems(sections)
            showSpecialMessage()
          } else {
            if (popularFundItems.isEmpty()) {
              if (!AppUtils.checkReAuthTime(requireActivity(), mSession!!)) {

                // Each filter is a one-key object. With account type "1", the last three serialise
                // as {"hasNseCode":true}, {"hasBseCode":false} and {"hasMfuCode":false}.
                val ratio = JSONObject()
                val scheme = JSONObject()
                val objective = JSONObject()
                val fundIds = JSONObject()
                val nseFilter = JSONObject()
                val bseFilter = JSONObject()
                val mfoFilter = JSONObject()
                val filters = JSONArray()
                try {
                  ratio.put("ratio", "false")
                  scheme.put("schemeNameLike", "")
                  objective.put("objectiveid", "")
                  fundIds.put("fundid", "")
                  nseFilter.put("hasNseCode", nseFilterOn)
                  bseFilter.put("hasBseCode", bseFilterOn)
                  mfoFilter.put("hasMfuCode", mfuFilterOn)
                } catch (ignore: JSONException) {
                }
                filters.put(ratio)
                filters.put(scheme)
                filters.put(objective)
                filters.put(fundIds)
                filters.put(nseFilter)
                filters.put(bseFilter)
                filters.put(mfoFilter)
                // Logged-out users call TOP_SCHEMES with a domain parameter, which is "demo" when
                // the session domain is empty. A broker with no selected user calls
                // BROKER_TOP_SCHEMES, and any other logged-in user calls CLIENT_TOP_SCHEMES with
                // selectedUser. Every variant asks for page 1 of 20, ordered by 1Year descending,
                // and appends SessionUtils.buildUserQuery.
                val filterString: String =
                  if (!TextUtils.isEmpty(mSession!!.domain)) {
                    if (!mSession!!.isLoggedIn) {
                      "https://" + mSession!!.domain + mSession!!.basePath + ApiEndpoints.TOP_SCHEMES + "?domain=" + mSession!!.domain + "&currentPage=1&pageSize=20&orderBy=1Year&orderByDesc=true&isTransactionAllowed=1&filters=" + filters + SessionUtils.buildUserQuery(
                        mSession
                      )
                    } else {
                      if (mSession!!.userType == "broker" && SessionUtils.getSelectedUser(
                          mSession
                        ).length == 0
                      ) {
                        "https://" + mSession!!.domain + mSession!!.basePath + ApiEndpoints.BROKER_TOP_SCHEMES + "?currentPage=1&pageSize=20&orderBy=1Year&orderByDesc=true&isTransactionAllowed=1&filters=" + filters + SessionUtils.buildUserQuery(
                          mSession
                        )
                      } else {
                        "https://" + mSession!!.domain + mSession!!.basePath + ApiEndpoints.CLIENT_TOP_SCHEMES + "?currentPage=1&pageSize=20&orderBy=1Year&orderByDesc=true&isTransactionAllowed=1&filters=" + filters + "&selectedUser=" + SessionUtils.getSelectedUser(
                          mSession
                        ) + SessionUtils.buildUserQuery(
                          mSession
                        )
                      }
                    }
                  } else {
                    if (!mSession!!.isLoggedIn) {
                      "https://" + mSession!!.domain + mSession!!.basePath + ApiEndpoints.TOP_SCHEMES + "?domain=demo&currentPage=1&pageSize=20&orderBy=1Year&orderByDesc=true&isTransactionAllowed=1&filters=" + filters + SessionUtils.buildUserQuery(
                        mSession
                      )
                    } else {
                      if (mSession!!.userType == "broker" && SessionUtils.getSelectedUser(
                          mSession
                        ).length == 0
                      ) {
                        "https://" + mSession!!.domain + mSession!!.basePath + ApiEndpoints.BROKER_TOP_SCHEMES + "?currentPage=1&pageSize=20&orderBy=1Year&orderByDesc=true&isTransactionAllowed=1&filters=" + filters + SessionUtils.buildUserQuery(
                          mSession
                        )
                      } else {
                        "https://" + mSession!!.domain + mSession!!.basePath + ApiEndpoints.CLIENT_TOP_SCHEMES + "?currentPage=1&pageSize=20&orderBy=1Year&orderByDesc=true&isTransactionAllowed=1&filters=" + filters + "&selectedUser=" + SessionUtils.getSelectedUser(
                          mSession
                        ) + SessionUtils.buildUserQuery(
                          mSession
                        )
                      }
                    }
                  }
                val url = AppUtils.appendRefreshKey(mSession!!, filterString)
                // The reply body is not read; both outcomes only publish sections to the adapter.
                val request: StringRequest = object : StringRequest(Request.Method.GET, url,
                  Response.Listener<String> {
                    mSectionAdapter.setItems(sections)
                  },
                  Response.ErrorListener {
                    mSectionAdapter.setItems(sections)
                  }) {
                  override fun getHeaders(): MutableMap<String, String> {
                    val headers = mutableMapOf<String, String>()
                    return AppUtils.buildHeaders(mSession!!)
                  }
                }
                request.retryPolicy = SecondarySessionExpiryRetryPolicy(this)
                if (activity != null) {
                  // Builds a separate queue for this request instead of using homeQueue.
                  val queue: RequestQueue = Volley.newRequestQueue(activity)
                  request.setShouldCache(false)
                  queue.add(request)
                }
                // Runs right after queueing, so the bottom bar and popup can appear before the
                // sections arrive.
                showSpecialMessage()
              } else {
                showSpecialMessage()
              }
            } else {
              mSectionAdapter.setItems(sections)
              showSpecialMessage()
            }
          }
        } else {
          mSectionAdapter.setItems(sections)
          showSpecialMessage()
        }
    }
    /**
     * The dialog ignores back presses and outside taps, so it closes only through ivClose or
     * btnKnowMore; tapping the banner opens the link but leaves the dialog open. With a banner
     * image, the dialog is shown only after Picasso reports success or error; without one, it is
     * shown at once.
     */
    private  fun showSpecialPopup(mProfile: JSONObject) {
        val dialog = Dialog(requireActivity())
        dialog.setContentView(com.selvevik.mobile.app.R.layout.special_message_popup)
        val ivBanner = dialog.findViewById<ImageView>(com.selvevik.mobile.app.R.id.ivBanner)
        val ivClose = dialog.findViewById<Button>(com.selvevik.mobile.app.R.id.ivClose)
        // Removes any text transformation, such as all-caps, so the close label shows as written.
        ivClose.transformationMethod = null
        val tvMessage = dialog.findViewById<TextView>(com.selvevik.mobile.app.R.id.tvMessage)
        val btnKnowMore = dialog.findViewById<Button>(com.selvevik.mobile.app.R.id.btnKnowMore)
        val checkBox = dialog.findViewById<CheckBox>(com.selvevik.mobile.app.R.id.checkBox)
        dialog.setCancelable(false)
        // Know More is shown only when popupURL is non-empty and not "null"; the message text
        // follows the same rule with popupMessage.
        if (mProfile.optString("popupURL").length > 0 && !mProfile.optString("popupURL").equals("null", true)) {
            btnKnowMore.visibility = View.VISIBLE
        } else {
            btnKnowMore.visibility = View.GONE
        }
        if (mProfile.optString("popupMessage").length > 0 && !mProfile.optString("popupMessage").equals("null", true)) {
            tvMessage.text = mProfile.optString("popupMessage")
            tvMessage.visibility = View.VISIBLE
        } else {
            tvMessage.visibility = View.GONE
        }
        btnKnowMore.setOnClickListener {
            val popupUrl = mProfile.optString("popupURL")
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(if (popupUrl.startsWith("http")) popupUrl else "https://$popupUrl")
                )
            )
            dialog.dismiss()
        }
        ivClose.setOnClickListener { dialog.dismiss() }
        // "Don't show again": remembers the current popup image so the popup is skipped next time
        checkBox.setOnCheckedChangeListener { _, isChecked: Boolean ->
            mSession!!.popupImagePath = if (isChecked) popupImagePath else ""
        }
        ivBanner.setOnClickListener {
            val popupUrl = mProfile.optString("popupURL")
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(if (popupUrl.startsWith("http")) popupUrl else "https://$popupUrl")
                )
            )
        }
        if (!TextUtils.isEmpty(mProfile.optString("popupImagePath")) && !mProfile.optString("popupImagePath").equals("null", true)) {
            ivBanner.visibility = View.VISIBLE
            var fullUrl: String = mProfile.optString("popupImagePath")
            fullUrl =
                if (!fullUrl.startsWith(
                        "http",
                        false
                    ) && !mProfile.optString("popupImagePath").startsWith(
                        "https",
                        false
                    )
                ) "https://" + mProfile.optString("popupImagePath") else mProfile.optString(
                    "popupImagePath"
                )
            Picasso.get().load(fullUrl).fit().centerCrop()
                .into(ivBanner, PopupImageCallback(dialog, ivBanner))
        } else {
            dialog.show()
            ivBanner.visibility = View.GONE
        }
    }
    override fun createBinding(): NavDrawerBinding {
        return NavDrawerBinding.inflate(layoutInflater)
    }
    /**
     * Updates the bottom bar from the profile and then decides on the popup. Any exception is
     * swallowed, which leaves whatever visibility was set up to that point.
     */
    private fun showSpecialMessage() {
        try {
            if (TextUtils.isEmpty(mProfile.optString("specialMessage")) || mProfile.optString(
                    "specialMessage"
                ).equals("null", true)
            ) {
                binding.includedContent.bottomBar.llSpecial.visibility = View.GONE
            } else {
                binding.includedContent.bottomBar.llSpecial.visibility = View.VISIBLE
            }
            if (!TextUtils.isEmpty(mProfile.optString("specialMessage")) && !mProfile.optString(
                    "specialMessage"
                ).equals("null", true)
            ) {
                binding.includedContent.bottomBar.tvSpecial.visibility = View.VISIBLE
                binding.includedContent.bottomBar.tvSpecial.text =
                    mProfile.optString("specialMessage")
            } else {
                binding.includedContent.bottomBar.tvSpecial.visibility = View.GONE
            }
            if (!TextUtils.isEmpty(mProfile.optString("specialMessageLink")) && !mProfile.optString("specialMessageLink").equals(
                    "null",
                    true
                )
            ) {
                binding.includedContent.bottomBar.tvReadMore.visibility = View.VISIBLE
                specialMessageLink = mProfile.optString("specialMessageLink")
            } else {
                binding.includedContent.bottomBar.tvReadMore.visibility = View.GONE
            }
            // Returns early when popupMessage, popupURL and popupImagePath are all empty or
            // "null".
            if ((mProfile.optString("popupMessage").length == 0 || mProfile.optString(
                    "popupMessage"
                ).equals("null", true)) &&
                (mProfile.optString("popupURL").length == 0 || mProfile.optString(
                    "popupURL"
                ).equals("null", true)) &&
                (mProfile.optString("popupImagePath").length == 0 || mProfile.optString(
                    "popupImagePath"
                ).equals("null", true))
            ) {
                return
            }
            popupImagePath = mProfile.optString("popupImagePath")
            // The popup opens only when the profile's image path differs from the path saved by
            // the checkbox and ApiEndpoints.popupShown is still false. The flag is then set, so
            // later calls skip the popup while it stays true. When both paths are empty, they
            // compare equal and no popup opens, even if a message exists.
            if (popupImagePath != mSession!!.popupImagePath) {
                if (!ApiEndpoints.popupShown) {
                    showSpecialPopup(mProfile)
                    ApiEndpoints.popupShown = true
                }
            }

        } catch (ignore: Exception) {
        }
    }
    /**
     * Dispatches by view id; a null view or an id not listed here does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            com.selvevik.mobile.app.R.id.iv_nav_drawer -> {
                if (drawerOpen==true) {
                    binding.drawerLayout.open()
                } else {
                    mActivity?.openScreen(39, null)
                }
            }
            com.selvevik.mobile.app.R.id.iv_right_icon -> {
                val intent = Intent(mActivity, SearchSchemeActivity::class.java)
                startActivity(intent)
            }
            com.selvevik.mobile.app.R.id.iv_notification,
            com.selvevik.mobile.app.R.id.fl_notifications -> {
                mActivity!!.openScreen(46, null)
            }
            com.selvevik.mobile.app.R.id.llCross -> {
                binding.includedContent.bottomBar.llSpecial.visibility = View.GONE
            }
            com.selvevik.mobile.app.R.id.tvReadMore -> {
                val webIntent = Intent(mActivity, WebActivity::class.java)
                webIntent.putExtra("title", "Information")
                webIntent.putExtra("isShowToolBar", "yes")
                webIntent.putExtra("url", specialMessageLink)
                startActivity(webIntent)
            }
        }
    }
    /**
     * Shows the popup only after Picasso finishes. On failure it hides the banner first, so the
     * dialog appears without an empty image area.
     */
    private class PopupImageCallback(private val dialog: Dialog, private val ivBanner: ImageView) :
        Callback {
        override fun onError(e: Exception) {
            ivBanner.visibility = View.GONE
            dialog.show()
        }
        override fun onSuccess() {
            dialog.show()
        }
    }
    companion object {
        const val ZERO_VALUE = 0
    }
}
