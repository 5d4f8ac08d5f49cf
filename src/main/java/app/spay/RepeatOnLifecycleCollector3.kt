package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.StateFlow

class RepeatOnLifecycleCollector3(
    private val lifecycleOwner: LogoutFragment,
    private val minActiveState: Lifecycle.State,
    private val flow: StateFlow<Any?>,
    private val collector: Clock,
    private val dependency: LogoutFragment,
) {

    suspend fun run() {
        lifecycleOwner.repeatOnLifecycle(minActiveState) { flow.collect(LogoutTextCollector(collector, dependency)) }
    }
}
