/*
 * Exposes a StateFlow as a plain Flow; collectors get each value through a MappingFlowCollector
 * wrapped around them.
 */
package app.spay;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public final class StateFlowAdapter2 implements Flow {
    public final StateFlow flow;

    public StateFlowAdapter2(StateFlow stateFlow) {
        this.flow = stateFlow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector,
                                Continuation continuation) {
        MappingFlowCollector mappingFlowCollector = new MappingFlowCollector(flowCollector);
        Object collect = this.flow.collect(mappingFlowCollector, continuation);

        // When the state flow's collect suspends, the suspension marker is returned unchanged so
        // that the caller suspends as well; any direct result is reported as Unit.
        if (collect == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return collect;
        } else {
            return Unit.INSTANCE;
        }
    }
}
