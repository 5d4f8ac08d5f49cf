package ru.evtatia.sdk.kassa.payments.userAuth.di

import android.app.Activity
import android.content.Context
import kotlinx.coroutines.CoroutineExceptionHandler
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.transferData.TransferDataRepository
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters
import ru.evtatia.sdk.kassa.payments.http.HostResolver
import ru.evtatia.sdk.kassa.payments.metrics.MetricsReporter
import ru.evtatia.sdk.kassa.payments.payment.PaymentRepository
import ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionListRepository
import ru.evtatia.sdk.kassa.payments.secure.SecureAuthStorage
import ru.evtatia.sdk.kassa.payments.tmx.TmxProfiler
import ru.evtatia.sdk.kassa.payments.userAuth.UserAuthAction
import ru.evtatia.sdk.kassa.payments.userAuth.UserAuthEffect
import ru.evtatia.sdk.kassa.payments.userAuth.UserAuthRepository
import ru.evtatia.sdk.kassa.payments.userAuth.UserAuthState
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.RuntimeViewModelDependencies
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

/**
 * Builds the money-account sign-in ("MoneyAuth"): it hands on to the sign-in part's screen and
 * keeps the account's token in the session.
 */
class UserAuthComponent {

    /** The sign-in's configuration for the payment server's host. */
    fun provideAuthRepository(context: Context, hostResolver: HostResolver): Config =
        Config(apiHost = hostResolver.hostParameters.host)

    /** The sign-in's configuration with the payer's phone filled in. */
    fun provideAuthInfo(context: Context, paymentParameters: PaymentParameters, hostResolver: HostResolver): TransferDataRepository =
        TransferDataRepository(
            context,
            Config(
                apiHost = hostResolver.hostParameters.host,
                prefilledData = paymentParameters.userPhoneNumber?.let { Config.PrefilledData(phone = ru.evtatia.sdk.auth.PhoneIdentifier(null, it)) },
            ),
        )

    fun provideAuthInteractor(transferData: TransferDataRepository) = UserAuthRepository(transferData)

    companion object {

        @JvmStatic
        fun provideUserAuthViewModel(
            reporter: MetricsReporter,
            paymentParameters: PaymentParameters,
            tmxProfiler: TmxProfiler,
            paymentRepository: PaymentRepository,
            session: SecureAuthStorage,
            paymentOptionListRepository: PaymentOptionListRepository,
            userAuthRepository: UserAuthRepository,
            errorHandler: CoroutineExceptionHandler,
        ): RuntimeViewModel<UserAuthState, UserAuthAction, UserAuthEffect> = RuntimeViewModel(
            "MoneyAuth",
            { Out(UserAuthState.Start) { input { showState(UserAuthState.Start) } } },
            { createUserAuthLogic(reporter, paymentRepository, session, paymentOptionListRepository, userAuthRepository, this) },
        )

        /**
         * Start hands on to the sign-in screen; its result with a token signs the user in (the
         * options offered are loaded again), anything else cancels.
         */
        @JvmStatic
        fun createUserAuthLogic(
            reporter: MetricsReporter,
            paymentRepository: PaymentRepository,
            session: SecureAuthStorage,
            paymentOptionListRepository: PaymentOptionListRepository,
            userAuthRepository: UserAuthRepository,
            dependencies: RuntimeViewModelDependencies<UserAuthState, UserAuthAction, UserAuthEffect>,
        ): (UserAuthState, UserAuthAction) -> Out<UserAuthState, UserAuthAction> = { _, action ->
            when (action) {
                is UserAuthAction.Start -> Out(UserAuthState.WaitingForAuth) {
                    output { reporter.report("userAuthStart") }
                    output { dependencies.showEffect(UserAuthEffect.StartAuth(userAuthRepository.authIntent())) }
                    input { dependencies.showState(UserAuthState.WaitingForAuth) }
                }
                is UserAuthAction.AuthResult -> {
                    val token = userAuthRepository.accessToken(action.data)
                    if (action.resultCode == Activity.RESULT_OK && token != null) {
                        val phone = userAuthRepository.phone(action.data)
                        val next = UserAuthState.Authorized(phone)
                        Out(next) {
                            output {
                                session.userAuthToken = token
                                paymentRepository.accountPhone = phone
                                paymentOptionListRepository.reset()
                                reporter.report("userAuthSuccess")
                            }
                            input { dependencies.showState(next) }
                        }
                    } else {
                        Out(UserAuthState.Cancelled) {
                            output { reporter.report("userAuthCancel") }
                            input { dependencies.showState(UserAuthState.Cancelled) }
                        }
                    }
                }
            }
        }
    }
}
