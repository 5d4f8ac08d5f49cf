/*
 * Tells whether at least one payment tool's amount is at least the amount of the first BNPL
 * payment.
 */
package app.spay;

import java.util.ArrayList;
import java.util.List;

import spay.sdk.domain.model.response.bnpl.BnplPayment;
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody;

public abstract class PaymentToolFilter {
    public static boolean hasAffordableCards(List<ListOfCardsResponseBody.PaymentToolInfo.Tool> list, List<BnplPayment> list2) {
        // A null tool list gives false straight away.
        if (list != null) {
            ArrayList arrayList = new ArrayList();
            for (Object obj : list) {
                ListOfCardsResponseBody.PaymentToolInfo.Tool.AmountData amount = ((ListOfCardsResponseBody.PaymentToolInfo.Tool) obj).getAmountData();
                if (amount != null) {
                    long am = amount.getAmount();
                    // A null payment list, or a null first payment, drops every tool. Tools
                    // without amount data are dropped too.
                    if (list2 != null) {
                        BnplPayment payment = (BnplPayment) list2.get(0);
                        // Example: a first payment of 2500 keeps a tool holding 5000 or 2500 and
                        // drops one holding 2000.
                        if (payment != null && am >= payment.getAmount()) {
                            arrayList.add(obj);
                        }
                    }
                }
            }
            list = arrayList;
        } else {
            list = null;
        }
        List<ListOfCardsResponseBody.PaymentToolInfo.Tool> tools = list;
        // True only when at least one tool passed the filter.
        return (tools == null || tools.isEmpty()) == false;
    }
}
