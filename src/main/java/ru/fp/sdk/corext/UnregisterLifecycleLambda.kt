/*
 * Function object that removes the activity lifecycle callback held by a CallbackHolder from the
 * Application passed to it.
 */
package ru.fp.sdk.corext

import android.app.Application

/**
 * Снятие колбэка с [Application] обратно.
 */
internal class UnregisterLifecycleLambda(
    private val host: CallbackHolder,
) : ((Application) -> Unit) {
    override fun invoke(app: Application) {
        app.unregisterActivityLifecycleCallbacks(host.callback)
    }
}
