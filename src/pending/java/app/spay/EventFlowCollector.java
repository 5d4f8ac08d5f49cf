/*
 * Passes each emitted Event to Event.handle with a new AgreementEventAction for the fragment, so
 * an event's content reaches the fragment at most once even when the same Event is emitted again.
 */
package app.spay;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

public final class EventFlowCollector implements FlowCollector {
    public final BnplAgreementFragment fragment;

    public EventFlowCollector(BnplAgreementFragment bnplAgreementFragment) {
        this.fragment = bnplAgreementFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object handle = ((Event) obj).handle(new AgreementEventAction(this.fragment, null), continuation);
        return handle == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? handle : Unit.INSTANCE;
    }
}
