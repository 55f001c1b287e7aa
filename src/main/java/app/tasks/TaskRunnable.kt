package app.tasks

import app.bse.stp.SwpFragment
import app.cache.api.AnalyticsEvent

/** Work a form hands to a background executor; kind picks it. 8: the SWP form's API log entry. */
class TaskRunnable(private val target: Any, private val kind: Int, private val argument: Any) : Runnable {
    override fun run() {
        when (kind) {
            8 -> (target as SwpFragment).dataBase?.getApiDataDao()?.insert(argument as AnalyticsEvent)
        }
    }
}
