/*
 * Lists the investor profiles a user can act on and sends a chosen profile on to KYC checking,
 * holding transfer, mandate or onboarding screens. onCreate reads the launch extras and may hand
 * off to the exchange chooser. Otherwise setupViews either pages through a broker's whole client
 * list with loadProfiles (20 rows a page, advanced through loadNextPage) or fetches one investor's
 * profile. Every network call builds a Volley request, sends it on a fresh queue that stops itself
 * when the request finishes, and reports to listener objects built with this activity and a
 * numeric code. The session's client object is shared state: picking an investment profile while
 * none is stored writes a tagged one, and onResume clears it unless a KYC result or a recreation
 * is pending.
 */
package lorvabex.common.allprofiles

import app.cache.api.AnalyticsEvent
import app.cache.api.AppExecutors
import android.annotation.TargetApi
import android.app.AlertDialog
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiEndpoints
import app.api.AppUtils
import app.api.UserSession
import lorvabex.callback.ApiCallbackHandler
import lorvabex.callback.ResponseCallbacks
import com.selvevik.mobile.app.R
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.Volley
import app.databinding.ListShimmerBinding
import app.callbacks5.CallbackDispatcher
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity
import lorvabex.client.activity.ClientActivity
import lorvabex.client.activity.TransferHoldingActivity
import lorvabex.client.fragments.mandate.NseMandateFormActivity
import lorvabex.common.alltransactions.CommonExchangeActivity
import lorvabex.common.checkkyc.CommonCheckKycActivity
import lorvabex.common.debugmode.db.ApiDataBase
import lorvabex.common.onboarding.IncompleteProfileActivity
import app.onboarding.ApiRetryPolicy
import org.json.JSONObject
import profiles.ClientList
import profiles.IinRetryPolicy
import app.profile2.NseProfileErrorListener
import app.profile2.NseProfileFocusListener
import profiles.NseProfileQueryListener
import app.profile2.NseProfileRequest
import app.profile2.NseProfileResultListener
import profiles.ProfileFetchRequest
import profiles.ProfileFetchRequestWithHandler
import profiles.ProfileRetryPolicyFor
import app.progress.ProgressDialogHelper
import app.listeners3.BseProfileResponseListener
import tasks.CallbackRunnable
import app.investor.UiCallback
import app.session.SessionUtils
import app.databinding.HeaderBinding3
import app.databinding.LoaderBinding
import app.databinding.SearchBinding
import base.BaseActivity
import java.util.ArrayList
import java.util.Locale
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Serves as the adapter's listener for mandate, incomplete-profile and profile-selection taps, and
 * as the click listener for the header buttons; checkIinStatus is also an override.
 */
class NseProfileActivity : BaseActivity(), InvestProfileAdapter.ProfileItemClickListener, View.OnClickListener {
    private var unusedIndex: Int = 0

