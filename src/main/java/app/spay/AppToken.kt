/*
 * Pairs a url with a returnUrl that takes a fixed default when omitted.
 */
package app.spay

data class AppToken(
    val url: String,
    val returnUrl: String = "spaysdk://payment",
) : AbstractSpayBase()
