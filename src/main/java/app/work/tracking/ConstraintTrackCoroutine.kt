/*
 * Turns a shared constraint tracker into a stream of ConstraintState values for one coroutine
 * producer. invokeSuspend registers a listener under the tracker's lock, starts tracking when it
 * is the first listener and sends the current state at once. After that, each change reported to
 * the listener is mapped to Constrained with the controller's reason, or to Unconstrained, and
 * offered to the channel. When the producer closes, awaitClose removes the listener and stops
 * tracking once no listeners remain.
 */
package app.work.tracking

import java.util.Objects
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import logging.ConstraintLogger
import trackers.TrackerLog
import work.constraints.ConstraintCallback
import work.constraints.ConstraintState

class ConstraintTrackCoroutine(private val tracker: ConstraintController<Any>) {
    private class ConstraintListener(private val controller: ConstraintController<Any>, private val producer: ProducerScope<ConstraintState>) : ConstraintCallback<Any> {
        override fun onConstraintChanged(value: Any) {
            val currentState = when (controller.isConstrained(value)) {
                true -> ConstraintState.Constrained(controller.reason())
                false -> ConstraintState.Unconstrained
            }
            // trySend does not suspend, so the tracker's callback returns at once instead of
            // waiting for the collector.
            producer.channel.trySend(currentState)
        }
    }

    private class UnregisterListener(private val controller: ConstraintController<Any>,
                                     private val listener: ConstraintListener): () -> Unit {
        override fun invoke() {
            val trk = controller.tracker
            synchronized(trk.lock) {
                // Tracking stops only when this removal leaves the set empty, so other collectors
                // keep the tracker running.
                if (trk.listeners.remove(listener) && trk.listeners.isEmpty()) {
                    trk.stopTracking()
                }
            }
        }
    }

    suspend fun ProducerScope<ConstraintState>.invokeSuspend() {
        val trk = tracker.tracker

        val listener = ConstraintListener(tracker, this)

        synchronized(trk.lock) {
            if (trk.listeners.add(listener)) {
                if (trk.listeners.size == 1) {
                    trk.state = trk.readState()
                    // logger and tag are fetched and the state formatted, but nothing is logged
                    ConstraintLogger.get()
                    TrackerLog.tag
                    Objects.toString(trk.state)
                    trk.startTracking()
                }
                // Sent to each newly added listener, so a collector gets the current state
                // immediately even when tracking was already running.
                listener.onConstraintChanged(trk.state)
            }
        }
        
        // Suspends until the channel is closed or the collecting coroutine is cancelled, then runs
        // the unregister step.
        awaitClose(UnregisterListener(tracker, listener))
    }
}
