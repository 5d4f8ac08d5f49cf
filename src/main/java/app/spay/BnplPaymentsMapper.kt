/*
 * Maps a BNPL payment plan response to schedule steps, one per payment in order; the first step
 * gets a fixed write-off label and bold styling, and later steps show their date.
 */
package app.spay

import ru.evtatia.sdk.kassa.payments.R
import spay.sdk.domain.model.response.PaymentPlanBnplResponseBody

internal class BnplPaymentsMapper {

    fun map(bnplResponseBody: PaymentPlanBnplResponseBody?): List<BnplGraphStep>? {
        // A null body, graph or payment list yields null, while an empty list yields an empty
        // list.
        val payments = bnplResponseBody?.graphBnpl?.payments ?: return null
        return payments.mapIndexed { index, payment ->

            val isFirst = index == 0
            val description =
                if (isFirst) {
                    Resource(R.string.spay_bnpl_graph_first_item_write_off, emptyList())
                } else {
                    TextContent(payment.date)
                }
            BnplGraphStep(
                title = description,
                amount = payment.amount,
                currency = payment.currencyCode,
                isBold = isFirst,
                isLast = index == bnplResponseBody.graphBnpl.payments.size - 1
            )
        }
    }

}
