/*
 * Each time the fragment's lifecycle reaches the given state, runs FlowCollectingLambda built from
 * the flow, binding and context, cancelling it when the lifecycle drops below.
 */
package app.spay

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class ContextLifecycleCollector(val fragment: SpayOrderFragment, val state: Lifecycle.State, val flow: Flow<*>, val binding: BnplBinding, val context: Context) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.repeatOnLifecycle(state, FlowCollectingLambda(flow,null , binding,context))
    }

}
