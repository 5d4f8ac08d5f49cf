package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** While [owner] is at least [minActiveState], shows each log text of [flow] on [fragment]'s screen. */
internal class LoggerStateCollector(
    private val owner: LoggerFragment,
    private val minActiveState: Lifecycle.State,
    private val flow: Flow<Any>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val fragment: LoggerFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        owner.repeatOnLifecycle(minActiveState) { flow.collect(TextCollector(fragment)) }
    }
}
