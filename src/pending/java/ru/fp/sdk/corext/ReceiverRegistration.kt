/*
 * Registers a broadcast receiver once on the app context and tracks the detected network value,
 * sending a NetworkChangeAction through the host's pipeline whenever that value changes. start
 * launches registerReceiver on the ScopeImpl, and runStep unregisters and clears the stored
 * receiver. A mutex serializes registerReceiver calls, while the two StateFlows hold the current
 * receiver and the last seen network value.
 */
package ru.fp.sdk.corext

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ReceiverRegistration(
    private val host: SyncController,
    private val context: Environment2,
    private val scope: ProcessScope,
    private val callbacks: FlowHolder,
) : SuspendTask {
    private val lock = Mutex()
    private val receiverFlow = MutableStateFlow<BroadcastReceiver?>(null)
    private val networkFlow = MutableStateFlow<IntPair<String, Int>?>(null)

    suspend fun registerReceiver() = lock.withLock {
        // Throws ClassCastException if the environment is not a ContextEnvironment.
        val appContext = (context as ContextEnvironment).appContext
        // Registration happens only when no receiver is stored, so repeated calls reuse the
        // existing one. The check runs under the lock, so two concurrent calls cannot both
        // register.
        if (receiverFlow.value == null) {
            receiverFlow.update {
                val receiver = ReceiverAdapter { app ->
                    callbacks.setApp(app)
                    PayloadBuilder.requestAppCallback()
                    callbacks.setProfile(DeviceInfo2.withSourceTag("sl"))
                    PayloadBuilder.requestProfileCallback()
                }
                val filter = IntentFilter(DeviceInfo2.primaryColumn)
                // From Android 13, runtime receivers need an export flag, and
                // RECEIVER_NOT_EXPORTED accepts only broadcasts from this app.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    appContext.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
                } else {
                    appContext.registerReceiver(receiver, filter)
                }
                receiver
            }
        }

        val current = DeviceInfo2.detectDevice(appContext)
        // getAndUpdate stores current and returns the old value. On the first call the old value
        // is null, so any non-null detection counts as a change.
        val prev = networkFlow.getAndUpdate { current }
        if (prev != current) {
            host.pipeline.computeAndApply(action = NetworkChangeAction(host, current, prev))
        }
    }

    override suspend fun runStep() {
        // Swapping in null first means a second call finds nothing and returns, instead of
        // unregistering the same receiver twice.
        val old = receiverFlow.getAndUpdate { null } ?: return
        (context as ContextEnvironment).appContext.unregisterReceiver(old)
    }

    override fun start() {
        (scope as ScopeImpl).launch {
            registerReceiver()
        }
    }
}
