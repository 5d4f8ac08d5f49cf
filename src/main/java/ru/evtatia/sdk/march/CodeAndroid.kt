package ru.evtatia.sdk.march

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Makes [value] the flow's current value.
 */
fun <T> setStateValue(flow: MutableStateFlow<T>, value: T) {
    flow.value = value
}
