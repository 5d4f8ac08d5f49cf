package ru.fp.sdk.corext

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

/** The handlers a network watcher calls: a network came up, was lost, or changed. */
class NetworkEvents(
    @JvmField val onAvailable: () -> Unit,
    @JvmField val onLost: () -> Unit,
    @JvmField val onChanged: () -> Unit,
)

/**
 * The connectivity broadcast's receiver, the watcher used where no default-network callback can be
 * registered: a broadcast saying there is no connectivity is a lost network, any other one an
 * available network.
 */
class ConnectivityReceiver(private val events: NetworkEvents) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)) {
            events.onLost()
        } else {
            events.onAvailable()
        }
    }
}
