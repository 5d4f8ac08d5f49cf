/*
 * Wraps the CoroutineScope from its provider in a new PayStrategyState on each get call.
 */
package app.spay;

import dagger.internal.c;

import java.util.Objects;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ScopeFactory2 implements c {
    public final Provider scopeProvider;

    public ScopeFactory2(Provider scopeProvider) {
        this.scopeProvider = scopeProvider;
    }

    @Override
    public final Object get() {
        CoroutineScope coroutineScope = (CoroutineScope) this.scopeProvider.get();
        // A null scope throws NullPointerException here, before any PayStrategyState is built.
        Objects.requireNonNull(coroutineScope);
        return new PayStrategyState(coroutineScope);
    }
}
