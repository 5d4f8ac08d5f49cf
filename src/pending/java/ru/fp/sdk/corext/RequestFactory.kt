/*
 * Builds a new ApiClient on every call from the bundle's fields, plus the prefs taken from the
 * holder.
 */
package ru.fp.sdk.corext

class RequestFactory(
    private val source: ConfigBundle,
    private val options: ComponentHolder
) : () -> ApiClient {
    override fun invoke() = source.run {
        ApiClient(
            settings,
            scope,
            options.prefs,
            features,
            eventBus,
            hostFilter,
            token
        )
    }
}
