package ru.fp.sdk.corext

import kotlinx.coroutines.flow.MutableStateFlow

/** The profiler's state storage: the last call state seen and whether it is connected. */
class Authenticator {
    @JvmField
    val callState = MutableStateFlow<CallState?>(null)

    @JvmField
    val connected = MutableStateFlow(false)
}
