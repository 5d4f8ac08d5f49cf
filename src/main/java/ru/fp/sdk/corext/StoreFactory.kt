/*
 * Function object that wraps the holder's prefs in a new SafePrefs on each invocation.
 */
package ru.fp.sdk.corext

internal class StoreFactory(
    private val provider: ComponentHolder
) : () -> SafePrefs {

    override operator fun invoke(): SafePrefs {
        return SafePrefs(provider.prefs)
    }
}
