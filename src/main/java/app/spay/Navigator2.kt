package app.spay

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The wallet's navigation and effect channel: view models and use cases send events (show a
 * screen, an error, a result), the screen that hosts them collects [events].
 */
open class Navigator2 {
    private val channel = MutableSharedFlow<Any>(extraBufferCapacity = 64)

    val events: SharedFlow<Any> get() = channel

    suspend fun send(event: Any) {
        channel.emit(event)
    }

    fun navigate(action: Any) {
        channel.tryEmit(action)
    }
}
