/*
 * Builds a LazyHolder from the holder's prefs and the base URL, reading bundle.settingsLazy on
 * each call, which forces that lazy on the first one.
 */
package ru.fp.sdk.corext

class ConfigLazyFactory(
    private val bundle: ConfigBundle,

    private val holder: ComponentHolder,
) : () -> LazyHolder {
    override fun invoke() = LazyHolder(
        holder.prefs,
        bundle.settingsLazy.value.baseUrl,
    )
}
