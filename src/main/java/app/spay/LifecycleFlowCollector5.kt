/*
 * Collects a flow into a PaymentSuccessBinding while the host's lifecycle is at least minState.
 * collect suspends until the lifecycle is destroyed, restarting collection each time it reaches
 * minState again.
 */
package app.spay

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal class LifecycleFlowCollector5(
    private val lifecycleOwner: ScreenHost,
    private val minState: Lifecycle.State,
    private val flow: Flow<*>,
    private val collector: PaymentSuccessBinding,
    private val context: Context
) {
    suspend fun collect() {
        @Suppress("UNCHECKED_CAST")
        lifecycleOwner.repeatOnLifecycle(minState) { CollectFlowLambda7(flow as Flow<Any?>, collector, context)() }
    }
}
