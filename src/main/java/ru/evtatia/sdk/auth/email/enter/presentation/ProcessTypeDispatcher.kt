/*
 * Sends the route's process type to the view model as a screen analytics action.
 */
package ru.evtatia.sdk.auth.email.enter.presentation

import kotlinx.coroutines.CoroutineScope
import ru.evtatia.sdk.auth.email.enter.SendAnalyticsForScreen
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.march.RuntimeViewModel

/**
 * Because model takes EnterAction through an in-projection, SendAnalyticsForScreen must be an
 * EnterAction to pass type checking.
 */
internal class ProcessTypeDispatcher(
    private val model: RuntimeViewModel<*, in ru.evtatia.sdk.auth.email.enter.EnterAction, *>,
    private val route: AuthRoute.EmailEnter
) {

    operator fun invoke(scope: CoroutineScope) {
        model.handleAction(action = SendAnalyticsForScreen(route.processType))
    }
}
