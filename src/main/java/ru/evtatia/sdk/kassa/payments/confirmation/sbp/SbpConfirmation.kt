package ru.evtatia.sdk.kassa.payments.confirmation.sbp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.impl.SbpConfirmationInteractor
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.impl.SbpReducer
import ru.evtatia.sdk.kassa.payments.model.ConfirmationStatus
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.RuntimeViewModelDependencies
import ru.evtatia.sdk.march.input

/** What the fast payment confirmation shows once the user is back from the bank's app. */
sealed interface SbpConfirmationState

object SbpConfirmationLoadingState : SbpConfirmationState

data class SbpConfirmationErrorState(@JvmField val error: Throwable) : SbpConfirmationState

sealed interface SbpConfirmationAction

/** Look the payment up for the first time. */
data class SbpConfirmationStart(@JvmField val paymentId: String) : SbpConfirmationAction

/** Look the payment up again. */
data class SbpConfirmationCheck(@JvmField val paymentId: String) : SbpConfirmationAction

data class SbpConfirmationStatusLoaded(@JvmField val status: ConfirmationStatus) : SbpConfirmationAction

data class SbpConfirmationLoadFailed(@JvmField val error: Throwable) : SbpConfirmationAction

data class SbpConfirmationCheckFailed(@JvmField val error: Throwable) : SbpConfirmationAction

sealed interface SbpConfirmationEffect {
    /** The payment's confirmation is over. */
    object Finished : SbpConfirmationEffect

    /** The payment still waits for the bank with [status]. */
    data class Status(val status: ConfirmationStatus) : SbpConfirmationEffect
}

/**
 * Builds the fast payment confirmation's view model for [paymentId]: it starts by looking the
 * payment up, and [SbpReducer] takes it from there.
 */
class SbpConfirmationModule(private val interactor: SbpConfirmationInteractor, private val paymentId: String) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = RuntimeViewModel<SbpConfirmationState, SbpConfirmationAction, SbpConfirmationEffect>(
        "SbpConfirmation",
        DependenciesInvoker(this, 0) as Dependencies.() -> Out<SbpConfirmationState, SbpConfirmationAction>,
        DependenciesInvoker(this, 1) as Dependencies.() -> Reducer,
    ) as T

    companion object {
        @JvmStatic
        fun openFirst(module: SbpConfirmationModule, dependencies: Dependencies): Out<SbpConfirmationState, SbpConfirmationAction> =
            Out(SbpConfirmationLoadingState) { input { SbpConfirmationStart(module.paymentId) } }

        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        @JvmStatic
        fun openSecond(module: SbpConfirmationModule, dependencies: Dependencies): Reducer = SbpReducer(
            dependencies.showEffect as Function2<Any?, Any?, Any?>,
            dependencies.showState as Function2<Any?, Any?, Any?>,
            dependencies.source as Function1<Any?, Any?>,
            module.interactor,
        ) as Reducer
    }
}

private typealias Dependencies = RuntimeViewModelDependencies<SbpConfirmationState, SbpConfirmationAction, SbpConfirmationEffect>
private typealias Reducer = (SbpConfirmationState, SbpConfirmationAction) -> Out<SbpConfirmationState, SbpConfirmationAction>
