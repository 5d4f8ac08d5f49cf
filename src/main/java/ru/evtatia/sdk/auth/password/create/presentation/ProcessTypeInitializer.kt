/*
 * Sends the view model a SendAnalyticsForScreen action that carries the route's processType. It
 * suspends for as long as handleAction does, so it must be called from a coroutine, once the view
 * model exists.
 */
package ru.evtatia.sdk.auth.password.create.presentation

import ru.evtatia.sdk.auth.password.create.PasswordCreateEvent
import ru.evtatia.sdk.auth.password.create.PasswordCreateEffect
import ru.evtatia.sdk.auth.password.create.PasswordCreateState
import ru.evtatia.sdk.auth.password.create.SendAnalyticsForScreen
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.march.RuntimeViewModel

internal suspend fun ProcessTypeInitializer(viewModel: RuntimeViewModel<PasswordCreateState, PasswordCreateEvent, PasswordCreateEffect>, route: AuthRoute.PasswordCreate) {
    viewModel.handleAction(SendAnalyticsForScreen(route.processType))
}
