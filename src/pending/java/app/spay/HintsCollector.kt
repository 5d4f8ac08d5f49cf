/*
 * Applies each emitted hint list to the fragment's hints view and adapter.
 */
package app.spay

import android.view.View

import kotlinx.coroutines.flow.FlowCollector

class HintsCollector(
    private val fragment: HelpersFragment
) : FlowCollector<List<HintItem>> {
    override suspend fun emit(value: List<HintItem>) {
        val binding = fragment.binding
        // INVISIBLE hides an empty list but keeps the view's layout space.
        binding.hintsView.visibility = if (value.isEmpty()) View.INVISIBLE else View.VISIBLE
        fragment.hintsAdapter.submitList(value)
    }

}
