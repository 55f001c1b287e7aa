package app.dashboard2

import app.api.AppUtils
import app.callbacks4.ResponseCallback
import app.events.RequestErrorListener
import app.listeners5.ResponseHandler
import app.util2.ListenerAdapter
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * Returns the same 50000 values as the session listeners but does nothing on error.
 */
class NoOpErrorListener : com.android.volley.RetryPolicy {
    override fun getCurrentTimeout(): Int {
        return 50000
    }

    override fun retry(error: com.android.volley.VolleyError) {
    }

    override fun getCurrentRetryCount(): Int {
        return 50000
    }
}

/**
 * GET (method 0) whose URL is read from r once, when constructed; later changes to r are not seen.
 */
class SimpleHeaderRequest(r: ObjectRef<String>, private val owner: SummaryFragment, b: ListenerAdapter, q1: RequestErrorListener) : com.android.volley.toolbox.StringRequest(0, r.element, b, q1) {
    override fun getHeaders(): Map<String, String> {
        // Throws if the session is null when the headers are built.
        val session = this.owner.session!!
        return AppUtils.buildHeaders(session)
    }
}

class HeaderedRequest(r: ObjectRef<String>, private val owner: SummaryFragment, m: ResponseCallback, q1: ResponseHandler) : com.android.volley.toolbox.StringRequest(0, r.element, m, q1) {
    override fun getHeaders(): Map<String, String> {
        val session = this.owner.session!!
        // Asserts the activity is still attached before the headers are returned.
        this.owner.activity!!
        return AppUtils.buildHeaders(session)
    }

    public override fun parseNetworkResponse(l: com.android.volley.NetworkResponse): com.android.volley.Response<String> {
        val session = this.owner.session!!
        val activity = this.owner.activity!!
        // Every response passes through handleNetworkResponse before the normal parsing.
        AppUtils.handleAuthResponse(session, l, activity)
        return super.parseNetworkResponse(l)
    }
}
