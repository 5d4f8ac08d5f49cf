/*
 * Exposes a StateFlow as a plain Flow. Each collect call wraps the downstream collector in a new
 * ResultMappingCollector and collects the StateFlow through it.
 */
package app.spay;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public final class StateFlowWrapper2 implements Flow {
    public final StateFlow stateFlow;

    public StateFlowWrapper2(StateFlow stateFlow) {
        this.stateFlow = stateFlow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.stateFlow.collect(new ResultMappingCollector(flowCollector), continuation);
        // Passes on the suspension marker so the caller suspends; otherwise it reports completion
        // as Unit.
        return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
    }
}
