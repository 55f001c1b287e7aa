package lorvabex.common.factsheet

import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

/**
 * Both timeout methods return 50 seconds, in milliseconds.
 */
class FactSheetRetryPolicy : RetryPolicy {
    override fun e(): Int = 50 * 1000

    // Errors are neither counted nor rethrown.
    override fun g(error: VolleyError) {}

    override fun i(): Int = 50 * 1000
}
