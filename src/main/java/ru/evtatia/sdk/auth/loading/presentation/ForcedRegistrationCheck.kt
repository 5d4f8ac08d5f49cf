/*
 * Forwards the loading route's forced-registration flag to the view model as a load command, but
 * only while forcedHandled is false.
 */
package ru.evtatia.sdk.auth.loading.presentation

import androidx.compose.runtime.MutableState

import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.loading.LoadCommand
import ru.evtatia.sdk.march.RuntimeViewModel

internal class ForcedRegistrationCheck(
    private val model: RuntimeViewModel<*, in LoadCommand, *>,
    private val route: AuthRoute.AuthLoading,
    private val forcedHandled: MutableState<Boolean>
) {
    suspend fun check(){
        // check never sets forcedHandled itself, so each call repeats the command until another
        // holder of that state sets it true.
        if (!forcedHandled.value) {
            model.handleAction(LoadCommand(route.isForcedRegistration))
        }
    }
}
