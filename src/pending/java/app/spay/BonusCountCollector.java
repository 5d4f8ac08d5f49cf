/*
 * Pushes each emitted number into the success screen's bonus counter as an int.
 */
package app.spay;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class BonusCountCollector implements FlowCollector {
    public final PaymentSuccessBinding collector;

    public BonusCountCollector(PaymentSuccessBinding paymentSuccessBinding) {
        this.collector = paymentSuccessBinding;
    }

    @Override
    public Object emit(Object count, Continuation continuation) {
        // intValue truncates fractions and wraps longs beyond int range. A null value throws here.
        this.collector.counter.setBonusCount(((Number) count).intValue());
        return Unit.INSTANCE;
    }
}
