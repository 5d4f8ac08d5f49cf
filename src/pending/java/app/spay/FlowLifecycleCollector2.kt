package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Подписка на поток внутри repeatOnLifecycle: значения передаются в [target],
 * пока жизненный цикл [lifecycleOwner] находится не ниже [minState].
 */
internal class FlowLifecycleCollector2<T>(
    private val lifecycleOwner: BnplOrderFragment,
    private val minState: Lifecycle.State,
    private val flow: Flow<T>,
    private val target: BnplOrderFragment
) {
    suspend fun collect() {
        // Collection stops when the lifecycle drops below minState and restarts the flow from the
        // beginning on return. It suspends until the owner is destroyed.
        lifecycleOwner.repeatOnLifecycle(minState) {
            flow.collect { value ->
                target.accept(value)
            }
        }
    }
}
