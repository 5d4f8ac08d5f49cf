/*
 * Gets the stored token model and exchanges it with the code and auth type. It then builds a
 * PrefConstants from the decoded base URL plus a token query, keeping the model's createTime and
 * typeAuth, and returns null if either step yields null.
 */
package app.spay

import spay.seamlessAuth.core.data.model.OIDCStand

/**
 * Exchanges the stored token and builds the auth URL carrying the exchanged token.
 */
internal class AuthUrlBuilder(private val tokenSource: TokenProvider, private val tokenSigner: TokenExchanger) {
    suspend operator fun invoke(typeAuth: String, code: String): PrefConstants? {
        return tokenSource.getToken()?.let { createModel ->
            tokenSigner.exchangeToken(createModel, code, typeAuth)?.exchangeToken?.let {
                val overrideAuthUrl = OIDCStand.actualOIDCStand.url.base64Decode() + "?token=" + it
                PrefConstants(overrideAuthUrl, createModel.createTime, createModel.typeAuth)
            }
        }
    }
}
