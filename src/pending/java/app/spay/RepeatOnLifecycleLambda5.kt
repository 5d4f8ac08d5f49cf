/*
 * Each call runs CollectFlowLambda2 over the flow whenever the owner's lifecycle is at least
 * minState and cancels it when the lifecycle falls below, suspending until the lifecycle is
 * destroyed.
 */
package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

public class RepeatOnLifecycleLambda5(
    @JvmField public val owner: BnplOrderFragment,
    @JvmField public val minState: Lifecycle.State,
    @JvmField public val flow: Flow<Any?>,
    @JvmField public val collectorOwner: BnplOrderFragment,
) {
    public suspend operator fun invoke() {
        @Suppress("UNCHECKED_CAST")
        this.owner.repeatOnLifecycle(
            this.minState,
            CollectFlowLambda2(this.flow, null, this.collectorOwner) as suspend CoroutineScope.() -> Unit,
        )
    }
}
