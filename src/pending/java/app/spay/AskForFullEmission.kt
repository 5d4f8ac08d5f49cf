/*
 * Auth result with an emission mode; token renewal defaults to true exactly when authResult is
 * set.
 */
package app.spay

data class AskForFullEmission(
    private val mode: EmissionMode,
    override val authResult: Enabledable?,
    override val isTokenRenewNeeded: Boolean = authResult != null
) : AuthResultBase()
