/*
 * Shows investor profiles and sends a tapped profile to the next screen: the KYC check for an
 * investment, a holdings transfer, a mandate form or the incomplete-profile screen. The intent's
 * "type" extra picks the mode. A broker with no client object gets a searchable list of 20 rows
 * per page; everyone else gets one request for investor profiles. Each request runs on its own
 * short-lived Volley queue, and every listener object built here receives this activity. A chosen
 * investment profile becomes the session's client object, and onResume clears it again.
 */
package lorvabex.common.allprofiles

import android.app.AlertDialog
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.cache.api.AnalyticsEvent
import app.cache.api.AppExecutors
import app.callbacks.CallbackDispatcher
import app.listeners.DelegatingListener
import callbacks.ErrorCallbackDispatcher
import com.selvevik.mobile.app.R
import com.selvevik.mobile.app.databinding.ActivityChooseOnBoardMfuProfileBinding
import com.android.volley.toolbox.Volley
import app.api.ApiEndpoints
import app.api.AppUtils
import app.api.UserSession
import lorvabex.callback.ApiCallbackHandler
import app.session.SessionUtils
import lorvabex.client.activity.TransferHoldingActivity
import lorvabex.client.fragments.mandate.MfuMandateFormActivity
import lorvabex.common.alltransactions.CommonExchangeActivity
import lorvabex.common.checkkyc.CommonCheckKycActivity
import lorvabex.common.debugmode.db.ApiDataBase
import lorvabex.common.onboarding.IncompleteProfileActivity
import lorvabex.common.onboarding.OnBoardingActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mfuprofile.InvestorRetryPolicy
import app.profile2.MfuProfileQueryListener
import app.profile2.MfuProfileRequest
import app.profile2.MfuProfileRequestAlt
import app.profile2.MfuProfileScrollListener
import app.profile2.ProfileResponseListener
import app.profile2.ProfileRetryPolicy
import app.databinding.HeaderBinding3
import app.databinding.LoaderBinding
import app.databinding.SearchBinding
import lorvabex.utils.indicator.AVLoadingIndicatorView
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.Locale

/**
 * Receives the adapter's three click callbacks (profile, mandate, client profile) and handles
 * every view click of the screen through onClick.
 */
