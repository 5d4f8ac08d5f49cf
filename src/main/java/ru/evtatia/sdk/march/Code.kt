package ru.evtatia.sdk.march

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Hands [value] to the flow's collectors without suspending.
 */
fun <T> emitValue(flow: MutableSharedFlow<T>, value: T) {
    flow.tryEmit(value)
}