    lateinit var session: UserSession
    lateinit var mInvestProfileAdapter: InvestProfileAdapter
    lateinit var mBundle: Bundle
    /**
     * Last page requested by loadProfiles, counting from 1; it is set when a request is sent, not
     * when its reply arrives, so loadNextPage measures against the page in flight.
     */
    private var currentPage = 1
    @JvmField
    var totalCount = 0
    /**
     * Current search term, reused by loadNextPage so that later pages stay within the same search;
     * an empty string lists every profile.
     */
    private var searchText = ""
    private lateinit var mContext: NseProfileActivity
    /**
     * Created at construction with the activity as context; the RecyclerView and the ClientList
     * scroll listener share it.
     */
    private val layoutManager: LinearLayoutManager = LinearLayoutManager(this)
    private lateinit var apiDataBase: ApiDataBase
    lateinit var binding: ListShimmerBinding
    @JvmField
    var type = ""
    /**
     * Taken from the "transactionRoute" extra; "onboarding" and "step2" decide where the back
     * button leads.
     */
    private var transactionRoute = ""
    private var isSkipMultiExchange = false
    @JvmField
    val progressHelper = ProgressDialogHelper()
    /**
     * Handed to the adapter when it is created; true for investmentProfile and transferholding,
     * false for every other type.
     */
    private var isInvestmentFlow: Boolean = false
    private var isResultPending: Boolean get() = resultPending; set(value) { resultPending = value }
    var isRecreated = false
    /**
     * Holds only the rows of the latest reply; parseProfileList clears and refills it before each
     * adapter update.
     */
    private val clientDataList = ArrayList<JSONObject>()
    /**
     * Every result from the launched screen, whatever its code, schedules the list to be
     * shown again; a passed KYC check also opens the NSE order screen.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        NseProfileResultListener(this).onActivityResult(result)

        // Runs after NseProfileResultListener has handled the result, so the list reappears 200 ms
        // later whatever the result code.
        lifecycleScope.launch {
            startForResultCoroutine(this@NseProfileActivity)
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Portrait is forced on every API level except 26, where the requested orientation is left
        // as it is.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            // Do nothing
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_choose_on_board_bse_profile)
        apiDataBase = ApiDataBase.getInstance(applicationContext)
        // Set when the activity is rebuilt from saved state, so that the next onResume skips its
        // client reset once.
        if (savedInstanceState != null) isRecreated =
            savedInstanceState.getBoolean("isRecreated", false)
        mContext = this

        session = UserSession.getInstance(mContext)

        // The launching intent must carry extras; a null bundle throws here.
        mBundle = intent.extras!!
        type = mBundle.getString("type").toString()
        if (mBundle.containsKey("isSkipMultiExchange")) {
            isSkipMultiExchange = mBundle.getBoolean("isSkipMultiExchange")
        }
        if (mBundle.containsKey("transactionRoute")) {
            transactionRoute = mBundle.getString("transactionRoute")!!
        }
        // For onboarding without the skip flag, the back button shows the home icon.
        if (transactionRoute.equals("onboarding") && !isSkipMultiExchange) {
            binding.incSearch.btnBackInvProfileBse.visibility = View.VISIBLE
            binding.incSearch.btnBackInvProfileBse.setImageResource(R.mipmap.home)
        }
        // Without the isComeFromExchangeActivity key (any value) and without the skip flag, a
        // multi-exchange session goes to the exchange chooser with the same extras. This screen
        // then finishes before any views are wired.
        if (!mBundle.containsKey("isComeFromExchangeActivity") && !isSkipMultiExchange) {
            if (session.isMultipleExchange()) {
                val intent = Intent(this, CommonExchangeActivity::class.java)
                intent.putExtras(mBundle)
                startActivity(intent)
                finish()
                return
            }
        }
        setupViews()
    }

    private fun setupViews() {
        // Only these three types set a title and search-icon state; any other type keeps the
        // layout defaults and a non-investment adapter.
        if (type == "showProfile") {
            isInvestmentFlow = false
            binding.incSearch.tvProfileTitle.text =
                getString(R.string.title_list_profile)
            binding.incSearch.ivSearchBseProfile.visibility = View.VISIBLE
        } else if (type == "investmentProfile") {
            isInvestmentFlow = true
            binding.incSearch.ivSearchBseProfile.visibility = View.GONE
            binding.incSearch.tvProfileTitle.text =
                getString(R.string.title_select_profile)
        } else if (type == "transferholding") {
            isInvestmentFlow = true
            binding.incSearch.ivSearchBseProfile.visibility = View.GONE
            binding.incSearch.tvProfileTitle.text =
                getString(R.string.title_select_profile)
        }
        binding.rvOnBoardBseProfile.apply {
            layoutManager = this@NseProfileActivity.layoutManager
            // Starts empty; rows arrive later through updateList in parseProfileList.
            mInvestProfileAdapter = InvestProfileAdapter(isInvestmentFlow, ArrayList(), this@NseProfileActivity)
            adapter = mInvestProfileAdapter
        }

        // A broker with no client chosen gets the searchable, paged list of all clients; anyone
        // else gets a single investor's profile fetched directly.
        if (session.userType == "broker" && session.clientObject.isEmpty()) {
            binding.rvOnBoardBseProfile.addOnScrollListener(
                ClientList(
                    this@NseProfileActivity, layoutManager
                )
            )
            binding.incSearch.searchContainer.visibility = View.VISIBLE
            // Loads the first page with the current search term; later pages follow from the
            // scroll listener.
            loadProfiles(currentPage, searchText, false)
        } else {
            binding.incSearch.searchContainer.visibility = View.GONE

            // When AppUtils.checkReAuthTime returns true, nothing is requested and the shimmer is
            // not started.
            if (!AppUtils.checkReAuthTime(this@NseProfileActivity, session)) {
                binding.shimmerMain.startShimmer()
                binding.shimmerMain.visibility = View.VISIBLE
                var url = ""
                // If building the URL throws, url stays empty and the request below is still
                // queued with it.
                try {
                    url =
                        "https://" + session.domain + session.basePath + ApiEndpoints.INVESTOR_PROFILE_PATH + "?investorUid=" + SessionUtils.getInvestorUid(
                            session
                        ) + "&selectedUser=" + SessionUtils.getSelectedUser(session)
                    url = AppUtils.appendRefreshKey(session, url)
                } catch (e: Exception) {
                }
                val responseCallbacks: ApiCallbackHandler
                val errorListener: NseProfileResultListener
                val request: ProfileFetchRequestWithHandler
                // Inside ApiCallbackHandler, code 21 selects how this reply is handled.
                responseCallbacks = ApiCallbackHandler(url, 21, this)
                errorListener = NseProfileResultListener(this)
                request = ProfileFetchRequestWithHandler(url, this, responseCallbacks, errorListener)

                val mRetry: RetryPolicy = ProfileRetryPolicyFor(
                    this
                )
                request.retryPolicy = mRetry
                // Each request gets its own queue, which the finished listener stops once this
                // request completes, whether it succeeds or fails.
                val requestQueue1 = Volley.newRequestQueue(this)
                requestQueue1.addRequestFinishedListener<Any> { requestQueue1.stop() }
                // Caching is off, so every opening fetches the profile again.
                request.setShouldCache(false)
                requestQueue1.add(request)

            }
        }
        // The click listeners are wired on both paths, after any data request has been sent.
        binding.shimmerRequired.tvCreateProfile.setOnClickListener(this)
        binding.shimmerRequired.tvDoItLater.setOnClickListener(this)
        binding.incSearch.btnBackInvProfileBse.setOnClickListener(this)
        binding.incSearch.ivSearchBseProfile.setOnClickListener(this)
        binding.incSearch.searchContainer.setOnClickListener(this)
        binding.incSearch.tvAddProfile.setOnClickListener(this)
    }

    /**
     * Called from the result launcher and from onResultShown. After a 200 ms delay on the main
     * dispatcher, it stops the shimmer and shows the list again once onProfileSelected has hidden
     * it.
     */
    private suspend fun startForResultCoroutine(activity: NseProfileActivity) {
        withContext(Dispatchers.Main) {
            delay(200)
            activity.binding.shimmerMain.stopShimmer()
            activity.binding.shimmerMain.visibility = View.GONE
            activity.binding.rvOnBoardBseProfile.visibility = View.VISIBLE
        }
    }

