package app.spay

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

/** Shows the hints view only when there are hints and submits them to the hints adapter. */
internal class OrderHintsCollector(
    private val adapterIntegration: SpayOrderFragment,
    private val outerElement: BnplBinding,
) : FlowCollector<Collection<Any?>> {
    override suspend fun emit(value: Collection<Any?>) {
        outerElement.spaySloRvHintHelper.apply {
            // INVISIBLE keeps the view's layout space, so nearby views do not shift when the hints
            // become empty.
            visibility = if (value.isNotEmpty())
                View.VISIBLE
            else
                View.INVISIBLE
        }
        // A new list is built on every emission, in the hints' order.
        adapterIntegration.concatAdapter.submitList(value.toMutableList())
    }
}
