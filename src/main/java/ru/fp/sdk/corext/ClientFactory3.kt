/*
 * Singleton factory that builds a new ScopeImpl on every invocation.
 */
package ru.fp.sdk.corext

internal object ClientFactory3 : () -> ScopeImpl {
    override fun invoke(): ScopeImpl = ScopeImpl()
}
