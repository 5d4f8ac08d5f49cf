/*
 * Flow collector that hands each emitted Outcome to AuthInteractor.handle, followed by the stored
 * ContinuationTarget and PaymentFeeCalculator. When handle suspends, COROUTINE_SUSPENDED is
 * returned so the caller suspends too; otherwise the result becomes Unit.
 */
package app.spay;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

public final class ActionCollector implements FlowCollector {
    public final AuthInteractor handler;
    public final PaymentFeeCalculator context;
    public final ContinuationTarget state;

    public ActionCollector(AuthInteractor authInteractor, ContinuationTarget continuationTarget, PaymentFeeCalculator paymentFeeCalculator) {
        this.handler = authInteractor;
        this.state = continuationTarget;
        this.context = paymentFeeCalculator;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object result = this.handler.handle((Outcome) obj, this.state, this.context, continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
