package ru.evtatia.sdk.kassa.payments.confirmation.sbp.impl

import ru.evtatia.sdk.kassa.payments.api.PaymentDetailsApi
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.SbpConfirmationAction
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.SbpConfirmationCheck
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.SbpConfirmationCheckFailed
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.SbpConfirmationEffect
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.SbpConfirmationLoadFailed
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.SbpConfirmationStart
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.SbpConfirmationStatusLoaded
import ru.evtatia.sdk.kassa.payments.model.ConfirmationStatus
import ru.evtatia.sdk.march.Out
import kotlin.coroutines.Continuation

/**
 * Looks the payment up on the server and gives its confirmation status as the next action.
 */
class SbpConfirmationInteractor(private val api: PaymentDetailsApi) {

    suspend fun start(action: SbpConfirmationStart): SbpConfirmationAction =
        api.getPaymentDetails(action.paymentId).fold(
            { SbpConfirmationStatusLoaded(ConfirmationStatus.of(it.status)) },
            { SbpConfirmationLoadFailed(it) },
        )

    suspend fun check(action: SbpConfirmationCheck): SbpConfirmationAction =
        api.getPaymentDetails(action.paymentId).fold(
            { SbpConfirmationStatusLoaded(ConfirmationStatus.of(it.status)) },
            { SbpConfirmationCheckFailed(it) },
        )
}

/** Shows [builder]'s state through the runtime's showState and gives the user's next action. */
@Suppress("UNCHECKED_CAST")
internal suspend fun SbpReducer.showState(builder: Out.Builder<*, *>): Any? =
    (stateHandler as suspend (Any?) -> Any?)(builder.state)

@Suppress("UNCHECKED_CAST")
internal suspend fun SbpReducer.showEffect(effect: SbpConfirmationEffect) {
    (effectHandler as suspend (Any?) -> Any?)(effect)
}

internal class ErrorStateInput(private val reducer: SbpReducer, private val builder: Out.Builder<*, *>, completion: Continuation<*>?) : suspend () -> Any? {
    override suspend fun invoke() = reducer.showState(builder)
}

internal class CheckStateInput(private val reducer: SbpReducer, private val builder: Out.Builder<*, *>, completion: Continuation<*>?) : suspend () -> Any? {
    override suspend fun invoke() = reducer.showState(builder)
}

internal class StartStateInput(private val reducer: SbpReducer, private val builder: Out.Builder<*, *>, completion: Continuation<*>?) : suspend () -> Any? {
    override suspend fun invoke() = reducer.showState(builder)
}

internal class CheckActionInput(private val reducer: SbpReducer, private val action: SbpConfirmationAction, completion: Continuation<*>?) : suspend () -> Any? {
    override suspend fun invoke() = reducer.owner.check(action as SbpConfirmationCheck)
}

internal class StartActionInput(private val reducer: SbpReducer, private val action: SbpConfirmationStart, completion: Continuation<*>?) : suspend () -> Any? {
    override suspend fun invoke() = reducer.owner.start(action)
}

internal class FinishOutput(private val reducer: SbpReducer, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = reducer.showEffect(SbpConfirmationEffect.Finished)
}

internal class StatusOutput(private val reducer: SbpReducer, private val result: SbpConfirmationStatusLoaded, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = reducer.showEffect(SbpConfirmationEffect.Status(result.status))
}
