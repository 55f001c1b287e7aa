/*
 * Shows a user's favorite fund picks in a list and lets them remove a pick, open a pick's fact
 * sheet, and choose fund and objective filters from two drop-downs. onCreate reads the session to
 * turn on at most one of three exchange-code flags, sends a request for schemes, and loads the
 * first page of favorites. loadFavoriteFunds sends those flags, together with objectiveId and
 * fundId, as an encoded filter array. showTopSchemes, populateFundNames and populateObjectives
 * fill the list and the two drop-downs from data handed to them, and removing a row sends an
 * isRecommended of 0 through recommendScheme. Each request is sent on its own new Volley queue
 * with caching turned off.
 */
package lorvabex.common.velvozo

import app.adapter2.SchemeGroupAdapter
import app.cache.api.AnalyticsEvent
import app.cache.api.AppExecutors
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import app.callbacks4.ResponseCallbacks
import app.peltaren.ClickHandler
import com.selvevik.mobile.app.R
import com.android.volley.Response
import com.android.volley.toolbox.Volley
import app.api.ApiEndpoints
import app.api.AppUtils
import app.api.UserSession
import app.databinding.PairedIncludeBinding
import mandate.EventRouter as DispatchListener
import lorvabex.callback.CallbackHandler
import lorvabex.activity.AppApplication
import lorvabex.common.debugmode.db.ApiDataBase
import lorvabex.common.factsheet.FactSheetActivity
import app.listeners3.ItemClickHandler
import app.listeners3.ListItemClickListener
import app.listeners.DelegatingListener
import org.json.JSONArray
import org.json.JSONObject
import app.progress.ProgressDialogHelper
import app.callbacks5.CallbackDispatcher
import app.velvozo.FavoriteFundResponseListener
import app.velvozo.ManageFundJsonRequest
import app.velvozo.ManageFundRetryRequest
import app.velvozo.ManageFundTextRequest
import app.adapter2.SchemeGroupAdapter.SchemeClickListener
import app.session.SessionExpiryHandler
import app.session.SessionUtils
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * The activity is itself the adapter's SchemeClickListener, so row taps and delete taps in the
 * list arrive at onRowClicked and onDeleteClicked.
 */
class ManageFundPickActivity : BaseActivity(), SchemeClickListener {
    /**
     * onCreate sets at most one of these three flags to true, based on the login type.
     * loadFavoriteFunds sends all three as filter entries.
     */
    var hasNseCode = false
    var hasBseCode = false
    var hasMfuCode = false
    lateinit var mSession: UserSession
    private var database: ApiDataBase? = null
    private lateinit var mVelvoZoAdapter: SchemeGroupAdapter
    private lateinit var mBundle: Bundle
    /**
     * Both default to empty. loadFavoriteFunds sends their current values as the objectiveid and
     * fundid filters, so a filtered reload needs them set before the call.
     */
    var objectiveId = ""
    var fundId = ""
    /**
     * populateFundNames fills both arrays together, index for index with the response's data
     * array, so mFundCode[i] is the id for mFundName[i]. They are lateinit, so reading them before
     * that call throws.
     */
    lateinit var mFundName: Array<String?>
    lateinit var mFundCode: Array<String?>
    var objectiveCodes: Array<String?>? = null
    var objectiveNames: Array<String?>? = null
    var filterObject = JSONObject()

    var schemeSearch = ""
    var filterName = ""
    lateinit var binding: PairedIncludeBinding
    @JvmField val progressDialog = ProgressDialogHelper()
    /**
     * This is the backing list for the adapter. showTopSchemes refills it from a response, and
     * onDeleteClicked empties it before unrecommending.
     */
    private var schemes = ArrayList<JSONObject>()

