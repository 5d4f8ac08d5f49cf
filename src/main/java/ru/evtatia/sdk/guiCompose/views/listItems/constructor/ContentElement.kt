package ru.evtatia.sdk.guiCompose.views.listItems.constructor

/**
 * Content of a list item row.
 */
sealed class ContentElement {

    /**
     * Content which contains only a [title].
     *
     * @property title Text of the row.
     * @property titleType Rendering scheme of the row.
     * @property htmlTextEnabled If true, the row will be rendered as an HTML text.
     */
    data class Default(
        val title: String,
        val titleType: TextType = TextType.PRIMARY,
        val htmlTextEnabled: Boolean = false
    ) : ContentElement()

    /**
     * Content which contains both a [title] and a [subtitle].
     *
     * @property title Text of the row.
     * @property subtitle Second text of the row.
     * @property titleType Rendering scheme of the row.
     * @property htmlTextEnabled If true, the row will be rendered as an HTML text.
     */
    data class Large(
        val title: String,
        val subtitle: String,
        val titleType: TextType = TextType.PRIMARY,
        val htmlTextEnabled: Boolean = false
    ) : ContentElement()

}
