/*
 * Supplies the composable content for the QR auth info destination. It reads the AuthInfo route
 * arguments from the back-stack entry and obtains a RuntimeViewModel through a QrInfoDependencies
 * factory under the key "QrAuthInfo" in the current ViewModelStore. It then hands that model to
 * QrAuthInfoController. The controller's result and close callbacks go back into the
 * NavHostController through the companion extensions, which push the AuthFailure or AuthSuccess
 * route.
 */
package ru.evtatia.sdk.auth.qrAuth.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.qrAuth.di.QrAuthComponent
import ru.evtatia.sdk.auth.qrAuth.info.impl.QrInfoDependencies
import ru.evtatia.sdk.auth.qrAuth.info.presentation.QrAuthInfoController
import ru.evtatia.sdk.auth.utils.ErrorMessageProvider
import ru.evtatia.sdk.march.RuntimeViewModel

class QrAuthNavHostContent(
    private val config: Config,
    private val sdkUtils: ErrorMessageProvider,
    private val navController: NavHostController,
    private val diContainer: QrAuthComponent
) {

    companion object {
        /**
         * Pushes the success route onto the back stack; the content below uses it as the
         * controller's close callback.
         */
        fun NavHostController.navigateToSuccess() {
            navigate(QrAuthRoute.AuthSuccess)
        }

        fun NavHostController.navigateToFailure(failure: Failure?) {
            navigate(QrAuthRoute.AuthFailure(failure))
        }
    }

    @Composable
    fun renderContent(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
    ) {
        // Decoded once per composition of this entry, so the entry's route must be
        // QrAuthRoute.AuthInfo; its processId feeds the factory.
        val route = remember { navBackStackEntry.toRoute<QrAuthRoute.AuthInfo>() }

        // Takes the first destructured component of the DI container as the info API.
        val (infoApi) = diContainer

        val owner = LocalViewModelStoreOwner.current ?: error("CompositionLocal LocalViewModelStoreOwner not present")
        val model = owner.viewModelStore.let {
            val factory = QrInfoDependencies(infoApi, route.processId)
            @Suppress("UNCHECKED_CAST")
            ViewModelProvider(it, factory)["QrAuthInfo", RuntimeViewModel::class.java]
                as RuntimeViewModel<ru.evtatia.sdk.auth.qrAuth.info.QrAuthInfoEffect, ru.evtatia.sdk.auth.qrAuth.info.QrAuthInfoState, ru.evtatia.sdk.auth.qrAuth.info.QrAuthInfoAction>
        }

        QrAuthInfoController(
            model = model,
            authInfo = route,
            config = config,
            errorMessageProvider = sdkUtils,
            onResult = remember(navController) { { failure: Failure? -> navController.navigateToFailure(failure) } },
            onClose = remember(navController) { { navController.navigateToSuccess() } }
        )
    }
}