    /**
     * Holds the page last requested by loadFavoriteFunds. onDeleteClicked resets it to 1.
     */
    @JvmField var pageNumber = 1
    /**
     * The scheme picked in the scheme drop-down (schemeId, schemeGroupId), which the add button
     * recommends.
     */
    @JvmField var schemeParams = JSONObject()
    var selectedSchemeId = ""
    var selectedSchemeGroupId = ""
    var mSchemeId: Array<String?> = arrayOf()
    var mSchemeGroupId: Array<String?> = arrayOf()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_manage_fund_pick
        ) as PairedIncludeBinding
        database = ApiDataBase.getInstance(applicationContext)
        mBundle = Bundle()
        mSession = UserSession.getInstance(this)


        // For a logged-in session, only the last if-expression in the branch is its value: it
        // takes AppApplication.exchange, falling back to the session's exchangeType when exchange
        // is empty. Other sessions map direct, advisor and broker users to "1", "2" and "3", and
        // anything else to "".
        val loginType = if (mSession.isLoggedIn) {
            if (AppApplication.exchange === "") mSession.exchangeType else AppApplication.exchange
            if (AppApplication.exchange == "") mSession.exchangeType else AppApplication.exchange
        } else if (mSession.isDirectUser) {
            "1"
        } else if (mSession.isAdvisorUser) {
            "2"
        } else if (mSession.isBrokerUser) {
            "3"
        } else ""

        // "1" turns on hasNseCode, "2" hasBseCode and "3" hasMfuCode; any other value leaves all
        // three at their default of false. For example, a logged-out advisor user gives "2", so
        // the favorites filter carries hasBseCode true and the other two false.
        when (loginType) {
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
            else -> {}
        }
        binding.includeHeaderLayout.titleText.text = "Manage Fund Picks"
        binding.includeHeaderLayout.iconImage.setOnClickListener {
            onBackPressed()
        }
        // Sets up the list and its adapter before any request is sent, since showTopSchemes writes
        // to the lateinit mVelvoZoAdapter.
        fragmentView()

        var getUrl: String
        var isDemo = false

        // Both domain branches build the same three URLs. Impersonated brokers get the
        // scheme-group path, and other impersonated sessions get the user scheme list with
        // selectedUser. Sessions that are not impersonating get the plain scheme list and set
        // isDemo.
        if (!TextUtils.isEmpty(mSession.domain)) {
            if (mSession.isImpersonating) {
                if (mSession.userType == "broker") {
                    getUrl = "https://" + mSession.domain + mSession.basePath +
                        ApiEndpoints.SCHEME_GROUP_PATH + "orderBy=name&orderByDesc=false"
                } else {
                    getUrl = "https://" + mSession.domain + mSession.basePath +
                        ApiEndpoints.SCHEME_LIST_USER_PATH + "?orderBy=name&orderByDesc=false&selectedUser=" +
                        SessionUtils.getSelectedUser(mSession)
                }
            } else {
                getUrl = "https://" + mSession.domain + mSession.basePath +
                    ApiEndpoints.SCHEME_LIST_PATH + "orderBy=name&orderByDesc=false"
                isDemo = true
            }
        } else {
            if (mSession.isImpersonating) {
                if (mSession.userType == "broker") {
                    getUrl = "https://" + mSession.domain + mSession.basePath +
                        ApiEndpoints.SCHEME_GROUP_PATH + "orderBy=name&orderByDesc=false"
                } else {
                    getUrl = java.lang.StringBuilder("https://").append(mSession.domain)
                        .append(mSession.basePath)
                        .append(ApiEndpoints.SCHEME_LIST_USER_PATH)
                        .append("?orderBy=name&orderByDesc=false&selectedUser=")
                        .append(
                            SessionUtils.getSelectedUser(mSession)
                        ).toString()
                }
            } else {
                getUrl = "https://" + mSession.domain + mSession.basePath +
                    ApiEndpoints.SCHEME_LIST_PATH + "orderBy=name&orderByDesc=false"
                isDemo = true
            }
        }
        // The re-auth check only applies to impersonated sessions; on failure the request is skipped
        if (isDemo || !AppUtils.checkReAuthTime(this, mSession)) {
            // The refresh key is appended once the URL is final. The same string is then handed
            // both to the request and to ResponseCallbacks, each wrapped in its own ObjectRef.
            getUrl = AppUtils.appendRefreshKey(mSession, getUrl)
            val schemeGroupRetryRequest = ManageFundTextRequest(
                ObjectRef<String>().apply { element = getUrl },
                this,
                ResponseCallbacks(this, 27, ObjectRef<String>().apply { element = getUrl }),
                DelegatingListener(this, 21)
            )
            val mVolleyError = SessionExpiryHandler(this)
            // SessionExpiryHandler serves as the Volley retry policy, and caching is off, so each
            // visit fetches fresh data. Unlike the favorites queues, this queue has no finished
            // listener that stops it.
            schemeGroupRetryRequest.setRetryPolicy(mVolleyError)
            val schemeGroupRequestQueue = Volley.newRequestQueue(this)
            schemeGroupRetryRequest.setShouldCache(false)
            schemeGroupRequestQueue.add(schemeGroupRetryRequest)
        }
        loadFavoriteFunds(pageNumber)
        // The original key listener is kept in the view's tag and then removed, so nothing can be
        // typed into the drop-down, while the removed listener stays reachable from the tag. The
        // objective drop-down gets the same treatment below.
        binding.includeScrollableLayout.fundDropdown.tag =
            binding.includeScrollableLayout.fundDropdown.keyListener
        binding.includeScrollableLayout.fundDropdown.keyListener = null

        binding.includeScrollableLayout.objectiveDropdown.tag =
            binding.includeScrollableLayout.objectiveDropdown.keyListener
        binding.includeScrollableLayout.objectiveDropdown.keyListener = null
        binding.includeScrollableLayout.submitButton.setOnClickListener(
            ClickHandler(
                15,
                this@ManageFundPickActivity
            )
        )

    }

    /**
     * Attaches a LinearLayoutManager, which lays out vertically by default, and an adapter that
     * starts from an empty list; showTopSchemes later sets its items.
     */
    private fun fragmentView() {

        val linearLayoutManager = LinearLayoutManager(this)

        binding.includeScrollableLayout.rvFavFund.layoutManager = linearLayoutManager

        mVelvoZoAdapter = SchemeGroupAdapter(ArrayList(), this)
        binding.includeScrollableLayout.rvFavFund.adapter = mVelvoZoAdapter
    }

    /**
     * Records the page in pageNumber, builds the URL for one page of 100 favorites, swaps the
     * literal filters=[] placeholder for the encoded filter array, and sends the request.
     */
    fun loadFavoriteFunds(page: Int) {
        pageNumber = page
        var getUrl: String
        val type = JSONObject()
        val name = JSONObject()
        val scheme = JSONObject()
        val fund = JSONObject()
        val hasNse = JSONObject()
        val hasBse = JSONObject()
        val hasMfu = JSONObject()
        // The filter array holds seven single-key objects in a fixed order. For example,
        // objectiveId "12", an empty fundId and only hasNseCode true give
        // [{"ratio":"false"},{"schemeNameLike":""},{"objectiveid":"12"},{"fundid":""},{"hasNseCode":true},{"hasBseCode":false},{"hasMfuCode":false}].
        // Note that ratio is the string "false", while the three flags are booleans.
        val mainJsonArray = JSONArray()
        type.put("ratio", "false")
        name.put("schemeNameLike", "")
        scheme.put("objectiveid", objectiveId)
        fund.put("fundid", fundId)
        hasNse.put("hasNseCode", hasNseCode)
        hasBse.put("hasBseCode", hasBseCode)
        hasMfu.put("hasMfuCode", hasMfuCode)
        mainJsonArray.put(type)
        mainJsonArray.put(name)
        mainJsonArray.put(scheme)
        mainJsonArray.put(fund)
        mainJsonArray.put(hasNse)
        mainJsonArray.put(hasBse)
        mainJsonArray.put(hasMfu)
        mainJsonArray.toString()
        // Uri.encode percent-escapes the brackets, braces, quotes, colons and commas, so the whole
        // JSON array travels as a single query value; for example, the opening "[{" becomes
        // "%5B%7B".
        val filters = Uri.encode(mainJsonArray.toString())
        progressDialog.showProgressDialog(
            R.mipmap.ic_fund_pick,
            this,
            "Loading your favorite funds..."
        )
        getUrl = ""
        // An impersonated session returns here without sending a request when
        // AppUtils.checkReAuthTime returns true. Brokers with an empty clientObject use the broker
        // favorites path, and every other impersonated session uses the user path with
        // selectedUser.
        if (TextUtils.isEmpty(mSession.domain)) {
            if (mSession.isImpersonating) {
                if (AppUtils.checkReAuthTime(this, mSession)) {
                    return
                }
                if (mSession.userType == "broker" && mSession.clientObject.isEmpty()) {
                    getUrl = "https://" + mSession.domain + mSession.basePath + ApiEndpoints.FAVORITE_FUNDS_PATH +
                        "?currentPage=" + page +
                        "&pageSize=100&isLorvabexOnline=1&orderBy=schemeGroupName&orderByDesc=false&filters=[]"
                } else {
                    getUrl = java.lang.StringBuilder("https://").append(mSession.domain)
                        .append(mSession.basePath)
                        .append(ApiEndpoints.FAVORITE_FUNDS_USER_PATH)
                        .append("?currentPage=")
                        .append(page)
                        .append(
                            "&pageSize=100&isLorvabexOnline=1&orderBy=schemeGroupName&orderByDesc=false&filters=[]&selectedUser="
                        )
                        .append(
                            SessionUtils.getSelectedUser(mSession)
                        ).toString()
                }
            } else {
                // Sessions that are not impersonating use the fund list path. With an empty
                // domain, the domain parameter is the fixed value demo; otherwise it is the
                // session's domain.
                getUrl = "https://" + mSession.domain + mSession.basePath + ApiEndpoints.FUND_LIST_PATH +
                    "domain=demo&currentPage=" + page +
                    "&pageSize=100&isLorvabexOnline=1&orderBy=schemeGroupName&orderByDesc=false&filters=[]"
            }
        } else {
            if (mSession.isImpersonating) {
                if (AppUtils.checkReAuthTime(this, mSession)) {
                    return
                }
                if (mSession.userType == "broker" && mSession.clientObject.isEmpty()) {
                    getUrl = "https://" + mSession.domain + mSession.basePath +
                        ApiEndpoints.FAVORITE_FUNDS_PATH + "?currentPage=" + page +
                        "&pageSize=100&isLorvabexOnline=1&orderBy=schemeGroupName&orderByDesc=false&filters=[]"
                } else {
                    getUrl = java.lang.StringBuilder(
                        "https://"
                    ).append(mSession.domain)
                        .append(mSession.basePath)
                        .append(ApiEndpoints.FAVORITE_FUNDS_USER_PATH).append("?currentPage=")
                        .append(page)
                        .append("&pageSize=100&isLorvabexOnline=1&orderBy=schemeGroupName&orderByDesc=false&filters=[]&selectedUser=")
                        .append(
                            SessionUtils.getSelectedUser(mSession)
                        ).toString()
                }
            } else {
                getUrl =
                    java.lang.StringBuilder("https://")
                        .append(mSession.domain)
                        .append(mSession.basePath)
                        .append(ApiEndpoints.FUND_LIST_PATH).append("domain=").append(
                            mSession.domain
                        ).append("&currentPage=").append(page)
                        .append("&pageSize=100&isLorvabexOnline=1&orderBy=schemeGroupName&orderByDesc=false&filters=[]")
                        .toString()
            }
        }
        // Every URL built above contains filters=[] exactly once, so this replacement inserts the
        // encoded array at that spot before the refresh key is appended.
        getUrl = getUrl.replace("filters=[]", "filters=$filters")
        getUrl = AppUtils.appendRefreshKey(mSession, getUrl)
        // CallbackHandler receives the final URL as a plain String, while the request receives it
        // through an ObjectRef.
        val favoriteFundRetryRequest = ManageFundRetryRequest(
            ObjectRef<String>().apply { element = getUrl },
            this,
            CallbackHandler(this, 21, getUrl),
            CallbackDispatcher(26, this)
        )
        val mVolleyError = SessionExpiryHandler(this)
        favoriteFundRetryRequest.setRetryPolicy(mVolleyError)
        val favoriteFundRequestQueue = Volley.newRequestQueue(this)
        // This listener stops the queue once its single request finishes, so each call leaves no
        // running queue behind.
        favoriteFundRequestQueue.addRequestFinishedListener<Any> { favoriteFundRequestQueue.stop() }
        favoriteFundRetryRequest.setShouldCache(false)
        favoriteFundRequestQueue.add(favoriteFundRetryRequest)
    }

    /**
     * Sends the scheme's id and group id with the isRecommended flag to the recommended-funds
     * path. It does nothing when AppUtils.checkReAuthTime returns true; onDeleteClicked passes a
     * flag of 0.
     */
    fun recommendScheme(isRecommended: Int, mSchemeObj: JSONObject) {
        if (AppUtils.checkReAuthTime(this, mSession)) {
            return
        }
        progressDialog.showProgressDialog(
            R.mipmap.ic_fund_pick,
            this,
            "Loading funds for you..."
        )
        val getUrl = "https://" + mSession.domain + mSession.basePath +
            ApiEndpoints.RECOMMENDED_FUNDS_PATH
        // The body looks like {"schid":…,"schemeGroupId":…,"isRecommended":0}, and
        // FavoriteFundResponseListener also receives the URL, the body and the flag. Any exception
        // thrown before the add is caught and ignored, so nothing is queued in that case.
        try {
            val jsonObject = JSONObject()
            jsonObject.put("schid", SessionUtils.getSchemeId(mSchemeObj))
            jsonObject.put("schemeGroupId", mSchemeObj.optString("schemeGroupId"))
            jsonObject.put("isRecommended", isRecommended)
            val mJSONObjectListener: Response.Listener<JSONObject> = FavoriteFundResponseListener(
                this,
                getUrl,
                jsonObject,
                isRecommended
            )
            val errorFavoriteFund: Response.ErrorListener = DispatchListener(
                27,
                this@ManageFundPickActivity
            )
            val mVolleyError = SessionExpiryHandler(this)
            val favoriteFundRequest =
                ManageFundJsonRequest(getUrl, jsonObject, this, mJSONObjectListener, errorFavoriteFund)
            favoriteFundRequest.setRetryPolicy(mVolleyError)
            val favoriteFundRequestQueue = Volley.newRequestQueue(this)
            favoriteFundRequestQueue.addRequestFinishedListener<Any> { favoriteFundRequestQueue.stop() }
            favoriteFundRequest.setShouldCache(false)
            favoriteFundRequestQueue.add(favoriteFundRequest)
        } catch (e: Exception) {
        }
    }


    /**
     * Sets result code 2 with an empty intent before super.onBackPressed, so the caller sees 2
     * whenever the screen is left this way, including through the header icon set up in onCreate.
     */
    override fun onBackPressed() {
        val intent = Intent()
        setResult(2, intent)
        super.onBackPressed()
        finish()
    }


    companion object {
        const val DEFAULT_INDEX = 0
        const val REQUEST_CODE = 0
    }

    /**
     * Builds an AnalyticsEvent with the fixed value "Top Scheme" between label and value. The DAO
     * insert runs on the AppExecutors executor rather than inline, and it is skipped while
     * database is null.
     */
    fun logAnalytics(
        category: String,
        action: String, label: String, value: String,
        reportName: String
    ) {
        val fbAnalytics = AnalyticsEvent(
            category,
            action,
            label,
            "Top Scheme",
            value,
            reportName
        )
        AppExecutors.getInstance()
            .executor
            .execute { database?.getApiDataDao()?.insert(fbAnalytics) }
    }

    /**
     * A response with no data array changes nothing. An empty array clears schemes but leaves the
     * adapter's items as they were and shows the no-data snackbar. Otherwise, the adapter receives
     * the refilled list. getJSONObject throws if any element is not an object.
     */
    fun showTopSchemes(response: JSONObject) {
        val dataArr = response.optJSONArray("data")
        if (null != dataArr) {
            schemes.clear()
            for (i in 0 until dataArr.length()) {
                val dataObj = dataArr.getJSONObject(i)
                schemes.add(dataObj)
            }
            if (schemes.size > 0) {
                mVelvoZoAdapter.setItems(schemes)
            } else {
                AppUtils.showInfoSnackbar(
                    binding.includeScrollableLayout.rvFavFund,
                    getString(R.string.no_data_available),
                    this
                )
            }
        }
    }

    /**
     * mBundle is shared across clicks, and each click overwrites the same three keys, so the fact
     * sheet receives the id, name and full JSON of the scheme just tapped.
     */
    override fun onRowClicked(mSchemeObj: JSONObject) {
        val schemeId = SessionUtils.getSchemeId(mSchemeObj)
        mBundle.putString("schemeId", schemeId)
        mBundle.putString("SchemeName", mSchemeObj.optString("schemeName"))
        mBundle.putString("schemeObj", mSchemeObj.toString())
        val intent = Intent(this, FactSheetActivity::class.java)
        intent.putExtras(mBundle)
        startActivity(intent)
    }

    /**
     * Empties the local list, resets paging to 1, then unrecommends the scheme with flag 0. The
     * adapter is not updated here.
     */
    override fun onDeleteClicked(mSchemeObj: JSONObject) {
        schemes.clear()
        pageNumber = 1
        recommendScheme(0, mSchemeObj)
    }

    /**
     * fundObjects is created on the first call and never cleared, so each call appends the
     * response's funds after earlier ones; the two arrays, by contrast, are replaced on every
     * call.
     */
    var fundObjects: ArrayList<*>? = null
    fun populateFundNames(response: JSONObject) {
        val fundNamesList = ArrayList<String>()
        if (fundObjects == null) fundObjects = ArrayList<JSONObject>()
        response.has("data")
        if (response.has("data")) {
            // getString throws a JSONException when an entry lacks fundid or fundName. The loop
            // then ends with the arrays only partly filled, and no adapter is set.
            val fundDataArr = response.getJSONArray("data")
            mFundCode = arrayOfNulls(fundDataArr.length())
            mFundName = arrayOfNulls(fundDataArr.length())
            for (i in 0 until fundDataArr.length()) {
                val mFunData = fundDataArr.getJSONObject(i)
                mFundCode[i] = mFunData.getString("fundid")
                mFundName[i] = mFunData.getString("fundName")
                if(mFundName[i] != null) {
                    fundNamesList.add(mFundName[i]!!)
                    @Suppress("UNCHECKED_CAST")
                    (fundObjects as ArrayList<JSONObject>).add(mFunData)
                }
            }
            // The drop-down lists fund names in response order, and ItemClickHandler receives that
            // same list along with 4.
            val adapter = ArrayAdapter(this, R.layout.list_item, fundNamesList)
            binding.includeScrollableLayout.fundDropdown.setAdapter(adapter)
            binding.includeScrollableLayout.fundDropdown.onItemClickListener = ItemClickHandler(fundNamesList, 4, this@ManageFundPickActivity)
        }
    }

    /**
     * Exceptions while setting the adapter or its click listener are caught and dropped, which can
     * leave the objective drop-down without one or both.
     */
    fun populateObjectives(investmentObjectives: ArrayList<String>) {
        try {
            val adapter =
                ArrayAdapter(this, R.layout.list_item, investmentObjectives)
            binding.includeScrollableLayout.objectiveDropdown.setAdapter(adapter)
            binding.includeScrollableLayout.objectiveDropdown.onItemClickListener =
                ListItemClickListener(investmentObjectives, this@ManageFundPickActivity, 4)

        } catch (ex: Exception) {

        }


    }
}
