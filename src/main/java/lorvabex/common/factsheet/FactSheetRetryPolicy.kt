/*
 * A fixed retry policy whose values never change between attempts, with a 50,000 ms timeout in
 * Volley's millisecond units.
 */
package lorvabex.common.factsheet

import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

class FactSheetRetryPolicy : RetryPolicy {
    override fun getCurrentTimeout(): Int = 50 * 1000

    // Errors are neither counted nor rethrown.
    override fun retry(error: VolleyError) {}

    override fun getCurrentRetryCount(): Int = 50 * 1000
}
