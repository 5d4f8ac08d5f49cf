package ru.evtatia.sdk.auth.qrAuth.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import kotlin.reflect.typeOf
import kotlinx.serialization.json.Json
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.qrAuth.di.QrAuthComponent
import ru.evtatia.sdk.auth.router.animation.slideInFromLeftTransition
import ru.evtatia.sdk.auth.router.animation.slideInFromRightTransition
import ru.evtatia.sdk.auth.router.animation.slideOutToLeftTransition
import ru.evtatia.sdk.auth.router.animation.slideOutToRightTransition
import ru.evtatia.sdk.auth.utils.ErrorMessageProvider

/**
 * The QR sign-in flow: the request's info (start, for [actionUrl], the request's process id), then
 * the success or the failure screen. Written as source from the first commit's lowered
 * `QrAuthNavHost.java`: the same three destinations, the failure's argument carried by
 * [FailureNavType], screens sliding in from the left and popping back to the right.
 */
@Composable
fun QrAuthNavHost(
    di: QrAuthComponent,
    config: Config,
    actionUrl: String,
    messageProvider: ErrorMessageProvider,
) {
    val navController = rememberNavController()
    val content = remember(config, messageProvider, navController, di) {
        QrAuthNavHostContent(config, messageProvider, navController, di)
    }
    NavHost(
        navController = navController,
        startDestination = QrAuthRoute.AuthInfo(actionUrl),
        enterTransition = slideInFromLeftTransition,
        exitTransition = slideOutToLeftTransition,
        popEnterTransition = slideInFromRightTransition,
        popExitTransition = slideOutToRightTransition,
    ) {
        composable<QrAuthRoute.AuthInfo> { content.renderContent(this, it) }
        composable<QrAuthRoute.AuthFailure>(typeMap = mapOf(typeOf<QrFailureReason?>() to FailureNavType(Json.Default))) {
            content.renderFailure(this, it)
        }
        composable<QrAuthRoute.AuthSuccess> { content.renderSuccess(this, it) }
    }
}
