/*
 * Adds a description Model to OtpOutcome, which also receives the phone.
 */
package app.spay

public data class CreateOtpAttemptsExhausted(
    val description: Model,
    val phone: String
) : OtpOutcome(phone)
