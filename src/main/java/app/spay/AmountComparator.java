/*
 * Compares two payment tools by the amount in their amount data, so a sort puts larger amounts
 * first; a tool with no amount data counts as a null amount.
 */
package app.spay;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody;

// Orders payment tools by amount, largest first
public final class AmountComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        ListOfCardsResponseBody.PaymentToolInfo.Tool.AmountData amountData = ((ListOfCardsResponseBody.PaymentToolInfo.Tool) obj2)
                .getAmountData();
        Long l2 = amountData != null ? Long.valueOf(amountData.getAmount()) : null;
        ListOfCardsResponseBody.PaymentToolInfo.Tool.AmountData amountData1 = ((ListOfCardsResponseBody.PaymentToolInfo.Tool) obj)
                .getAmountData();
        // The arguments are swapped (obj2 first), which gives descending order. Example: obj 500
        // and obj2 300 give compareValues(300, 500) < 0, so obj sorts first. compareValues ranks
        // null below any value, so tools with no amount sort last.
        return ComparisonsKt.compareValues(l2, amountData1 != null ? Long.valueOf(amountData1.getAmount()) : null);
    }
}
