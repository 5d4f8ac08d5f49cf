/*
 * Flow collector of Boolean values that calls CellMonitor.onCellChanged only when the emitted
 * value is true.
 */
package ru.fp.sdk.corext;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

public final class ConditionalFlowCollector implements FlowCollector {
    public final CellMonitor handler;
    
    public ConditionalFlowCollector(CellMonitor handler) {
        this.handler = handler;
    }
    
    @Override
    public Object emit(Object value, Continuation $completion) {
        // The unboxing cast throws ClassCastException for a non-Boolean value and
        // NullPointerException for null.
        boolean flag = (Boolean) value;
        
        if (!flag) {
            return Unit.INSTANCE;
        }
        
        Object result = CellMonitor.onCellChanged(this.handler, $completion);
        // A suspended call returns the marker so the coroutine can resume later.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
