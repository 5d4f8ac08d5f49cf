package com.unity3d.ads.core.domain;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

// Scope for temporary diagnostic ad objects; any access to its context fails
public final class DiagnosticScope implements CoroutineScope {
    public static final DiagnosticScope INSTANCE = new DiagnosticScope();

    /**
     * Every call throws, so launching a coroutine in this scope fails immediately.
     */
    @Override
    public final CoroutineContext getCoroutineContext() {
        throw new IllegalStateException("Scope access not allowed for temporary diagnostic AdObjects");
    }
}
