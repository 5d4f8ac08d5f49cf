package ru.fp.sdk.corext;

import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class StateSetEmitter implements FlowCollector {
    public final StateRepository repository;

    public StateSetEmitter(StateRepository stateRepository) {
        this.repository = stateRepository;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // The unchecked cast makes a non-Set emission throw ClassCastException; the call never
        // suspends and returns Unit at once.
        this.repository.items.setValue((Set) obj);
        return Unit.INSTANCE;
    }
}
