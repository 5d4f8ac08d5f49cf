package ru.fp.sdk.corext

import kotlinx.coroutines.flow.MutableStateFlow

/** A throttle: a run is skipped while one is [busy] or until [timeoutMs] passed since [lastRunMs]. */
class Timeout(@JvmField val timeoutMs: Long) {
    @JvmField
    val busy = MutableStateFlow(false)

    @JvmField
    val lastRunMs = MutableStateFlow<Long>(0L)
}
