/*
 * Volley retry policy with a fixed 50-second timeout. Its retry method returns without throwing
 * for every error.
 */
package lorvabex.common.nfo

import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

class NfoRetryPolicy : RetryPolicy {
    override fun getCurrentTimeout(): Int {
        return 50000
    }

    override fun retry(error: VolleyError) {
    }

    override fun getCurrentRetryCount(): Int {
        return 50000
    }
}
