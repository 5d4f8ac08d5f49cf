package app.spay

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun observeOnLifecycle(
    target: OtpFragment,
    state: Lifecycle.State,
    flow: Flow<Any>,
    collector: FlowSinkState,
    context: Context,
) {
    // Collection starts each time the fragment reaches state and is cancelled when the fragment
    // drops below it.
    target.repeatOnLifecycle(state, CardFlowCollector(flow, null, collector, context))
}
