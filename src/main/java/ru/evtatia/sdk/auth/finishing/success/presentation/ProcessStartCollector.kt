/*
 * Picks the first action for the finishing-success screen from its route and sends it to the view
 * model. Without an access token it loads app info if the route carries it, otherwise the acquire
 * step; with a token it loads the account.
 */
package ru.evtatia.sdk.auth.finishing.success.presentation

import kotlinx.coroutines.CoroutineScope
import ru.evtatia.sdk.auth.finishing.success.LoadAcquire
import ru.evtatia.sdk.auth.finishing.success.LoadAccount
import ru.evtatia.sdk.auth.finishing.success.LoadAppInfo
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.auth.finishing.success.AuthFinishingSuccess
import ru.evtatia.sdk.auth.finishing.success.FinishingState
import ru.evtatia.sdk.auth.finishing.success.FinishingSuccessModel
import kotlin.text.isBlank

internal class ProcessStartCollector(
    private val route: AuthRoute.AuthFinishingSuccess,
    private val viewModel: RuntimeViewModel<AuthFinishingSuccess.State, FinishingSuccessModel, FinishingState>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // isBlank treats empty and whitespace-only tokens alike, so a token of " " takes this
        // branch.
        if (route.accessToken.isBlank()) {
            // A null applicationInfo falls back to LoadAcquire with the route's process type and
            // id.
            viewModel.handleAction(route.applicationInfo?.let { LoadAppInfo(it) }
                ?: LoadAcquire(route.processType, route.processId))
        } else {
            // The route's token becomes the initial token, and the silent-bind result is passed
            // along.
            viewModel.handleAction(LoadAccount(
                processType = route.processType,
                initialToken = route.accessToken,
                afterSilentBind = route.bindSocialAccountResult
            ))
        }
    }
}
