/*
 * Wraps registering the callback with the connectivity manager, through ByteDecoder.register, as a
 * no-argument function.
 */
package ru.fp.sdk.corext

import android.net.ConnectivityManager

class NetworkCallbackTask(
    private val manager: ConnectivityManager,
    private val callback: NetworkCallbackAdapter
) : () -> Unit {
    override fun invoke() {
        ByteDecoder.register(manager, callback)
    }
}