class MfuProfileActivity : AppCompatActivity(), InvestProfileAdapter2.OnProfileClickListener,
    View.OnClickListener {
    @JvmField
    var pageNumber = 1
    /**
     * Mode from the "type" extra. Code compares it with "showProfile", "investmentProfile",
     * "transferholding" and "newPayment"; a missing extra becomes the text "null", which matches
     * none of them.
     */
    @JvmField
    var screenType: String = ""
    /**
     * True only when screenType is "investmentProfile"; setUpScreen passes it to the adapter when
     * it builds the adapter.
     */
    var isInvestmentMode = false
    lateinit var binding: ActivityChooseOnBoardMfuProfileBinding
    /**
     * Built at construction. The same instance is set on the list and given to the scroll
     * listener, so both read one scroll position.
     */
    val layoutManager = LinearLayoutManager(this)
    @JvmField
    val profileList: ArrayList<JSONObject> = ArrayList()
    lateinit var mInvestProfileAdapter: InvestProfileAdapter2
    /**
     * Total row count, copied from totalRows by showProfiles. Above zero the list shows; otherwise
     * the empty-state layout shows.
     */
    var pageCount = 0
    lateinit var mBundle: Bundle
    @JvmField
    var session: UserSession? = null
    lateinit var database: ApiDataBase
    lateinit var mContext: MfuProfileActivity
    @JvmField
    var flag = false
    /**
     * Search text last passed to loadProfiles; setUpScreen's first broker fetch uses it.
     */
    var searchText = ""
    @JvmField
    var skipResume = false

    @JvmField
    var pendingCount = 0
    @JvmField
    var loadedCount = 0
    @JvmField
    var retryCount = 0

    companion object {
        /**
         * Zero, the value that client-object length and pageCount are compared against.
         */
        const val defaultValue = 0
        const val DEFAULT_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Portrait is locked on every Android version except 8.0 (API 26).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_on_board_mfu_profile)
        database = ApiDataBase.getInstance(applicationContext)

        if (savedInstanceState == null) {
            try {
                val obj = JSONObject(session!!.getClientObject())
                val clientObject = obj.optString("clientDataType")
                if (clientObject == "directBrokerDashboard") {
                    session!!.setClientObject("")
                }
            } catch (e: Exception) {
            }
        }

        mContext = this
        session = UserSession.getInstance(this)

        // The screen needs launch extras; a start without any throws here. mBundle and bundle then
        // refer to the same Bundle, so a value put into one shows in the other.
        mBundle = intent.extras!!
        bundle = mBundle
        screenType = mBundle.getString("type").toString()

        // Unless the user came back through the exchange screen, a session with several exchanges
        // goes there first with the same extras. finish and return keep setUpScreen from running.
        if (!mBundle.containsKey("isComeFromExchangeActivity")) {
            if (session!!.isMultipleExchange()) {
                val intent = Intent(this@MfuProfileActivity, CommonExchangeActivity::class.java)
                intent.putExtras(mBundle)
                startActivity(intent)
                finish()
                return
            }
        }

        setUpScreen()

    }

    override fun onResume() {
        super.onResume()

        if (skipResume) {
            skipResume = false
            return
        }

        // A client object tagged "directBrokerDashboard" was set by onProfileClick for one
        // investment, and coming back here drops it. An empty or non-JSON client object throws,
        // and the exception is ignored.
        try {
            val obj = JSONObject(session!!.getClientObject())
            val clientObject = obj.optString("clientDataType")
            if (clientObject == "directBrokerDashboard") {
                session!!.setClientObject("")
            }
        } catch (e: Exception) {
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putBoolean("isRecreated", true)
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Requests one page of complete profiles matching searchFor, 20 per page, ordered by name
     * ascending. It stops early when AppUtils.checkReAuthTime returns true. Replies go to
     * ProfileResponseListener; errors go to ErrorCallbackDispatcher with code 11.
     */
    fun fetchProfiles(pageNumber: Int, searchFor: String, isFromNetworkError: Boolean = false) {

        if (AppUtils.checkReAuthTime(this, session!!))
            return

        binding.layoutNoProfile.root.visibility = View.GONE
        this.pageNumber = pageNumber
        // Later pages show the small load-more indicator below the list; page 1 shows the full
        // shimmer instead.
        if (pageNumber > 1) {
            binding.layoutLoadMore.llLoadMore.visibility = View.VISIBLE
            binding.layoutLoadMore.shimmerLoadMore.startShimmer()
            binding.shimmerMfuProfile.stopShimmer()
            binding.shimmerMfuProfile.visibility = View.GONE
        } else {
            binding.layoutLoadMore.llLoadMore.visibility = View.GONE
            binding.layoutLoadMore.shimmerLoadMore.stopShimmer()
            binding.shimmerMfuProfile.stopShimmer()
            binding.shimmerMfuProfile.visibility = View.VISIBLE
        }
        // The filter is a one-element JSON array; for searchFor "ab" it reads
        // [{"searchFor":"ab"}].
        val searchObject = JSONObject()
        searchObject.put("searchFor", searchFor)
        val array = JSONArray()
        array.put(searchObject)
        var urlDollar =
            "https://" + session?.getDomain() + session!!.getBasePath() + ApiEndpoints.GET_PROFILE_LIST + "filters=" + array + "&status=complete" + "&pageSize=" + 20 + "&currentPage=" + pageNumber + "&orderBy=name&orderByDesc=false"
        // The raw array text is replaced by its URL-encoded form, so the example becomes
        // %5B%7B%22searchFor%22%3A%22ab%22%7D%5D in the query string.
        urlDollar = urlDollar.replace("filters=$array", "filters=" + URLEncoder.encode(array.toString(), "UTF-8"))
        urlDollar = AppUtils.appendRefreshKey(session!!, urlDollar)
        val listener = ProfileResponseListener(this, urlDollar, isFromNetworkError, 1)
        val errorListener = ErrorCallbackDispatcher(11, this)
        val dinamicRequest = MfuProfileRequest(urlDollar, this, listener, errorListener)
        dinamicRequest.retryPolicy = ProfileRetryPolicy()
        // Each call builds its own queue and stops it when a request finishes, so no queue
        // outlives its request. Caching is off, so every page is fetched fresh.
        val requestQueue = Volley.newRequestQueue(this, null)
        requestQueue.addRequestFinishedListener<Any> { requestQueue.stop() }
        dinamicRequest.setShouldCache(false)
        requestQueue.add(dinamicRequest)
    }

    /**
     * Sets the title and add button from screenType, attaches the adapter, starts the first load
     * and then wires the click handlers.
     */
    fun setUpScreen() {

        if (screenType == "showProfile") {
            isInvestmentMode = false
            binding.toolbarProfile.tvToolbarTitle.text = getString(R.string.title_list_profile)
            binding.toolbarProfile.tvAddProfile.visibility = View.VISIBLE
        } else if (screenType == "investmentProfile") {
            isInvestmentMode = true
            binding.toolbarProfile.tvAddProfile.visibility = View.GONE
            binding.toolbarProfile.tvToolbarTitle.text = getString(R.string.title_select_profile)
        }

        binding.rvOnBoardMfuProfile.run {
            layoutManager = this@MfuProfileActivity.layoutManager

            mInvestProfileAdapter = InvestProfileAdapter2(isInvestmentMode, ArrayList(), this@MfuProfileActivity)
            adapter = mInvestProfileAdapter
        }

        // A broker with no chosen client gets the paged, searchable list, and
        // MfuProfileScrollListener watches its scrolling.
        if (session?.getUserType() == "broker" && session!!.getClientObject().length == Companion.defaultValue) {
            binding.rvOnBoardMfuProfile.addOnScrollListener(
                MfuProfileScrollListener(
                    this,
                    layoutManager
                )
            )
            binding.toolbarProfile.ivSearchBseProfile.visibility = View.VISIBLE
            fetchProfiles(pageNumber, searchText)
        } else {
            // Investors, and brokers who have a client chosen, get one unpaged request for that
            // investor's profiles. If re-authentication is due, nothing is requested.
            binding.toolbarProfile.ivSearchBseProfile.visibility = View.GONE
            if (!AppUtils.checkReAuthTime(this, session!!)) {
                binding.layoutNoProfile.root.visibility = View.GONE
                binding.layoutLoadMore.llLoadMore.visibility = View.GONE
                binding.shimmerMfuProfile.stopShimmer()
                binding.shimmerMfuProfile.visibility = View.VISIBLE
                var urlDollar = ""
                try {
                    val reqObj = JSONObject().apply {
                        put("componentName", "investOnline")
                    }
                    // The query carries type=1 plus the investor uid and selected user read
                    // through SessionUtils.
                    urlDollar = "https://" + session!!.getDomain() + session!!.getBasePath() + ApiEndpoints.GET_INVESTOR_PROFILES + "?type=1&investorUid=" + SessionUtils.getInvestorUid(session) + "&selectedUser=" + SessionUtils.getSelectedUser(session)
                    urlDollar = AppUtils.appendRefreshKey(session!!, urlDollar)
                    // Decoding the whole URL turns percent escapes back into characters and turns
                    // any '+' into a space.
                    urlDollar = URLDecoder.decode(urlDollar, "UTF-8")
                } catch (e: UnsupportedEncodingException) {
                    binding.shimmerMfuProfile.stopShimmer()
                    binding.shimmerMfuProfile.visibility = View.GONE
                } catch (e: JSONException) {
                    binding.shimmerMfuProfile.stopShimmer()
                    binding.shimmerMfuProfile.visibility = View.GONE
                }
                // Replies go to ApiCallbackHandler with code 20 and errors to CallbackDispatcher
                // with code 10; the queue is handled as in fetchProfiles.
                val listener = ApiCallbackHandler(this, 20, urlDollar)
                val errorListener = CallbackDispatcher(10, this)
                val dinamicRequest = MfuProfileRequestAlt(urlDollar, this, listener, errorListener)
                dinamicRequest.retryPolicy = InvestorRetryPolicy(this)
                val requestQueue = Volley.newRequestQueue(this, null)
                requestQueue.addRequestFinishedListener<Any> { requestQueue.stop() }
                dinamicRequest.setShouldCache(false)
                requestQueue.add(dinamicRequest)
            }
        }

        // These listeners are set in every branch, even when no load started.
        binding.layoutNoProfile.tvCreateProfile.setOnClickListener(this)
        binding.layoutNoProfile.tvDoItLater.setOnClickListener(this)

        binding.toolbarProfile.ivBackInvProfileBse.setOnClickListener(this)
        binding.toolbarProfile.tvAddProfile.setOnClickListener(this)
        binding.toolbarProfile.ivSearchBseProfile.setOnClickListener(this)
    }

    fun reportError(
        operation: String,
        source: String,
        url: String,
        requestBody: String,
        responseBody: String
    ) {
        // Stores one API log row, with a fixed request-kind label in second place and "Investment
        // Profile" as the screen name. The insert runs on the disk executor, off the caller's
        // thread.
        val event = AnalyticsEvent(
            operation,
            "GET REQUEST API CONTAINS REQ IN URL",
            url,
            "Investment Profile",
            requestBody,
            responseBody
        )

        AppExecutors.getInstance().diskIO.execute {
            database.getApiDataDao().insert(event)
        }
    }

    /**
     * Replaces profileList with the "data" rows of a reply, then shows the list or the empty state
     * according to pageCount, so showProfiles must set pageCount first. A reply without "data"
     * leaves profileList empty and the views unchanged.
     */
    fun parseProfileList(jArray: JSONObject, status: Boolean) {

        val array = jArray.optJSONArray("data")


        if (profileList.isNotEmpty()) {
            profileList.clear()
        }

        if (array != null) {
            for (i in 0 until array.length()) {

                val jsonObject: JSONObject = array.getJSONObject(i)
                profileList.add(jsonObject)
            }

            // Example: totalRows 0 gives the empty layout even when "data" held rows.
            if (pageCount > Companion.defaultValue) {
                mInvestProfileAdapter.updateProfiles(status, "broker", profileList)
                binding.layoutNoProfile.root.visibility = View.GONE
                // Only launches whose "route" extra is exactly "mp" change the add button here;
                // case counts, and a missing extra does not match. For those launches the button
                // shows unless screenType is "newPayment".
                if (intent.getStringExtra("route").equals("mp", false)) {
                    if (screenType != "newPayment") {
                        binding.toolbarProfile.tvAddProfile.visibility = View.VISIBLE
                        return
                    }
                    binding.toolbarProfile.tvAddProfile.visibility = View.GONE
                }
            } else {
                binding.layoutNoProfile.root.visibility = View.VISIBLE
                binding.toolbarProfile.tvAddProfile.visibility = View.GONE
            }
        }
    }

    override fun onClick(v: View?) {
        val id = v?.id

        // Both create buttons open onboarding with route "mp", the marker that parseProfileList
        // checks for.
        if (id == R.id.tv_create_profile || id == R.id.tv_add_profile) {
            val intent = Intent(this, OnBoardingActivity::class.java)
            intent.putExtra("route", "mp")
            startActivity(intent)

        } else if (id == R.id.iv_search_bse_profile) {

            // Each tap flips the search field and the title in opposite directions and sets the
            // search listeners again, replacing the earlier ones.
            binding.toolbarProfile.searchView.apply {
                isVisible = !isVisible
            }
            binding.toolbarProfile.tvToolbarTitle.apply {
                isVisible = !isVisible
            }

            val searchManager: SearchManager = getSystemService(SEARCH_SERVICE) as SearchManager
            binding.toolbarProfile.searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()))
            // While the field has focus, the search icon hides and the soft keyboard is requested.
            binding.toolbarProfile.searchView.setOnQueryTextFocusChangeListener { v, hasFocus ->
                val inputMethodManager =
                    v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (hasFocus) {
                    binding.toolbarProfile.ivSearchBseProfile.isVisible = false
                    inputMethodManager.showSoftInput(
                        v, InputMethodManager.SHOW_IMPLICIT
                    )
                } else {
                    binding.toolbarProfile.ivSearchBseProfile.isVisible = true
                }
            }
            binding.toolbarProfile.searchView.setOnQueryTextListener(
                MfuProfileQueryListener(
                    this,
                )
            )

        } else if (id == R.id.tv_do_it_later) {
            // Leaves the way the back button would; the back icon below simply finishes.
            onBackPressed()

        } else if (id == R.id.iv_back_inv_profile_bse) {
            finish()
        }
    }

    /**
     * Registered as a property initializer, so registration happens before the activity starts, as
     * the result API requires. DelegatingListener sees every result before the checks below.
     */
    private val startForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        DelegatingListener(this, 0).onActivityResult(result)
        if (result.resultCode == RESULT_OK) {
            flag = true
            // A RESULT_OK without a "msg" extra stops here, after flag is set.
            val msg = result.data?.getStringExtra("msg") ?: return@registerForActivityResult

            // On success, RESULT_OK is passed on to this screen's caller. After 200 ms, the list
            // that onProfileClick hid is shown again.
            if (msg == "success" || msg == "Kyc Complete") {
                val intent = Intent()
                setResult(RESULT_OK, intent)
                // lifecycleScope cancels the coroutine on destroy, so the delayed view changes
                // never run on a destroyed screen.
                lifecycleScope.launch {
                    withContext(Dispatchers.Main) {
                        delay(200)
                        binding.shimmerMfuProfile.stopShimmer()
                        binding.shimmerMfuProfile.visibility = View.GONE
                        binding.rvOnBoardMfuProfile.visibility = View.VISIBLE
                    }
                }
            } else if (msg == "Kyc Incomplete") {
                Toast.makeText(this, "KYC is Incomplete", Toast.LENGTH_LONG).show()
            } else if (msg == "failed") {
                Toast.makeText(this, "KYC is not processed", Toast.LENGTH_LONG).show()
            }

        } else if (result.resultCode == RESULT_CANCELED) {
            Toast.makeText(this, "Hey Back Press", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Acts only in the "transferholding" and "investmentProfile" modes; taps in other modes do
     * nothing.
     */
    override fun onProfileClick(
        postision: Int,
        profileObject: JSONObject?
    ) {
        var appId: String? = ""

        if (screenType == "transferholding") {
            // The extras gain the chosen profile and exchange "3", and the whole set goes to the
            // transfer screen.
            mBundle.putString("profileData", profileObject.toString())
            mBundle.putBoolean("profileSelected", true)
            mBundle.putString("exchange", "3")
            val intent = Intent(this, TransferHoldingActivity::class.java)
            intent.putExtra("type", "transferHolding")
            intent.putExtras(mBundle)
            startActivity(intent)
        }

        if (screenType == "investmentProfile") {

            try {
                // With no client object yet, the tapped profile is tagged "directBrokerDashboard"
                // and becomes the client object. put changes profileObject itself, so the
                // profileData sent below carries the tag too.
                if (session!!.getClientObject().length == 0) {
                    profileObject!!.put("clientDataType", "directBrokerDashboard")
                    session!!.setClientObject(profileObject.toString())
                }

            } catch (e: Exception) {
            }

            val kycObj = JSONObject()

            try {

                // First non-blank value of the two keys, or null
                fun lookupPan(o: JSONObject?, k1: String, k2: String): String? {
                    o ?: return null
                    val v1 = o.optString(k1)
                    if (v1 != null && v1.isNotBlank()) return v1
                    val v2 = o.optString(k2) ?: return null
                    return if (v2.isBlank()) null else v2
                }

                var pan1: String?
                var pan2: String?
                var pan3: String?

                val taxStatus = profileObject?.optString("taxStatus")?.lowercase()
                // Tax status is compared in lowercase, so "On Behalf Of Minor" also counts.
                val isMinor = taxStatus == "on behalf of minor"

                // A minor's only PAN is the guardian's, under either key spelling. PAN2 and PAN3
                // are then sent as empty strings.
                if (isMinor) {
                    val gp = profileObject!!.optString("guardianPan")
                    pan1 = if (gp.isNotEmpty()) {
                        profileObject.optString("guardianPan")
                    } else {
                        val gp2 = profileObject.optString("guardianPAN")
                        if (gp2.isNotEmpty()) profileObject.optString("guardianPAN") else ""
                    }
                    pan2 = ""
                    pan3 = ""
                } else {
                    // Each holder's PAN is the first non-blank of two key spellings. Example: a
                    // blank firstHolderPAN and a pan of "p1" give PAN1 "p1".
                    pan1 = lookupPan(profileObject, "firstHolderPAN", "pan")
                    pan2 = lookupPan(profileObject, "JH1PANNo",      "JH1Pan")
                    pan3 = lookupPan(profileObject, "JH2PANNo",      "JH2Pan")
                }

                // Null PANs are left out, so a profile without joint holders sends only PAN1, and
                // a null profileObject sends an empty object.
                if (pan1 != null) kycObj.put("PAN1", pan1)
                if (pan2 != null) kycObj.put("PAN2", pan2)
                if (pan3 != null) kycObj.put("PAN3", pan3)

                // An empty appid is sent as null.
                appId = profileObject?.optString("appid")?.takeIf { it.isNotEmpty() }
            } catch (e: Exception) {
            }
            // mBundle is also the bundle field, so the chosen profile is available when the KYC
            // result is handled.
            mBundle.putString("profileData", profileObject.toString())
            mBundle.putBoolean("profileSelected", true)
            // The KYC screen gets its own bundle: the PAN list, the profile JSON, the appid, and
            // the profile's mfuid as exchangeId.
            val intent = Intent(this, CommonCheckKycActivity::class.java)
            val bundle = Bundle().apply {
                putString("panList", kycObj.toString())
                putString("profileData", profileObject.toString())
                putString("appid", appId)
                putString("exchangeId", profileObject?.optString("mfuid"))
            }
            intent.putExtras(bundle)
            startForResult.launch(intent)

            // The list stays hidden while the KYC check runs; a success result or onResultShown
            // shows it again.
            binding.shimmerMfuProfile.hideShimmer()
            binding.shimmerMfuProfile.visibility = View.GONE
            binding.rvOnBoardMfuProfile.visibility = View.GONE
        }
    }

    override fun onMandateClick(postision : Int) {
         // The position indexes the adapter's items, so it must come from the adapter's current
         // data.
         val profileObject = mInvestProfileAdapter.items[postision]

        val ucc = profileObject.optString("source").lowercase(Locale.getDefault())
        val holdingCode = profileObject.optString("holdingCode").toString()

        // Bulk-upload and folio profiles, and any profile whose holdingCode is not exactly "SI" (a
        // missing code included), get an explanation dialog instead of the form.
        if (ucc == "bulkupload" || ucc == "folio" || holdingCode != "SI") {

            val msg = mContext.getString(R.string.mfu_does_not_support)
            val messageVar = mContext.getString(R.string.mfu_mandate_form_pdf_download)
            val builder = AlertDialog.Builder(mContext)
            val inflater = (mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            val view: View = inflater.inflate(R.layout.common_dialog_mfu, null)
            builder.setView(view)

            val alertDialog = builder.create()
            val linerMain: LinearLayout = view.findViewById(R.id.linerMain)

            val tvTitle: TextView = view.findViewById(R.id.tvTitle)
            val tvMessage: TextView = view.findViewById(R.id.tvMessage)
            val btDone: Button = view.findViewById(R.id.btDone)

            tvTitle.text = msg
            tvMessage.text = messageVar
            tvMessage.movementMethod = LinkMovementMethod.getInstance()
            // Tapping anywhere on the message opens the forms download page in a browser.
            tvMessage.setOnClickListener {
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://mf.nsdl.co.in/downloadforms.aspx"))
                startActivity(browserIntent)
            }

            if (alertDialog.window != null) {
                // The window background is transparent, so only the custom layout's own shape
                // shows.
                alertDialog.window!!.setBackgroundDrawable(ColorDrawable(0))
            }

            btDone.setOnClickListener {
                alertDialog.dismiss()
            }

            alertDialog.setOnDismissListener {
            }

            // Not cancelable: back presses and outside taps do nothing, and only Done closes the
            // dialog.
            alertDialog.setCancelable(false)
            alertDialog.show()

        } else {
            // Example: source "online" with holdingCode "SI" reaches the mandate form, which
            // receives the domain and the row's JSON.
            val obj1: JSONObject = mInvestProfileAdapter.items[postision]
            val intent = Intent(this, MfuMandateFormActivity::class.java)
            intent.putExtra("domain_name", session?.getDomain())
            intent.putExtra("result", obj1.toString())
            println(obj1.toString())
            startActivity(intent)
        }
    }

    override fun onClientProfileClick(postision : Int) {
        // Opens the incomplete-profile screen with the domain and the tapped row's JSON.
        val obj1: JSONObject = mInvestProfileAdapter.items[postision]
        val intent = Intent(this, IncompleteProfileActivity::class.java)
        intent.putExtra("domain_name", session?.getDomain())
        intent.putExtra("result", obj1.toString())
        startActivity(intent)
    }

    /** The intent's extras again, as the KYC check's result handler reads them. */
    @JvmField
    var bundle: Bundle? = null

    /** The broker's search text and row count, as the list's listeners and reply name them. */
    @JvmField
    var query = ""
    @JvmField
    var totalRows = 0

    fun loadProfiles(page: Int, searchFor: String, isFromNetworkError: Boolean) {
        // Keeps searchFor in searchText before fetching the given page.
        searchText = searchFor
        fetchProfiles(page, searchFor, isFromNetworkError)
    }

    fun showProfiles(result: JSONObject, status: Boolean) {
        // pageCount must be set before parseProfileList runs, because it chooses between the list
        // and the empty state from pageCount.
        pageCount = totalRows
        parseProfileList(result, status)
    }

    /**
     * Passes its five arguments on to reportError in the same order.
     */
    fun logApiRequest(url: String, request: String, response: String, time: String, api: String) =
        reportError(url, request, response, time, api)

    /** The list shows again once the transaction screen has opened (the KYC check's result). */
    fun onResultShown() {
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                delay(200)
                binding.shimmerMfuProfile.stopShimmer()
                binding.shimmerMfuProfile.visibility = View.GONE
                binding.rvOnBoardMfuProfile.visibility = View.VISIBLE
            }
        }
    }
}

// The views of the profile-list layout under the names this screen gives them.
private val LoaderBinding.llLoadMore get() = rootLayout
private val LoaderBinding.shimmerLoadMore get() = loadingIndicator
/**
 * The shimmer calls on the load-more indicator map to show and hide.
 */
private fun AVLoadingIndicatorView.startShimmer() = show()
private fun AVLoadingIndicatorView.stopShimmer() = hide()
/**
 * onClick routes by view id, so these views act only if their ids equal the R.id constants it
 * compares against.
 */
private val HeaderBinding3.tvCreateProfile get() = titleText
private val HeaderBinding3.tvDoItLater get() = subtitleText
private val SearchBinding.ivBackInvProfileBse get() = ivSearchIcon
private val SearchBinding.ivSearchBseProfile get() = ivClear
private val SearchBinding.searchView get() = svSearch
private val SearchBinding.tvAddProfile get() = tvHint
private val SearchBinding.tvToolbarTitle get() = tvHeading
