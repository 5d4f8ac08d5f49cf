/*
 * Lists the icon view kinds for ShoppingCardSmall, which matches its XML icon-type integer against
 * these ordinals.
 */
package ru.evtatia.sdk.gui.widgetV2.shopping.card

enum class ShoppingCardSmallIconViewType {
    PRIMARY,
    VECTOR
}
