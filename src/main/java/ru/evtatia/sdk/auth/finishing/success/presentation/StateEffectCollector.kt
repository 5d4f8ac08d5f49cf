/*
 * Reacts to finishing states from the view model: next-step states hand their process and the
 * current route to the router, while a finish state passes the access token and a possibly null
 * user account to the caller's callback.
 */
package ru.evtatia.sdk.auth.finishing.success.presentation

import ru.evtatia.sdk.auth.finishing.success.Finish
import ru.evtatia.sdk.auth.finishing.success.FinishingState
import ru.evtatia.sdk.auth.finishing.success.ShowNextRegistrationStep
import ru.evtatia.sdk.auth.finishing.success.ShowNextStep
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.api.account.model.UserAccount
import ru.evtatia.sdk.auth.router.auth.AuthRouter

internal class StateEffectCollector(
    private val controller: AuthRouter,
    private val route: AuthRoute.AuthFinishingSuccess,
    private val onAction: (String, UserAccount?) -> Unit,
) {
    suspend operator fun invoke(input: FinishingState) {
        when (input) {
            is ShowNextStep -> {
                controller.openProcess(
                    input.process,
                    route
                )
            }

            is ShowNextRegistrationStep -> {
                // Registration steps go through proceed instead of openProcess, with the same
                // process and route.
                controller.proceed(
                    input.process,
                    route
                )
            }

            is Finish -> onAction(input.accessToken, input.userAccount)
        }
    }
}
