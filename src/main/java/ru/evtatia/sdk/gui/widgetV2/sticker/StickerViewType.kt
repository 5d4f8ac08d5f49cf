/*
 * Sticker kinds whose declaration order gives the integer codes StickerInverseView matches.
 */
package ru.evtatia.sdk.gui.widgetV2.sticker

enum class StickerViewType {
    CASHBACK, CREDIT, PERCENT, OFFER
}
