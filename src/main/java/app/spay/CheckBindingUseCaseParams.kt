/*
 * Holds the session identifier as the single input for a binding check.
 */
package app.spay

data class CheckBindingUseCaseParams(val sessionId: String)
