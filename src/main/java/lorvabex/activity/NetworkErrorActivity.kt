/*
 * Shows an error screen whose image and texts depend on the "type" extra, and lets the user retry
 * by tapping or by pulling to refresh. Both retry paths may log an analytics event before calling
 * reloadData. reloadData shows a progress indicator and sends one GET to ApiEndpoints.endpoint on
 * the session's domain through a fresh Volley queue. Each request carries headers built from the
 * shared userSession, which onCreate must set before any click, refresh, onStart or header call.
 * The retry policy never retries: it rethrows every error, and on a 401 reply it first shows a
 * session-expired dialog.
 */
package lorvabex.activity

import app.util2.ListenerAdapter
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources.getDrawable
import androidx.databinding.DataBindingUtil
import app.api.ApiEndpoints
import app.api.AppUtils
import app.api.ProgressHelper
import app.api.UserSession
import app.auth.ScheduledBaseActivity
import com.selvevik.mobile.app.R
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import app.databinding.SwipeRefreshBinding
import listeners.ResponseHandler
import app.util.UrlBuilder
import org.json.JSONObject

class NetworkErrorActivity : ScheduledBaseActivity(), View.OnClickListener {

    companion object {
        const val DEFAULT_CODE = 0
    }

    lateinit var binding: SwipeRefreshBinding

    /**
     * Set in onCreate from the "type" extra and compared against "noInternet",
     * "systemUnderMaintenance" and "noResponseApi" to pick the screen content.
     */
    private var errorType = ""
    private val extrasBundle = JSONObject()

    @JvmField var userSession: UserSession? = null
    override fun onClick(view: View?) {

        when (view?.id) {
            R.id.llReload -> {
                // The feature name is matched case-sensitively here, while the pull-to-refresh
                // check ignores case. Any exception while building or sending the event is
                // swallowed, so the reload below still runs.
                if (userSession!!.appInfo.contains("Error Screen Refresh App", false)) {
                    val eventName = "Error Screen Refresh App"
                    val mApplication: AppApplication = application as AppApplication
                    try {
                        val eventData = JSONObject()
                        eventData.put("refreshMode", "Button")
                        eventData.put("deviceType", "Android")
                        if (!mApplication.eventLogger.isEnabled) mApplication.eventLogger.logEvent(
                            eventName, eventData, false
                        )
                    } catch (e: Exception) {

                    }
                }
                this.reloadData()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Portrait is locked on every SDK level except Android 8.0 (O).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O)
            requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding = DataBindingUtil.setContentView(this, R.layout.network_error_activity)
        // Assigned before any listener can fire, since the click, refresh, header and onStart
        // paths all dereference userSession with !!.
        userSession = UserSession.getInstance(this)
        binding.llContent.setOnClickListener(this)
        binding.swipeRefresh.setOnRefreshListener {
            // The safe call on appInfo means a null appInfo just skips the event.
            if (userSession!!.appInfo?.contains("Error Screen Pull Refresh", true) == true) {
                val eventName = "Error Screen Pull Refresh"
                val mApplication: AppApplication = application as AppApplication
                try {
                    val eventData = JSONObject()
                    eventData.put("refreshMode", "PullToRefresh")
                    eventData.put("deviceType", "Android")
                    if (!mApplication.eventLogger.isEnabled) mApplication.eventLogger.logEvent(
                        eventName, eventData, false
                    )
                } catch (e: Exception) {

                }
            }
            reloadData()
        }
        // A missing extra becomes the string "null", which matches no branch below, so the
        // layout's default image and texts stay.
        errorType = intent.getStringExtra("type").toString()
        if (intent.hasExtra("errorCauseMessage")) {
            binding.tvFooter.text = intent.getStringExtra("errorCauseMessage").toString()
        }
        if (errorType.equals("noInternet")) {

            binding.tvSubtitle.text = getString(R.string.no_internet_connection)
            binding.ivLogo.setImageDrawable(
                getDrawable(
                    this,
                    R.drawable.no_internet
                )
            )
            binding.tvTitle.text = getString(R.string.no_internet_single_liner)

        } else if (errorType.equals("systemUnderMaintenance")) {
            binding.tvSubtitle.text = getString(R.string.system_under_maintenance)
            binding.ivLogo.setImageDrawable(
                getDrawable(
                    this,
                    R.drawable.maintenance_image
                )
            )
            binding.tvTitle.text = getString(R.string.netwrok_error)

        } else if (errorType == "noResponseApi") {
            binding.tvSubtitle.text = getString(R.string.no_response_api)
            binding.ivLogo.setImageDrawable(getDrawable(this, R.drawable.no_response_api))
            binding.tvTitle.text = getString(R.string.no_response_single_liner)
        }
    }

    /**
     * Each call builds its own queue, and the response and error callbacks are ResponseHandler(6)
     * and ListenerAdapter(5) on this activity. reloadData itself never hides the progress
     * indicator it shows.
     */
    fun reloadData() {
        ProgressHelper.show(this@NetworkErrorActivity)
        var url = UrlBuilder.build(
            "https://",
            userSession!!.domain, userSession!!.basePath, ApiEndpoints.endpoint
        )

        val getRequest =
            SessionHeaderRequest(
                url,
                this,
                ResponseHandler(6, this),
                ListenerAdapter(
                    5,
                    this
                )
            )
        // Each attempt may take up to 50 000 ms. Because retry always throws, Volley passes the
        // error to the error listener without a second attempt.
        getRequest.retryPolicy = object : RetryPolicy {
            override fun getCurrentTimeout(): Int {
                return 50000
            }

            override fun getCurrentRetryCount(): Int {
                return 1
            }

            override fun retry(error: VolleyError) {
                // An unauthorized answer means the session has expired
                if (error.networkResponse == null) throw error
                if (error.networkResponse.statusCode == 401){
                    (application as AppApplication).showAlertDialog(this@NetworkErrorActivity,
                        getString(R.string.txt_session_expired),
                        getString(R.string.txt_please_login_again_for_continue),
                        "sessionExpired"
                    )
                }
                throw error
            }
        }

        val queue = Volley.newRequestQueue(this)
        // Stopping the queue once its only request finishes ends its dispatcher threads, so
        // repeated reloads do not leave queues running.
        queue.addRequestFinishedListener<Any> { queue.stop() }
        // Caching is off, so every reload reaches the server.
        getRequest.setShouldCache(false)
        queue.add(getRequest)
    }

    override fun onStart() {
        super.onStart()
        // Relies on onCreate having set userSession, which the activity lifecycle guarantees by
        // running onCreate before onStart.
        AppUtils.onSessionChanged(this, userSession!!)
    }

    /**
     * Volley GET request whose headers come from the owning activity's session, read each time
     * Volley asks for them.
     */
    class SessionHeaderRequest : StringRequest {
        private val activity: NetworkErrorActivity

        constructor(
            url: String,
            activity: NetworkErrorActivity,
            listener: ResponseHandler,
            errorListener: Response.ErrorListener?
        ) : super(Request.Method.GET, url, listener, errorListener) {
            this.activity = activity
        }

        override fun getHeaders(): Map<String, String> {

            return AppUtils.buildHeaders(
                activity.userSession!!
            )

        }

        override fun parseNetworkResponse(response: NetworkResponse): Response<String> {

            // Decoding is left to StringRequest unchanged.
            return super.parseNetworkResponse(response)
        }
    }
}
