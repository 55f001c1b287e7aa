package lorvabex.common.riskProfile

import app.api.AppUtils
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

/**
 * GET of the risk profile questions: the session headers go with it, and each response passes the
 * session's auth handling before it is read as a string.
 */
class QuestionsRequest(
    url: String,
    val activity: RiskProfileQuestionnaireClientActivity,
    successListener: Response.Listener<*>,
    errorListener: Response.ErrorListener
) : StringRequest(Request.Method.GET, url, successListener as Response.Listener<String>, errorListener) {

    override fun getHeaders(): Map<String, String> {
        return AppUtils.buildHeaders(activity.session!!)
    }

    override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
        AppUtils.handleAuthResponse(activity.session!!, response, activity.applicationContext)
        return super.parseNetworkResponse(response)
    }
}
