/*
 * Drives the client dashboard list: a RecyclerView adapter that turns each JSONObject section in
 * items into one of six kinds of row. getItemViewType reads SectionName, ViewType and Title to
 * pick a type number, and onCreateViewHolder inflates the matching layout or binding for that
 * number. onBindViewHolder then fills the row from the section JSON, the shared UserSession and
 * its app configuration string, and static values on AppApplication and ApiEndpoints. Section rows
 * filter and sort their SectionChildList into a nested SectionChildAdapter, and the top card may
 * start a Volley request for the investment summary. setItems replaces the data and redraws the
 * whole list.
 */
package app.dashboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import android.widget.ToggleButton

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.selvevik.mobile.app.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import app.api.ApiEndpoints
import app.api.AppUtils
import app.api.GridSpacingDecoration
import app.api.PriorityComparator
import app.api.UserSession

import lorvabex.activity.AppApplication
import lorvabex.activity.DomainActivity
import lorvabex.activity.LoginActivity
import lorvabex.activity.RegisterActivity
import lorvabex.client.activity.ClientActivity
import lorvabex.utils.customView.CustomTextViewBold

import java.net.URLDecoder
import java.text.NumberFormat
import java.util.ArrayList
import java.util.Collections
import java.util.Locale

import app.dashboard2.ClickDispatcher
import app.dashboard2.MultiActionClickListener as ClickDispatcherMulti
import app.dashboard.ChartTabsAdapter as TabPagerAdapter
import app.events.ErrorListener as EventLogger
import app.listeners3.ResponseHandler
import app.databinding.MultiCardBinding
import app.databinding.RecyclerListBinding2
import app.callbacks5.CardFragment
import app.callbacks5.ClientHomeFragment2
import app.callbacks5.ClientHomeFragment3
import app.broker.DispatchClickListener
import app.listeners5.MultiActionClickListener
import app.snackbar.AnswerClickListener
import app.click.ClickHandler
import app.notes.ActionClickListener as ClickHandler2
import app.session.SessionUtils
import broker.clientsearch.ClickHandler as ClientSearchClickHandler

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley

/**
 * Keeps the host activity and fragment so holders can build inner adapters, start activities and
 * read the fund list that the fragment owns; the fragment's class is also checked when popular
 * funds are bound.
 */
