/*
 * Callback that launches EnableFlagAction for the monitor through its context's scope launcher.
 */
package ru.fp.sdk.corext

class ScopeLaunchLambda(private val owner: NetworkMonitor) : () -> Unit {
    override fun invoke() {
        (owner.context as ScopeLauncher).launch(EnableFlagAction(owner))
    }
}
