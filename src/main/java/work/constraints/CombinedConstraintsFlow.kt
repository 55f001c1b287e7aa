/*
 * Merges several constraint-state flows into one. Once every flow has emitted, it re-emits on each
 * change the first state in array order that is not Unconstrained.
 */
package work.constraints

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform

class CombinedConstraintsFlow(
    private val flows: Array<Flow<ConstraintState>>,
) : Flow<ConstraintState> {
    override suspend fun collect(collector: FlowCollector<ConstraintState>) {
        // combineTransform passes the latest value of every flow, so states holds one entry per
        // flow.
        combineTransform<ConstraintState, ConstraintState>(*flows) {
            combineValues(this, it)
        }.collect(collector)
    }

    // Emits the first state that is not Unconstrained, or Unconstrained when all of them are
    private suspend fun combineValues(
        flowCollector: FlowCollector<ConstraintState>,
        states: Array<ConstraintState>,
    ) = flowCollector.emit(states.firstOrNull { it != ConstraintState.Unconstrained } ?: ConstraintState.Unconstrained)
}
