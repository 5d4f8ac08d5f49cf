/*
 * Adapts a UseCase to a suspend scope block; the scope argument is unused.
 */
package app.spay

import kotlinx.coroutines.CoroutineScope

class UseCaseCollector(
    val useCase: UseCase
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        useCase.execute()
    }
}
