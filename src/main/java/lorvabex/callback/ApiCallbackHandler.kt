package lorvabex.callback

import app.api.ApiEndpoints
import app.api.ProgressHelper
import app.util.DateUtils
import com.android.volley.Response
import com.android.volley.VolleyError
import app.api.AppUtils
import lorvabex.client.fragments.mandate.BseMandateFormActivity
import lorvabex.common.alltransactions.BseTransactionActivity
import org.json.JSONObject

/**
 * Shared success listener of the screens' GET and POST requests; [branch] picks the screen whose
 * reply is handled. The other two arguments are what that screen hands in (the screen, the
 * request URL, a progress dialog), in the order its call site gives them.
 */
class ApiCallbackHandler(
    val first: Any?,
    val branch: Int,
    val second: Any?
) : Response.Listener<Any?>, Response.ErrorListener {

    override fun onResponse(response: Any?) {
        when (branch) {
            22 -> onInvestmentDetails(first as BseTransactionActivity, second as String, response as String)
        }
    }

    override fun onErrorResponse(error: VolleyError?) {
        when (branch) {
            // The BSE mandate form's submit: its progress dialog closes and the error is reported.
            13 -> {
                (first as? android.app.Dialog)?.dismiss()
                val activity = second as BseMandateFormActivity
                AppUtils.handleVolleyError(error!!, activity.userSession!!, activity.applicationContext, "")
            }
        }
    }

    /**
     * The schemes of the chosen option (growth, payout or reinvest) for a BSE purchase or SIP. A
     * dividend option lists one scheme per dividend frequency for the investor to pick; growth has
     * the one scheme.
     */
    private fun onInvestmentDetails(activity: BseTransactionActivity, url: String, response: String) {
        ProgressHelper.hide()
        activity.trackPurchaseEvent(
            url, "GET REQUEST API CONTAINS REQ IN URL", response,
            DateUtils.formatTimestamp(System.currentTimeMillis()), ApiEndpoints.INVESTMENT_DETAILS
        )
        try {
            val json = JSONObject(response)
            if (json.optInt("status") != 0) {
                return
            }
            val data = json.optJSONObject("result")?.optJSONArray("data") ?: return
            activity.schemeList = ArrayList()
            val names = ArrayList<String>()
            for (i in 0 until data.length()) {
                val scheme = data.getJSONObject(i)
                activity.schemeList.add(scheme)
                names.add(scheme.optString("schemeName"))
            }
            if (activity.schemeList.isEmpty()) {
                return
            }
            activity.schemeId = activity.schemeList[0].optString("schemeId")
            if (!activity.investmentType.equals("G", ignoreCase = true)) {
                activity.setupFundSpinner(names)
            }
        } catch (e: Exception) {
        }
    }
}
