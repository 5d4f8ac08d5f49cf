package ru.evtatia.sdk.guiCompose.views.util

import ru.evtatia.sdk.gui.widgetV2.card.MoneySourceFormatter

/** The card number as the card views show it: its last digits after the dot mask. */
fun String.formatCardNumberWithDotMask(): String = MoneySourceFormatter.formatCardNumberWithDotMask(this)
