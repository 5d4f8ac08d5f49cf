/*
 * Coroutine body that only calls execute on the given ConfigBundle.
 */
package ru.fp.sdk.corext

import kotlinx.coroutines.CoroutineScope

class SuspendCallRunner2(private val action: ConfigBundle) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        action.execute()
    }
}
