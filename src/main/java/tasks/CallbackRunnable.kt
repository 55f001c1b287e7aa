package tasks

import app.cache.api.AnalyticsEvent
import lorvabex.common.allprofiles.NseProfileActivity

/**
 * Work a screen hands to a background executor; kind picks it. 11: the NSE profile list's API log
 * entry is written to the API-call log.
 */
class CallbackRunnable(private val target: Any, private val kind: Int, private val argument: Any) : Runnable {
    override fun run() {
        when (kind) {
            11 -> (target as NseProfileActivity).apiLog().getApiDataDao().insert(argument as AnalyticsEvent)
        }
    }
}
