package spay.sdk.domain.model

/** The fraud monitor's verdict on the payment as the buyer answered it (e.g. "CONFIRMED_GENUINE"). */
data class FraudMonInfo(val verdict: String)
