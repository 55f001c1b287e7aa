package app.events

import app.bse.stp.StpFragment
import app.cache.api.AnalyticsEvent

/**
 * Work a screen hands to a background executor; kind picks it. 10: the STP form's API log entry
 * is written to the API-call log.
 */
class TrackEventRunnable(private val target: Any, private val kind: Int, private val argument: Any) : Runnable {
    override fun run() {
        when (kind) {
            10 -> (target as StpFragment).database?.getApiDataDao()?.insert(argument as AnalyticsEvent)
        }
    }
}
