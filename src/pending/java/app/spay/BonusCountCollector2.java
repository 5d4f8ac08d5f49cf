/*
 * Flow collector that shows the int value of each emitted number as the bonus count on the BNPL
 * binding's bonus view; a value that is not a Number fails the cast.
 */
package app.spay;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class BonusCountCollector2 implements FlowCollector {
    public final BnplBinding presenter;

    public BonusCountCollector2(BnplBinding bnplBinding) {
        this.presenter = bnplBinding;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        this.presenter.bonusView.setBonusCount(((Number) obj).intValue());
        return Unit.INSTANCE;
    }
}
