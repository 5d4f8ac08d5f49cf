package ru.fp.sdk.corext;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectingFlowWrapper implements Flow {
    public final DebounceOwner transformer;
    public final Flow sourceFlow;

    public CollectingFlowWrapper(Flow flow, DebounceOwner debounceOwner) {
        this.sourceFlow = flow;
        this.transformer = debounceOwner;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Each collect call builds a new DiffFilterCollector, so separate collections never share
        // one collector instance.
        Object collect = this.sourceFlow.collect(new DiffFilterCollector(flowCollector, this.transformer), continuation);
        // Returns the suspension marker unchanged so the caller suspends; once collection
        // completes, it returns Unit.
        return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
    }
}
