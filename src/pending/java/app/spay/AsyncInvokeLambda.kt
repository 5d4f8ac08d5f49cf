package app.spay

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/** Starts [LoadSavedValueAction] asynchronously in the store's scope. */
class AsyncInvokeLambda(
    private val sessionIdStore: SessionIdStore,
) : () -> Deferred<Any?> {
    /**
     * Each call starts a new coroutine in the store's scope and hands back its Deferred without
     * waiting for it.
     */
    override fun invoke() = sessionIdStore.scope.async {
        LoadSavedValueAction(sessionIdStore).run()
    }
}
