/*
 * Wraps the entry activity's finish call as a plain no-argument function.
 */
package ru.evtatia.sdk.two_fa

internal class FinishEntryPointFunction(private val activity: EntryPointActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
