/*
 * Installs the window watcher's detector on an activity, launched on the watcher's context, unless
 * the activity's window callback is already a WindowCallbackWrapper.
 */
package ru.fp.sdk.corext

import android.app.Activity

class WindowCallbackInstaller(private val owner: ActivityHost) : ((Activity) -> Unit) {
    override fun invoke(activity: Activity) {
        val watcher = owner.windowWatcher
        if (activity.window.callback !is WindowCallbackWrapper) {
            watcher.context.launch {
                watcher.detector.install(activity)
            }
        }
    }
}
