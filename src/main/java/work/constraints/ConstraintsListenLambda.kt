/*
 * Reports a work spec's combined constraint state to a callback whenever it changes, using only
 * the trackers that constrain that spec.
 */
package work.constraints

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import work.model.WorkSpec

internal suspend fun ConstraintsTracker.listen(
    spec: WorkSpec,
    callback: ConstraintsCallback,
) {
    // Each matching controller pushes its states into its own channelFlow producer.
    val flows = trackers
        .filter { constraintController -> constraintController.isConstrainedBy(spec) }
        .map { constraintController ->
            channelFlow { constraintController.track(this) }
        }
    // distinctUntilChanged drops repeated states, and collect suspends for as long as the combined
    // flow stays active.
    CombinedConstraintsFlow(flows.toTypedArray()).distinctUntilChanged().collect(
        ListenCollector(
            callback,
            spec
        )
    )
}

private class ListenCollector(
    private val callback: ConstraintsCallback,

    private val spec: WorkSpec,
) : FlowCollector<ConstraintState> {
    override suspend fun emit(value: ConstraintState) {
        callback.onConstraintsStateChanged(spec, value)
    }
}
