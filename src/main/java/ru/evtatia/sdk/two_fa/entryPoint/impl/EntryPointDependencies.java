package ru.evtatia.sdk.two_fa.entryPoint.impl;

import kotlin.coroutines.Continuation;

import ru.evtatia.sdk.two_fa.entryPoint.EntryPoint;

/**
 * Dependency type held by EntryPointReducer: it loads the process's context, given as the action
 * that reports it (a suspend function to Kotlin).
 */
public interface EntryPointDependencies {
    Object loadAuthContext(String processId, Continuation<? super EntryPoint.Action> continuation);
}
