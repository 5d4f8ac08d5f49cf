/*
 * For each emitted Event, hands the event a LoadUrlLambda bound to the phone-number auth web
 * fragment through its handle.
 */
package app.spay;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

public final class StateCollector implements FlowCollector {

    public final PhoneNumberAuthWebFragment sink;

    public StateCollector(PhoneNumberAuthWebFragment phoneNumberAuthWebFragment) {
        this.sink = phoneNumberAuthWebFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object it = ((Event) obj).handle(new LoadUrlLambda(sink), continuation);
        // COROUTINE_SUSPENDED is passed back so the caller can suspend; any other result is
        // replaced by Unit.
        if (it == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return it;
        }
        return Unit.INSTANCE;
    }

}
