/*
 * Flow collector that ignores each emitted value and, on every emission, asks its Controller to
 * react through onBooleanChanged.
 */
package ru.fp.sdk.corext;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

public final class BooleanActionCollector implements FlowCollector {
    public final Controller handler;
    
    public BooleanActionCollector(Controller handler) {
        this.handler = handler;
    }
    
    @Override
    public Object emit(Object value, Continuation $completion) {
        Object result = Controller.onBooleanChanged(this.handler, $completion);
        // Handing the suspension marker back lets the coroutine resume once onBooleanChanged
        // finishes; otherwise the emission completes with Unit.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
