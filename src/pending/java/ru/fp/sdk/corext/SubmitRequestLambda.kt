/*
 * Suspend function object that runs a DeleteRecordAction for the request string against the
 * provider's database.
 */
package ru.fp.sdk.corext

import kotlinx.coroutines.CoroutineScope

class SubmitRequestLambda(private val provider: ChannelProvider, private val request: String) : (suspend (CoroutineScope) -> Unit) {
    override suspend fun invoke(scope: CoroutineScope) {
        provider.database().withDatabase(DeleteRecordAction(request))
    }
}
