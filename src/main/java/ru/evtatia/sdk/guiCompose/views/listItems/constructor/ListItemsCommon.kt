/*
 * Shared pieces for list item rows: a bottom divider, and title and subtitle text that limit
 * lines, end in an ellipsis, can be struck through, and switch between plain and clickable HTML
 * rendering. Both text composables get their color from getTextColor, so an explicit color wins
 * over the theme color for the type.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.constructor

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.text.ClickableHtmlText

/**
 * Needs a BoxScope for align: the strip, as tall as the theme divider height, sits at the box's
 * bottom and overlays the other children instead of adding a row below them.
 */
@Composable
internal fun BoxScope.ListItemDivider() {
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(YooTheme.dimens.dividerHeight)
            .background(YooTheme.colors.background.divider)
            .align(Alignment.BottomCenter)
    )
}

@Composable
internal fun ListItemTitleText(
    text: String,
    modifier: Modifier = Modifier,
    type: TextType = TextType.PRIMARY,
    color: Color? = null,
    isMultiline: Boolean = false,
    htmlTextEnabled: Boolean = false,
    strikeThrough: Boolean = false,
) {
    // Multiline text allows multilineTextMaxLines lines (2); otherwise it gets one line, and any
    // overflow ends in an ellipsis.
    val maxLines = if (isMultiline) multilineTextMaxLines else 1

    // ClickableHtmlText takes no separate color argument here, so the resolved color is copied
    // into the style.
    if (htmlTextEnabled) {
        // Rendered as clickable HTML text
        ClickableHtmlText(
            modifier,
            text,
            getTextStyle(type, strikeThrough).copy(color = getTextColor(type, color)),
            maxLines,
            TextOverflow.Ellipsis
        )
    } else {
        // The color is passed as its own argument, which Compose Text applies over the color in
        // the style.
        Text(
            text = text,
            color = getTextColor(type, color),
            modifier = modifier,
            maxLines = maxLines,
            overflow = TextOverflow.Ellipsis,
            style = getTextStyle(type, strikeThrough)
        )
    }
}

@Composable
internal fun ListItemSubtitleText(
    text: String,
    modifier: Modifier = Modifier,
    type: TextType = TextType.SECONDARY,
    color: Color? = null,
    isMultiline: Boolean = false,
    htmlTextEnabled: Boolean = false,
    strikeThrough: Boolean = false,
) {
    val maxLines = if (isMultiline) multilineTextMaxLines else 1
    // Unlike the title, the type only changes the color here; the style is always caption1. For
    // example, SECONDARY with strikeThrough gives caption1 with LineThrough in the secondary
    // color.
    if (htmlTextEnabled) {
        // Rendered as clickable HTML text
        ClickableHtmlText(
            modifier,
            text,
            YooTheme.typography.caption1.copy(color = getTextColor(type, color), textDecoration = strikeThrough.toDecoration()),
            maxLines,
            TextOverflow.Ellipsis
        )
    } else {
        Text(
            text = text,
            color = getTextColor(type, color),
            modifier = modifier,
            maxLines = maxLines,
            overflow = TextOverflow.Ellipsis,
            style = YooTheme.typography.caption1.copy(textDecoration = strikeThrough.toDecoration())
        )
    }
}

@Composable
private fun getTextColor(
    type: TextType,
    color: Color?
): Color {
    // An explicit color takes precedence. For example, PRIMARY with color = Color.Red returns red,
    // while PRIMARY with null returns the theme's primary text color.
    return color ?: when (type) {
        TextType.PRIMARY -> YooTheme.colors.type.primary
        TextType.SECONDARY -> YooTheme.colors.type.secondary
    }
}

@Composable
private fun getTextStyle(
    type: TextType,
    strikeThrough: Boolean = false,
): TextStyle {
    // PRIMARY maps to bodyMedium and SECONDARY to body, and the strike-through decoration is then
    // applied to whichever style was chosen.
    return when (type) {
        TextType.PRIMARY -> YooTheme.typography.bodyMedium
        TextType.SECONDARY -> YooTheme.typography.body
    }.copy(textDecoration = strikeThrough.toDecoration())
}

/**
 * Maps true to LineThrough and false to null, so callers can pass the flag straight into
 * TextStyle.copy.
 */
private fun Boolean.toDecoration(): TextDecoration? = if (this) TextDecoration.LineThrough else null

internal const val rightElementWidthPercent = 0.5f
/**
 * Line limit used by both text composables when isMultiline is true.
 */
internal const val multilineTextMaxLines = 2
internal const val disabledAlpha = 0.3f
