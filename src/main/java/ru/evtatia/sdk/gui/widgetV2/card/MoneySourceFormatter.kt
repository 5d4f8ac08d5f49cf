/*
 * Masks card numbers to their last four trimmed characters. For example, " 1234 5678 " gives "••
 * 5678", or just "5678".
 */
package ru.evtatia.sdk.gui.widgetV2.card

object MoneySourceFormatter {

    private const val DOT_MASK = "•• "
    private const val FOUR_SYMBOLS = 4

    fun formatCardNumberWithDotMask(cardNumber: String): String {
        return DOT_MASK + cardNumber.trim().takeLast(FOUR_SYMBOLS)
    }

    fun getVisibleNumberPart(cardNumber: String): String {
        return cardNumber.trim().takeLast(FOUR_SYMBOLS)
    }

}
