/*
 * Shows the SMS confirmation screen for one navigation destination. It hands the screen its
 * config, dependencies, error-message resolver and optional analytics logger. It routes the
 * screen's close and back callbacks to the injected lambdas, and help requests to the nav
 * controller.
 */
package ru.evtatia.sdk.two_fa

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import ru.evtatia.sdk.two_fa.analytics.AnalyticsLogger
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmAnalyticsLogger
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmScope
import ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui.SmsConfirmScreen
import ru.evtatia.sdk.two_fa.utils.ErrorMessageResolver

/**
 * The SMS destination's content: the destination block calls it with its scope and entry.
 */
internal class SmsConfirmNavContent(
    private val config: Config,
    private val smsConfirmDeps: SmsConfirmScope,
    private val utilsHelper: ErrorMessageResolver,
    private val analyticsLogger: AnalyticsLogger?,
    private val onClose: () -> Unit,
    private val onBack: () -> Unit,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        SmsConfirmScreen(
            config = config,
            smsConfirmScope = smsConfirmDeps,
            errorMessageResolver = utilsHelper,
            analyticsLogger = analyticsLogger?.run { SmsConfirmAnalyticsLogger(this) },
            onClose = { onClose() },
            navigateBack = { onBack() },
            navHelp = {
                navController.navigate(Route.ConfirmationHelp(it))
            }
        )
    }
}
