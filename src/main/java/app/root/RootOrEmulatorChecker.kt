/*
 * Decides whether the device counts as rooted or an emulator by running CompatibleDeviceCheck on a
 * background coroutine and blocking the caller until it finishes. The Boolean list it yields is
 * cached for ten seconds, so calls within that window reuse the last result.
 */
package app.root

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking

class RootOrEmulatorChecker(context: Context) {

    lateinit var rootBeer: com.scottyab.rootbeer.RootBeer
    private val scope = CoroutineScope(Dispatchers.Default)

    // Cache variables

    private var rootCheckResults: List<Boolean>? = null
    private var lastCheckTimeMs: Long = 0L
    private val checkIntervalMs = 10000L // 10 seconds

    init {
        if (!this::rootBeer.isInitialized) {
            rootBeer = com.scottyab.rootbeer.RootBeer(context)
        }
    }

    /**
     * Blocks the calling thread through runBlocking, and any exception in checking or awaiting
     * yields false.
     */
    fun isRootedOrEmulator(): Boolean {
        val currentTime = System.currentTimeMillis()

        val deferredResult = scope.async(Dispatchers.Default) {
            try {
                // Check if cached results are valid
                if (rootCheckResults == null || (currentTime - lastCheckTimeMs) > checkIntervalMs) {
                    // Perform expensive checks if cache is stale or null
                    rootCheckResults = coroutineScope {
                        listOf(
                            async { CompatibleDeviceCheck(this@RootOrEmulatorChecker).getCompatibleDevice() },

                        ).awaitAll().flatten()
                    }
                    // Stores the time the call began, not the time the checks finished.
                    lastCheckTimeMs = currentTime
                }
                rootCheckResults!!.any { it }

            } catch (e: Exception) {
                timber.log.Timber.e(e, "Error during root check")
                false
            }
        }

        return runBlocking {
            try {
                deferredResult.await()
            } catch (e: Exception) {
                timber.log.Timber.e(e, "Error awaiting root check result")
                false
            }
        }
    }
}
