package ru.evtatia.sdk.kassa.payments.unbind.di

import kotlinx.coroutines.CoroutineExceptionHandler
import ru.evtatia.sdk.kassa.payments.api.PaymentsApi
import ru.evtatia.sdk.kassa.payments.metrics.EventReporter
import ru.evtatia.sdk.kassa.payments.unbind.impl.UnbindCardAction
import ru.evtatia.sdk.kassa.payments.unbind.impl.UnbindCardInteractor
import ru.evtatia.sdk.kassa.payments.unbind.impl.UnbindCardRepository
import ru.evtatia.sdk.kassa.payments.unbind.impl.UnbindCardResult
import ru.evtatia.sdk.kassa.payments.unbind.impl.UnbindCardState
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.RuntimeViewModelDependencies
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

/**
 * Builds the unbind-card feature: the repository over the payments API, the interactor and the
 * view model that runs it.
 */
class UnbindCardModule {

    fun provideUnbindRepository(api: PaymentsApi) = UnbindCardRepository(api)

    fun provideUnbindInteractor(repository: UnbindCardRepository, errorHandler: CoroutineExceptionHandler) =
        UnbindCardInteractor(repository, errorHandler)

    fun provideUnbindCardViewModel(
        reporter: EventReporter,
        interactor: UnbindCardInteractor,
    ): RuntimeViewModel<UnbindCardState, UnbindCardAction, Unit> = RuntimeViewModel(
        "UnbindCard",
        { Out(UnbindCardState.Content) { input { showState(UnbindCardState.Content) } } },
        { createUnbindLogic(interactor, reporter, this) },
    )

    companion object {

        /**
         * An unbind request shows progress and calls the server once; its result is shown as
         * unbound or failed. Each shown state waits for the next action.
         */
        @JvmStatic
        fun createUnbindLogic(
            interactor: UnbindCardInteractor,
            reporter: EventReporter,
            dependencies: RuntimeViewModelDependencies<UnbindCardState, UnbindCardAction, Unit>,
        ): (UnbindCardState, UnbindCardAction) -> Out<UnbindCardState, UnbindCardAction> = { _, action ->
            val next = when (action) {
                is UnbindCardAction.Unbind -> UnbindCardState.Progress(action.paymentInstrumentId)
                is UnbindCardAction.Finished -> when (val result = action.result) {
                    is UnbindCardResult.Success -> UnbindCardState.Unbound(result.paymentInstrumentId)
                    is UnbindCardResult.Failure -> UnbindCardState.Failed(result.error)
                }
            }
            Out(next) {
                input { dependencies.showState(next) }
                if (action is UnbindCardAction.Unbind) {
                    output { reporter.report("unbindCard") }
                    input { UnbindCardAction.Finished(interactor.unbind(action.paymentInstrumentId)) }
                }
            }
        }
    }
}
