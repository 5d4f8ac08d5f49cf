/*
 * Pairs an authorization string with the ResetAndNotifyLambda effect for token revocation.
 */
package app.spay

data class RevokeRefreshTokenUseCaseParams(val authorization: String, val effect: ResetAndNotifyLambda)
