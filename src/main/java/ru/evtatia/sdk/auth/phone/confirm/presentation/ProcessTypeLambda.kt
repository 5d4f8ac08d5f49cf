/*
 * Forwards the route's process type to the view model as a screen analytics action.
 */
package ru.evtatia.sdk.auth.phone.confirm.presentation

import ru.evtatia.sdk.auth.phone.confirm.PhoneConfirmScreenAction
import ru.evtatia.sdk.auth.phone.confirm.SendAnalyticsForScreen
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.march.RuntimeViewModel

internal object ProcessTypeLambda {

    /**
     * The in modifier lets any view model whose action type is a supertype of
     * PhoneConfirmScreenAction be passed here.
     */
    suspend fun invoke(viewModel: RuntimeViewModel<*, in PhoneConfirmScreenAction, *>, route: AuthRoute.PhoneConfirm) {
        viewModel.handleAction(SendAnalyticsForScreen(route.processType))
    }
}