    override fun onMandateClick(position: Int) {
        // The position indexes the adapter's current profileList, so it must refer to the list the
        // adapter is showing.
        val profile = mInvestProfileAdapter.profileList[position]
        val mandate = Intent(mContext, NseMandateFormActivity::class.java)
        // The profile travels as its JSON text under "result".
        mandate.putExtra("result", "" + profile)
        mandate.putExtra("fromNavigationPoint", "profile")
        mContext.startActivity(mandate)
    }

    override fun onIncompleteProfileClick(position: Int) {
        val profile = mInvestProfileAdapter.profileList[position]
        val sipStops = Intent(this, IncompleteProfileActivity::class.java)
        sipStops.putExtra("domain_name", session.domain)
        sipStops.putExtra("result", profile.toString())
        startActivity(sipStops)
    }


    /**
     * Only transferholding and investmentProfile act on a selection; other types ignore it. Both
     * branches write keys into mBundle, so values from an earlier selection stay in it.
     */
    override fun onProfileSelected(position: Int, profile: JSONObject?) {
        var appid: String? = ""
        if (type == "transferholding") {
            mBundle.putString("profileData", profile.toString())
            mBundle.putBoolean("profileSelected", true)
            mBundle.putString("exchange", "1")
            val intent = Intent(this, TransferHoldingActivity::class.java)
            intent.putExtra("type", "transferHolding")
            intent.putExtras(mBundle)
            startActivity(intent)
        }
        if (type == "investmentProfile") {
            try {
                // With no client stored, the chosen profile itself becomes the session client. It
                // is tagged directBrokerDashboard so that onResume can recognise it and clear it.
                val clientDetails = session.clientObject
                if (clientDetails.isEmpty()) {
                    profile!!.put("clientDataType", "directBrokerDashboard")
                    session.clientObject = profile.toString()
                }
            } catch (e: Exception) {
            }
            val guardianPan = JSONObject()
            try {
                val onBehalfOfMinor = "On Behalf Of Minor"
                // org.json optString returns an empty string rather than null for a missing key,
                // so each null check below comes down to whether the text is blank.
                val status = profile!!.optString("taxStatusDescription")?.lowercase()
                // Minor accounts use the guardian's PAN as PAN1, with PAN2 and PAN3 set to empty
                // strings. The comparison ignores case, so "ON BEHALF OF MINOR" also matches.
                if (status == onBehalfOfMinor.lowercase(Locale.ROOT)) {
                    val guardianPanValue =
                        if (profile.optString("guardianPan").isNotEmpty()) {
                            profile.optString("guardianPan")
                        } else if (profile.optString("guardianPAN").isNotEmpty()) {
                            profile.optString("guardianPAN")
                        } else {
                            ""
                        }


                    val jh1PanValue = ""
                    val jh2PanValue = ""

                    guardianPanValue?.let {
                        guardianPan.put("PAN1", it)
                    }
                    jh1PanValue?.let {
                        guardianPan.put("PAN2", it)
                    }
                    jh2PanValue?.let {
                        guardianPan.put("PAN3", it)
                    }
                } else {
                    // Each PAN slot takes the first non-blank of two key spellings and is left out
                    // when both are blank. For example, {pan:"A", JH1Pan:"B"} with no JH2 keys
                    // gives {PAN1:"A", PAN2:"B"}.
                    val firstHolderPanValue =
                        profile.optString("firstHolderPAN")?.takeIf { it.isNotBlank() }
                            ?: profile.optString("pan")?.takeIf { it.isNotBlank() }
                    val jh1PanValue = profile.optString("JH1PANNo")?.takeIf { it.isNotBlank() }
                        ?: profile.optString("JH1Pan")?.takeIf { it.isNotBlank() }
                    val jh2PanValue = profile.optString("JH2PANNo")?.takeIf { it.isNotBlank() }
                        ?: profile.optString("JH2Pan")?.takeIf { it.isNotBlank() }

                    firstHolderPanValue?.let {
                        guardianPan.put("PAN1", it)
                    }
                    jh1PanValue?.let {
                        guardianPan.put("PAN2", it)
                    }
                    jh2PanValue?.let {
                        guardianPan.put("PAN3", it)
                    }
                }
                // An empty appid becomes null, so the KYC screen receives a null "appid" extra.
                appid =
                    if (profile.optString("appid").isNullOrEmpty()) null else profile.optString("appid")

            } catch (e: Exception) {
            }
            // Requires a non-null profile here. The profile is copied into mBundle and into a
            // fresh sub-bundle, and only the sub-bundle reaches the KYC screen.
            mBundle.putString("profileData", profile.toString())
            mBundle.putBoolean("profileSelected", true)
            val intent = Intent(this, CommonCheckKycActivity::class.java)
            val subBundle = Bundle()
            subBundle.putString("panList", guardianPan.toString())
            subBundle.putString("profileData", profile.toString())
            subBundle.putString("appid", appid)
            subBundle.putString("exchangeId", profile!!.optString("nseid"))
            intent.putExtras(subBundle)
            // Launched through resultLauncher, so its result shows the list again after the lines
            // below have hidden everything.
            resultLauncher.launch(intent)

            binding.shimmerMain.stopShimmer()
            binding.shimmerMain.visibility = View.GONE
            binding.rvOnBoardBseProfile.visibility = View.GONE
        }
    }

