/*
 * Shows a paged list of NFO schemes in a RecyclerView and decides what happens when the user picks
 * one. onCreate binds the layout, loads the database and session, requests page 1 through loadPage
 * and attaches a scroll listener that is handed the activity for later pages. Picking a scheme
 * goes through onSchemeSelected, which checks login and allowed features before
 * openProfileActivity chooses a profile screen or first sends a prefill request. Every network
 * method builds its URL from userSession, shows a progress dialog where needed and sends a GET on
 * a newly created Volley queue. userSession is dereferenced with !! throughout, so it must be set
 * in onCreate before any of these run.
 */
package lorvabex.common.nfo

import app.ui.NfoAdapter
import app.progress.AlertDialogBuilder
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiEndpoints
import app.api.AppUtils
import app.api.UserSession
import app.listeners3.OnBoardingResponseListener
import base.BaseActivity
import app.callbacks4.ResponseCallbacks as ErrorCallback
import app.callbacks4.ResponseHandler2 as ProfileResponseHandler
import app.callbacks4.ResponseCallback
import app.callbacks4.ResponseCallback3 as ResponseListener
import broker.clientsearch.ClickHandler
import com.selvevik.mobile.app.R
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.Volley
import app.databinding.ShimmerListWithTextBinding
import app.listeners6.DialogDismissClickListener
import app.events.ArrayFactory as AlertEvent
import lorvabex.callback.ResponseHandler as ErrorResponseHandler
import lorvabex.activity.AppApplication
import lorvabex.common.allprofiles.BseProfileActivity
import lorvabex.common.allprofiles.MfuProfileActivity
import lorvabex.common.allprofiles.NseProfileActivity
import lorvabex.common.debugmode.db.ApiDataBase
import app.calculator.listeners.ClickActionListener
import app.callbacks.CallbackDispatcher2 as CallbackDispatcher
import app.session.SessionExpiryHandler
import org.json.JSONObject
import kotlin.jvm.internal.Ref.ObjectRef
import app.cache.api.AnalyticsEvent
import app.cache.api.AppExecutors
import app.session.SessionUtils as JsonUtils
import java.util.Objects

class NfoActivity : BaseActivity(), NfoAdapter.NfoSchemeListener {

