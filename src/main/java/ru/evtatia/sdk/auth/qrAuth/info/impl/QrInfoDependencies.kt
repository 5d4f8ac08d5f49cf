package ru.evtatia.sdk.auth.qrAuth.info.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.auth.qrAuth.info.Loading
import ru.evtatia.sdk.auth.qrAuth.info.QrAuthInfoAction
import ru.evtatia.sdk.auth.qrAuth.info.QrAuthInfoEffect
import ru.evtatia.sdk.auth.qrAuth.info.QrAuthInfoState
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input

/**
 * Builds the info screen's view model for one request: it shows progress until the screen asks
 * to read the request.
 */
class QrInfoDependencies(private val api: QrInfoApi, private val processId: String) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        RuntimeViewModel<QrAuthInfoEffect, QrAuthInfoState, QrAuthInfoAction>(
            "QrAuthInfo",
            { Out<QrAuthInfoEffect, QrAuthInfoState>(Loading) { input { showState(state) } } }
        ) {
            QrAuthInfoBusinessLogic(processId, showState, showEffect, source, api)
        } as T
}
