/*
 * Turns a BNPL payment plan response into graph steps, one for each scheduled payment, in order.
 */
package app.spay

import ru.evtatia.sdk.kassa.payments.R
import spay.sdk.domain.model.response.PaymentPlanBnplResponseBody

internal class MapBnplPaymentsLambda {
    suspend operator fun invoke(paymentPlanBnplResponseBody: PaymentPlanBnplResponseBody?): List<BnplGraphStep>? {
        // A null body, graph or payment list yields null, not an empty list.
        val payments = paymentPlanBnplResponseBody?.graphBnpl?.payments ?: return null
        return payments.mapIndexed { index, bnplPayment ->
            val description: SpayMarker = if (index == 0) {
                FirstPaymentDescription(R.string.spay_bnpl_graph_first_item_write_off, emptyList())
            } else {
                DatedPaymentDescription(bnplPayment.date)
            }
            // For three payments the first flags are true, false, false and the last flags are
            // false, false, true. A single payment is both first and last.
            BnplGraphStep(
                description,
                bnplPayment.amount,
                bnplPayment.currencyCode,
                index == 0,
                index == payments.size - 1
            )
        }
    }
}
