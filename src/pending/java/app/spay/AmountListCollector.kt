/*
 * Collector that puts each emitted amount list into the order fragment's adapter. It then switches
 * the recycler's touch handling and the graph view according to the type of the first item.
 */
package app.spay

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

/**
 * Класс для сбора состояния списка сумм
 */
class AmountListCollector(
    val amountState: SpayOrderFragment,
    val binding: BnplBinding
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The value must be a non-empty List: a non-list throws ClassCastException, and an empty
        // list makes first() throw NoSuchElementException.
        val amountList = value as List<*>
        amountState.amountAdapter.setItems(amountList)
        if (amountList.first() is PaymentAmountItem) {
            // Removing before adding keeps the disabling touch listener registered only once
            // across repeated emissions.
            binding.amountRecycler.removeOnItemTouchListener(amountState.disabledScrollOnItemTouchListener)
            binding.amountRecycler.addOnItemTouchListener(amountState.disabledScrollOnItemTouchListener)
            binding.graphView.visibility = View.GONE
        } else {
            binding.amountRecycler.removeOnItemTouchListener(amountState.disabledScrollOnItemTouchListener)
            binding.graphView.visibility = View.VISIBLE
            // Otherwise scrolling is allowed again and the graph is drawn for the list size; for
            // example, 4 items give drawGraph(4, 0).
            binding.graphView.drawGraph(
                amountList.size,
                0
            )
        }
    }
}
