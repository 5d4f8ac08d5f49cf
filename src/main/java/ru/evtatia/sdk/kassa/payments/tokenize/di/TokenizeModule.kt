package ru.evtatia.sdk.kassa.payments.tokenize.di

import kotlinx.coroutines.CoroutineExceptionHandler
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters
import ru.evtatia.sdk.kassa.payments.metrics.EventReporter
import ru.evtatia.sdk.kassa.payments.payment.PaymentAuthRepository
import ru.evtatia.sdk.kassa.payments.payment.tokenize.TokenizeRepository
import ru.evtatia.sdk.kassa.payments.tokenize.TokenizeAction
import ru.evtatia.sdk.kassa.payments.tokenize.TokenizeEffect
import ru.evtatia.sdk.kassa.payments.tokenize.TokenizeInteractor
import ru.evtatia.sdk.kassa.payments.tokenize.TokenizeResult
import ru.evtatia.sdk.kassa.payments.tokenize.TokenizeState
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.RuntimeViewModelDependencies
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

/**
 * Builds the tokenize feature: the interactor over the tokenize repository and the view model
 * that runs it for the payment's parameters.
 */
class TokenizeModule {

    fun provideTokenizeInteractor(
        errorHandler: CoroutineExceptionHandler,
        repository: TokenizeRepository,
        auth: PaymentAuthRepository,
        paymentAuthRepository: ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthRepository,
    ) = TokenizeInteractor(repository, errorHandler, auth, paymentAuthRepository)

    fun provideTokenizeViewModel(
        interactor: TokenizeInteractor,
        reporter: EventReporter,
        paymentParameters: PaymentParameters,
    ): RuntimeViewModel<TokenizeState, TokenizeAction, TokenizeEffect> = RuntimeViewModel(
        "Tokenize",
        { Out(TokenizeState.Start) { input { showState(TokenizeState.Start) } } },
        { createTokenizeLogic(interactor, reporter, paymentParameters, this) },
    )

    companion object {

        /**
         * A tokenize request shows progress and calls the interactor once; a token is shown and
         * handed to the screen, a needed payment authorization is asked for, a failure is shown.
         */
        @JvmStatic
        fun createTokenizeLogic(
            interactor: TokenizeInteractor,
            reporter: EventReporter,
            paymentParameters: PaymentParameters,
            dependencies: RuntimeViewModelDependencies<TokenizeState, TokenizeAction, TokenizeEffect>,
        ): (TokenizeState, TokenizeAction) -> Out<TokenizeState, TokenizeAction> = { _, action ->
            val next = when (action) {
                is TokenizeAction.Tokenize -> TokenizeState.Progress(action.type)
                is TokenizeAction.Finished -> when (val result = action.result) {
                    is TokenizeResult.Success -> TokenizeState.Tokenized(result.token, action.type)
                    is TokenizeResult.PaymentAuthRequired -> TokenizeState.PaymentAuthRequired(action.type)
                    is TokenizeResult.Failure -> TokenizeState.Error(result.error)
                }
            }
            Out(next) {
                input { dependencies.showState(next) }
                when (next) {
                    is TokenizeState.Progress -> {
                        action as TokenizeAction.Tokenize
                        output { reporter.report("actionTokenize") }
                        input {
                            TokenizeAction.Finished(
                                action.type,
                                interactor.tokenize(paymentParameters, action.type, action.card, action.savePaymentMethod),
                            )
                        }
                    }
                    is TokenizeState.Tokenized -> output { dependencies.showEffect(TokenizeEffect.Tokenized(next.token, next.type)) }
                    is TokenizeState.PaymentAuthRequired -> output { dependencies.showEffect(TokenizeEffect.RequirePaymentAuth(next.type)) }
                    else -> Unit
                }
            }
        }
    }
}
