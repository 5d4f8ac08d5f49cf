/*
 * Starts loading the info screen by dispatching a LoadInfo action that carries the route's process
 * id to the view model. QrAuthInfoController calls it once, from a LaunchedEffect, when the screen
 * enters composition.
 */
package ru.evtatia.sdk.auth.qrAuth.info.presentation

import kotlinx.coroutines.CoroutineScope
import ru.evtatia.sdk.auth.qrAuth.info.LoadInfo
import ru.evtatia.sdk.auth.qrAuth.info.QrAuthInfoAction
import ru.evtatia.sdk.auth.qrAuth.info.QrAuthInfoEffect
import ru.evtatia.sdk.auth.qrAuth.info.QrAuthInfoState
import ru.evtatia.sdk.auth.qrAuth.navigation.QrAuthRoute
import ru.evtatia.sdk.march.RuntimeViewModel

internal class ProcessIdDispatcher(
    private val viewModel: RuntimeViewModel<QrAuthInfoEffect, QrAuthInfoState, QrAuthInfoAction>,
    private val authInfo: QrAuthRoute.AuthInfo,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.handleAction(LoadInfo(authInfo.processId))
    }
}
