/*
 * Shows a list of investor profiles and sends the user on to the next screen once one is picked.
 * onCreate reads the intent extras and either forwards multi-exchange sessions to
 * CommonExchangeActivity or calls setupProfileList. A broker with no client selected gets a paged,
 * searchable list: loadProfiles requests it, and the scroll and query listeners call back into it.
 * Any other user gets one Volley request for the investor's own profiles. The listeners given to
 * each request hold this activity, and showProfiles copies totalRows into resultCount before
 * handleProfileResponse fills the adapter. Picking a row under "investmentProfile" builds a PAN
 * list and launches CommonCheckKycActivity through startForResult, while "transferholding" opens
 * TransferHoldingActivity.
 */
package lorvabex.common.allprofiles

import android.app.SearchManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiEndpoints
import app.api.AppUtils
import app.api.UserSession
import app.cache.api.AnalyticsEvent
import app.cache.api.AppExecutors
import app.callbacks.CallbackDispatcher2
import app.callbacks4.ResponseCallbacks
import app.callbacks5.CallbackDispatcher
import app.databinding.HeaderBinding3
import app.databinding.ListShimmerBinding
import app.databinding.LoaderBinding
import app.databinding.SearchBinding
import app.profile2.BseProfileQueryListener
import app.profile2.BseProfileRequest
import app.profile2.BseProfileRequestAlt
import app.profile2.BseProfileScrollListener
import app.profile2.ProfileRetryPolicyAlt
import app.listeners.DelegatingListener
import app.profile2.ProfileResponseListener
import app.profile2.ProfileRetryPolicy
import app.session.SessionUtils
import com.selvevik.mobile.app.R
import com.android.volley.toolbox.Volley
import lorvabex.client.activity.NomineeAuthBseActivity
import lorvabex.client.activity.TransferHoldingActivity
import lorvabex.client.fragments.mandate.BseMandateFormActivity
import lorvabex.common.alltransactions.CommonExchangeActivity
import lorvabex.common.checkkyc.CommonCheckKycActivity
import lorvabex.common.debugmode.db.ApiDataBase
import lorvabex.common.onboarding.IncompleteProfileActivity
import lorvabex.common.onboarding.OnBoardingActivity
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class BseProfileActivity : AppCompatActivity(), InvestProfileAdapter.ProfileSelectListener, View.OnClickListener {

    /**
     * Page number of the last broker list request; loadProfiles overwrites it with every call.
     */
    @JvmField
    var currentPage = 1
    @JvmField
    var pageLimit = 0
    @JvmField
    var clientSession: UserSession? = null
    @JvmField
    var selectedIndex = 0
    @JvmField
    var retryCount = 0
    /**
     * Row count that handleProfileResponse uses to choose between the list and the create-profile
     * header; showProfiles sets it from totalRows.
     */
    var resultCount = 0
    /**
     * Alias over the loading field declared further down, so both names read and write one value.
     */
    var isLoading: Boolean get() = loading; set(value) { loading = value }
    lateinit var mInvestProfileAdapter: InvestProfileAdapter
    /**
     * Rows of the latest reply only: handleProfileResponse clears it before refilling, so pages
     * are not appended here.
     */
    var profiles: ArrayList<JSONObject> = ArrayList()
    /**
     * Sent as searchFor on the first broker request; it starts empty.
     */
    @JvmField
    var searchQuery: String = ""
    /**
     * Built when the activity is constructed and shared by the RecyclerView and the broker scroll
     * listener.
     */
    val layoutManager = LinearLayoutManager(this)
    /**
     * Assigned in onCreate; logApiRequest inserts into it from a background executor.
     */
    lateinit var database: ApiDataBase

    companion object {
        const val NO_FLAG = 0
        const val DEFAULT_CODE = 0
    }

    lateinit var binding: ListShimmerBinding
    /**
     * True for "investmentProfile", false for "showProfile"; the adapter receives it, and the
     * search focus listener clears the query only when it is true.
     */
    var isBrokerMode = false
    /**
     * When true, the next onResume only resets it and skips clearing the client object.
     */
    @JvmField
    var skipNextResume = false
    /**
     * Set from the "isRecreated" flag of a restored state, so the first onResume after a restore
     * skips its work once.
     */
    var wasRecreated = false
    /**
     * Intent extras; later gains "profileData" and "profileSelected" and is forwarded to
     * TransferHoldingActivity.
     */
    lateinit var mBundle: Bundle
    /**
     * A missing "type" extra becomes the text "null" through toString, so it matches no branch
     * below.
     */
    @JvmField
    var activityType: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Portrait is forced on every API level except 26.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_choose_on_board_bse_profile)
        database = ApiDataBase.getInstance(applicationContext)
        // Only onSaveInstanceState writes this flag, so it is true only for a restored instance.
        if (savedInstanceState?.getBoolean("isRecreated", false) == true) {
            wasRecreated = true
        }
        clientSession = UserSession.getInstance(this@BseProfileActivity)
        // The same session under the field name that the dispatchers and listeners read.
        session = clientSession
        // The !! throws if the activity is started without extras.
        mBundle = intent.extras!!
        activityType = mBundle.getString("type").toString()
        // Unless the caller is the exchange chooser, a multi-exchange session goes to
        // CommonExchangeActivity with the same extras; finish and return keep setupProfileList
        // from running.
        if (!mBundle.containsKey("isComeFromExchangeActivity")) {
            if (clientSession!!.isMultipleExchange()
            ) {
                val intent = Intent(this@BseProfileActivity, CommonExchangeActivity::class.java)
                intent.putExtras(mBundle)
                startActivity(intent)
                finish()
                return
            }

        }
        setupProfileList()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("isRecreated", true)
    }

    override fun onStart() {
        super.onStart()
    }

    fun setupProfileList() {
        // Only these two types change the footer; any other type keeps the layout defaults and
        // isBrokerMode false.
        when {
            activityType == "showProfile" -> {
                isBrokerMode = false
                binding.includedFooter.tvTitleBtnImage.text = getString(R.string.title_list_profile)
                binding.includedFooter.ivAddProfile.visibility = View.VISIBLE
            }

            activityType == "investmentProfile" -> {
                isBrokerMode = true
                binding.includedFooter.ivAddProfile.visibility = View.GONE
                binding.includedFooter.tvTitleBtnImage.text = getString(R.string.title_select_profile)

            }
        }
        // The adapter starts with no rows, and each reply fills it through updateList.
        with(binding.rvOnBoardBseProfile) {
            layoutManager = this@BseProfileActivity.layoutManager
            mInvestProfileAdapter =
                InvestProfileAdapter(isBrokerMode, ArrayList(), this@BseProfileActivity)
            adapter = mInvestProfileAdapter
        }
        // A broker with an empty client object gets the paged search with a scroll listener and a
        // visible title; every other session takes the single-request branch.
        if (clientSession?.getUserType() == "broker" && clientSession!!.getClientObject().isEmpty()) {
            with(binding.rvOnBoardBseProfile) {
                addOnScrollListener(
                    BseProfileScrollListener(
                        this@BseProfileActivity,
                        this@BseProfileActivity.layoutManager
                    )
                )
            }
            binding.includedHeader.titleText.visibility = View.VISIBLE
            loadProfiles(currentPage, searchQuery, false)
        } else {
            binding.includedHeader.titleText.visibility = View.GONE
            // When checkReAuthTime returns true, no request is sent; loadProfiles makes the same
            // check.
            if (!AppUtils.checkReAuthTime(
                    this@BseProfileActivity,
                    clientSession!!
                )
            ) {
                binding.includedHeader.viewCreateProfile.visibility = View.GONE
                binding.includedEmpty.emptyImageVisible.visibility = View.GONE
                binding.shimmerMain.startShimmer()
                binding.shimmerMain.visibility = View.VISIBLE
                var url = ""
                try {
                    JSONObject().put("componentName", "investOnline")
                    url =
                        "https://" + clientSession!!.getDomain() + clientSession!!.getBasePath() + ApiEndpoints.INVESTOR_PROFILES +
                            "appid=" + clientSession!!.getAppId() +
                            "&type=1&investorUid=" + SessionUtils.getInvestorUid(clientSession) + "&selectedUser=" + SessionUtils.getSelectedUser(
                        clientSession
                    )
                    url = AppUtils.appendRefreshKey(clientSession!!, url)
                    // The finished URL, refresh key included, is URL-decoded with UTF-8 before it
                    // is given to the request.
                    url = URLDecoder.decode(url, "UTF-8")
                } catch (e: UnsupportedEncodingException) {
                    // A failure here only stops the shimmer; nothing else is reset.
                    binding.shimmerMain.stopShimmer()
                    binding.shimmerMain.visibility = View.GONE
                } catch (e: JSONException) {
                    binding.shimmerMain.stopShimmer()
                    binding.shimmerMain.visibility = View.GONE
                }
                // The request and ResponseCallbacks each get their own Ref holder carrying the
                // same URL.
                val stringRequest: BseProfileRequestAlt = BseProfileRequestAlt(Ref.ObjectRef<String>().apply { element = url },
                    this@BseProfileActivity,
                    ResponseCallbacks(this@BseProfileActivity, 20, Ref.ObjectRef<String>().apply { element = url }),
                    DelegatingListener(this@BseProfileActivity, 13)
                )
                stringRequest.setRetryPolicy(ProfileRetryPolicyAlt())

                // Each request gets a new queue, and the finished listener stops that queue once
                // this single request completes.
                val requestQueue = Volley.newRequestQueue(this@BseProfileActivity)
                requestQueue.addRequestFinishedListener<Any> { requestQueue.stop() }
                // Caching is off, so every call reaches the server.
                stringRequest.setShouldCache(false)
                requestQueue.add(stringRequest)
            }
        }
        // These listeners are attached in both branches, and onClick dispatches on the view id.
        binding.includedHeader.ivAddProfile.setOnClickListener(this)
        binding.includedFooter.ivSearchIcon.setOnClickListener(this)
        binding.includedFooter.ivSearchBseProfile.setOnClickListener(this)
        binding.includedFooter.ivAddProfile.setOnClickListener(this)
        binding.includedHeader.titleText.setOnClickListener(this)
    }

    /**
     * pageNo is 1 for a fresh list, searchFor is the text to filter by, and isResultApiRequestCall
     * is passed unchanged to ProfileResponseListener.
     */
    fun loadProfiles(pageNo: Int, searchFor: String?, isResultApiRequestCall: Boolean) {
        // The re-auth check returns before any view or request is touched.
        if (AppUtils.checkReAuthTime(this, clientSession!!)) {
            return
        }
        binding.includedHeader.viewCreateProfile.visibility = View.GONE
        currentPage = pageNo
        // Later pages keep the rows and show the small loading indicator, while page 1 shows the
        // full shimmer; pageNo 2 takes the first branch.
        if (pageNo > 1) {
            binding.includedEmpty.emptyImageVisible.visibility = View.VISIBLE
            binding.includedEmpty.loadingIndicator.show()
            binding.shimmerMain.stopShimmer()
            binding.shimmerMain.visibility = View.GONE
        } else {
            binding.includedEmpty.emptyImageVisible.visibility = View.GONE
            binding.includedEmpty.loadingIndicator.hide()
            binding.shimmerMain.startShimmer()
            binding.shimmerMain.visibility = View.VISIBLE
        }
        // filters becomes [{"searchFor":"ab"}] for "ab"; org.json drops a null value, which leaves
        // [{}].
        val jsonObjectSearch = JSONObject().apply {
            put("searchFor", searchFor)
        }
        val filters = JSONArray()
        filters.put(jsonObjectSearch)
        val finalUrl = StringBuilder()
        finalUrl.apply {
            append("https://")
            append(clientSession?.getDomain())
            append(clientSession!!.getBasePath())
            append(ApiEndpoints.PROFILE_SEARCH)
            append("filters=").append(filters)
            // Page size is fixed at 20, ordered by name ascending.
            append("&status=active&pageSize=20&currentPage=").append(pageNo)
            append("&orderBy=name&orderByDesc=false")
        }
        var url: String = finalUrl.toString()
        // The raw JSON appended above is swapped for its encoded form by string replacement, so
        // [{"searchFor":"ab"}] becomes %5B%7B%22searchFor%22%3A%22ab%22%7D%5D.
        url = url.replace("filters=$filters", "filters=" + URLEncoder.encode(filters.toString(), "UTF-8"))
        url = AppUtils.appendRefreshKey(clientSession!!, url)
        val endpoint = url

        // The listener gets isResultApiRequestCall, a fixed 0 and its own holder with the final
        // URL.
        val stringRequest: BseProfileRequest = BseProfileRequest(
            Ref.ObjectRef<String>().apply { element = endpoint }, this@BseProfileActivity, ProfileResponseListener(
                this@BseProfileActivity,
                Ref.ObjectRef<String>().apply { element = url },
                isResultApiRequestCall, 0
            ),
            CallbackDispatcher2(
                10, this@BseProfileActivity
            )
        )

        // Same one-shot queue and no-cache setup as the request in setupProfileList.
        stringRequest.setRetryPolicy(ProfileRetryPolicy())
        val requestQueue = Volley.newRequestQueue(this@BseProfileActivity)
        requestQueue.addRequestFinishedListener<Any> { requestQueue.stop() }
        stringRequest.setShouldCache(false)
        requestQueue.add(stringRequest)
    }

    /**
     * booleanValue is only passed through to the adapter's updateList.
     */
    fun handleProfileResponse(responseJson: JSONObject, booleanValue: Boolean) {
        val dataArray =
            responseJson.optJSONArray("data")
        // The rows are replaced, not appended, so the adapter holds one reply at a time.
        if (profiles.isNotEmpty()) {
            profiles.clear()
        }
        // A reply without "data" leaves the list empty; a non-object element makes getJSONObject
        // throw.
        if (dataArray != null) {
            for (i in 0 until dataArray.length()) {
                val item: JSONObject = dataArray.getJSONObject(i)
                profiles.add(item)
            }
        }
        // resultCount decides, not the number of rows, so totalRows 0 with three rows still shows
        // the create-profile header while the adapter gets all three.
        if (resultCount > 0) {
            binding.includedHeader.viewCreateProfile.visibility = View.GONE
            binding.includedFooter.ivAddProfile.visibility = View.GONE
            mInvestProfileAdapter.updateList(booleanValue, "broker", profiles)
            binding.includedHeader.viewCreateProfile.visibility = View.GONE
            // A missing "route" extra is null, and the nullable equals returns false, so the add
            // button stays hidden.
            if (intent.getStringExtra(
                    "route"
                ).equals("mp", false)
            ) {
                if (activityType == "newPayment") {
                    binding.includedFooter.ivAddProfile.visibility = View.GONE
                } else {
                    binding.includedFooter.ivAddProfile.visibility = View.VISIBLE
                }
            }
        } else {
            // With a zero count the adapter still receives the current rows, and the
            // create-profile header is shown.
            mInvestProfileAdapter.updateList(booleanValue, "broker", profiles)
            binding.includedHeader.viewCreateProfile.visibility = View.VISIBLE
            binding.includedFooter.ivAddProfile.visibility = View.GONE
        }
    }

    // CallbackDispatcher (4) opens the order screen when the KYC check comes back with the profile.
    val startForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), CallbackDispatcher(4, this) as ActivityResultCallback<ActivityResult>)

    /** Shows the list again 200 ms after the KYC check returns. */
    class ProfileResultCoroutine(val activity: BseProfileActivity, completion: Continuation<Unit>?) :
        Function2<CoroutineScope, Continuation<Unit>, Any?> {
        // Launches on lifecycleScope, so the work is cancelled with the activity; it returns Unit
        // at once and shows the list 200 ms later, undoing the hiding done in onProfileSelected.
        override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
            val binding = activity.binding
        activity.lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                delay(200)
                binding.shimmerMain.stopShimmer()
                binding.shimmerMain.visibility = View.GONE
                binding.rvOnBoardBseProfile.visibility = View.VISIBLE
            }
        }
            return Unit
        }
    }

    /**
     * Only "transferholding" and "investmentProfile" act on a selection; every other type ignores
     * it.
     */
    override fun onProfileSelected(position: Int, json: JSONObject?) {
        var appid: String? = ""
        // Compared with the lowercased taxStatus of the chosen row.
        val specCaseKey2 = "ON BEHALF OF MINOR".lowercase()

        // This branch does not return, but the next check cannot match the same type.
        if (activityType == "transferholding") {
            // A null json is written as the text "null".
            mBundle.putString("profileData", json.toString())
            mBundle.putBoolean("profileSelected", true)
            mBundle.putString("exchange", "2")
            startActivity(
                Intent(this@BseProfileActivity, TransferHoldingActivity::class.java).apply {
                    putExtra("type", "transferHolding")
                    putExtras(mBundle)
                }
            )
        }
        if (activityType == "investmentProfile") {
            try {
                // The chosen row becomes the client object, tagged directBrokerDashboard, only
                // when none is set; onResume later clears it, and any exception here is swallowed.
                if (clientSession!!.getClientObject().isEmpty()) {
                    json!!.put("clientDataType", "directBrokerDashboard")
                    clientSession!!.setClientObject(json.toString())
                }
            } catch (e: Exception) {
            }

            val panList = JSONObject()
            try {
                val taxKey = json?.optString("taxStatus")?.lowercase()
                var pan1: String?
                var pan2: String?
                var pan3: String?
                if (taxKey == specCaseKey2) {
                    pan1 = if (json!!.optString("guardianPan").isNotEmpty()) {
                        json.optString("guardianPan")
                    } else {
                        if (json.optString("guardianPAN").isNotEmpty()) {
                            json.optString("guardianPAN")
                        } else ""
                    }
                    pan2 = ""
                    pan3 = ""
                } else {
                    // For others, a blank value turns into null and its key is left out: with
                    // firstHolderPAN "" and pan "X", PAN1 is "X", and with both joint-holder
                    // fields blank, PAN2 is absent.
                    pan1 = json?.optString("firstHolderPAN")?.takeIf { it.isNotBlank() }
                        ?: json?.optString("pan")?.takeIf { it.isNotBlank() }
                    pan2 = json?.optString("JH1PANNo")?.takeIf { it.isNotBlank() } ?: json?.optString("JH1Pan")?.takeIf { it.isNotBlank() }
                    pan3 = json?.optString("JH2PANNo")?.takeIf { it.isNotBlank() } ?: json?.optString("JH2Pan")?.takeIf { it.isNotBlank() }
                }
                pan1?.let { panList.put("PAN1", it) }
                pan2?.let { panList.put("PAN2", it) }
                pan3?.let { panList.put("PAN3", it) }
                // An empty appid becomes null in the KYC bundle.
                appid = json?.optString("appid")?.takeIf { it.isNotEmpty() }
            } catch (ignored: Exception) {
            }
            mBundle.putString("profileData", json.toString())
            mBundle.putBoolean("profileSelected", true)

            startForResult.launch(
                Intent(this@BseProfileActivity, CommonCheckKycActivity::class.java).apply {
                    // The KYC screen gets a new bundle, not mBundle.
                    val bundle = Bundle()
                    bundle.putString("panList", panList.toString())
                    bundle.putString("profileData", json.toString())
                    bundle.putString("appid", appid)
                    bundle.putString("exchangeId", json?.optString("bseid"))
                    putExtras(bundle)
                })
            // The list is hidden while the KYC screen is open; ProfileResultCoroutine shows it
            // again.
            binding.shimmerMain.stopShimmer()
            binding.shimmerMain.visibility = View.GONE
            binding.rvOnBoardBseProfile.visibility = View.GONE
        }
    }

    override fun onClick(v: View?) {

        when(v?.id){
            // Disables the header's ivAddProfile view for 2000 ms after opening onboarding.
            R.id.tv_create_profile ->
            {binding.includedHeader.ivAddProfile.isEnabled = false
                val intent =
                    Intent(this@BseProfileActivity, OnBoardingActivity::class.java)
                intent.putExtra("route", "mp")
                startActivity(intent)
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.includedHeader.ivAddProfile.isEnabled = true
                }, 2000)
                return}

            R.id.tv_add_profile->
            {   val intent =
                Intent(this@BseProfileActivity, OnBoardingActivity::class.java)
                intent.putExtra("route", "mp")
                startActivity(intent)
                return}

            // The search view and the footer title toggle in opposite directions, and both
            // listeners are set again on every tap, replacing the earlier ones.
            R.id.iv_search_bse_profile ->
            {  binding.includedFooter.svSearch.visibility =
                    if (binding.includedFooter.svSearch.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                binding.includedFooter.tvTitleBtnImage.visibility =
                    if (binding.includedFooter.tvTitleBtnImage.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                val searchManager =
                    getSystemService(SEARCH_SERVICE) as SearchManager
                binding.includedFooter.svSearch.setSearchableInfo(
                    searchManager
                        .getSearchableInfo(componentName)
                )
                // In broker mode, gaining focus clears the query without submitting it.
                binding.includedFooter.svSearch.setOnQueryTextFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        if (isBrokerMode) {
                            binding.includedFooter.svSearch.setQuery("", false)
                        }
                    }
                }
                binding.includedFooter.svSearch.setOnQueryTextListener(
                    BseProfileQueryListener(this)
                )
                return }

            R.id.tv_do_it_later ->
            { onBackPressed()
                return}

            R.id.iv_back_inv_profile_bse ->
            {finish()
                return }
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // skipNextResume is checked before wasRecreated, and each skips only one resume.
            if (skipNextResume) {
                skipNextResume = false
                return
            }
            if (wasRecreated) {
                wasRecreated = false
                return
            }
            // A client object stored by onProfileSelected is cleared when the screen returns; an
            // empty or invalid object throws JSONException, which is swallowed.
            if (JSONObject(clientSession!!.getClientObject()).optString("clientDataType") == "directBrokerDashboard") {
                clientSession!!.setClientObject("")
            }
        } catch (e: Exception) {
        }

    }

    /**
     * Passes the reply as text and finishes, so Back does not return to this list.
     */
    override fun onNomineeAuthRedirect(response: JSONObject?) {
        startActivity(
            Intent(this, NomineeAuthBseActivity::class.java).apply {
                putExtra("resultBse", response.toString())
            }
        )
        finish()

    }

    /**
     * The row is read from the adapter's list at the tapped position and cast to JSONObject.
     */
    override fun onMandateClicked(position: Int) {
        val mandateModel =
            (mInvestProfileAdapter.profileList[position] as JSONObject)
        startActivity(
            Intent(this@BseProfileActivity, BseMandateFormActivity::class.java).apply {
                putExtra("domain_name", clientSession?.getDomain())
                putExtra("result", mandateModel.toString())
            }
        )
    }

    /**
     * Sends the same domain and row payload as onMandateClicked, but to IncompleteProfileActivity.
     */
    override fun onIncompleteClicked(position: Int) {
        val mandateModel = (mInvestProfileAdapter.profileList[position] as JSONObject)
        startActivity(
            Intent(
                this@BseProfileActivity,
                IncompleteProfileActivity::class.java
            ).apply {
                putExtra("domain_name", clientSession?.getDomain())
                putExtra(
                    "result",
                    mandateModel.toString()
                )
            }
        )
    }

    /** The profile reply's name for the API log. */
    fun logApiResponse(url: String?, request: String?, response: String?, time: String?, api: String?) =
        logApiRequest(url, request, response, time, api)

    /**
     * The second argument is ignored; a fixed description and the "Investment Profile" label fill
     * those slots, and the insert runs on the AppExecutors executor, not on the calling thread.
     */
    fun logApiRequest(it: String?, fieldId: String?, type: String?, method: String?, status: String?) {
        val analyticsData = AnalyticsEvent(
            it,
            "GET REQUEST API CONTAINS REQ IN URL",
            type,
            "Investment Profile",
            method,
            status
        )
        AppExecutors.getInstance().executor.execute { database.getApiDataDao().insert(analyticsData) }
    }

    /** A page of the broker's list is on its way (the scroll listener sets it, the reply clears it). */
    @JvmField
    var loading = false

    /** The session and the rows again, under the names the dispatchers and listeners read. */
    @JvmField
    var session: UserSession? = null
    /**
     * Starts as the same list object as profiles, so the rows handleProfileResponse writes are
     * visible under both names while neither field is reassigned.
     */
    @JvmField
    var profileList: ArrayList<JSONObject> = profiles

    /** The reply's row count, then its rows (ProfileResponseListener). */
    @JvmField
    var totalRows = 0

    /**
     * Copying totalRows first lets handleProfileResponse decide on this reply's count, not the
     * previous one.
     */
    fun showProfiles(result: JSONObject, status: Boolean) {
        resultCount = totalRows
        handleProfileResponse(result, status)
    }
}

// The views of the profile-list layout under the names this screen gives them.
private val SearchBinding.tvTitleBtnImage get() = tvHeading
/**
 * The footer's add-profile view is its hint view, which setupProfileList and handleProfileResponse
 * show and hide.
 */
private val SearchBinding.ivAddProfile get() = tvHint
/**
 * The footer's clear view stands for the search icon.
 */
private val SearchBinding.ivSearchBseProfile get() = ivClear
/**
 * The header's root layout, so hiding viewCreateProfile hides the whole header include, title
 * included.
 */
private val HeaderBinding3.viewCreateProfile get() = rootLayout
/**
 * The header's subtitle view, which onClick disables for two seconds.
 */
private val HeaderBinding3.ivAddProfile get() = subtitleText
/**
 * The loader's root layout, so loading page 2 or later shows the whole loader include.
 */
private val LoaderBinding.emptyImageVisible get() = rootLayout
