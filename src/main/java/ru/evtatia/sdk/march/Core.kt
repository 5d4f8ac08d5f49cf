package ru.evtatia.sdk.march

/**
 * Adds a command whose result is fed back to the reducer as the next action. The inputs of one
 * Out race: the first action given wins and the others are cancelled.
 */
fun <S, A> Out.Builder<S, A>.input(command: suspend () -> A) {
    inputs += command
}

/**
 * Adds a command run for its effect only; it gives no action.
 */
fun <S, A> Out.Builder<S, A>.output(command: suspend () -> Unit) {
    outputs += command
}
