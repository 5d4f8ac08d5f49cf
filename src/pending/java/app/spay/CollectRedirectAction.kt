/*
 * Suspends while the flow is collected into a RedirectEventCollector for the activity, returning
 * only when the flow completes.
 */
package app.spay

import kotlinx.coroutines.flow.Flow
import spay.sdk.RedirectActivity

class CollectRedirectAction(
    private val flow: Flow<*>,
    private val activity: RedirectActivity
) {
    suspend fun run() {
        flow.collect(
            RedirectEventCollector(activity)
        )
    }
}
