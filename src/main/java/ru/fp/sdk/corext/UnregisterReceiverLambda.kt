/*
 * Wraps one call that unregisters the given receiver from the given Context when invoked.
 */
package ru.fp.sdk.corext

import android.content.Context

internal class UnregisterReceiverLambda(
    private val context: Context,
    private val receiver: ConnectivityReceiver
) : () -> Unit {
    override fun invoke() {
        context.unregisterReceiver(receiver)
    }
}
