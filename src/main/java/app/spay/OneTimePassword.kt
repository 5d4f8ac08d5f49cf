/*
 * Carries one phone number as a SpayBase value with value-based equality.
 */
package app.spay

data class OneTimePassword(
    val phone: String,
) : SpayBase()
