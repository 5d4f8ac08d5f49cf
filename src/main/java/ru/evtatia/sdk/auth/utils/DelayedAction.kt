package ru.evtatia.sdk.auth.utils

import kotlinx.coroutines.delay

/**
 * Delays the execution of some action for 300 milliseconds and returns its result
 */
internal suspend fun <T> runAfterDelay(action: suspend () -> T): T {
    // The delay can be cancelled, so if the coroutine is cancelled during this pause the action
    // never runs.
    delay(300)
    return action()
}
