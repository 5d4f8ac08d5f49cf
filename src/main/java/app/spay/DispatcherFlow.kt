package app.spay

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/** A screen's one-off events (popups), taken on the main thread. */
class DispatcherFlow<T>(events: Flow<T>) : Flow<T> by events.flowOn(Dispatchers.Main.immediate)
