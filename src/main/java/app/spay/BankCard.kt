/*
 * Bank card list item that adds a payment id, background colour, status image and selection flag
 * to the display fields it passes up to CardItem. Equality and hashing cover the payment id plus
 * the inherited display fields, so equal cards always hash alike, and toString prints every
 * constructor value except isSelected.
 */
package app.spay

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

class BankCard(
    val paymentId: Int,
    val backgroundColor: Int,
    val statusImage: Int,
    @StringRes override val numberResId: Int,
    @PluralsRes override val pluralsResId: Int?,
    override val number: String,
    override val cardsCount: Int?,
    override val title: SpayMarker,
    override val name: String,
    cardLogo: String?,
    val isSelected: Boolean,
    override val precalculatedBonuses: Int?
) : CardItem(title, name, numberResId, pluralsResId, number, cardsCount, cardLogo, false, precalculatedBonuses) {

    // backgroundColor, statusImage and isSelected are left out of equality
    override fun equals(other: Any?): Boolean {
        // Compares field by field and returns false at the first difference; nullable fields match
        // when both are null.
        if (this === other) return true
        if (other !is BankCard) return false
        if (paymentId != other.paymentId) return false
        if (numberResId != other.numberResId) return false
        if (pluralsResId != other.pluralsResId) return false
        if (number != other.number) return false
        if (cardsCount != other.cardsCount) return false
        if (title != other.title) return false
        if (name != other.name) return false
        if (cardLogo != other.cardLogo) return false
        if (precalculatedBonuses != other.precalculatedBonuses) return false
        return true
    }

    /**
     * Folds the same nine fields that equals compares, multiplying the running value by 31 before
     * adding each one, and a null nullable field adds 0. Example: paymentId 1 and numberResId 2
     * give 31 × 1 + 2 = 33 before pluralsResId is mixed in.
     */
    override fun hashCode(): Int {
        var result = paymentId
        result = 31 * result + numberResId
        result = 31 * result + (pluralsResId ?: 0)
        result = 31 * result + number.hashCode()
        result = 31 * result + (cardsCount ?: 0)
        result = 31 * result + title.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (cardLogo?.hashCode() ?: 0)
        result = 31 * result + (precalculatedBonuses?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "BankCard(paymentId=$paymentId, backgroundColor=$backgroundColor, statusImage=$statusImage, " +
            "numberResId=$numberResId, pluralsResId=$pluralsResId, number='$number', cardsCount=$cardsCount, " +
            "title=$title, name='$name', cardLogo=$cardLogo, precalculatedBonuses='$precalculatedBonuses')"
}
