/*
 * Builds the auth-finishing success screen's view model: a RuntimeViewModel that starts in
 * Progress and lets the business logic drive it with the interactor and the optional analytics
 * logger.
 */
package ru.evtatia.sdk.auth.finishing.success.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ru.evtatia.sdk.auth.finishing.success.AuthFinishingSuccess
import ru.evtatia.sdk.auth.finishing.success.FinishingState
import ru.evtatia.sdk.auth.finishing.success.FinishingSuccessModel
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input

internal class AuthFinishingSuccessViewModelFactory(
    private val interactor: AuthFinishingSuccessInteractor,
    private val analyticsLogger: AuthFinishingAnalyticsLogger? = null
) : ViewModelProvider.Factory {

    /**
     * modelClass is never read, so the same RuntimeViewModel comes back for any requested class,
     * which is why the cast is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        RuntimeViewModel<AuthFinishingSuccess.State, FinishingSuccessModel, FinishingState>(
            FEATURE,
            {
                // Start in progress and publish the initial state once the runtime is ready
                Out(AuthFinishingSuccess.State.Progress) {
                    input { showState(state) }
                }
            }
        ) {
            // The runtime supplies showState, showEffect and source here, and analyticsLogger may
            // be null.
            AuthFinishingSuccessBusinessLogic(
                showState = showState,
                showEffect = showEffect,
                source = source,
                interactor = interactor,
                analyticsLogger = analyticsLogger
            )
        } as T

    companion object {
        private const val FEATURE = "AuthFinishingSuccess"
    }
}
