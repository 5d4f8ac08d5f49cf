/*
 * Exposes a StateFlow as a Flow whose collection goes through a
 * ru.fp.sdk.corext.FilteringCollector wrapped around the downstream collector.
 */
package app.spay;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

import ru.fp.sdk.corext.FilteringCollector;

public final class StateFlowWrapper implements Flow {

    public final StateFlow stateFlow;

    public StateFlowWrapper(StateFlow stateFlow) {
        super();
        this.stateFlow = stateFlow;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        Object result = this.stateFlow.collect((FlowCollector)(new FilteringCollector(collector)), continuation);
        // A new wrapper is made for each collect call. The suspension marker is returned as is,
        // and any other result becomes Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

}
