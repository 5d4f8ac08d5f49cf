/*
 * Rebuilds a SessionToken with its first and third arguments from the entry, keeping current token
 * and enabled.
 */
package ru.fp.sdk.corext

internal class SessionTokenMapper(private val source: PrefEntry) : (SessionToken) -> SessionToken {
    override fun invoke(current: SessionToken): SessionToken = SessionToken(
        source.name,
        current.token,
        source.value,
        current.enabled
    )
}
