/*
 * An AsyncAction whose start launches one collecting coroutine on the ProcessScope and returns at
 * once, and whose stop does nothing. The controller holds a MutableStateFlow that starts as an
 * empty map, plus a handler that is created on first use.
 */
package ru.fp.sdk.corext;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StateController implements AsyncAction {

    public final ProcessScope source;
    public final ComponentConfig store;
    public final MutableStateFlow stateFlow;
    public final Lazy lazyHandler;
	
	public StateController(ProcessScope source, ComponentConfig store) {
        this.source = source;
        this.store = store;
        // Starts as an empty map, so collectors get a value before any update.
        this.stateFlow = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
        // The handler is built on first access through the Lazy, not during construction.
        this.lazyHandler = LazyKt.lazy(new StateHandlerInitializer(this));
    }

    /**
     * Casts source to ScopeImpl, so any other ProcessScope fails with ClassCastException. It
     * launches the collector and returns Unit without suspending.
     */
    @Override
    public final Object start(Continuation continuation) {
        ((ScopeImpl) this.source).launch(new DistinctStateCollectLambda(this, null));
        return Unit.INSTANCE;
    }

    /**
     * Returns Unit at once; the coroutine launched by start is left running.
     */
    @Override
    public final Object stop(Continuation continuation) {
        return Unit.INSTANCE;
    }
}
