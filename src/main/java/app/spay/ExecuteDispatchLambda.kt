/*
 * A suspend function object that calls execute on the stored executor with the stored request and
 * dispatcher each time it is invoked.
 */
package app.spay

import kotlinx.coroutines.CoroutineDispatcher

public class ExecuteDispatchLambda(
    @JvmField public val executor: DispatchedEventHandler,
    @JvmField public val request: RevokeRefreshTokenUseCaseParams,
    @JvmField public val dispatcher: CoroutineDispatcher,
) : suspend () -> Unit {
    public override suspend operator fun invoke() {
        this.executor.execute(this.request, this.dispatcher)
    }
}
