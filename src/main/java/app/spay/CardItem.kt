package app.spay

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

/**
 * A card as the order shows it: [title] is its balance (or its payment system), [name] its product
 * name, [number] its masked number written by [numberResId] (with the name first unless
 * [withoutPrefix]); a compound wallet counts its [cardsCount] other cards by [pluralsResId];
 * [precalculatedBonuses] are the bonuses it can write off.
 */
open class CardItem(
    open val title: SpayMarker,
    open val name: String,
    @StringRes open val numberResId: Int,
    @PluralsRes open val pluralsResId: Int? = null,
    open val number: String,
    open val cardsCount: Int? = null,
    val cardLogo: String?,
    val withoutPrefix: Boolean,
    open val precalculatedBonuses: Int?,
) {
    /** What tells the card apart in a list: its number. */
    val key: String get() = number
}
