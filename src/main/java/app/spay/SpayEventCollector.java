/*
 * Flow collector that passes each emitted Event to its handle method, together with an
 * OpenUriLambda bound to the fragment.
 */
package app.spay;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

public final class SpayEventCollector implements FlowCollector {
    public final HelpersFragment fragment;

    public SpayEventCollector(HelpersFragment helpersFragment) {
        this.fragment = helpersFragment;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        Object handle = ((Event) obj).handle(new OpenUriLambda(this.fragment), continuation);

        // When handle suspends, the suspension marker is passed through; otherwise completion is
        // reported with Unit.
        return handle == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? handle : Unit.INSTANCE;
    }
}
