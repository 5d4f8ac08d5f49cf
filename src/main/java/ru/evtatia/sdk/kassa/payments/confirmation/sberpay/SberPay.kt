package ru.evtatia.sdk.kassa.payments.confirmation.sberpay

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.kassa.payments.api.PaymentDetailsApi
import ru.evtatia.sdk.kassa.payments.model.ConfirmationStatus
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output
import kotlin.coroutines.Continuation

/** What the bank app confirmation shows while the user pays in the bank's app. */
sealed interface SberPayState

object SberPayLoadingState : SberPayState

data class SberPayErrorState(@JvmField val error: Throwable) : SberPayState

sealed interface SberPayAction

/** The user is back from the bank's app: ask the payment's status. */
object StartSberPayAction : SberPayAction

/** Open the bank's app again after a failure. */
object RetrySberPayAction : SberPayAction

data class SberPayResultAction(@JvmField val status: ConfirmationStatus) : SberPayAction

data class SberPayFailureAction(@JvmField val error: Throwable) : SberPayAction

sealed interface SberPayEffect {
    /** Open the bank's app on the confirmation link. */
    data class OpenBankApp(val url: String) : SberPayEffect

    /** The payment's status once the user is back. */
    data class Result(val status: ConfirmationStatus) : SberPayEffect
}

/** Asks the payment server for the payment's status. */
class SberPayInteractor(private val api: PaymentDetailsApi) {

    suspend fun requestStatus(paymentId: String): SberPayAction =
        api.getPaymentDetails(paymentId).fold(
            { SberPayResultAction(ConfirmationStatus.of(it.status)) },
            { SberPayFailureAction(it) },
        )
}

/**
 * The bank app confirmation's view model for [paymentId]: it first opens the bank's app on
 * [confirmationUrl] and waits for the user to come back; [SberPayFeature] takes it from there.
 */
class SberPayModule(
    private val interactor: SberPayInteractor,
    private val paymentId: String,
    private val confirmationUrl: String,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = RuntimeViewModel<SberPayState, SberPayAction, SberPayEffect>(
        "SberPay",
        {
            Out(SberPayLoadingState) {
                output { showEffect(SberPayEffect.OpenBankApp(confirmationUrl)) }
                input(source)
            }
        },
        {
            SberPayFeature(
                showState as Function2<Any?, Any?, Any?>,
                showEffect as Function2<Any?, Any?, Any?>,
                source as Function1<Any?, Any?>,
                interactor,
                paymentId,
                confirmationUrl,
            ) as (SberPayState, SberPayAction) -> Out<SberPayState, SberPayAction>
        },
    ) as T
}

@Suppress("UNCHECKED_CAST")
private suspend fun SberPayFeature.showState(builder: Out.Builder<*, *>): Any? =
    (transition as suspend (Any?) -> Any?)(builder.state)

@Suppress("UNCHECKED_CAST")
private suspend fun SberPayFeature.showEffect(value: SberPayEffect) {
    (effect as suspend (Any?) -> Any?)(value)
}

/** Shows the loading state and gives the user's next action. */
internal class BuilderInputSource(private val feature: SberPayFeature, private val builder: Out.Builder<*, *>, completion: Continuation<*>?) : suspend () -> Any? {
    override suspend fun invoke() = feature.showState(builder)
}

/** Shows the error state and gives the user's next action. */
internal class BuilderStateSource(private val feature: SberPayFeature, private val builder: Out.Builder<*, *>, completion: Continuation<*>?) : suspend () -> Any? {
    override suspend fun invoke() = feature.showState(builder)
}

/** Asks the payment's status. */
internal class FeatureInputSource(private val feature: SberPayFeature, completion: Continuation<*>?) : suspend () -> Any? {
    override suspend fun invoke() = feature.dependencies.requestStatus(feature.paymentId)
}

/** Opens the bank's app again. */
internal class FeatureOutputEffect(private val feature: SberPayFeature, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = feature.showEffect(SberPayEffect.OpenBankApp(feature.callbackUrl))
}

/** Hands the status the server gave to the screen. */
internal class ActionOutputEffect(private val feature: SberPayFeature, private val action: SberPayAction, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = feature.showEffect(SberPayEffect.Result((action as SberPayResultAction).status))
}
