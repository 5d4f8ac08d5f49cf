/*
 * Suspend function object that, when run in a coroutine, passes the stored component-environment
 * pairs and the activity to the EventDispatcher's registerAll.
 */
package ru.fp.sdk.corext

import android.app.Activity
import kotlinx.coroutines.CoroutineScope

class ActivityPermissionLambda(private val manager: EventDispatcher, private val permissions: ArrayList<Pair<Component, Environment>>, private val activity: Activity) : (suspend (CoroutineScope) -> Unit) {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.registerAll(permissions, activity)
    }
}
