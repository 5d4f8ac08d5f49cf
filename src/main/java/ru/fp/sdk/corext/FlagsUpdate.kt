package ru.fp.sdk.corext

import kotlinx.coroutines.flow.MutableStateFlow

/** The owner of a [FlagsReceiver]: the scope its updates run on and the last flags received. */
class ReceiverRegistration2(@JvmField val context: ProcessScope) {
    @JvmField
    val flags = MutableStateFlow<FlagsUpdate?>(null)
}

/** The four flags one broadcast carried, for their [owner]. */
data class FlagsUpdate(
    val first: Boolean,
    val second: Boolean,
    val third: Boolean,
    val fourth: Boolean,
    val owner: ReceiverRegistration2,
)