class DashboardAdapter(
    val context: FragmentActivity,
    val fragment: Fragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Looked up once, when the adapter is built; every bind reads login state, app configuration
     * and feature data from this same instance.
     */
    var session: UserSession = UserSession.getInstance(context)
    /**
     * One JSONObject per dashboard section, in display order, so an index here is the adapter
     * position. Replace it through setItems, which also notifies the RecyclerView; changes made to
     * this list directly are not drawn until a notify call.
     */
    var items = ArrayList<JSONObject>()

    init {
        // The application context is expected to be the app's own Application class
        val application = context.applicationContext as AppApplication
    }

    /**
     * Type numbers for the rows picked by SectionName. The titled (2) and untitled (3) section
     * rows have no constant and are written as literals in getItemViewType and onCreateViewHolder,
     * so a new type must use a number other than 0 to 5.
     */
    companion object {
        private const val CARD_VIEW_TYPE = 0
        private const val GRAPH_VIEW_TYPE = 1
        private const val LOGIN_VIEW_TYPE = 4
        private const val POPULAR_VIEW_TYPE = 5
    }

    /**
     * Top summary card: market value, purchase value, one-day change, gain and the overall gain
     * block, all filled by onBindViewHolder from AppApplication.lastResponse and the app
     * configuration.
     */
    class TopCardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        companion object {
            /**
             * Mirrors the adapter's card type number for code that refers to this holder class.
             */
            const val VIEW_TYPE = CARD_VIEW_TYPE

            /**
             * One Volley queue for all top card holders, created by the first
             * loadInvestmentSummary call and reused after that, so rebinding the card does not
             * start a new queue each time.
             */
            private var sharedRequestQueue: RequestQueue? = null
        }

        val nameView: TextView = view.findViewById(R.id.tvName)
        val marketValueView: TextView = view.findViewById(R.id.market_value)
        val purchaseView: TextView = view.findViewById(R.id.tvPurchase)
        val oneDayChangeView: TextView = view.findViewById(R.id.tvOneDayChange)
        val oneDayChangePercentView: TextView = view.findViewById(R.id.tvOneDayChangeInPercent)
        val gainPercentView: TextView = view.findViewById(R.id.tvGainInPercentage)

        /**
         * The one-day change and overall gain views sit in their own layouts so each group can be
         * shown or hidden in a single step.
         */
        val oneDayChangeLayout: RelativeLayout = view.findViewById(R.id.relOneDayChange)
        val gainLayout: RelativeLayout = view.findViewById(R.id.relGainLayout)
        val overallGainLayout: RelativeLayout = view.findViewById(R.id.relOverallGainLayout)
        val overallGainView: TextView = view.findViewById(R.id.tvOverallGain)
        val overallGainPercentView: TextView = view.findViewById(R.id.tvOverallGainInPercentage)

        val gainView: TextView = view.findViewById(R.id.tvGain)
        val asOnDateView: TextView = view.findViewById(R.id.asOndate)
        val cardView: CardView = view.findViewById(R.id.cardview)
        val refreshIcon: ImageView = view.findViewById(R.id.ivRefresh)
        val overallGainInfoIcon: ImageView = view.findViewById(R.id.iv_overall_gain_info)
        val gainInfoIcon: ImageView = view.findViewById(R.id.gain_info)

        /**
         * Requests the investment summary and hands the response to ResponseHandler together with
         * the two views it should fill. It returns early, without a request, when
         * AppUtils.checkReAuthTime says so.
         */
        fun loadInvestmentSummary(
            field: TextView,
            field2: TextView,
            activity: FragmentActivity,
            session: UserSession
        ) {

            // When the check returns true nothing is sent and both target views keep their current
            // text.
            if(AppUtils.checkReAuthTime(activity,session)) return

            var url = ""
            // If any session read or the decode throws, url keeps whatever value it held at that
            // moment and a request is still built from it below.
            try {
                val domain = session.getDomain()
                val clientCode = session.getClientCode()
                val api = ApiEndpoints.investmentSummaryPath
                val investorUid = SessionUtils.getInvestorUid(session)
                val selectedUser = SessionUtils.getSelectedUser(session)
                val levelNo = SessionUtils.getLevelNo(session)
                // Domain, client code and path are joined with no separator and the query values
                // follow directly, so the separator before investorUid has to come from the end of
                // the path constant.
                url =
                    "https://$domain$clientCode$api" + "investorUid=" + investorUid + "&selectedUser=" + selectedUser + "&levelNo=" + levelNo
                // Decoding turns %XX escapes back into characters and '+' into a space; for
                // example a value stored as a%40b ends up as a@b in the request URL.
                url = URLDecoder.decode(url, "UTF-8")
            } catch (e: Exception) {
            }

            // The refresh key is appended after decoding, so it never passes through URLDecoder.
            url = AppUtils.appendRefreshKey(session, url)

            // ResponseHandler receives this holder, both views and the activity, so the views are
            // filled when the reply arrives, after this method has already returned.
            val listener = ResponseHandler(this, field, field2, activity, 2)
            val errorListener = EventLogger(14)
            val request: Request<*> = SessionRequest(url, session, activity, listener, errorListener)

            // Set before the request is queued, because Volley reads the retry policy when it
            // sends the request.
            request.setRetryPolicy(SessionRetryPolicy(activity))

            // The queue is built from the application context, so the long-lived shared queue does
            // not hold on to the activity.
            val requestQueue: RequestQueue = sharedRequestQueue
                ?: Volley.newRequestQueue(activity.applicationContext, null).also { sharedRequestQueue = it }
            // Caching is switched off before add, so each call goes to the network instead of
            // returning a stored reply.
            request.setShouldCache(false)

            requestQueue.add(request)
        }


    }

    class GraphViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        @JvmField
        val chartToggle: ToggleButton = view.findViewById(R.id.tb_expand_collapse_chart)
        @JvmField
        val chartPager: ViewPager2 = view.findViewById(R.id.viewPager)
        @JvmField
        val chartTabs: TabLayout = view.findViewById(R.id.tabLayout)
        @JvmField
        val chartCard: CardView = view.findViewById(R.id.cv_graph)
    }

    /**
     * Login prompt row built from a MultiCardBinding; it implements LoginAdapter.LoginViewHolder
     * and passes itself to each click listener it creates in bindLoginSection.
     */
    class LoginViewHolder(
        val binding: MultiCardBinding,
        context: FragmentActivity,
        fragment: Fragment
    ) : RecyclerView.ViewHolder(binding.root), LoginAdapter.LoginViewHolder {

        /**
         * Picks one of three logged-out layouts from the first entry of SectionChildList and then
         * wires the click listeners. Example: ChildCode "loginbox3" matches LoginBox3 ignoring
         * case, shows cvWithoutLogin3 and hides the other two. When the user is logged in the
         * whole block is hidden, and the listeners are attached in both cases.
         */
        fun bindLoginSection(context: FragmentActivity, session: UserSession, obj: JSONObject) {


            if (!session.isLoggedIn()) {
                binding.llLoginContent.visibility = View.VISIBLE

                // An empty child list skips every variant, leaving the visibility of all three
                // layouts as it was.
                if (obj.optJSONArray("SectionChildList").length() > 0) {
                    try {
                        val firstObj = obj.optJSONArray("SectionChildList")?.optJSONObject(0)
                        // Only the first child decides the layout; ChildCode is compared ignoring
                        // case.
                        if (firstObj?.optString("ChildCode").equals("LoginBox2", true)) {
                            binding.cvWithoutLogin2.visibility = View.VISIBLE
                            binding.linerWithoutLogin1.visibility = View.GONE
                            binding.cvWithoutLogin3.visibility = View.GONE
                            // Each variant has its own sign-up view, shown only when the session
                            // sign-up flag is exactly 1.
                            binding.tvSignUp.visibility =
                                if (session.getSignUpFlag() == 1) View.VISIBLE else View.GONE
                        } else if (firstObj?.optString("ChildCode").equals("LoginBox3", true)) {
                            binding.cvWithoutLogin3.visibility = View.VISIBLE
                            binding.cvWithoutLogin2.visibility = View.GONE
                            binding.linerWithoutLogin1.visibility = View.GONE
                            binding.llSignup3.visibility =
                                if (session.getSignUpFlag() == 1) View.VISIBLE else View.GONE

                            // equals with false is case-sensitive; an empty or "-" ChildTitle
                            // falls back to the one_place_for string.
                            if (firstObj?.optString("ChildTitle").equals("", false) || firstObj?.optString(
                                    "ChildTitle"
                                ).equals("-", false)
                            ) {
                                binding.tvLabel.text = context.getString(R.string.one_place_for)
                            } else {
                                binding.tvLabel.text = firstObj?.optString("ChildTitle")
                            }

                            // The logo needs ImageType to match exactly; INVISIBLE rather than
                            // GONE keeps the logo's space, so the card keeps its size without it.
                            if (firstObj?.optString("ImageType").equals("ICN_W_BCLR", false)) {
                                binding.ivLogo.visibility = View.VISIBLE
                            } else {
                                binding.ivLogo.visibility = View.INVISIBLE
                            }

                        } else {
                            // Any other ChildCode, including an empty one, uses the first layout.
                            binding.cvWithoutLogin3.visibility = View.GONE
                            binding.linerWithoutLogin1.visibility = View.VISIBLE
                            binding.cvWithoutLogin2.visibility = View.GONE
                            binding.signupBtn.visibility =
                                if (session.getSignUpFlag() == 1) View.VISIBLE else View.GONE
                        }
                    } catch (e: Exception) {
                        // On any exception while reading the child, the first layout is shown as
                        // the fallback.
                        binding.linerWithoutLogin1.visibility = View.VISIBLE
                        binding.cvWithoutLogin2.visibility = View.GONE
                        binding.signupBtn.visibility =
                            if (session.getSignUpFlag() == 1) View.VISIBLE else View.GONE
                    }
                }
            } else {
                binding.llLoginContent.visibility = View.GONE
            }

            // Each listener gets this holder and the activity; the number after them is passed
            // through unchanged.
            binding.btnPrimary.setOnClickListener(ClickHandler2(this, context, session, 4))
            binding.signupBtn.setOnClickListener(AnswerClickListener(this, 9, context))

            binding.tvSignUp.setOnClickListener(DispatchClickListener(this, 8, context))

            binding.tvAmount.setOnClickListener(
                ClientSearchClickHandler(
                    this,
                    13,
                    context
                )
            )

            binding.tvTitle.setOnClickListener(ClickDispatcherMulti(this, context, session, 4))

            binding.tvSubtitle.setOnClickListener(
                MultiActionClickListener(
                    this,
                    context,
                    session,
                    2
                )
            )
        }


        companion object {
        // The Java click listeners call these two without a holder.
        const val DEFAULT_INDEX = 0

        /**
         * Sends the user to LoginActivity when the session already has a non-empty domain,
         * otherwise to DomainActivity first; both intents carry login_come_from set to Dashboard.
         */
        @JvmStatic
        fun startLogin(context: Context, session: UserSession) {
            var intent: Intent? = null

            if (session.getDomain()?.length!! > 0) {
                intent = Intent(context, LoginActivity::class.java)
            } else {
                intent = Intent(context, DomainActivity::class.java)
            }
            intent.putExtra("login_come_from", "Dashboard")
            context.startActivity(intent)

        }

        /**
         * Opens RegisterActivity with login_come_from set to login, unlike startLogin, which
         * passes Dashboard.
         */
        @JvmStatic
        fun startRegister(context: Context) {
            val intent = Intent(context, RegisterActivity::class.java)
            intent.putExtra("login_come_from", "login")
            context.startActivity(intent)

        }

        /** The sign-up links of the login card (AnswerClickListener 9, DispatchClickListener 8). */
        @JvmStatic
        fun openLogin(context: Context) = startRegister(context)
        }


    }

    /**
     * Holds only the binding; all popular fund work is done in onBindViewHolder, which needs the
     * fragment to supply the fund list.
     */
    class PopularFundsViewHolder(
        val binding: RecyclerListBinding2,
        context: FragmentActivity,
        fragment: Fragment
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Section row without a title layout, used for Slider sections whose Title is empty or "-"; it
     * hosts an inner list fed by its own SectionChildAdapter.
     */
    class SectionViewHolder(
        view: View,
        context: FragmentActivity,
        fragment: Fragment
    ) : RecyclerView.ViewHolder(view) {

        val titleLayout: RelativeLayout = view.findViewById(R.id.rlTitle)
        val cardView: CardView = view.findViewById(R.id.cv_dashboard_investment)
        val titleView: CustomTextViewBold = view.findViewById(R.id.tvTitle)
        val briefView: CustomTextViewBold = view.findViewById(R.id.tvBrief)
        val descriptionView: CustomTextViewBold = view.findViewById(R.id.tvDescription)
        val innerRecycler: RecyclerView = view.findViewById(R.id.rvInside)

        /**
         * Created once per holder with an empty list and reused on every bind, which swaps its
         * content through updateData.
         */
        val innerAdapter = SectionChildAdapter(context, ArrayList(), fragment)

        /**
         * Decides whether one child of a section is listed. The five configuration codes need
         * their key in the app configuration to equal "1": with {"NFO":"1"} NFO shows, with "0" or
         * no key it does not. feature1007 and feature1044 need a logged-in session and a feature
         * entry holding that key, and feature1044 also a non-empty stored partner code.
         * marketUpdate is never shown; any other code is shown.
         */
        fun shouldShowChild(
            session: UserSession,
            childCode: String
        ): Boolean {
            try {
                var config = JSONObject()
                // The configuration is parsed before the when, so configuration that cannot be
                // parsed makes the outer catch return false even for codes that would otherwise
                // always show.
                if (session.getAppConfig() != null && !TextUtils.isEmpty(session.getAppConfig())) {
                    config = JSONObject(session.getAppConfig())
                }
                // The empty branch drops out of the when to the configuration check below; every
                // other branch returns directly.
                when (childCode) {
                    // These children depend on their flag in the app configuration
                    "latestNav", "fundPicks", "NFO", "topSchemes", "topSIPSchemes" -> {
                    }

                    "feature1007" -> {
                        if (session.isLoggedIn()) {
                            val storedFeatures = AppUtils.getStoredValue(session, AppApplication.featureKey)
                            if (!TextUtils.isEmpty(storedFeatures)) {
                                try {
                                    // A missing data array makes !! throw a NullPointerException,
                                    // which this inner catch does not take; the outer catch then
                                    // returns false.
                                    val features: JSONArray = JSONObject(storedFeatures).optJSONArray("data")!!
                                    for (i in 0 until features.length()) {
                                        // Only the presence of the key is tested, not its value,
                                        // and the first matching entry ends the search.
                                        if (features.optJSONObject(i).has("feature1007")) {
                                            return true
                                        }
                                    }
                                } catch (e: JSONException) {
                                }
                            }
                        }
                        return false
                    }

                    "feature1044" -> {
                        if (session.isLoggedIn()) {
                            try {
                                // Unlike feature1007, this reads the feature list from
                                // session.getAllowedFeatures() rather than from the value stored
                                // under AppApplication.featureKey.
                                val features: JSONArray = JSONObject(session.getAllowedFeatures()).optJSONArray("data")!!
                                for (i in 0 until features.length()) {
                                    if (features.optJSONObject(i).has("feature1044")) {
                                        // Returns at the first entry holding the key, with the
                                        // answer taken from the stored preference alone.
                                        return session.preferences.getString("voltPartnerCode", "") != ""
                                    }
                                }
                            } catch (e: JSONException) {
                            }
                        }
                        return false
                    }

                    "marketUpdate" -> return false

                    else -> return true
                }
                // optString gives an empty string for a missing key and the text "null" for a JSON
                // null, and neither equals "1".
                if (!TextUtils.isEmpty(config.optString(childCode)) && config.optString(childCode) != "null"
                    && config.optString(childCode) == "1"
                ) {
                    return true
                }
            } catch (e: Exception) {
            }
            return false
        }
    }

    /**
     * Section row with title, brief and description views, used for every section that no
     * SectionName matches and that is not an untitled Slider.
     */
    class SectionWithTitleViewHolder(
        view: View,
        context: FragmentActivity,
        fragment: Fragment
    ) : RecyclerView.ViewHolder(view) {

        val titleLayout: RelativeLayout = view.findViewById(R.id.rlTitle)
        val cardView: CardView = view.findViewById(R.id.cv_dashboard_investment)
        val titleView: CustomTextViewBold = view.findViewById(R.id.tvTitle)
        val briefView: CustomTextViewBold = view.findViewById(R.id.tvBrief)
        val descriptionView: CustomTextViewBold = view.findViewById(R.id.tvDescription)
        val innerRecycler: RecyclerView = view.findViewById(R.id.rvInside)

        /**
         * Reused across binds; each bind replaces its content through updateData.
         */
        val innerAdapter = SectionChildAdapter(context, ArrayList(), fragment)

        /**
         * Follows the same rules as SectionViewHolder.shouldShowChild, so a change to which
         * children are shown has to be made in both holders.
         */
        fun shouldShowChild(
            session: UserSession,
            childCode: String
        ): Boolean {
            try {
                var config = JSONObject()
                if (session.getAppConfig() != null && !TextUtils.isEmpty(session.getAppConfig())) {
                    config = JSONObject(session.getAppConfig())
                }
                when (childCode) {
                    // These children depend on their flag in the app configuration
                    "latestNav", "fundPicks", "NFO", "topSchemes", "topSIPSchemes" -> {
                    }

                    "feature1007" -> {
                        if (session.isLoggedIn()) {
                            val storedFeatures = AppUtils.getStoredValue(session, AppApplication.featureKey)
                            if (!TextUtils.isEmpty(storedFeatures)) {
                                try {
                                    val features: JSONArray = JSONObject(storedFeatures).optJSONArray("data")!!
                                    for (i in 0 until features.length()) {
                                        if (features.optJSONObject(i).has("feature1007")) {
                                            return true
                                        }
                                    }
                                } catch (e: JSONException) {
                                }
                            }
                        }
                        return false
                    }

                    "feature1044" -> {
                        if (session.isLoggedIn()) {
                            try {
                                val features: JSONArray = JSONObject(session.getAllowedFeatures()).optJSONArray("data")!!
                                for (i in 0 until features.length()) {
                                    if (features.optJSONObject(i).has("feature1044")) {
                                        return session.preferences.getString("voltPartnerCode", "") != ""
                                    }
                                }
                            } catch (e: JSONException) {
                            }
                        }
                        return false
                    }

                    "marketUpdate" -> return false

                    else -> return true
                }
                if (!TextUtils.isEmpty(config.optString(childCode)) && config.optString(childCode) != "null"
                    && config.optString(childCode) == "1"
                ) {
                    return true
                }
            } catch (e: Exception) {
            }
            return false
        }
    }


    /**
     * Checks run in order with SectionName first, so a section named ChartBox is a chart row
     * whatever its ViewType. Example: ViewType "slider" with Title "-" and an unmatched
     * SectionName gives 3, the untitled layout; the same section with Title "Top picks" gives 2.
     * All comparisons here ignore case.
     */
    override fun getItemViewType(position: Int): Int {
        val obj = items[position]

        return when {
            obj.optString("SectionName").equals("Dashboard Main", true) ->
                CARD_VIEW_TYPE


            obj.optString("SectionName").equals("ChartBox", true) ->
                GRAPH_VIEW_TYPE


            obj.optString("SectionName").equals("LoginBox", true) ->
                LOGIN_VIEW_TYPE


            obj.optString("SectionName").equals("Popular Funds", true) ->
                POPULAR_VIEW_TYPE


            // Only reached when SectionName matched none of the four names above.
            obj.optString("ViewType").equals("Slider", true)
                    && (obj.optString("Title").equals("-", true)
                    || obj.optString("Title").equals("", true)
                    ) -> 3

            else-> 2
        }
    }


    /**
     * The case numbers must equal the values returned by getItemViewType; that method returns only
     * 0 to 5, so the else branch is not reached from it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.client_home_top_card_layout5, parent, false)
                TopCardViewHolder(view)
            }

            1 -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.client_home_item_graph_layout5, parent, false)
                GraphViewHolder(view)
            }

            2 -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.client_home_item_with_title_layout5, parent, false)
                SectionWithTitleViewHolder(view, context, fragment)
            }

            3 -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.client_home_item_no_title_layout5, parent, false)
                SectionViewHolder(view, context, fragment)
            }

            // Login and popular fund rows use view binding; the other rows look up their views by
            // id inside their holders.
            4 -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding =
                    MultiCardBinding.inflate(inflater, parent, false)
                LoginViewHolder(binding, context, fragment)
            }

            5 -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding =
                    RecyclerListBinding2.inflate(
                        inflater,
                        parent,
                        false
                    )
                PopularFundsViewHolder(binding, context, fragment)
            }


            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Dispatches on the holder class, not on the view type, so each holder class has to be created
     * for exactly one type in onCreateViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is TopCardViewHolder -> {
                val context_ = context
                val item = items[position]
                val session_ = session
                var error: JSONException
                try {
                    try {
                        val result: JSONObject?
                        val result2: Double
                        // AppApplication.lastResponse (the BAL_SUMMERY reply that ClientActivity
                        // keeps) must already hold parseable JSON. A
                        // parse failure is caught below and shown as a toast.
                        val responseObj = JSONObject(AppApplication.lastResponse)

                        // optInt gives 0 for a missing status as well, so a reply without the key
                        // is treated the same as status 0.
                        if (responseObj.optInt("status") == 0) {
                            result = responseObj.optJSONObject("result")
                            // Currency format for the en-IN locale with no fraction digits; for
                            // example 1500.6 is shown rounded to 1501, with the locale's currency
                            // symbol.
                            val format =
                                NumberFormat.getCurrencyInstance(Locale("en", "in"))
                            format.minimumFractionDigits = 0
                            format.maximumFractionDigits = 0

                            // currentValue falls back to 0.0 when the reply has no result object.
                            result2 =
                                if (result != null) result.optDouble("currentValue") else 0.0
                            val currentValue =
                                format.format(result2)
                            holder.marketValueView.text = currentValue
                            val purchaseValue =
                                format.format(result!!.optDouble("purchaseValue"))
                            holder.purchaseView.text = purchaseValue


                            val appApplication = context_.applicationContext as AppApplication

                            val value: Boolean

                            // showOneDayChange on the Application instance decides whether the
                            // one-day change row appears at all.
                            value = appApplication.showOneDayChange



                            if (!value) {
                                holder.oneDayChangeLayout.visibility = View.GONE
                            } else {
                                holder.oneDayChangeLayout.visibility = View.VISIBLE

                                // optString returns the text "null" for a JSON null, so a null
                                // oneDayChange hides the row instead of showing a number.
                                if (!result.optString("oneDayChange").equals(
                                        "null",
                                        true
                                    )
                                ) {


                                    val oneDayChange = result.optDouble("oneDayChange")
                                    SessionUtils.setAmount(
                                        holder.oneDayChangeView,
                                        oneDayChange,
                                        context_
                                    )

                                    val changePercent = result.optDouble("changePercent")
                                    SessionUtils.setPercentage(
                                        holder.oneDayChangePercentView,
                                        changePercent,
                                        context_
                                    )


                                } else {
                                    holder.oneDayChangeLayout.visibility = View.GONE
                                }
                            }

                            val gain =
                                result.optDouble("gain")
                            SessionUtils.setAmount(holder.gainView, gain, context_)

                            val returnPercentage =
                                result.optDouble("returnPercentage")
                            SessionUtils.setPercentage(
                                holder.gainPercentView,
                                returnPercentage,
                                context_
                            )
                            // Logged-in broker sessions show the name from
                            // AppUtils.getBrokerDetails; all other sessions show
                            // session.getUserName().
                            val username =
                                if (session_.isLoggedIn() && session_.getUserType() == "broker") {
                                    val baseResponse =
                                        AppUtils.getBrokerDetails(session_)
                                    baseResponse.optString("name")
                                } else {
                                    session_.getUserName()
                                }

                            holder.nameView.text = username

                            // ApiEndpoints.asOnDate is static text; when it is empty the date line
                            // is hidden.
                            if (ApiEndpoints.asOnDate.length > 0) {
                                holder.asOnDateView.visibility = View.VISIBLE
                                holder.asOnDateView.text = ApiEndpoints.asOnDate
                            } else {
                                holder.asOnDateView.visibility = View.GONE
                            }


                            // Both info icons get this holder and the activity; the numbers are
                            // passed through unchanged.
                            holder.gainInfoIcon.setOnClickListener(ClickDispatcher(holder, 10, context_))

                            holder.overallGainInfoIcon.setOnClickListener(AnswerClickListener(holder, 8, context_))

                        }
                    } catch (exception: JSONException) {
                        error = exception
                        // The parse error is shown briefly; views not reached before the error
                        // keep what this holder showed at its previous bind.
                        Toast.makeText(context_, error.localizedMessage, Toast.LENGTH_SHORT).show()
                    }
                } finally {

                    // The overall gain block is refreshed whether or not the summary could be parsed
                    val obj1 = if (TextUtils.isEmpty(session_.getAppConfig())) JSONObject() else JSONObject(session_.getAppConfig())
                    // The block shows only when showInvestmentSummary equals "1" ignoring case; an
                    // empty value, "null" or any other text hides it.
                    if (TextUtils.isEmpty(obj1.optString("showInvestmentSummary")) ||
                        obj1.optString("showInvestmentSummary").equals("null", true) ||
                        !obj1.optString("showInvestmentSummary").equals("1", true)
                    ) {
                        holder.overallGainLayout.visibility = View.GONE
                    } else {
                        holder.overallGainLayout.visibility = View.VISIBLE
                        // The request is made only while investmentSummaryResponse still equals
                        // the empty string, so binds after that field has been filled do not query
                        // again.
                        if(AppApplication.investmentSummaryResponse == "") {
                            holder.loadInvestmentSummary(
                                holder.overallGainView, holder.overallGainPercentView,
                                context_, session_
                            )
                        }
                    }

                }
                // Attached after the try/finally, so the refresh icon gets its listener even when
                // the summary could not be parsed.
                holder.refreshIcon.setOnClickListener(ClickHandler(16, context_))
            }

            is GraphViewHolder -> {
                val context_ = context
                val `object` = items[position]
                val session_ = session

                // Four CardFragment pages that differ only in their type argument, tab1 to tab4,
                // are handed to TabPagerAdapter with the activity.
                val list: MutableList<Fragment> = ArrayList()
                val fragment: Fragment = CardFragment()
                val bundle = Bundle()
                bundle.putString("type", "tab1")
                fragment.arguments = bundle
                list.add(fragment)

                val fragment2: Fragment = CardFragment()
                val bundle2 = Bundle()
                bundle2.putString("type", "tab2")
                fragment2.arguments = bundle2
                list.add(fragment2)

                val fragment3: Fragment = CardFragment()
                val bundle3 = Bundle()
                bundle3.putString("type", "tab3")
                fragment3.arguments = bundle3
                list.add(fragment3)

                val fragment4: Fragment = CardFragment()
                val bundle4 = Bundle()
                bundle4.putString("type", "tab4")
                fragment4.arguments = bundle4
                list.add(fragment4)
                val tabPagerAdapter = TabPagerAdapter(
                    context_,
                    list
                )
                // A new pager adapter and a new set of fragments are made on every bind of this
                // row.
                holder.chartPager.adapter = tabPagerAdapter
                // Tab titles are set right after attaching
                TabLayoutMediator(
                    holder.chartTabs,
                    holder.chartPager
                ) { _, _ -> }.attach()
                // TabLayoutMediator creates one tab per page on attach; the !! calls throw if
                // fewer than four tabs exist, so the list above must keep at least four pages.
                holder.chartTabs.getTabAt(0)!!
                    .setText(R.string.txt_asserts)
                holder.chartTabs.getTabAt(1)!!
                    .setText(R.string.Category)
                holder.chartTabs.getTabAt(2)!!
                    .setText(R.string.Investor)
                holder.chartTabs.getTabAt(3)!!
                    .setText(R.string.txt_funds)

                // The expanded flag is reset from the ChartViewDefaultOpen feature on each bind,
                // so whatever the session held before is replaced here.
                session_.setChartExpanded(
                    AppUtils.isFeatureEnabled(
                        session_,
                        "ChartViewDefaultOpen"
                    )
                )
                var next: Boolean = session_.isChartExpanded()
                if (holder.chartToggle.isChecked) {
                    holder.chartToggle.visibility = View.VISIBLE
                } else {
                    holder.chartToggle.isChecked = false
                }


                // Card visibility follows the feature default before the toggle listener exists,
                // so this step does not go through the listener.
                holder.chartCard.visibility = if (next) View.VISIBLE else View.GONE



                // The listener is attached before isChecked is assigned at the end of this branch;
                // CompoundButton calls it when that assignment changes the checked state.
                holder.chartToggle.setOnCheckedChangeListener(
                    ExpandCheckedChangeListener(
                        holder,
                        session_,
                        next
                    )
                )


                // next is read again from ChartViewDefaultOpen only when the feature JSON holds a
                // non-empty FeatureList; otherwise it keeps the value read from the session.
                if (SessionUtils.getFeatureJson(session_).has("FeatureList")) {
                    val customFeatureList =
                        SessionUtils.getFeatureJson(session_).optJSONArray("FeatureList")!!
                    if (customFeatureList.length() > 0) {
                        next =
                            AppUtils.isFeatureEnabled(session_, "ChartViewDefaultOpen")
                    }
                }

                // When next equals the current checked state no callback is made and the card
                // keeps the visibility set above.
                holder.chartToggle.isChecked = next
            }

            is SectionWithTitleViewHolder -> {

                val `object` = items[position]
                val context_ = context
                val session_ = session

                // Title, Brief and Description each count as absent when empty or "-"; Brief and
                // Description are only updated when a Title is shown.
                if (`object`.optString("Title").equals("") || `object`.optString("Title").equals("-")) {
                    holder.titleLayout.visibility = View.GONE
                    holder.titleView.visibility = View.GONE
                } else {
                    holder.titleLayout.visibility = View.VISIBLE
                    holder.titleView.visibility = View.VISIBLE
                    holder.titleView.text = `object`.optString("Title")

                    if (`object`.optString("Brief").equals("") || `object`.optString("Brief")
                            .equals("-")
                    ) {
                        holder.briefView.visibility = View.GONE
                    } else {
                        holder.briefView.visibility = View.VISIBLE
                        holder.briefView.text = `object`.optString("Brief")
                    }


                    if (`object`.optString("Description").equals("") || `object`.optString("Description")
                            .equals("-")
                    ) {
                        holder.descriptionView.visibility = View.GONE
                    } else {
                        holder.descriptionView.visibility = View.VISIBLE
                        holder.descriptionView.text = `object`.optString("Description")
                    }
                }

                // An empty ViewType becomes "", which matches none of the cases below, so the
                // inner list keeps the layout manager and adapter it already had.
                val viewType = if (TextUtils.isEmpty(`object`.optString("ViewType"))) {
                    ""
                } else {
                    `object`.optString("ViewType")
                }

                when {
                    viewType.equals("Slider", true) -> {
                        holder.innerRecycler.layoutManager =
                            LinearLayoutManager(context_, LinearLayoutManager.HORIZONTAL, false)
                        holder.innerRecycler.itemAnimator = DefaultItemAnimator()
                        holder.innerRecycler.isNestedScrollingEnabled = false
                        holder.innerRecycler.adapter = holder.innerAdapter
                    }

                    viewType.equals("Card", true) -> {
                        holder.innerRecycler.layoutManager =
                            LinearLayoutManager(context_, LinearLayoutManager.VERTICAL, false)
                        holder.innerRecycler.itemAnimator = DefaultItemAnimator()
                        holder.innerRecycler.isNestedScrollingEnabled = false
                        holder.innerRecycler.adapter = holder.innerAdapter
                    }

                    viewType.equals("Grid", true) -> {
                        // Four columns; for example 10 children fill rows of 4, 4 and 2.
                        val columns = 4
                        holder.innerRecycler.layoutManager =
                            GridLayoutManager(context_, columns)
                        holder.innerRecycler.itemAnimator = DefaultItemAnimator()

                        val horizontalDecoration = DividerItemDecoration(
                            context_,
                            RecyclerView.HORIZONTAL
                        ).apply {
                            setDrawable(androidx.core.content.ContextCompat.getDrawable(context_, R.drawable.divider_grid)!!)
                        }
                        val verticalDecoration = DividerItemDecoration(
                            context_,
                            RecyclerView.VERTICAL
                        ).apply {
                            setDrawable(androidx.core.content.ContextCompat.getDrawable(context_, R.drawable.divider_grid)!!)
                        }

                        // Existing decorations are removed first, so rebinding this holder leaves
                        // exactly the two divider decorations instead of adding more each time.
                        while (holder.innerRecycler.itemDecorationCount > 0) {
                            holder.innerRecycler.removeItemDecorationAt(0)
                        }
                        holder.innerRecycler.addItemDecoration(horizontalDecoration)
                        holder.innerRecycler.addItemDecoration(verticalDecoration)

                        holder.innerRecycler.isNestedScrollingEnabled = false
                        holder.innerRecycler.adapter = holder.innerAdapter
                    }
                }

                val children = ArrayList<JSONObject>()
                val childList = `object`.optJSONArray("SectionChildList")
                // Each child is kept only if shouldShowChild allows its ChildCode. For a Custom
                // Link section the first readable child stops the loop, and the session's custom
                // links fill the list instead.
                if (childList.length() > 0) {
                    val jsonArray = `object`.optJSONArray("SectionChildList")
                    val childListLength = jsonArray.length()
                    for (j in 0 until childListLength) {
                        // A child that is not a JSON object is skipped and the loop goes on with
                        // the next one.
                        try {
                            val childObj = jsonArray.getJSONObject(j)

                            if (`object`.optString("SectionName").equals(
                                    "Custom Link",
                                    true
                                )
                            ) {
                                // Custom link cards are drawn without elevation.
                                holder.cardView.cardElevation = 0.0f
                                val features = SessionUtils.getCustomLinks(session_)
                                children.addAll(features)
                                break
                            } else {
                                val childCode = childObj.optString("ChildCode")

                                if (holder.shouldShowChild(session_, childCode)) {
                                    children.add(childObj)
                                }
                            }

                        } catch (e: JSONException) {
                        }
                    }

                    // Sorted after filtering, so kept children and custom links are ordered
                    // together by PriorityNo using PriorityComparator.
                    Collections.sort(children, PriorityComparator("PriorityNo"))

                    // With no child left the whole card is hidden and the inner adapter keeps its
                    // previous data.
                    if (children.size > 0) {
                        holder.cardView.visibility = View.VISIBLE

                        holder.innerAdapter.updateData(
                            viewType,
                            children
                        )
                    } else {
                        holder.cardView.visibility = View.GONE
                    }
                } else {
                    // An empty child list clears the inner adapter but does not change the card's
                    // visibility.
                    children.clear()

                    holder.innerAdapter.updateData(
                        viewType,
                        ArrayList()
                    )
                }
            }

            is SectionViewHolder -> {

                val `object` = items[position]
                val context_ = context
                val session_ = session

                if (`object`.optString("Title").equals("") || `object`.optString("Title").equals("-")) {
                    holder.titleLayout.visibility = View.GONE
                    holder.titleView.visibility = View.GONE
                } else {
                    holder.titleLayout.visibility = View.VISIBLE
                    holder.titleView.visibility = View.VISIBLE
                    holder.titleView.text = `object`.optString("Title")

                    if (`object`.optString("Brief").equals("") || `object`.optString("Brief")
                            .equals("-")
                    ) {
                        holder.briefView.visibility = View.GONE
                    } else {
                        holder.briefView.visibility = View.VISIBLE
                        holder.briefView.text = `object`.optString("Brief")
                    }


                    if (`object`.optString("Description").equals("") || `object`.optString("Description")
                            .equals("-")
                    ) {
                        holder.descriptionView.visibility = View.GONE
                    } else {
                        holder.descriptionView.visibility = View.VISIBLE
                        holder.descriptionView.text = `object`.optString("Description")
                    }
                }

                val viewType = if (TextUtils.isEmpty(`object`.optString("ViewType"))) {
                    ""
                } else {
                    `object`.optString("ViewType")
                }


                // Same three layout choices as the titled row, here written as nested ifs; any
                // other ViewType leaves the inner list as it was.
                if (viewType.equals("Slider", true)) {
                    holder.innerRecycler.layoutManager =
                        LinearLayoutManager(context_, LinearLayoutManager.HORIZONTAL, false)
                    holder.innerRecycler.itemAnimator = DefaultItemAnimator()
                    holder.innerRecycler.isNestedScrollingEnabled = false
                    holder.innerRecycler.adapter = holder.innerAdapter
                } else {
                    if (viewType.equals("Card", true)) {
                        holder.innerRecycler.layoutManager =
                            LinearLayoutManager(context_, LinearLayoutManager.VERTICAL, false)
                        holder.innerRecycler.itemAnimator = DefaultItemAnimator()
                        holder.innerRecycler.isNestedScrollingEnabled = false
                        holder.innerRecycler.adapter = holder.innerAdapter
                    } else {
                        if (viewType.equals("Grid", true)) {
                            // Grid spacing comes from AppUtils.dpToPx instead of the
                            // divider drawables used by the titled holder.
                            holder.innerRecycler.layoutManager = GridLayoutManager(context_, 4)
                            holder.innerRecycler.addItemDecoration(
                                GridSpacingDecoration(
                                    AppUtils.dpToPx(context_, 0)
                                )
                            )
                            holder.innerRecycler.itemAnimator = DefaultItemAnimator()
                            holder.innerRecycler.isNestedScrollingEnabled = false
                            holder.innerRecycler.adapter = holder.innerAdapter
                        }
                    }
                }

                val children = ArrayList<JSONObject>()
                val childList = `object`.optJSONArray("SectionChildList")
                if (childList.length() > 0) {
                    val jsonArray = `object`.optJSONArray("SectionChildList")
                    val childListLength = jsonArray.length()
                    for (j in 0 until childListLength) {
                        try {
                            val childObj = jsonArray.getJSONObject(j)

                            // Here the loop also stops at any child whose ChildCode is exactly
                            // CustomSection, case-sensitive. Example: children [A, CustomSection]
                            // with A allowed give A followed by the session's custom links, which
                            // the sort below then orders together.
                            if (`object`.optString("SectionName").equals(
                                    "Custom Link",
                                    true
                                ) || childObj.optString("ChildCode").equals("CustomSection")
                            ) {
                                holder.cardView.cardElevation = 0.0f
                                val features = SessionUtils.getCustomLinks(session_)
                                children.addAll(features)
                                break
                            }

                            val childCode = childObj.optString("ChildCode")

                            // Children that pass the checks are kept in their list order until the
                            // sort below.
                            if (holder.shouldShowChild(session_, childCode)) {
                                children.add(childObj)
                            }

                        } catch (e: JSONException) {
                        }
                    }

                    Collections.sort(children, PriorityComparator("PriorityNo"))

                    if (children.size > 0) {
                        holder.cardView.visibility = View.VISIBLE


                        holder.innerAdapter.updateData(
                            viewType,
                            children
                        )
                    } else {
                        holder.cardView.visibility = View.GONE
                    }
                } else {
                    children.clear()

                    holder.innerAdapter.updateData(
                        viewType,
                        ArrayList()
                    )
                }
            }

            is LoginViewHolder -> {

                val `object` = items[position]

                // All the logic for this row lives in LoginViewHolder.bindLoginSection.
                holder.bindLoginSection(context, session, `object`)

            }

            is PopularFundsViewHolder -> {

                val `object` = items[position]
                val context_ = context
                val session_ = session

                val fragment_ = fragment

                // Stays false unless the app configuration parses and topSchemes equals "1"; a
                // parse failure is swallowed and the row is hidden.
                var togglePopularFunds = false
                try {
                    var json: JSONObject = JSONObject()
                    if (session_.getAppConfig() != null && !TextUtils.isEmpty(session_.getAppConfig())) {
                        json = JSONObject(session_.getAppConfig())
                    }

                    if (!TextUtils.isEmpty(json.optString("topSchemes")) && json.optString(
                            "topSchemes"
                        ) != "null"
                    ) {
                        if (json.optString("topSchemes") == "1") {
                            togglePopularFunds = true
                        }
                    }
                } catch (e: Exception) {
                }

                if (togglePopularFunds) {

                    holder.binding.container.visibility = View.VISIBLE



                    // Title fills the subtitle view; an empty or "-" Title hides it.
                    if ((`object`.optString("Title").equals("") || `object`.optString("Title").equals("-"))) {
                        holder.binding.subtitleText.visibility = View.GONE
                    } else {
                        holder.binding.subtitleText.visibility = View.VISIBLE
                        holder.binding.subtitleText.text = `object`.optString("Title")
                    }

                    val displayMetrics = DisplayMetrics()
                    // The cast requires the adapter's activity to be a ClientActivity; any other
                    // host throws ClassCastException here.
                    val activity = context_ as ClientActivity
                    // The screen width in pixels is read from the default display and passed to
                    // PopularFundAdapter.
                    activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics)

                    // A new adapter is created on every bind and holds no funds until setFundList
                    // is called.
                    val popularFundAdapter = PopularFundAdapter(
                        context_,
                        FactSheetOpener(activity, context_),
                        displayMetrics.widthPixels)
                    holder.binding.list.layoutManager = LinearLayoutManager(context_, LinearLayoutManager.HORIZONTAL, false)
                    holder.binding.list.itemAnimator = DefaultItemAnimator()
                    holder.binding.list.isNestedScrollingEnabled = false
                    holder.binding.list.adapter = popularFundAdapter

                    // Only the client home fragments provide the popular fund list
                    val arrayList: ArrayList<JSONObject>? = when (fragment_) {
                        is ClientHomeFragment2 -> {
                            fragment_.popularFundList
                        }

                        is ClientHomeFragment3 -> {
                            fragment_.popularFundList
                        }

                        else -> {
                            null
                        }
                    }

                    // With any other fragment, or a null list, the horizontal list stays empty
                    // while the container is still shown.
                    if (arrayList != null) {
                        popularFundAdapter.setFundList(arrayList)
                        // returnPeriod is set along with the list, and notifyDataSetChanged then
                        // redraws the inner list.
                        popularFundAdapter.returnPeriod = "1Year"
                        popularFundAdapter.notifyDataSetChanged()
                    }

                    // The title's listener gets the ClientActivity as its first argument, not this
                    // holder.
                    holder.binding.titleText.setOnClickListener(
                        DispatchClickListener(
                            activity,
                            9,
                            context_
                        )
                    )

                } else {
                    // Hidden whenever topSchemes is not enabled, whatever the section JSON holds.
                    holder.binding.container.visibility = View.GONE
                }
            }
        }
    }


    /**
     * Replaces all sections with the elements of data and redraws everything, because no per-item
     * change information is kept. An empty list clears the dashboard; the JSONObjects themselves
     * are the caller's instances, not copies.
     */
    fun setItems(data: List<JSONObject>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }
}
