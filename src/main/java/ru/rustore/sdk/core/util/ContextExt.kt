package ru.rustore.sdk.core.util

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.content.pm.ResolveInfo
import java.util.Collections
import java.util.WeakHashMap

/** Connections already unbound: each connection here is bound at most once. */
private val unboundConnections: MutableSet<ServiceConnection> =
    Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap()))

/** Unbinds once; a second call, or a connection that is no longer bound, is ignored. */
fun unbindServiceSafely(context: Context, connection: ServiceConnection) {
    if (!unboundConnections.add(connection)) return
    try {
        context.unbindService(connection)
    } catch (ignored: IllegalArgumentException) {
    }
}

/** The component of the first service that the store app itself provides. */
fun List<ResolveInfo>.findRuStoreServiceComponentName(): ComponentName? =
    firstOrNull { it.serviceInfo?.packageName == RuStoreUtils.RUSTORE_PACKAGE }
        ?.serviceInfo
        ?.let { ComponentName(it.packageName, it.name) }