    /**
     * Looks up the status of one application; the reply goes to ResponseCallbacks with code 13 and
     * errors go to NseProfileErrorListener in mode 1.
     */
    fun fetchProfileStatus(appId: String) {
        if (AppUtils.checkReAuthTime(this@NseProfileActivity, session)) {
            return
        }
        var url = ""

        try {
            val clientDetails = JSONObject()
            var uId = ""
            var levelNo = "0"
            // A broker working on a linked account reports the chosen client's uid and levelNo;
            // every other case uses the logged-in user's own values.
            if (session.isLinkedAccount) {
                if (session.userType == "broker") {
                    uId = AppUtils.getClientObject2(session).optString("uid")
                    levelNo = AppUtils.getClientObject2(session).optString("levelNo")
                } else {
                    uId = session.uid
                    levelNo = session.levelNo
                }
            } else {
                uId = session.uid
                levelNo = session.levelNo
            }
            clientDetails.put("uid", uId)
            clientDetails.put("levelNo", levelNo)
            // selectedUser carries the JSON object's text as it is, for example
            // {"uid":"u1","levelNo":"0"}.
            url =
                "https://" + session.domain + session.basePath + ApiEndpoints.PROFILE_STATUS_PATH +
                        "?appid=${appId}&type=1&selectedUser=$clientDetails"
            url = AppUtils.appendRefreshKey(session, url)
        } catch (e: Exception) {
        }
        val responseListeners: ResponseCallbacks
        val errorListener: NseProfileErrorListener
        val request: ProfileRequest
        responseListeners = ResponseCallbacks(this, 13, url)
        errorListener = NseProfileErrorListener(this, 1)
        request = ProfileRequest(url, this, responseListeners, errorListener)
        // Volley reads getCurrentTimeout in milliseconds, so each attempt waits up to 50 seconds.
        val mRetry: RetryPolicy = object : RetryPolicy {
            override fun getCurrentTimeout(): Int {
                return 50000
            }

            override fun retry(volleyError: VolleyError) {
                // A 401 reply shows the application's session-expired dialog, which asks the user
                // to log in again.
                if (volleyError.networkResponse?.statusCode == 401) {
                    (application as AppApplication).showAlertDialog(
                        this@NseProfileActivity,
                        this@NseProfileActivity.getString(R.string.txt_session_expired),
                        this@NseProfileActivity.getString(R.string.txt_please_login_again_for_continue),
                        "sessionExpired"
                    )
                }

            }

            override fun getCurrentRetryCount(): Int {
                return 50000
            }
        }
        request.retryPolicy = mRetry
        val requestQueue1 = Volley.newRequestQueue(this)
        requestQueue1.addRequestFinishedListener<Any> { requestQueue1.stop() }
        request.setShouldCache(false)
        requestQueue1.add(request)
    }

