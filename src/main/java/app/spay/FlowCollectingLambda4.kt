/*
 * Suspending lambda that ignores the scope it is given and collects the flow into an
 * EmptyStateCollector built from the loading fragment and context.
 */
package app.spay

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class FlowCollectingLambda4(private val flow: Flow<*>, private val handler: LoadingFragment, private val context: Context) :
    suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) = flow.collect(EmptyStateCollector(handler, context))
}
