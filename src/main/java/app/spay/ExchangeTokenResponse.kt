/*
 * Holds a token exchange result in which every field may be null.
 */
package app.spay

internal data class ExchangeTokenResponse(
    val exchangeToken: String?,
    val scope: List<String>?,
    val tokenType: String?,
    val expiresIn: Int?,
)
