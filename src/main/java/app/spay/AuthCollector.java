/*
 * Hands each emitted Event a new PaymentStateNavigator for the fragment and passes suspension
 * through. If handling suspends, the COROUTINE_SUSPENDED marker is returned so collection resumes
 * later; otherwise Unit is returned.
 */
package app.spay;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

public final class AuthCollector implements FlowCollector {
    public final AuthFragment fragment;

    public AuthCollector(AuthFragment authFragment) {
        this.fragment = authFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object handle = ((Event) obj).handle(new PaymentStateNavigator(this.fragment), continuation);
        return handle == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? handle : Unit.INSTANCE;
    }
}
