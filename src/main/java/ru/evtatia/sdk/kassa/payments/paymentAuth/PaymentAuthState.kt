package ru.evtatia.sdk.kassa.payments.paymentAuth

import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount

/**
 * What the payment authorization screen shows.
 */
sealed interface PaymentAuthState {

    /** A session is being started. */
    data object Loading : PaymentAuthState

    /** The code sent for [session] is asked for; [wrongCode] after a code the server refused. */
    data class InputCode(val session: PaymentAuthSession, val wrongCode: Boolean) : PaymentAuthState

    /** The entered code is being checked. */
    data class Confirming(val session: PaymentAuthSession) : PaymentAuthState

    /** The payment is authorized with [token]. */
    data class Success internal constructor(internal val token: PaymentAuthToken) : PaymentAuthState

    /** The session could not be started or was broken. */
    data class Error(val error: Throwable) : PaymentAuthState
}

/**
 * The first state: nothing asked yet, waiting for the amount to authorize.
 */
data object JsonPayload : PaymentAuthState

/**
 * A started session: its id, how many digits the code has, and when it expires (clock millis).
 */
data class PaymentAuthSession(val id: String, val codeLength: Int, val expiresAtMillis: Long)

sealed interface PaymentAuthAction {

    /** Ask a code for [amount]. */
    data class Start(override val amount: Amount, val linkWalletToApp: Boolean) : PaymentAuthAction, AmountAuthInput {
        override val flag get() = linkWalletToApp
    }

    data class SessionStarted(val session: PaymentAuthSession) : PaymentAuthAction

    /** The user entered [code]. */
    data class Code(val code: String) : PaymentAuthAction

    data class Accepted internal constructor(internal val token: PaymentAuthToken) : PaymentAuthAction

    data class Rejected(val session: PaymentAuthSession) : PaymentAuthAction

    data class Failed(val error: Throwable) : PaymentAuthAction
}

sealed interface PaymentAuthEffect {

    /** The payment authorization token, handed to the payment that waits for it. */
    data class Authorized internal constructor(internal val token: PaymentAuthToken) : PaymentAuthEffect
}

/** A session is being started. */
data object AuthStartSignal : PaymentAuthEffect
