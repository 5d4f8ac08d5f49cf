/*
 * Flow that wraps the adapter's flow: on collection it collects the adapter through a
 * DownstreamFlowCollector built around the caller's collector.
 */
package app.spay;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappingFlow implements Flow {
    public final StateFlowAdapter2 orderStateAdapter;

    public MappingFlow(StateFlowAdapter2 stateFlowAdapter2) {
        this.orderStateAdapter = stateFlowAdapter2;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.orderStateAdapter.collect(new DownstreamFlowCollector(flowCollector), continuation);
        // The suspension marker must be returned unchanged so the coroutine can be resumed later;
        // any other result finishes collection with Unit.
        if (collect == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
