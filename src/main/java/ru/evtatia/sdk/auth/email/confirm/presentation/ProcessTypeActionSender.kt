/*
 * Sends the screen's analytics action once, tagged with the route's process type.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import ru.evtatia.sdk.auth.email.confirm.SendAnalyticsForScreen
import ru.evtatia.sdk.auth.router.AuthRoute.EmailConfirm
import ru.evtatia.sdk.march.RuntimeViewModel

@Composable
internal fun ProcessTypeActionSender(
    model: RuntimeViewModel<*, in ru.evtatia.sdk.auth.email.confirm.EmailConfirmAction, *>,
    route: EmailConfirm
) {
    // Keyed on the model only: it reruns when the model instance changes, not on recomposition.
    LaunchedEffect(model) {
        model.handleAction(SendAnalyticsForScreen(route.processType))
    }
}
