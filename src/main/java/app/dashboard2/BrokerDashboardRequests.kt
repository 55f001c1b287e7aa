/*
 * Volley GET string requests for the broker dashboard that read the fragment's session each time
 * Volley asks for headers, plus a retry policy with fixed values. ParamsRequest sends only the
 * basic headers. HeaderRequest and DashboardRequest send the full headers and pass every network
 * reply to AppUtils.handleAuthResponse before StringRequest decodes the body. The fragment's
 * session, and for the auth-handling requests its activity, must still be set when the request
 * runs.
 */
package app.dashboard2

import app.api.AppUtils
import lorvabex.callback.ResponseHandler
import app.callbacks4.CallbackDispatcher
import app.dispatch.ActionDispatcher
import com.android.volley.Response.ErrorListener
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest

/**
 * GET request with the basic session headers.
 */
class ParamsRequest(
    url: String,
    private val fragment: BrokerDashboardFragment,
    listener: CallbackDispatcher,
    errorListener: ErrorListener
) : StringRequest(Request.Method.GET, url, listener as Response.Listener<String>, errorListener) {
    /**
     * The session is read when the request is sent, not when it is built, so it must be non-null
     * then; !! throws otherwise.
     */
    override fun getHeaders(): Map<String, String> {
        return AppUtils.buildBasicHeaders(fragment.session!!)
    }
}

class HeaderRequest(
    url: String,
    private val fragment: BrokerDashboardFragment,
    listener: ResponseHandler,
    errorListener: Response.ErrorListener
) : StringRequest(Request.Method.GET, url, listener as Response.Listener<String>, errorListener) {

    override fun getHeaders(): Map<String, String> {
        val session = fragment.session!!
        // the host activity must still be attached
        fragment.activity!!
        return AppUtils.buildHeaders(session)
    }

    /**
     * Volley calls this on its worker thread; the auth handling sees the raw reply first, then
     * StringRequest decodes the body as usual.
     */
    override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
        val session = fragment.session!!
        val activity = fragment.activity!!
        AppUtils.handleAuthResponse(session, response, activity)
        return super.parseNetworkResponse(response)
    }
}

/**
 * A retry policy that reports a 50,000 ms timeout and a retry count of 50,000; retry ignores the
 * error it is given.
 */
class NoOpErrorListener : RetryPolicy {
    override fun retry(error: VolleyError) {
    }

    override fun getCurrentTimeout(): Int = 50_000

    override fun getCurrentRetryCount(): Int = 50_000
}

/**
 * GET request of the dashboard's signed-in data (dashboard detail, objectives) with the session
 * headers; every reply goes through the auth handling first, like HeaderRequest.
 */
@Suppress("UNCHECKED_CAST")
class DashboardRequest(
    url: String,
    private val fragment: BrokerDashboardFragment,
    listener: Response.Listener<*>,
    errorListener: Response.ErrorListener
) : StringRequest(Request.Method.GET, url, listener as Response.Listener<String>, errorListener) {

    override fun getHeaders(): Map<String, String> {
        return AppUtils.buildHeaders(fragment.session!!)
    }

    override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
        // requireActivity throws IllegalStateException if the fragment is detached, where
        // HeaderRequest's !! throws NullPointerException instead.
        AppUtils.handleAuthResponse(fragment.session!!, response, fragment.requireActivity())
        return super.parseNetworkResponse(response)
    }
}
