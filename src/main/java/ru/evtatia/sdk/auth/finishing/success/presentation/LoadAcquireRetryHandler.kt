/*
 * A no-argument callback that requests the acquire step again for the route's process type and id
 * through the view model, then clears the shared boolean flag.
 */
package ru.evtatia.sdk.auth.finishing.success.presentation

import androidx.compose.runtime.MutableState
import ru.evtatia.sdk.auth.finishing.success.LoadAcquire
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.auth.finishing.success.AuthFinishingSuccess
import ru.evtatia.sdk.auth.finishing.success.FinishingState
import ru.evtatia.sdk.auth.finishing.success.FinishingSuccessModel

internal class LoadAcquireRetryHandler(
    private val viewModel: RuntimeViewModel<AuthFinishingSuccess.State, FinishingSuccessModel, FinishingState>,
    private val route: AuthRoute.AuthFinishingSuccess,
    private val state: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        viewModel.handleAction(LoadAcquire(route.processType, route.processId))
        // The flag is reset after dispatch, so anything reading this MutableState sees false once
        // the new load has been requested.
        state.value = false
    }
}
