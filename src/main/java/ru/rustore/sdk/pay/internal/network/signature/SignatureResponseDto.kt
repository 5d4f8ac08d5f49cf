/*
 * Holds the signing key id, signature text and signed body text.
 */
package ru.rustore.sdk.pay.internal.network.signature

internal data class SignatureResponseDto(
    val keyId: String,
    val value: String,
    val responseData: String
)
