/*
 * Passes each emitted Event to Event.handle with a new RedirectEventAction for the activity, so an
 * event's content reaches RedirectActivity at most once.
 */
package app.spay;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

import spay.sdk.RedirectActivity;

public final class RedirectEventCollector implements FlowCollector {
    public final RedirectActivity activity;

    public RedirectEventCollector(RedirectActivity redirectActivity) {
        this.activity = redirectActivity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object handle = ((Event) obj).handle(new RedirectEventAction(null, this.activity), continuation);
        return handle == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? handle : Unit.INSTANCE;
    }
}