    /**
     * Requests one page of 20 matching profiles, ordered by name ascending. The empty argument
     * goes to BseProfileResponseListener unchanged: searchProfiles passes true, while the first
     * load and paging pass false.
     */
    fun loadProfiles(currentPage: Int, searchTerm: String, empty: Boolean) {
        if (AppUtils.checkReAuthTime(this, session)) {
            return
        }
        // The create-profile header is hidden while a page loads; parseProfileList decides whether
        // it comes back.
        binding.shimmerRequired.root.visibility = View.GONE
        this.currentPage = currentPage
        // Pages after the first show the small load-more indicator and leave the list in place;
        // page 1 shows the full-screen shimmer instead.
        if (currentPage > 1) {
            binding.baseShimmer.layoutLoadMore.visibility = View.VISIBLE
            binding.baseShimmer.shimmerLoadMore.show()
            binding.shimmerMain.stopShimmer()
            binding.shimmerMain.visibility = View.GONE
        } else {
            binding.baseShimmer.layoutLoadMore.visibility = View.GONE
            binding.baseShimmer.shimmerLoadMore.hide()
            binding.shimmerMain.startShimmer()
            binding.shimmerMain.visibility = View.VISIBLE
        }
        var url =
            "https://" + session.domain + session.basePath + ApiEndpoints.PROFILE_SEARCH_PATH + "searchFor=" + searchTerm + "&status=YES&pageSize=${20}&currentPage=$currentPage&orderBy=name&orderByDesc=false"
        // The raw term is written into the URL first, then its "searchFor=term&" segment is
        // replaced with the form-encoded term. For example, "ram kumar" becomes
        // "searchFor=ram+kumar&"; an empty term leaves the URL unchanged.
        url = url.replace("searchFor=$searchTerm&", "searchFor=" + URLEncoder.encode(searchTerm, "UTF-8") + "&")
        url = AppUtils.appendRefreshKey(session, url)
        val responseListener: BseProfileResponseListener
        val errorListener: NseProfileErrorListener
        val request: NseProfileRequest
        responseListener = BseProfileResponseListener(this, url, empty, 1)
        errorListener = NseProfileErrorListener(this, 0)
        request = NseProfileRequest(url, this, responseListener, errorListener)
        val mRetry = ApiRetryPolicy()
        request.retryPolicy = mRetry
        val requestQueue = Volley.newRequestQueue(this)
        requestQueue.addRequestFinishedListener<Any> { requestQueue.stop() }
        request.setShouldCache(false)
        requestQueue.add(request)

    }

