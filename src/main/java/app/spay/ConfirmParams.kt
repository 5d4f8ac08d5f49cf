package app.spay

/**
 * The user confirmed the payment the fraud monitor holds for review: the host asks for a one-time
 * code and pays again once it is confirmed. The review screen confirms with no code, session or phone
 * of its own; the host takes the payment's.
 */
data class ConfirmParams(
    val isConfirmed: Boolean,
    val code: String?,
    val sessionId: String?,
    val mobilePhone: String?,
)
