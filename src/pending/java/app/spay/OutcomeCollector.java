/*
 * Passes each emitted Outcome to StatusViewCollector.handleOutcome along with the same
 * continuation.
 */
package app.spay;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

public final class OutcomeCollector implements FlowCollector {
    public final StatusViewCollector collector;

    public OutcomeCollector(StatusViewCollector statusViewCollector) {
        this.collector = statusViewCollector;
    }

    @Override
    public final Object emit(Object outcome, Continuation continuation) {
        Object result = StatusViewCollector.handleOutcome(this.collector, (Outcome) outcome, continuation);
        // If handleOutcome suspends, the suspension marker is returned so the caller resumes
        // later. Any other result is replaced by Unit.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
