/*
 * Suspends a producer coroutine until its channel closes or the coroutine is cancelled, then runs
 * block as cleanup.
 */
package channel.util

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun ProducerScope<*>.awaitClose2(block: () -> Unit) {
    // The ProducerScope must be the caller's own Job, so this cannot be awaited from another
    // coroutine.
    if (kotlin.coroutines.coroutineContext[Job] !== this@awaitClose2) error("awaitClose() can only be invoked from the producer context")
    try {
        suspendCancellableCoroutine { cont: CancellableContinuation<Unit> ->
            invokeOnClose {
                cont.resume(Unit)
            }
        }
    } finally {
        // Runs in finally, so block also runs when the wait is cancelled.
        block()
    }
}