    lateinit var binding: ShimmerListWithTextBinding
    lateinit var mNfoAdapter: NfoAdapter
    /**
     * Set once in onCreate; the request classes read it from their own threads to build headers,
     * so it must stay non-null while requests are in flight.
     */
    @JvmField var userSession: UserSession? = null
    lateinit var database: ApiDataBase
    var isBusy = false
    /**
     * loadPage overwrites this with the page it was asked for.
     */
    var currentPage = 1
    var pageCount = 0
    var pageOffset = 0
    var retryCount = 0

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Locks the screen to portrait on every API level except Build.VERSION_CODES.O.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nfo)
        database = ApiDataBase.getInstance(applicationContext)
        userSession = UserSession.getInstance(this)
        // loadPage needs binding and userSession, which are set above. Volley delivers the
        // response later on the main thread, after onCreate has returned, so mNfoAdapter below is
        // initialised by then.
        loadPage(currentPage)
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mNfoAdapter = NfoAdapter(this@NfoActivity, this@NfoActivity)
        binding.itemList.setLayoutManager(layoutManager)
        binding.itemList.setAdapter(mNfoAdapter)
        binding.itemList.addOnScrollListener(ScrollListener(this@NfoActivity, layoutManager))
        binding.backIcon.setOnClickListener(ClickActionListener(8, this@NfoActivity))
    }

    /**
     * Checks permission before opening a profile. A logged-in user needs a non-empty
     * allowed-features string that contains the key for their profile type: "1" needs feature1017,
     * "2" needs feature1021 and "3" needs feature1024. For example, type "2" with features
     * "feature1021,feature1030" goes on to openProfileActivity. Any other type, a missing key or
     * an empty features string shows the not-allowed dialog. The key test is a plain substring
     * match.
     */
    override fun onSchemeSelected(mNfo: JSONObject) {
        if (userSession!!.isLoggedIn()) {
            val profileType: String?
            val features: String?
            if (userSession!!.getAllowedFeatures() != null && !TextUtils.isEmpty(userSession!!.getAllowedFeatures())) {
                try {
                    profileType = userSession!!.getProfileType()
                    features = userSession!!.getAllowedFeatures()
                    if (profileType == ("1")) {
                        if (features!!.contains("feature1017", false)) {
                            openProfileActivity(mNfo)
                        } else {
                            showFeatureNotAllowedDialog()
                        }
                    } else if (profileType == ("2")) {
                        if (features!!.contains("feature1021", false)) {
                            openProfileActivity(mNfo)
                        } else {
                            showFeatureNotAllowedDialog()
                        }
                    } else if (profileType == ("3")) {
                        if (features!!.contains("feature1024", false)) {
                            openProfileActivity(mNfo)
                        } else {
                            showFeatureNotAllowedDialog()
                        }
                    } else {
                        showFeatureNotAllowedDialog()
                    }
                } catch (e: Exception) {
                }
            } else {
                showFeatureNotAllowedDialog()
            }
        } else {
            // A user who is not logged in gets a login prompt. It reuses the dialog_factsheet_pdf
            // layout with its title, button and message texts replaced. Cancel dismisses the
            // dialog, and Login is passed to ClickHandler with code 18 together with the dialog.
            val alertDialog = AlertDialog.Builder(this)
            val inflater = this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view = inflater.inflate(R.layout.dialog_factsheet_pdf, null)
            alertDialog.setView(view)
            val dialog = alertDialog.create()
            val textView28 = view.findViewById<TextView>(R.id.textView28)
            textView28.text = getString(R.string.alert)
            val textView31 = view.findViewById<TextView>(R.id.textView31)
            textView31.text = getString(R.string.txt_cancel)
            val textView36 = view.findViewById<TextView>(R.id.textView36)
            textView36.text = getString(R.string.login)
            val message = view.findViewById<TextView>(R.id.textView30)
            message.text = getString(R.string.login_dailog_msg)
            val imageView15 = view.findViewById<ImageView>(R.id.imageView15)
            imageView15.setImageResource(R.mipmap.logout_128)
            textView28.isSelected = true
            val window = dialog.window
            // The window background is made transparent so that only the inflated layout's own
            // drawing is visible around the content.
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            textView31.setOnClickListener(DialogDismissClickListener(dialog, 1))
            textView36.setOnClickListener(ClickHandler(this, 18, dialog))
            dialog.show()
        }
    }

    /**
     * Fetches the detail for one scheme, with the url argument sent as the appid query value. If
     * checkReAuthTime returns true, the method returns before showing a dialog or sending
     * anything. The progress dialog is passed to both listeners, and the final URL is passed to
     * the success listener wrapped in an ObjectRef.
     */
    fun fetchSchemeDetail(url: String, nfo: JSONObject) {
        if (AppUtils.checkReAuthTime(this, userSession!!)) return
        // Indeterminate and not cancelable, so the user cannot back out of it while the request
        // runs.
        val mProgressDialog = ProgressDialog.show(this, null, null, true, false)
        mProgressDialog.setContentView(R.layout.progress_layout)
        Objects.requireNonNull(mProgressDialog.window)
            .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val path = "https://${userSession?.getDomain()}${userSession?.getBasePath()}" +
                "${ApiEndpoints.SCHEME_DETAIL}?appid=$url&type=0&selectedUser=" +
                "${JsonUtils.getSelectedUser(userSession)}"
        // The refresh key is appended only after the whole query string is built, so it ends up
        // last in the URL.
        val newUrl = AppUtils.appendRefreshKey(userSession!!, path)
        val successListener = OnBoardingResponseListener(mProgressDialog, this, ObjectRef<String>().apply { element = newUrl }, nfo)
        val failureListener = ResponseCallback(this, 23, mProgressDialog)

        val stringRequest: NfoStringRequest = NfoStringRequest(
            newUrl,
            this,
            successListener,
            failureListener
        )
        // Response caching is turned off, and each call creates its own request queue instead of
        // sharing one.
        stringRequest.setRetryPolicy(NfoRetryPolicy())
        val requestQueue = Volley.newRequestQueue(this)
        stringRequest.setShouldCache(false)
        requestQueue.add(stringRequest)
    }

    /**
     * Has the same flow as fetchSchemeDetail, but calls SCHEME_INFO without an appid. Failures go
     * to ErrorResponseHandler with code 19.
     */
    fun fetchSchemeInfo(nfo: JSONObject) {
        if (AppUtils.checkReAuthTime(this, userSession!!)) return
        val mProgressDialog = ProgressDialog.show(this, null, null, true, false)
        mProgressDialog.setContentView(R.layout.progress_layout)
        Objects.requireNonNull(mProgressDialog.window)
            .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val path = "https://${userSession?.getDomain()}${userSession?.getBasePath()}" +
                "${ApiEndpoints.SCHEME_INFO}?type=0&selectedUser=" +
                "${JsonUtils.getSelectedUser(userSession)}"
        val newUrl = AppUtils.appendRefreshKey(userSession!!, path)
        val successListener = OnBoardingResponseListener(mProgressDialog, this, ObjectRef<String>().apply { element = newUrl }, nfo)
        val failureListener = ErrorResponseHandler(this, 19, mProgressDialog)

        val stringRequest: NfoStringRequest = NfoStringRequest(
            newUrl,
            this,
            successListener,
            failureListener
        )
        stringRequest.setRetryPolicy(NfoRetryPolicy())
        val requestQueue = Volley.newRequestQueue(this)
        stringRequest.setShouldCache(false)
        requestQueue.add(stringRequest)
    }


    /**
     * Has the same flow again for ACCOUNT_DETAILS. The response goes to ResponseListener with code
     * 6, and SessionExpiryHandler is the retry policy instead of NfoRetryPolicy.
     */
    fun fetchAccountDetails(nfo: JSONObject) {
        if (AppUtils.checkReAuthTime(this, userSession!!)) return
        val mProgressDialog = ProgressDialog.show(this, null, null, true, false)
        mProgressDialog.setContentView(R.layout.progress_layout)
        Objects.requireNonNull(mProgressDialog.window)
            .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val path = "https://${userSession?.getDomain()}${userSession?.getBasePath()}" +
                "${ApiEndpoints.ACCOUNT_DETAILS}?type=0&selectedUser=" +
                "${JsonUtils.getSelectedUser(userSession)}"
        val newUrl = AppUtils.appendRefreshKey(userSession!!, path)
        val successListener = ResponseListener(mProgressDialog, this, nfo, 6)
        val failureListener = ErrorCallback(this, 23, mProgressDialog)

        val stringRequest: NfoStringRequest = NfoStringRequest(
            newUrl,
            this,
            successListener,
            failureListener
        )
        stringRequest.setRetryPolicy(SessionExpiryHandler(this))
        val requestQueue = Volley.newRequestQueue(this)
        stringRequest.setShouldCache(false)
        requestQueue.add(stringRequest)
    }

    /**
     * Page 1 shows the full-screen shimmer, and later pages show only the footer spinner. The list
     * endpoint depends on the session. A broker with an empty client code gets BROKER_SCHEME_LIST
     * with no selectedUser. A broker with a client code, or any other logged-in user, gets
     * PRE_SCHEME_LIST with selectedUser. Not being logged in, or having an empty domain, gives
     * NON_LOGGED_IN_SCHEME_LIST. Page size is fixed at 20 and sorting is by schemeGroupName
     * ascending, so page 3 asks the server for currentPage=3 of 20-item pages.
     */
    fun loadPage(page: Int) {
        currentPage = page
        if (page > 1) {
            binding.headerLayout.rootLayout.visibility = View.VISIBLE
            binding.headerLayout.loadingIndicator.show()
            binding.loadingShimmer.stopShimmer()
            binding.loadingShimmer.visibility = View.GONE
        } else {
            binding.headerLayout.rootLayout.visibility = View.GONE
            binding.headerLayout.loadingIndicator.hide()
            // Stopping before starting restarts the shimmer animation from its beginning.
            binding.loadingShimmer.stopShimmer()
            binding.loadingShimmer.startShimmer()
            binding.loadingShimmer.visibility = View.VISIBLE
        }
        val fixUrl: String
        if (!TextUtils.isEmpty(userSession!!.getDomain())) {
            if (userSession!!.isLoggedIn()) {
                val clientType = userSession?.getUserType() == "broker"
                fixUrl = if (clientType) {
                    if (userSession!!.getClientCode() == "") {
                        "https://${userSession?.getDomain()}${userSession!!.getBasePath()}" +
                                "${ApiEndpoints.BROKER_SCHEME_LIST}?filters=[]" +
                                "&orderBy=schemeGroupName&orderByDesc=false&pageSize=20&currentPage=$page"
                    } else {
                        "https://${userSession?.getDomain()}${userSession!!.getBasePath()}" +
                                "${ApiEndpoints.PRE_SCHEME_LIST}?filters=[]" +
                                "&orderBy=schemeGroupName&orderByDesc=false&pageSize=20&currentPage=$page" +
                                "&selectedUser=${JsonUtils.getSelectedUser(userSession)}"
                    }
                } else {
                    "https://${userSession?.getDomain()}${userSession!!.getBasePath()}" +
                            "${ApiEndpoints.PRE_SCHEME_LIST}?filters=[]" +
                            "&orderBy=schemeGroupName&orderByDesc=false&pageSize=20&currentPage=$page" +
                            "&selectedUser=${JsonUtils.getSelectedUser(userSession)}"
                }
                // The re-auth check runs only on the logged-in branch, and only after the URL has
                // been chosen.
                if (AppUtils.checkReAuthTime(this, userSession!!)) return
            } else {
                fixUrl = "https://${userSession?.getDomain()}${userSession!!.getBasePath()}" +
                        "${ApiEndpoints.NON_LOGGED_IN_SCHEME_LIST}?filters=[]" +
                        "&orderBy=schemeGroupName&orderByDesc=false&pageSize=20&currentPage=$page"
            }
        } else fixUrl = "https://${userSession!!.getDomain()}${userSession!!.getBasePath()}" +
                "${ApiEndpoints.NON_LOGGED_IN_SCHEME_LIST}?filters=[]" +
                "&orderBy=schemeGroupName&orderByDesc=false&pageSize=20&currentPage=$page"
        val newUrl = AppUtils.appendRefreshKey(userSession!!, fixUrl)
        val successListener = SchemeListCallback(this, newUrl, page, 2)
        val failureListener = CallbackDispatcher(19, this)

        val stringRequest: NfoListRequest = NfoListRequest(
            newUrl,
            this,
            successListener,
            failureListener
        )
        // This policy allows 50 seconds per attempt. retry rethrows every error, so Volley gives
        // up after the first failure. A 401 also shows the session-expired alert, posted with
        // runOnUiThread because Volley calls retry on its network thread.
        stringRequest.setRetryPolicy(object : RetryPolicy {
            override fun getCurrentTimeout(): Int {
                return 50000
            }

            override fun retry(error: VolleyError) {
                if (error.networkResponse.statusCode == 401) {
                    runOnUiThread {
                        (application as AppApplication).showAlertDialog(
                            this@NfoActivity,
                            this@NfoActivity.getString(R.string.txt_session_expired),
                            this@NfoActivity.getString(R.string.txt_please_login_again_for_continue),
                            "sessionExpired"
                        )
                    }
                }
                throw error
            }

            override fun getCurrentRetryCount(): Int {
                return 50000
            }
        })
        val requestQueue = Volley.newRequestQueue(this)
        // The listener stops this page's queue once its single request finishes, so the queue's
        // dispatcher threads end.
        requestQueue.addRequestFinishedListener<Any> { requestQueue.stop() }
        stringRequest.setShouldCache(false)
        requestQueue.add(stringRequest)
    }

    /**
     * Chooses the profile screen for the current user. A smart profile uses
     * AppApplication.profileType, or the session's profile type when that is empty. Otherwise
     * individual maps to "1", joint to "2", minor to "3" and anything else to "". "1" opens
     * NseProfileActivity and "3" opens MfuProfileActivity. "2" opens BseProfileActivity unless the
     * profile code equals "1" ignoring case; in that case it sends a BSE prefill request instead.
     * "0" shows a toast, and any other value returns silently.
     */
    fun openProfileActivity(object1: JSONObject) {
        val Obj: Intent
        val bundle = Bundle()
        // schemeId, SchemeName and the full scheme JSON are put in the bundle first. They reach a
        // profile screen only on the paths that end in startActivity.
        bundle.putString("schemeId", JsonUtils.getSchemeId(object1))
        bundle.putString("SchemeName", object1.optString("schemeName"))
        bundle.putString("schemeObj", object1.toString())
        val profileType: String? = if (userSession!!.isSmartProfile()) {
            if (AppApplication.profileType == "") {
                userSession!!.getProfileType()
            } else {
                AppApplication.profileType
            }
        } else if (userSession!!.isIndividual()) {
            "1"
        } else if (userSession!!.isJoint()) {
            "2"
        } else if (userSession!!.isMinor()) {
            "3"
        } else {
            ""
        }
        when (profileType) {
            "1" -> {
                Obj = Intent(this@NfoActivity, NseProfileActivity::class.java)
            }

            "2" -> {
                val options: String? = userSession?.getProfileCodeOrNull()
                if (options.equals("1", true)) {
                    if (AppUtils.checkReAuthTime(this@NfoActivity, userSession!!)) return
                    val mProgressDialog = ProgressDialog.show(this, null, null, true, false)
                    mProgressDialog.setContentView(R.layout.progress_layout)
                    mProgressDialog.window!!
                        .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    var url: String = ""
                    try {
                        val `object`: JSONObject = JSONObject()
                        // Brokers act for a client, so their uid comes from the client object;
                        // every other user sends the session's own uid.
                        val uid: String = if (userSession?.isLoggedIn() == true) {
                            if (userSession?.getUserType() == "broker") {
                                AppUtils.getClientObject2(userSession!!).optString("uid")
                            } else {
                                userSession?.getUid().toString()
                            }
                        } else {
                            userSession?.getUid().toString()
                        }
                        `object`.put("uid", uid)
                        url = ("https://" + userSession?.getDomain() + userSession?.getBasePath() + ApiEndpoints.BSE_PREFILL
                                + "?investorUid=" + uid + "&selectedUser=" + JsonUtils.getSelectedUser(
                            userSession
                        ))
                    } catch (e: Exception) {
                        if (!this@NfoActivity.isFinishing
                            && mProgressDialog.isShowing
                        ) mProgressDialog.dismiss()
                    }
                    val path = url
                    val newPath = AppUtils.appendRefreshKey(userSession!!, path)
                    // ProfileResponseHandler gets the final URL and code 10, and failures go to
                    // ErrorResponseHandler with code 25. Both share the progress dialog shown
                    // above.
                    val successListener =
                        ProfileResponseHandler(mProgressDialog, this, newPath, 10)
                    val failureListener =
                        ErrorResponseHandler(this, 25, mProgressDialog)

                    val stringRequest: NfoStringRequest = NfoStringRequest(
                        newPath,
                        this,
                        successListener,
                        failureListener
                    )
                    stringRequest.setRetryPolicy(SessionExpiryHandler(this))
                    val requestQueue = Volley.newRequestQueue(this)
                    stringRequest.setShouldCache(false)
                    requestQueue.add(stringRequest)
                    // Returns here so that no profile activity is started directly on this path.
                    return
                } else {
                    Obj = Intent(this@NfoActivity, BseProfileActivity::class.java)
                }
            }

            "3" -> {
                Obj = Intent(this@NfoActivity, MfuProfileActivity::class.java)
            }

            "0" -> {
                Toast.makeText(
                    this@NfoActivity,
                    "Profile Creation not allowed. Please contact Administrator",
                    Toast.LENGTH_SHORT
                ).show()
                return
            }

            else -> {
                return
            }
        }
        // These two extras are added only once an Intent exists, and they mark the screen as
        // opened for an investment profile from the NFO route.
        bundle.putString("type", "investmentProfile")
        bundle.putString("transactionRoute", "nfo")
        Obj.putExtras(bundle)
        startActivity(Obj)
    }

    /**
     * Saves one analytics row with the category fixed to "Top Scheme". The insert runs on the
     * shared background executor, which keeps database work off the main thread.
     */
    fun trackSchemeEvent(
        action: String?,
        route: String?,
        label: String?,
        name: String?,
        isin: String?
    ) {
        AppExecutors.getInstance().executor
            .execute { database.getApiDataDao().insert(AnalyticsEvent(action, route, label, "Top Scheme", name, isin)) }
    }

    fun showFeatureNotAllowedDialog() {
        // Shows the alert with an OK button and an empty second button label.
        AlertDialogBuilder(AlertEvent(15))
            .show(
                this, getString(R.string.alert),
                getString(R.string.alert_dialog_feature_not_allowed),
                getString(R.string.ok), "",
                true, false
            )
    }
}
