package ru.evtatia.sdk.guiCompose.views.dialogs

import androidx.compose.ui.graphics.painter.Painter

/**
 * What a [PopupDialog] shows: an optional image, title and description, the action button's and
 * the hide button's texts (no text, no button), and for the list forms the rows under the texts
 * (written from the dialog, the only reader).
 */
sealed class PopupContent {
    abstract val image: Painter?
    abstract val title: String?
    abstract val description: String?
    abstract val actionText: String?
    abstract val hideText: String?

    /** The texts alone. */
    data class Default(
        override val image: Painter? = null,
        override val title: String? = null,
        override val description: String? = null,
        override val actionText: String? = null,
        override val hideText: String? = null,
    ) : PopupContent()

    /** The texts, then rows each marked with a check. */
    data class ListContent(
        val content: List<ListItem>,
        override val image: Painter? = null,
        override val title: String? = null,
        override val description: String? = null,
        override val actionText: String? = null,
        override val hideText: String? = null,
    ) : PopupContent()

    /** The texts, then rows each with its own icon, a title and an optional subtitle. */
    data class TitleListContent(
        val content: List<TitleListItem>,
        override val image: Painter? = null,
        override val title: String? = null,
        override val description: String? = null,
        override val actionText: String? = null,
        override val hideText: String? = null,
    ) : PopupContent()

    /** A checked row; [onClick] hears the offset of the character tapped. */
    data class ListItem(val value: CharSequence, val onClick: ((Int) -> Unit)? = null)

    /** A row with an icon; each text's tap reports the offset of the character tapped. */
    data class TitleListItem(
        val image: Painter,
        val title: CharSequence,
        val subtitle: CharSequence? = null,
        val onTitleClick: ((Int) -> Unit)? = null,
        val onSubtitleClick: ((Int) -> Unit)? = null,
    )
}
