/*
 * Defines the closed set of right-side element variants for list items, so a Kotlin `when` over
 * RightElement can cover every case without an else branch.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.constructor

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import ru.evtatia.sdk.guiCompose.views.tags.TagButtonType

sealed class RightElement {

    data object Bonus : RightElement()
    /**
     * Only the painter is required; tint and badge painter default to null.
     */
    data class Icon(val painter: Painter, val tint: Color? = null, val badgePainter: Painter? = null) : RightElement()
    data class Detail(val value: String, val valueColor: Color? = null, val subvalue: String? = null) : RightElement()
    data class Link(val value: String, val valueColor: Color? = null) : RightElement()
    data object Action : RightElement()
    /**
     * Tag defaults to enabled with TagButtonType.NORMAL, so callers need pass only its text.
     */
    data class Tag(val value: String, val enabled: Boolean = true, val tagButtonType: TagButtonType = TagButtonType.NORMAL) : RightElement()

}
