package app.spay

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Base of the wallet's use cases: the caller hands the params and the dispatcher to run on. A use
 * case overrides [process] or [runInContext] (one call under the two names its subclasses use);
 * each hands on to the other.
 */
abstract class BaseAction {
    open suspend fun process(params: Any?, dispatcher: CoroutineDispatcher) {
        runInContext(requireNotNull(params), dispatcher)
    }

    open suspend fun runInContext(o: Any, dispatcher: CoroutineDispatcher): Any? {
        process(o, dispatcher)
        return Unit
    }
}
