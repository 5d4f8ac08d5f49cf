/*
 * Chooses the title marker for a payment. Payment-account strategies get an empty-string text;
 * otherwise the given marker is used, or the default pay text when it is null.
 */
package app.spay

import ru.evtatia.sdk.kassa.payments.R
import spay.sdk.api.SPaymentTool
import spay.sdk.domain.model.PayStrategy

internal class ResolvePaymentTitleLambda {
    suspend operator fun invoke(spayMarker: SpayMarker?, strategy: PayStrategy): SpayMarker {
        if (strategy.toolType == SPaymentTool.PAYMENT_ACCOUNTS) {
            return FirstPaymentDescription(R.string.spay_empty_string, emptyList())
        }
        return spayMarker ?: FirstPaymentDescription(R.string.spay_pay_text, emptyList())
    }
}
