package app.spay

import android.content.Context
import android.widget.Toast
import androidx.core.view.isVisible

/** How [SpayOrderFragment] shows its view model's states on its binding. */

/** The bonuses switch shows where the chosen card has bonuses. */
internal fun SpayOrderFragment.showSpasiboWidget(visible: Boolean) {
    binding.spaySpasiboBtn.isVisible = visible
}

internal fun BnplBinding.bindBonuses(bonuses: OrderBonuses, context: Context) {
    spaySpasiboBtn.text = context.getString(ru.evtatia.sdk.kassa.payments.R.string.spay_pay_with_bonuses, bonuses.available.toString())
    spaySpasiboBtn.isChecked = bonuses.applied
}

internal fun BnplBinding.bindAmounts(amounts: List<Any>) {
    (spaySloRvAmount.adapter as DelegateAdapter).submitList(amounts)
}

/** The chosen card on its selection button. */
internal fun BnplBinding.bindCardState(card: CardItem, context: Context) {
    spaySloCvCardSelectionButton.text = card.describe(context)
}

internal fun SpayOrderFragment.showPopup(text: SpayMarker, binding: BnplBinding) {
    Toast.makeText(binding.root.context, PayUtils.resolveText(text, binding.root.context), Toast.LENGTH_LONG).show()
}

/** The gateway's message on the order (hidden while there is none). */
internal fun SpayOrderFragment.showMessage(message: String?, binding: BnplBinding) {
    binding.spaySloTvMessage.text = message.orEmpty()
    binding.spaySloTvMessage.isVisible = !message.isNullOrEmpty()
}

/** Paying can start again once the last payment has answered. */
internal fun BnplBinding.bindPaymentState(canPay: Boolean) {
    spaySloMbPay.isEnabled = canPay
}

/** The card's line: its name and masked number (with its compound wallet's other cards), then its balance. */
internal fun CardItem.describe(context: Context): String {
    val others = pluralsResId?.let { context.resources.getQuantityString(it, cardsCount ?: 0, cardsCount ?: 0) }
    val args = listOfNotNull(name.takeUnless { withoutPrefix }, number, others)
    val balance = PayUtils.resolveText(title, context).orEmpty()
    val line = context.getString(numberResId, *args.toTypedArray())
    return if (balance.isEmpty()) line else "$line, $balance"
}
