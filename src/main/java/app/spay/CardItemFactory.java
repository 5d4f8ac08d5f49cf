/*
 * Builds the display model for one payment card from a card list tool and picks text patterns and
 * fields by three flags: new design, root card, and root without amount. The first CardItem
 * argument is computed up front. In the new design it is a currency pattern resource filled with
 * the formatted amount and the currency. Otherwise it is plain text of the payment system type.
 * Tool fields are read null-safely, so a null tool gives empty strings and null or zero values and
 * throws nothing.
 */
package app.spay;

import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

import ru.evtatia.sdk.kassa.payments.R;

import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody;

public abstract class CardItemFactory {

    /**
     * The branches are tested in order. With isRootWithoutAmount false, the new design is covered
     * by the first two branches and the old design by the last two. The third branch takes every
     * call where isRootWithoutAmount is true.
     */
    public static CardItem buildCardItem(boolean isNewDesign, boolean isRoot, boolean isRootWithoutAmount, ListOfCardsResponseBody.PaymentToolInfo.Tool tool) {

        SpayMarker amount;
        if (isNewDesign) {
            // A null tool or missing amount data becomes an empty string in the pattern arguments
            // below, so the resource always gets two arguments.
            String formattedAmount = tool != null && tool.getAmountData() != null ? PayUtils.formatAmount(tool.getAmountData().getAmount()) : null;
            String currency = tool != null && tool.getAmountData() != null ? tool.getAmountData().getCurrency() : null;
            amount = new Resource(R.string.spay_currency_pattern, ArraysKt.toList(new Object[]{
                formattedAmount != null ? formattedAmount : "",
                currency != null ? currency : ""
            }));
        } else {
            String paymentSystemType = tool != null ? tool.getPaymentSystemType() : null;
            amount = new TextContent(paymentSystemType != null ? paymentSystemType : "");
        }

        // New-design compound wallet: the product name is trimmed, the wallet pattern comes with a
        // plural for the additional card count, and the boolean is false. Missing bonuses become 0
        // here, but null in the next branch.
        if (isNewDesign && isRoot && !isRootWithoutAmount) {
            return new CardItem(
                amount,
                tool != null && tool.getProductName() != null ? StringsKt.trim(tool.getProductName()).toString() : "",
                R.string.spay_card_compound_wallet_number_pattern,
                R.plurals.spay_order_compound_wallet_f,
                tool != null && tool.getCardNumber() != null ? tool.getCardNumber() : "",
                tool != null ? tool.getCountAdditionalCards() : null,
                tool != null ? tool.getCardLogoUrl() : null,
                false,
                tool != null && tool.getPrecalculateBonuses() != null ? PayUtils.parseIntSafe(tool.getPrecalculateBonuses()) : 0
            );
        } else if (isNewDesign && !isRoot && !isRootWithoutAmount) {
            // New-design single card: there is no plural resource and the additional card count is
            // null.
            return new CardItem(
                amount,
                tool != null && tool.getProductName() != null ? StringsKt.trim(tool.getProductName()).toString() : "",
                R.string.spay_card_number_pattern,
                null,
                tool != null && tool.getCardNumber() != null ? tool.getCardNumber() : "",
                null,
                tool != null ? tool.getCardLogoUrl() : null,
                false,
                tool != null && tool.getPrecalculateBonuses() != null ? PayUtils.parseIntSafe(tool.getPrecalculateBonuses()) : null
            );
        } else if (isRootWithoutAmount) {
            // Reached whenever isRootWithoutAmount is true, whatever the other flags are. For
            // example, old design with isRoot true lands here and not in the next branch. The
            // product name is empty and the boolean is true.
            return new CardItem(
                amount,
                "",
                R.string.spay_payment_account_pattern,
                null,
                tool != null && tool.getCardNumber() != null ? tool.getCardNumber() : "",
                null,
                tool != null ? tool.getCardLogoUrl() : null,
                true,
                tool != null && tool.getPrecalculateBonuses() != null ? PayUtils.parseIntSafe(tool.getPrecalculateBonuses()) : null
            );
        } else if (!isNewDesign && isRoot) {
            // Old-design compound wallet: it uses the old patterns, an empty product name, and
            // passes the additional card count through.
            return new CardItem(
                amount,
                "",
                R.string.spay_card_compound_wallet_number_pattern_old,
                R.plurals.spay_order_compound_wallet_old_f,
                tool != null && tool.getCardNumber() != null ? tool.getCardNumber() : "",
                tool != null ? tool.getCountAdditionalCards() : null,
                tool != null ? tool.getCardLogoUrl() : null,
                true,
                tool != null && tool.getPrecalculateBonuses() != null ? PayUtils.parseIntSafe(tool.getPrecalculateBonuses()) : null
            );
        } else {
            // Remaining case, old design and not root. Like the first branch, missing bonuses fall
            // back to 0, not null.
            return new CardItem(
                amount,
                "",
                R.string.spay_card_number_pattern_old,
                null,
                tool != null && tool.getCardNumber() != null ? tool.getCardNumber() : "",
                null,
                tool != null ? tool.getCardLogoUrl() : null,
                true,
                tool != null && tool.getPrecalculateBonuses() != null ? PayUtils.parseIntSafe(tool.getPrecalculateBonuses()) : 0
            );
        }
    }
}
