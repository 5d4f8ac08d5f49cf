/*
 * Card background shade, used to choose between the normal and inverse text styles.
 */
package ru.evtatia.sdk.gui.widgetV2.card

enum class BackgroundType {
    DARK, LIGHT
}
