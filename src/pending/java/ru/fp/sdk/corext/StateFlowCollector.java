/*
 * Flow collector that ignores the emitted value, passes the view model's current stateFlow value
 * to ByteDecoder.decode and discards the result.
 */
package ru.fp.sdk.corext;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class StateFlowCollector implements FlowCollector {
    public final StateController2 viewModel;
    
    public StateFlowCollector(StateController2 viewModel) {
        this.viewModel = viewModel;
    }
    
    @Override
    public Object emit(Object value, Continuation $completion) {
        ByteDecoder.decode(this.viewModel.stateFlow.getValue());
        
        return Unit.INSTANCE;
    }
}
