/*
 * Runs when the password finish route is handled: it sends a SendAnalyticsForScreen action
 * carrying the route's process type to the view model.
 */
package ru.evtatia.sdk.auth.password.finish.presentation

import kotlinx.coroutines.CoroutineScope
import ru.evtatia.sdk.auth.password.finish.PasswordFinishAction
import ru.evtatia.sdk.auth.password.finish.SendAnalyticsForScreen
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.march.RuntimeViewModel

@Suppress("FunctionNaming")
internal class PasswordFinishRouteHandler(
    private val viewModel: RuntimeViewModel<*, PasswordFinishAction, *>,
    private val route: AuthRoute.PasswordFinish
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.handleAction(SendAnalyticsForScreen(route.processType))
    }
}
