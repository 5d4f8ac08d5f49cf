package app.spay

import kotlinx.coroutines.CoroutineDispatcher

public class ExecuteDispatchLambda(
    @JvmField public val executor: DispatchedEventHandler,
    @JvmField public val request: RevokeRefreshTokenParams,
    @JvmField public val dispatcher: CoroutineDispatcher,
) {
    /**
     * Forwards the revoke request and dispatcher to execute and suspends until it returns.
     */
    public suspend operator fun invoke() {
        this.executor.execute(this.request, this.dispatcher)
    }
}
