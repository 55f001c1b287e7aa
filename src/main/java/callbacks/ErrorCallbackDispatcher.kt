package callbacks

import app.api.AppUtils
import com.android.volley.Response
import com.android.volley.VolleyError
import lorvabex.common.allprofiles.MfuProfileActivity

/**
 * A failed request of a screen, by kind: 11 is the MFU profile list's page, whose loading views
 * close before the error is reported.
 */
class ErrorCallbackDispatcher(private val kind: Int, private val target: Any) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        when (kind) {
            11 -> {
                val activity = target as MfuProfileActivity
                activity.binding.shimmerMfuProfile.stopShimmer()
                activity.binding.shimmerMfuProfile.visibility = android.view.View.GONE
                AppUtils.handleVolleyError(error, activity.session!!, activity.applicationContext, "")
            }
        }
    }
}
