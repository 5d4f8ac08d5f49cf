/*
 * Builds a fresh ProviderImpl on each call from the host's scope, the host's lazy dependency and
 * the holder's prefs.
 */
package ru.fp.sdk.corext

internal class ProviderFactory(
    private val host: ConfigBundle,
    private val holder: ComponentHolder
) {

    operator fun invoke(): ProviderImpl {
        val scope = host.scope
        val lazy = host.lazyDependency
        val storage = holder.prefs
        // The constructor takes lazy, storage and scope in that order.
        return ProviderImpl(lazy, storage, scope)
    }
}
