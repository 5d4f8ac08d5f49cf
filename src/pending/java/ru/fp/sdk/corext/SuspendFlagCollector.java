/*
 * Flow collector that runs CallStateRepository.refreshThrottled on each emission, whatever the
 * value, and returns the suspension marker when that call suspends.
 */
package ru.fp.sdk.corext;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendFlagCollector implements FlowCollector {
    public final CallStateRepository handler;
    
    public SuspendFlagCollector(CallStateRepository handler) {
        this.handler = handler;
    }
    
    @Override
    public Object emit(Object value, Continuation $completion) {
        Object result = CallStateRepository.refreshThrottled(this.handler, $completion);
        // Returning the marker unchanged lets the caller's coroutine resume after the refresh.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
