package ru.evtatia.sdk.guiCompose.views.headlines

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/*
 * The headline row that the default, small and large headlines stand on: the title, then an
 * optional right element, at least minHeight tall, with padding above and below. The right element
 * may take half the row: the width left for it (in dp) goes to the width callback. The callers'
 * three shapes (title/titleColor; text/textColor with padding/spacing; text/textColor with
 * spaceAfter/centerVertically and trailItem) hand on to one layout.
 */

/** The default headlines' shape: the two spacings are the padding above and below the row. */
@Composable
fun Headline(
    title: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    titleColor: Color,
    titleStyle: TextStyle,
    minHeight: Dp,
    paddingTop: Dp,
    paddingBottom: Dp,
    onClick: (() -> Unit)? = null,
    onRightElementMaxWidthChanged: ((Float) -> Unit)? = null,
    content: (@Composable RowScope.() -> Unit)? = null,
) = HeadlineRow(title, modifier, maxLines, titleColor, titleStyle, minHeight, paddingTop, paddingBottom, onClick, onRightElementMaxWidthChanged, content)

/** The small headlines' shape: [padding] above the row, [spacing] below. */
@Composable
fun Headline(
    text: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    textColor: Color,
    textStyle: TextStyle,
    minHeight: Dp,
    padding: Dp,
    spacing: Dp,
    onTitleMinHeightChanged: ((Float) -> Unit)? = null,
    content: (@Composable RowScope.() -> Unit)? = null,
) = HeadlineRow(text, modifier, maxLines, textColor, textStyle, minHeight, padding, spacing, null, onTitleMinHeightChanged, content)

/** The large headlines' shape: [spaceAfter] above the row, [centerVertically] below. */
@Composable
fun Headline(
    text: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    textColor: Color,
    textStyle: TextStyle,
    minHeight: Dp,
    spaceAfter: Dp,
    centerVertically: Dp,
    onClick: (() -> Unit)? = null,
    onBaseLineMeasured: ((Float) -> Unit)? = null,
    trailItem: (@Composable () -> Unit)? = null,
) = HeadlineRow(
    text, modifier, maxLines, textColor, textStyle, minHeight, spaceAfter, centerVertically, onClick, onBaseLineMeasured,
    trailItem?.let { item -> { item() } },
)

@Composable
private fun HeadlineRow(
    title: String,
    modifier: Modifier,
    maxLines: Int,
    color: Color,
    style: TextStyle,
    minHeight: Dp,
    paddingTop: Dp,
    paddingBottom: Dp,
    onClick: (() -> Unit)?,
    onRightElementMaxWidthChanged: ((Float) -> Unit)?,
    content: (@Composable RowScope.() -> Unit)?,
) {
    val density = LocalDensity.current.density
    @Suppress("UNCHECKED_CAST")
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = minHeight)
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
            .padding(start = YooTheme.dimens.spaceM, end = YooTheme.dimens.spaceM, top = paddingTop, bottom = paddingBottom)
            .then(if (onRightElementMaxWidthChanged != null) Modifier.onGloballyPositioned(HeadlinePositionHandler(density, onRightElementMaxWidthChanged) as (LayoutCoordinates) -> Unit) else Modifier)
            .testTag("Headline"),
        verticalAlignment = Alignment.Bottom,
    ) {
        Text(
            text = title,
            color = color,
            style = style,
            maxLines = maxLines,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.weight(1f).testTag("Headline.title"),
        )
        content?.invoke(this)
    }
}

/**
 * The headline row's position handler (the first commit's HeadlinePositionHandler): the right element
 * may take half the row, so half the row's width in dp ([density] divides the pixels) goes to
 * [onPositioned].
 */
fun onHeadlinePositioned(onPositioned: (Float) -> Unit, density: Float, coordinates: LayoutCoordinates) {
    onPositioned(coordinates.size.width * 0.5f / density)
}

/** An icon button at the right of a headline. */
@Composable
fun HeadlineIcon(painter: Painter, tint: Color, onClick: () -> Unit) {
    IconButton(onClick = onClick, modifier = Modifier.testTag("Headline.icon")) {
        Icon(painter = painter, contentDescription = null, tint = tint)
    }
}

/** A text action at the right of a headline, at most [maxWidth] wide; [scope] puts it on the title's baseline. */
@Composable
fun HeadlineAction(text: String, color: Color, maxWidth: Dp, onClick: () -> Unit, scope: RowScope? = null) {
    Text(
        text = text,
        color = color,
        style = YooTheme.typography.bodyMedium,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        modifier = (scope?.run { Modifier.alignByBaseline() } ?: Modifier)
            .padding(start = YooTheme.dimens.spaceXS)
            .widthIn(max = maxWidth)
            .clickable(onClick = onClick)
            .testTag("Headline.action"),
    )
}

/** The secondary headlines' text action: a smaller text. */
@Composable
fun HeadlineSecondaryAction(text: String, color: Color, maxWidth: Dp, onClick: () -> Unit) {
    Text(
        text = text,
        color = color,
        style = YooTheme.typography.caption1,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        modifier = Modifier
            .padding(start = YooTheme.dimens.spaceXS)
            .widthIn(max = maxWidth)
            .clickable(onClick = onClick)
            .testTag("Headline.action"),
    )
}

/** A tag at the right of a headline: the text on a tinted rounded plate. */
@Composable
fun HeadlineTag(text: String, maxWidth: Dp, onTagClick: () -> Unit, scope: RowScope? = null) {
    Text(
        text = text,
        color = YooTheme.colors.theme.tint,
        style = YooTheme.typography.caption1,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        modifier = (scope?.run { Modifier.align(Alignment.CenterVertically) } ?: Modifier)
            .padding(start = YooTheme.dimens.spaceXS)
            .widthIn(max = maxWidth)
            .background(YooTheme.colors.theme.tintGhost, RoundedCornerShape(YooTheme.dimens.radiusS))
            .clickable(onClick = onTagClick)
            .padding(horizontal = YooTheme.dimens.spaceXS, vertical = YooTheme.dimens.space4XS)
            .testTag("Headline.tag"),
    )
}
