/*
 * Each invocation calls ByteDecoder.applyNetworkCallback with the given ConnectivityManager and
 * callback adapter.
 */
package ru.fp.sdk.corext

import android.net.ConnectivityManager

class NetworkRegistration(
    private val manager: ConnectivityManager,

    private val callbackAdapter: NetworkCallbackAdapter,
) : () -> Unit {
    override fun invoke() {
        ByteDecoder.applyNetworkCallback(manager, callbackAdapter)
    }
}
