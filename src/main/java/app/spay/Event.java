/*
 * Delivers a value to a suspending handler once and skips every later call, for flows that may
 * emit the same Event object again.
 */
package app.spay;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

// Wraps content that is passed to a handler at most once.
public final class Event {
    public final Object content;
    public boolean hasBeenHandled;

    public Event(Object obj) {
        this.content = obj;
    }

    public final Object handle(Function2 function2, Continuation continuation) {
        // Second and later calls return Unit without running the handler.
        if (this.hasBeenHandled) {
            return Unit.INSTANCE;
        }
        // The flag is set before the handler runs, so an event whose handler throws or suspends
        // still counts as handled.
        this.hasBeenHandled = true;
        Object result = function2.invoke(this.content, continuation);
        // Passes on the suspension marker so the caller suspends; any other handler result is
        // dropped and Unit is returned.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    public final String toString() {
        return "Event(content=" + this.content + ", hasBeenHandled=" + this.hasBeenHandled + ")";
    }
}
