/*
 * Renders the email confirmation screen inside the two-factor navigation graph. The class keeps
 * its dependencies and the host's callbacks, and invoke passes them to EmailConfirmActions with an
 * analytics reporter built from the optional logger. The help action becomes navigation to the
 * confirmation help route, carrying the session type it is given.
 */
package ru.evtatia.sdk.two_fa

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import ru.evtatia.sdk.two_fa.analytics.AnalyticsLogger
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.emailConfirm.impl.EmailConfirmAnalyticsReporter
import ru.evtatia.sdk.two_fa.emailConfirm.impl.EmailConfirmEvents
import ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui.EmailConfirmActions
import ru.evtatia.sdk.two_fa.utils.ErrorMessageResolver

internal class EmailConfirmDestination(
    private val analyticsLogger: AnalyticsLogger?,
    private val config: Config,
    private val emailConfirmComponent: EmailConfirmEvents,
    private val resources: ErrorMessageResolver,
    private val navController: NavHostController,
    private val onBack: () -> Unit,
    private val onFinish: () -> Unit
) {

    /**
     * A val, so one callback instance is passed on every recomposition; it pushes the help screen
     * onto the host's back stack.
     */
    private val navigateToConfirmationHelp: (SessionType) -> Unit = { sessionTypes ->
        navController.navigate(Route.ConfirmationHelp(sessionTypes))
    }

    @Composable
    operator fun invoke(animationScope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Null when no logger was supplied, so the screen then receives no reporter.
        val analyticsReporter = analyticsLogger?.let {
            EmailConfirmAnalyticsReporter(it)
        }

        EmailConfirmActions(
            config = config,
            eventsComponent = emailConfirmComponent,
            resources = resources,
            analyticsReporter = analyticsReporter,
            onOpenHelpConfirmation = navigateToConfirmationHelp,
            onBack = onBack,
            onFinish = onFinish
        )
    }
}
