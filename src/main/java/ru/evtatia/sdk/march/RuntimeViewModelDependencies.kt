package ru.evtatia.sdk.march

/**
 * What a feature's commands use to talk to the screen.
 *
 * [showState] shows a state and waits for the next action of the user; [showEffect] hands a
 * one-time effect to the screen; [source] waits for the next action without showing anything.
 */
class RuntimeViewModelDependencies<S, A, E>(
    val showState: suspend (S) -> A,
    val showEffect: suspend (E) -> Unit,
    val source: suspend () -> A,
)
