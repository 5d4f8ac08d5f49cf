/*
 * Emits LogoutRequested through the owner's sPaySdkReducer, which must be an EventSinkImpl or the
 * cast throws.
 */
package app.spay

import kotlinx.coroutines.CoroutineScope

internal class EmitAuthEventLambda(private val owner: LogoutViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        (owner.sPaySdkReducer as EventSinkImpl).emit(InternalSPaySdkEvent.LogoutRequested)
    }
}
