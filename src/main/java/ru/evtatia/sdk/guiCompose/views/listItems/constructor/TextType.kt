/*
 * Lists two text roles, primary and secondary, as a closed enumeration.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.constructor

@Suppress("unused")
enum class TextType {
    PRIMARY,
    SECONDARY
}
