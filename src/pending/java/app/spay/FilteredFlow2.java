/*
 * Flow over a ModeSourceFlow that, on each collect call, wraps the downstream collector in a new
 * ModeFlowMapper bound to the FraudReviewViewModel and collects the upstream through it.
 */
package app.spay;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FilteredFlow2 implements Flow {
    public final ModeSourceFlow upstream;
    public final FraudReviewViewModel viewModel;

    public FilteredFlow2(ModeSourceFlow modeSourceFlow, FraudReviewViewModel stateViewModel2) {
        this.upstream = modeSourceFlow;
        this.viewModel = stateViewModel2;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.upstream.collect(new ModeFlowMapper(flowCollector, this.viewModel), continuation);
        // Passes on the suspension marker so the caller suspends; otherwise it reports completion
        // as Unit.
        return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
    }
}
