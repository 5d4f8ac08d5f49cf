package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/** Shows the pay error's text in the no-card screen's header while [fragment] is at least [state]. */
internal class ObservePayErrorLambda(
    private val fragment: NoCardFragment,
    private val state: Lifecycle.State,
    private val flow: Flow<*>,
    private val binding: SpayLayoutNoCardBinding,
) {
    suspend operator fun invoke() = fragment.repeatOnLifecycle(state) {
        flow.collect { binding.header.text = it as CharSequence }
    }
}