    /**
     * Replaces clientDataList with the reply's "data" array and passes it to the adapter together
     * with isFirst; a missing array gives an empty list. The header and the search icon then
     * follow totalCount.
     */
    fun parseProfileList(responseObject: JSONObject, isFirst: Boolean) {
        fun manageShimmers(mClientName: String?) {
            // With rows to show, the create-profile header is hidden, and a route of "mp" brings
            // the search icon back unless type is newPayment.
            if (totalCount > 0) {
                binding.shimmerRequired.root.visibility = View.GONE
                binding.incSearch.ivSearchBseProfile.visibility = View.GONE
                mInvestProfileAdapter.updateList(isFirst, "broker", clientDataList)
                binding.shimmerRequired.root.visibility = View.GONE
                // With ignoreCase false this is an exact match; a missing "route" extra compares
                // unequal, so the search icon stays hidden.
                if (intent.getStringExtra("route").equals(
                        "mp",
                        false
                    )
                ) {
                    if (type == "newPayment") {
                        binding.incSearch.ivSearchBseProfile.visibility = View.GONE
                    } else {
                        binding.incSearch.ivSearchBseProfile.visibility = View.VISIBLE
                    }
                }
            } else {
                // With zero rows the adapter still receives the empty list, and the header with
                // the create-profile and do-it-later actions is shown.
                mInvestProfileAdapter.updateList(isFirst, "broker", clientDataList)
                binding.shimmerRequired.root.visibility = View.VISIBLE
                binding.incSearch.ivSearchBseProfile.visibility = View.GONE
            }
        }

        val clientDetailList = responseObject.optJSONArray("data")

        if (clientDataList.isNotEmpty()) clientDataList.clear()

        clientDetailList?.let {
            val length = it.length()
            for (i in 0 until length) {
                val profileObject = it.getJSONObject(i)
                clientDataList.add(profileObject)
            }
        }

        manageShimmers(
            null
        )
    }

    /** The profile reply's name for the API log. */
    fun logApiResponse(url: String, request: String, response: String, time: String, api: String) =
        logRequest(url, request, response, time, api)

    /**
     * Builds an analytics record with a fixed request label and the "Investment Profile" screen
     * name. It then runs CallbackRunnable code 11 with that record on the disk I/O executor, off
     * the main thread.
     */
    fun logRequest(
        workingPoint: String, function: String, url: String,
        heading: String, description: String
    ) {

        val analyticsEvent = AnalyticsEvent(
            workingPoint, "GET REQUEST API CONTAINS REQ IN URL", url, "Investment Profile", heading, description
        )

        AppExecutors.getInstance().diskIO.execute(CallbackRunnable(this, 11, analyticsEvent))

    }


    override fun onClick(view: View?) {


        when (view?.id) {
            R.id.tv_create_profile -> {
                // The button stays disabled for 2000 ms after onboarding opens, so a quick second
                // tap cannot start it twice.
                binding.shimmerRequired.tvCreateProfile.isEnabled = false

                val intent = Intent(this, BrokerNseOnBoardingActivity::class.java)
                intent.putExtra("domain_name", session.domain)
                intent.putExtra("route", "mp")
                startActivity(intent)
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.shimmerRequired.tvCreateProfile.isEnabled = true
                }, 2000)
            }

