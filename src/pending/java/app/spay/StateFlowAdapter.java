/*
 * Flow that collects the given StateFlow through a ValueMappingCollector wrapped around the
 * downstream collector, so values reach the downstream collector only through that wrapper.
 */
package app.spay;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public final class StateFlowAdapter implements Flow {

    public final StateFlow delegate;

    public StateFlowAdapter(StateFlow delegate) {
        this.delegate = delegate;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        FlowCollector flowCollector2 = new ValueMappingCollector(flowCollector);
        Object ret = this.delegate.collect(flowCollector2, continuation);
        // The suspension marker is returned unchanged so the coroutine can resume later; any other
        // result becomes Unit.
        return ret == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? ret : Unit.INSTANCE;
    }
}
