package ru.evtatia.sdk.kassa.payments.paymentAuth

import ru.evtatia.sdk.kassa.payments.api.ApiException
import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount
import ru.evtatia.sdk.kassa.payments.metrics.MetricsReporter
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

/**
 * The payment authorization: an amount starts a session, the code the user enters is checked; a
 * wrong code asks again, a broken session (too many wrong codes, expired) ends in an error, and the
 * right code gives the token as an effect. Each shown state waits for the next action.
 */
class PaymentAuthBusinessLogic(
    private val showState: suspend (PaymentAuthState) -> PaymentAuthAction,
    private val showEffect: suspend (PaymentAuthEffect) -> Unit,
    private val source: suspend () -> PaymentAuthAction,
    private val initial: PaymentAuthInitializer,
    private val gateway: PaymentAuthGateway
) : (PaymentAuthState, PaymentAuthAction) -> Out<PaymentAuthState, PaymentAuthAction> {

    private val deps = PaymentAuthDeps(showState, initial, showEffect)

    override fun invoke(state: PaymentAuthState, action: PaymentAuthAction): Out<PaymentAuthState, PaymentAuthAction> =
        when (action) {
            is PaymentAuthAction.Start -> show(PaymentAuthState.Loading) {
                input { AmountAuthInvoker1(deps, action)() as PaymentAuthAction }
            }
            is PaymentAuthAction.SessionStarted -> show(PaymentAuthState.InputCode(action.session, false))
            is PaymentAuthAction.Code -> if (state is PaymentAuthState.InputCode) {
                show(PaymentAuthState.Confirming(state.session)) {
                    input {
                        try {
                            PaymentAuthAction.Accepted(gateway.confirm(state.session, action.code))
                        } catch (e: ApiException) {
                            if (e.code == WRONG_CODE) PaymentAuthAction.Rejected(state.session) else PaymentAuthAction.Failed(e)
                        }
                    }
                }
            } else {
                Out.skip(state, source)
            }
            is PaymentAuthAction.Accepted -> show(PaymentAuthState.Success(action.token)) {
                output { showEffect(PaymentAuthEffect.Authorized(action.token)) }
            }
            is PaymentAuthAction.Rejected -> show(PaymentAuthState.InputCode(action.session, true))
            is PaymentAuthAction.Failed -> show(PaymentAuthState.Error(action.error))
        }

    private fun show(
        next: PaymentAuthState,
        block: Out.Builder<PaymentAuthState, PaymentAuthAction>.() -> Unit = {}
    ): Out<PaymentAuthState, PaymentAuthAction> = Out(next) {
        input { StateReducerInvoker1(deps, this)() }
        block()
    }

    private companion object {
        const val WRONG_CODE = "invalid_answer"
    }
}

/**
 * What the payment authorization's commands call: [stateReducer] shows a state and gives the next
 * action, [amountAuthHandler] starts a session for an amount ([booleanAuthHandler] without one),
 * [authStartHandler] hands the screen an effect.
 */
internal class PaymentAuthDeps(
    val stateReducer: suspend (PaymentAuthState) -> PaymentAuthAction,
    val amountAuthHandler: PaymentAuthInitializer,
    val authStartHandler: suspend (PaymentAuthEffect) -> Unit,
) {
    val booleanAuthHandler get() = amountAuthHandler
}

/** Whether the wallet is linked to the app ([flag]). */
interface BooleanAuthInput {
    val flag: Boolean
}

/** An amount to authorize, and whether the wallet is linked to the app ([flag]). */
interface AmountAuthInput : BooleanAuthInput {
    val amount: Amount
}

/**
 * Reports the outcome of each step of the payment authorization, then hands the action on.
 */
class PaymentAuthAnalyticsLogic(
    private val metrics: MetricsReporter,
    private val business: (PaymentAuthState, PaymentAuthAction) -> Out<PaymentAuthState, PaymentAuthAction>
) : (PaymentAuthState, PaymentAuthAction) -> Out<PaymentAuthState, PaymentAuthAction> {

    override fun invoke(state: PaymentAuthState, action: PaymentAuthAction): Out<PaymentAuthState, PaymentAuthAction> {
        val out = business(state, action)
        val event = when (action) {
            is PaymentAuthAction.Start -> "paymentAuthStart"
            is PaymentAuthAction.Accepted -> "paymentAuthSuccess"
            is PaymentAuthAction.Rejected -> "paymentAuthWrongCode"
            is PaymentAuthAction.Failed -> "paymentAuthFail"
            else -> return out
        }
        return Out(out.state) {
            inputs += out.inputs
            outputs += out.outputs
            output { metrics.report(event) }
        }
    }
}
