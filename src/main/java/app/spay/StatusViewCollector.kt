/*
 * Renders each emitted card item into the plan screen. If the item has a plurals resource, the
 * wallet block shows the amount and card info; otherwise the selected card block shows the title
 * and subtitle. Each emission leaves exactly one of the two blocks visible.
 */
package app.spay

import android.view.View
import androidx.core.view.isVisible
import kotlinx.coroutines.flow.FlowCollector

internal class StatusViewCollector(
    private val binding: BnplPlanBinding,
    private val fragment: BnplPlanFragment
) : FlowCollector<CardItem> {

    override suspend fun emit(value: CardItem) {
        with(binding) {
            val number = value.pluralsResId

            if (number != null) {
                wallet.rootLayout.visibility = View.VISIBLE
                // Wallet was just made visible, so this always resolves to GONE.
                selectedCard.rootLayout.visibility =
                    if (wallet.rootLayout.isVisible) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                wallet.walletAmount.text = PayUtils.resolveText(value.title, fragment.requireContext())
                // A missing count becomes 0, which both chooses the plural form and fills its
                // number, so 3 cards yields the plural text formatted with 3.
                val bankSuffix = fragment.resources.getQuantityString(
                    number,
                    value.cardsCount ?: 0,
                    value.cardsCount ?: 0
                )
                with(wallet.walletCardInfo) {
                    // Without the prefix, the name argument is dropped, so the format resource is
                    // given two arguments instead of three.
                    text = if (value.withoutPrefix) {
                        fragment.getString(value.numberResId, value.number, bankSuffix)
                    } else {
                        fragment.getString(value.numberResId, value.name, value.number, bankSuffix)
                    }
                }
            } else {
                wallet.rootLayout.visibility = View.GONE
                // Wallet was just hidden, so this always resolves to VISIBLE.
                selectedCard.rootLayout.visibility =
                    if (wallet.rootLayout.isVisible) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                // This branch fills only the title and subtitle, with no plural suffix.
                with(selectedCard) {
                    title.text = PayUtils.resolveText(value.title, fragment.requireContext())
                    subtitle.text = if (value.withoutPrefix) {
                        fragment.getString(value.numberResId, value.number)
                    } else {
                        fragment.getString(value.numberResId, value.name, value.number)
                    }
                }
            }
        }
    }
}
