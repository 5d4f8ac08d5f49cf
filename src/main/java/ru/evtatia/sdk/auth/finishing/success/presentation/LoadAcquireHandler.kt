/*
 * A no-argument callback that triggers loading the acquire step for the route's process through
 * the view model, then clears the shared boolean flag.
 */
package ru.evtatia.sdk.auth.finishing.success.presentation

import androidx.compose.runtime.MutableState
import ru.evtatia.sdk.auth.finishing.success.LoadAcquire
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.auth.finishing.success.AuthFinishingSuccess
import ru.evtatia.sdk.auth.finishing.success.FinishingState
import ru.evtatia.sdk.auth.finishing.success.FinishingSuccessModel

internal class LoadAcquireHandler(
    private val viewModel: RuntimeViewModel<AuthFinishingSuccess.State, FinishingSuccessModel, FinishingState>,
    private val route: AuthRoute.AuthFinishingSuccess,
    private val state: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        viewModel.handleAction(LoadAcquire(route.processType, route.processId))
        // The flag goes to false only after the action is handed to the view model, so readers of
        // this state see the change once the request is made.
        state.value = false
    }
}