            R.id.tv_add_profile -> {
                // Both header actions are locked together for the same 2000 ms.
                binding.incSearch.ivSearchBseProfile.isEnabled = false
                binding.incSearch.tvAddProfile.isEnabled = false

                val intent = Intent(this, BrokerNseOnBoardingActivity::class.java)
                intent.putExtra("domain_name", session.domain)
                intent.putExtra("route", "mp")
                startActivity(intent)
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.incSearch.ivSearchBseProfile.isEnabled = true
                    binding.incSearch.tvAddProfile.isEnabled = true
                }, 2000)
            }

            R.id.iv_search_bse_profile -> {
                // Each tap swaps between the search field and the title. The searchable info and
                // both listeners are set again on every tap, replacing the earlier ones.
                binding.incSearch.searchView.visibility = if (binding.incSearch.searchView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                binding.incSearch.tvProfileTitle.visibility = if (binding.incSearch.tvProfileTitle.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
                binding.incSearch.searchView.setSearchableInfo(searchManager.getSearchableInfo(componentName))
                binding.incSearch.searchView.setOnQueryTextFocusChangeListener(NseProfileFocusListener(this))
                binding.incSearch.searchView.setOnQueryTextListener(NseProfileQueryListener(this))

            }

            R.id.tv_do_it_later -> {
                // Leaves the screen the same way as the system back action.
                onBackPressed()

            }

            R.id.iv_back_inv_profile_bse -> {
                // Onboarding with the exchange step skipped clears the chosen client and restarts
                // the broker home as a new task, removing this screen and everything beneath it.
                if (transactionRoute.equals("onboarding") && isSkipMultiExchange) {
                    session.clientObject = ""
                    val intentPortfolio = Intent(applicationContext, BrokerActivity::class.java)
                    intentPortfolio.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NO_ANIMATION or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intentPortfolio)
                    finish()
                } else if (transactionRoute.equals("step2")) {
                    if (session.userType == "broker") {
                        if (session.clientObject.equals("")) {
                            session.clientObject = ""
                            val brokerIntent = Intent(this, BrokerActivity::class.java)
                            brokerIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NO_ANIMATION or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            startActivity(brokerIntent)
                            finish()
                            return
                        }
                    }
                    val intentPortfolio = Intent(applicationContext, ClientActivity::class.java)
                    intentPortfolio.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NO_ANIMATION or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intentPortfolio)
                    finish()
                } else {
                    // Any other route simply closes this screen.
                    finish()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back by onCreate and then consumed once by onResume.
        outState.putBoolean("isRecreated", true)
    }

    override fun onResume() {
        super.onResume()
        try {
            // The order matters: a pending KYC result and a recreation each skip the client reset
            // once, before the check below runs.
            if (isResultPending) {
                isResultPending = false
                return
            }
            if (isRecreated) {
                isRecreated = false
                return
            }
            // Only a client tagged by onProfileSelected is cleared. An empty or non-JSON client
            // string throws in the JSONObject constructor, and the exception is ignored.
            val clientDetailsJson = session.clientObject
            val clientDetails = JSONObject(clientDetailsJson)
            if (clientDetails.optString("clientDataType") == "directBrokerDashboard") session.clientObject = ""

        } catch (e: Exception) {
        }
    }

    @TargetApi(16)
    fun showIinStatusDialog(message: String, status: String) {
        // A status of "yes", in any case, reads as active; any other status, including an empty
        // one, reads as inactive.
        val dialogBuilder = AlertDialog.Builder(this)
        val inflater = this.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView: View = inflater.inflate(R.layout.dialog_iin, null)
        dialogBuilder.setView(dialogView)
        val alertDialog = dialogBuilder.create()
        val iinStatus = dialogView.findViewById<TextView>(R.id.textView28)
        val iinStatusHidden = dialogView.findViewById<TextView>(R.id.textView36)
        val iinMessage = dialogView.findViewById<TextView>(R.id.textView30)
        iinStatus.text = if (status.equals(
                "yes",
                ignoreCase = true
            )
        ) "Your IIN is ACTIVE" else "Your IIN is INACTIVE"
        iinMessage.text = message
        // Selecting the view lets a single-line TextView scroll its text as a marquee, where the
        // layout sets marquee ellipsizing.
        iinStatus.isSelected = true
        // The window background is transparent, so only the inflated layout's own shape shows.
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Tapping that view is the only dismiss action set up here; the dialog's default cancel
        // behaviour is left unchanged.
        iinStatusHidden.setOnClickListener { alertDialog.dismiss() }
        alertDialog.show()
    }

    /**
     * A null bankNode does nothing. Otherwise its "nseid" names the IIN to check, and the progress
     * dialog appears only after the re-auth check passes.
     */
    override fun checkIinStatus(bankNode: JSONObject?) {
        if (bankNode != null) {
            val nseid = bankNode?.optString("nseid").toString()
            if (nseid != null) {
                if (AppUtils.checkReAuthTime(this, session)) {
                    return
                }
                progressHelper.showProgressDialog(R.layout.app_progress_dialog_view, this, "Checking your IIN status...")
                // Brokers query the broker IIN path by nseid alone; clients also send the selected
                // user.
                var url = if (session.userType == "broker") "https://" + session
                    .domainName + session.basePath + ApiEndpoints.BROKER_IIN_PATH + "?nseid=" +
                        nseid
                else "https://" + session
                    .domainName + session.basePath + ApiEndpoints.CLIENT_IIN_PATH + "?" +
                        "nseid=" + nseid + "&selectedUser=" + SessionUtils.getSelectedUser(session)
                url = AppUtils.appendRefreshKey(session, url)
                // The reply handler and the error handler both use code 11.
                val responseListeners = CallbackDispatcher(11, this)
                val errorListener = UiCallback(11, this)

                val request = ProfileFetchRequest(url, this, responseListeners, errorListener)

                val mRetry: RetryPolicy = IinRetryPolicy(this)

                request.retryPolicy = mRetry
                val requestQueue1 = Volley.newRequestQueue(this)
                requestQueue1.addRequestFinishedListener<Any> { requestQueue1.stop() }
                request.setShouldCache(false)
                requestQueue1.add(request)
            }
        }
    }

    /** The next page of the broker's list, once the rows of the current page are all shown. */
    fun loadNextPage(rowsShown: Int) {
        // The guard requires that no page is in flight, every row of the pages loaded so far is
        // shown, and more rows exist. For example, with currentPage 2 and totalCount 55, rowsShown
        // 40 loads page 3; with totalCount 40 it loads nothing.
        if (!unusedFlag && rowsShown >= currentPage * 20 && rowsShown < totalCount) {
            // Set before the request, so further scroll calls during the load fail the first test.
            unusedFlag = true
            loading = true
            loadProfiles(currentPage + 1, searchText, false)
        }
    }

    /** A search of the broker's list, from its first page. */
    fun searchProfiles(query: String) {
        // The term is kept so later pages use it, and loading restarts at page 1 with empty set to
        // true.
        searchText = query
        binding.incSearch.tvProfileTitle.visibility = View.GONE
        loadProfiles(1, searchText, true)
    }

    /**
     * Returns the database opened in onCreate; calling it before then throws, because the field is
     * lateinit.
     */
    fun apiLog(): ApiDataBase = apiDataBase

    /** Set while the KYC check's result is handled, so onResume leaves the client as it is. */
    @JvmField
    var resultPending = false

    /** A page of the broker's list is on its way (the list reply and the error clear them). */
    @JvmField
    var unusedFlag = false
    @JvmField
    var loading = false

    /** The progress dialog, as the IIN status error names it. */
    @JvmField
    val progress = progressHelper

    /**
     * Forwards to showIinStatusDialog with the same message and status.
     */
    fun showIinDialog(message: String, status: String) = showIinStatusDialog(message, status)

    /** The list shows again once the transaction screen has opened (the KYC check's result). */
    fun onResultShown() {
        lifecycleScope.launch {
            startForResultCoroutine(this@NseProfileActivity)
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}

// The views of the profile-list layout under the names this screen gives them.
private val ListShimmerBinding.incSearch get() = includedFooter
private val SearchBinding.btnBackInvProfileBse get() = ivSearchIcon
private val SearchBinding.tvProfileTitle get() = tvHeading
private val SearchBinding.ivSearchBseProfile get() = ivClear
private val SearchBinding.searchView get() = svSearch
/**
 * searchView and searchContainer resolve to the same svSearch view, so setupViews' visibility
 * change on searchContainer also shows or hides the search field.
 */
private val SearchBinding.searchContainer get() = svSearch
private val SearchBinding.tvAddProfile get() = tvHint
/**
 * The included header whose title and subtitle act as the create-profile and do-it-later buttons.
 */
private val ListShimmerBinding.shimmerRequired get() = includedHeader
private val HeaderBinding3.tvCreateProfile get() = titleText
private val HeaderBinding3.tvDoItLater get() = subtitleText
/**
 * The included loader that shows while pages after the first are loading.
 */
private val ListShimmerBinding.baseShimmer get() = includedEmpty
private val LoaderBinding.layoutLoadMore get() = rootLayout
private val LoaderBinding.shimmerLoadMore get() = loadingIndicator
