/*
 * Suspending action that asks the data source to fetch for a session-id request, passing the given
 * dispatcher along.
 */
package app.spay

import kotlinx.coroutines.CoroutineDispatcher

internal class ScopedSuspendAction(
    private val source: DataSource,
    private val request: GetSessionIdRequestParams,
    private val dispatcher: CoroutineDispatcher,
) {
    suspend fun run() {
        source.fetch(request, dispatcher)
    }
}
