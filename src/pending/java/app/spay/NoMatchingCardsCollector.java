/*
 * Hands each emitted Event a new DeviceState built from null and the fragment. It returns the
 * COROUTINE_SUSPENDED marker when handling suspends and Unit once handling completes.
 */
package app.spay;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

public final class NoMatchingCardsCollector implements FlowCollector {
    public final NoMatchingCardsFragment fragment;

    public NoMatchingCardsCollector(NoMatchingCardsFragment noMatchingCardsFragment) {
        this.fragment = noMatchingCardsFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object handle = ((Event) obj).handle(new DeviceState(null, this.fragment), continuation);
        return handle == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? handle : Unit.INSTANCE;
    }
}
