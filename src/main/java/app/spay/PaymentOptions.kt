package app.spay

/**
 * The SDK's session options; SdkComponent casts the value from paymentOptionsProvider to this type.
 */
interface PaymentOptions {
    /** The id of the SDK's session, the same on each call. */
    suspend fun getSessionId(): String
}
