/*
 * Flow that, when collected, collects the wrapped MappingFlow through a MappingCollector around
 * the downstream collector.
 */
package app.spay;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SpayFlowMapper implements Flow {
    public final MappingFlow mappingFlow;

    public SpayFlowMapper(MappingFlow mappingFlow) {
        this.mappingFlow = mappingFlow;
    }

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.mappingFlow.collect(new MappingCollector(flowCollector), continuation);
        // Returns the suspension marker if collection suspended, and Unit once it has run to the
        // end.
        return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
    }
}
