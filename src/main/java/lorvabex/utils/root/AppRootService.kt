/*
 * Runs a root-or-emulator check on an IO coroutine as a scheduled job and ends the process at once
 * when the check reports true. onStartJob returns true so the job stays open until the coroutine
 * calls jobFinished. A flag held in the companion object turns away overlapping starts.
 */
package lorvabex.utils.root

import android.app.job.JobParameters
import android.app.job.JobService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.root.RootOrEmulatorChecker
import kotlin.system.exitProcess

/**
 * This service will kill the App instantly if the Device is Rooted
 */
class AppRootService : JobService() {

    private var job: Job? = null

    override fun onStartJob(params: JobParameters): Boolean {
        // Returning false tells the scheduler that no work is pending, so a start during a running
        // check ends immediately.
        if (isRunning) return false
        isRunning = true
        job = CoroutineScope(Dispatchers.IO).launch {
            try {
                haltIfRooted(this@AppRootService)
            } catch (ignore: Exception) {
            } finally {
                // Reports completion without a reschedule and clears the flag, even after an
                // exception or a cancellation.
                jobFinished(params, false)
                isRunning = false
            }
        }
        return true
    }

    override fun onStopJob(params: JobParameters): Boolean {
        job?.let { it.cancel() }
        return true
    }

    companion object {
        private var isRunning = false
        private fun haltIfRooted(service: AppRootService) {
            try {
                val rootChecker = RootOrEmulatorChecker(service.applicationContext)
                if (rootChecker.isRootedOrEmulator()) {
                    // exitProcess does not return, so the finally block above is not reached in
                    // this case.
                    exitProcess(0)
                }
            } catch (ignore: Exception) {
            }
        }
    }
}
