/*
 * Flow collector that casts each emitted value to Event and hands it to EventPipeline.handleEvent,
 * passing suspension back to the caller.
 */
package ru.fp.sdk.corext;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

public final class EventFlowCollector implements FlowCollector {
    public final EventPipeline handler;
    
    public EventFlowCollector(EventPipeline handler) {
        this.handler = handler;
    }
    
    @Override
    public Object emit(Object value, Continuation $completion) {
        // A value that is not an Event fails here with ClassCastException before the pipeline sees
        // it.
        Event event = (Event) value;
        
        Object result = EventPipeline.handleEvent(this.handler, event, $completion);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
