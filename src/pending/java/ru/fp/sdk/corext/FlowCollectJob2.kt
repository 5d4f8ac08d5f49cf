/*
 * When invoked, it suspends while collecting the owner's events flow and hands each item to a
 * FuncAuthKl built for that owner.
 */
package ru.fp.sdk.corext

import kotlinx.coroutines.CoroutineScope

internal class FlowCollectJob2(
    private val owner: EventPipeline
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.events.collect(
            FuncAuthKl(owner)
        )
    }
}
