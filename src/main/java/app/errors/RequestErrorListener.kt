/*
 * Handles a failed request according to its kind, and only kind 7 does anything. For kind 7 it
 * treats the target as an SwpFragment, hides the progress indicator and, while the fragment is
 * still attached, passes the error to AppUtils.handleVolleyError; any other kind ignores the
 * error.
 */
package app.errors

import app.api.AppUtils
import app.api.ProgressHelper
import app.bse.stp.SwpFragment
import com.android.volley.Response
import com.android.volley.VolleyError

/** A failed request of a form, by kind. 7: the SWP form's systematic details. */
class RequestErrorListener(private val kind: Int, private val target: Any) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        when (kind) {
            7 -> {
                val fragment = target as SwpFragment
                ProgressHelper.hide()
                // requireActivity throws once the fragment is detached, so an error that arrives
                // late only hides the progress.
                if (fragment.isAdded) {
                    AppUtils.handleVolleyError(error, fragment.investor!!, fragment.requireActivity(), "")
                }
            }
        }
    }
}
