/*
 * Hosts the two-factor flow as a Compose navigation graph that starts at the entry point and
 * slides screens horizontally. TwoFaNavHost creates the controller and one session type list, then
 * buildNavGraph registers the entry point, SMS, email, phone call and help destinations. Every
 * destination gets the same controller to push the next route, and onBack and onFinish let screens
 * leave the flow.
 */
package ru.evtatia.sdk.two_fa

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import ru.evtatia.sdk.two_fa.analytics.AnalyticsLogger
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.emailConfirm.impl.EmailConfirmEvents
import ru.evtatia.sdk.two_fa.entryPoint.impl.EntryPointDependencies
import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallScope
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmScope
import ru.evtatia.sdk.two_fa.utils.ErrorMessageResolver

/**
 * Forward navigation slides the new screen in from the right over 250 ms, because the offset
 * lambda returns the full width (on a 1080 px screen it starts at x = 1080), while the old one
 * leaves at -width; going back, the returning screen enters from the left.
 */
@Composable
internal fun TwoFaNavHost(
    entryPointDependencies: EntryPointDependencies,
    smsConfirmScope: SmsConfirmScope,
    phoneCallScope: PhoneCallScope,
    emailConfirmEvents: EmailConfirmEvents,
    config: Config,
    resources: ErrorMessageResolver,
    analyticsLogger: AnalyticsLogger?,
    onFinish: () -> Unit,
    onBack: () -> Unit
) {
    val navController = rememberNavController()
    // Kept by remember, so one list is reused across recompositions; unlike rememberSaveable
    // state, it is not restored after activity recreation.
    val sessionTypes = remember { mutableListOf<SessionType>() }

    // popExitTransition is left at its default, which reuses exitTransition
    NavHost(
        navController = navController,
        startDestination = Route.EntryPoint,
        enterTransition = { slideInHorizontally(tween(250)) { it } },
        exitTransition = { slideOutHorizontally(tween(250)) { -it } },
        popEnterTransition = { slideInHorizontally(tween(250)) { -it } }
    ) {
        buildNavGraph(
            config = config,
            entryPointDependencies = entryPointDependencies,
            resources = resources,
            sessionTypes = sessionTypes,
            navController = navController,
            onFinish = onFinish,
            onBack = onBack,
            smsConfirmScope = smsConfirmScope,
            analyticsLogger = analyticsLogger,
            emailConfirmEvents = emailConfirmEvents,
            phoneCallScope = phoneCallScope,
            builder = this,
        )
    }
}

/**
 * Each destination object is created inside its composable lambda, so it is rebuilt whenever that
 * destination composes.
 */
private fun buildNavGraph(
    config: Config,
    entryPointDependencies: EntryPointDependencies,
    resources: ErrorMessageResolver,
    sessionTypes: MutableList<SessionType>,
    navController: NavHostController,
    onFinish: () -> Unit,
    onBack: () -> Unit,
    smsConfirmScope: SmsConfirmScope,
    analyticsLogger: AnalyticsLogger?,
    emailConfirmEvents: EmailConfirmEvents,
    phoneCallScope: PhoneCallScope,
    builder: NavGraphBuilder,
) {
    // The entry point receives the shared sessionTypes list and the controller for moving to the
    // next route.
    builder.composable<Route.EntryPoint> {
        TwoFaNavHostContent(
            config,
            entryPointDependencies,
            resources,
            sessionTypes,
            navController,
            onFinish,
            onBack
        ).renderEntry(this, it, currentComposer, 0)
    }

    builder.composable<Route.SmsConfirm> {
        val smsConfirmNavContent = SmsConfirmNavContent(
            config = config,
            smsConfirmDeps = smsConfirmScope,
            utilsHelper = resources,
            analyticsLogger = analyticsLogger,
            onBack = onBack,
            onClose = onFinish,
            navController = navController
        )
        // this@composable is the destination's animation scope, and it is the back-stack entry.
        smsConfirmNavContent(this@composable, it)
    }

    builder.composable<Route.EmailConfirm> {
        val emailConfirmDestination = EmailConfirmDestination(
            analyticsLogger = analyticsLogger,
            config = config,
            emailConfirmComponent = emailConfirmEvents,
            resources = resources,
            navController = navController,
            onBack = onBack,
            onFinish = onFinish,
        )
        emailConfirmDestination(this@composable, it)
    }

    // Passing null sets no destination-level enter animation, so the NavHost slide is used when
    // this screen opens.
    builder.composable<Route.PhoneCall>(
        enterTransition = null,
    ) {
        // Receives sessionTypes, the same list instance the entry point was given.
        val phoneCallRoute: @Composable () -> Unit = {
            PhoneCallRoute(
                config,
                phoneCallScope,
                resources,
                analyticsLogger,
                onBack,
                onFinish,
                sessionTypes,
                navController
            ).renderContent(this, it, currentComposer, 0)
        }
        phoneCallRoute()
    }

    // The help screen appears without animation when pushed or returned to, and when popped it
    // slides out to the right (+width), reversing the forward slide.
    builder.composable<Route.ConfirmationHelp>(
        enterTransition = { EnterTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { slideOutHorizontally(tween(250)) { it } }
    ) {
        ConfirmationHelpRoute(
            config,
            navController
        ).renderContent(this, it, currentComposer, 0)
    }
}
