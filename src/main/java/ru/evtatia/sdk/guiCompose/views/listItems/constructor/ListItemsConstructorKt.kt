/*
 * Draws one list row in Compose, with an optional left element and badge, a main content element,
 * an optional right element and an optional divider. The public ListItem overloads build the outer
 * row, which is clickable when enabled and can be tinted with rounded corners. The private Content
 * then picks one of three layouts for the main and right elements, and the two Large helpers
 * render a large element's title and subtitle beside the right element's values. Content measures
 * its own row after layout and stores half the width, in dp, in state. Every layout uses that
 * value as the maximum width of the right element. A disabled state dims the content to 30% alpha,
 * and the right element can have its own click handler, separate from the row's.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.constructor

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.evtatia.sdk.auth.acceptTerms.presentation.ComposeUtils
import ru.evtatia.sdk.guiCompose.theme.RippleTheme
import ru.evtatia.sdk.guiCompose.theme.RippleType
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/**
 * Chooses the layout from the kind of main element and right element. Large with Detail goes to
 * LargeDetailContent, large with Bonus, Tag or Link goes to LargeTextContent, and every other
 * case, including non-large elements and a null right element, uses a plain side-by-side row.
 */
@Composable
private fun BoxScope.Content(
    element: ContentElement,
    rightElement: RightElement? = null,
    enabled: Boolean,
    isInverse: Boolean = false,
    onRightElementClick: (() -> Unit)? = null
) {
    val isLarge = element is ContentElement.Large

    // Starts at Float.MAX_VALUE, so the right element's width cap is effectively unbounded on the
    // first composition. Once layout runs, the callback writes half the row width, and because
    // this is state the cap applies on recomposition. For example, a 1080 px row at density 3
    // gives 1080 * 0.5 / 3 = 180 dp.
    val rightElementWeightSize = remember { mutableFloatStateOf(Float.MAX_VALUE) }
    // Read during composition and captured by the positioning callback to convert pixels into dp.
    val localDensity = LocalDensity.current.density

    // Only large elements get vertical spaceM padding; the default size has none.
    Row(
        modifier = Modifier
            .padding(
                end = YooTheme.dimens.spaceM,
                top = if (isLarge) YooTheme.dimens.spaceM else 0.dp,
                bottom = if (isLarge) YooTheme.dimens.spaceM else 0.dp
            )
            .fillMaxWidth()
            .onGloballyPositioned { coordinates ->
                // The right element may take at most half of the row width (in dp)
                rightElementWeightSize.floatValue = coordinates.size.width * 0.5f / localDensity
            }
            .align(Alignment.Center),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (isLarge && rightElement is RightElement.Detail) {
            LargeDetailContent(
                large = element,
                detail = rightElement,
                modifier = Modifier
                    .widthIn(
                        max = rightElementWeightSize.floatValue.dp
                    )
                    .padding(start = YooTheme.dimens.spaceXS),
                enabled = enabled,
            )
        } else if (isLarge && (rightElement is RightElement.Bonus
                    || rightElement is RightElement.Tag
                    || rightElement is RightElement.Link)
        ) {
            // This is the only branch that receives isInverse and onRightElementClick; the Detail
            // branch drops both.
            LargeTextContent(
                large = element,
                element = rightElement,
                modifier = Modifier
                    .widthIn(
                        max = rightElementWeightSize.floatValue.dp
                    )
                    .padding(start = YooTheme.dimens.spaceXS),
                enabled = enabled,
                isInverse = isInverse,
                onRightElementClick = onRightElementClick,
            )
        } else {
            // The main view takes weight 1f, so it fills whatever the right element leaves. The
            // main view is dimmed here through alpha, while the right view gets the enabled flag
            // instead.
            View(element = element, modifier = Modifier.weight(1f).alpha(if (enabled) 1f else 0.3f))
            if (rightElement != null) {
                // Stays an empty modifier, so the right element is not clickable unless the
                // condition below holds.
                var clickableModifier = Modifier.then(Modifier)
                // The right element is clickable only when a callback exists, the whole item is
                // enabled, and the element is not a Tag or is a Tag that is itself enabled.
                if (onRightElementClick != null && enabled && (rightElement !is RightElement.Tag || rightElement.enabled)) {
                    val interactionSourceClickable = remember { MutableInteractionSource() }
                    // With indication null, no ripple is drawn on the right element, unlike the
                    // row's own click.
                    clickableModifier = Modifier.clickable(
                        interactionSource = interactionSourceClickable,
                        indication = null,
                        onClick = { onRightElementClick() }
                    )
                }
                // The clickable comes before widthIn and padding, so the tap area includes the
                // start padding. Align Top pins the element to the top of the row instead of the
                // row's vertical centre.
                View(
                    element = rightElement,
                    modifier = Modifier
                        .then(clickableModifier)
                        .widthIn(max = rightElementWeightSize.floatValue.dp)
                        .padding(start = YooTheme.dimens.spaceXS)
                        .align(Alignment.Top)
                        .testTag("ListItem.rightElement"),
                    enabled = enabled,
                )
            }
        }
    }
}

/**
 * Builds two rows: the title beside detail.value, and the subtitle beside detail.subvalue. The
 * caller's modifier, which holds the width cap and start padding, goes on both right-hand texts so
 * they share one column width. The title and subtitle always get strikeThrough = true, and
 * large.htmlTextEnabled governs all four texts.
 */
@Composable
private fun RowScope.LargeDetailContent(
    large: ContentElement.Large,
    detail: RightElement.Detail,
    modifier: Modifier,
    enabled: Boolean
) {
    // The alpha on the column dims both the left and right texts when disabled.
    Column(
        modifier = Modifier.weight(1f).alpha(if (enabled) 1f else 0.3f),
        verticalArrangement = Arrangement.spacedBy(YooTheme.dimens.space3XS)
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Weight 1f lets the title take the width left over after the value.
            ListItemTitleText(
                modifier = Modifier.weight(1f),
                text = large.title,
                type = large.titleType,
                strikeThrough = true,
                htmlTextEnabled = large.htmlTextEnabled,
            )
            ListItemTitleText(
                modifier = modifier,
                text = detail.value,
                color = detail.valueColor,
                htmlTextEnabled = large.htmlTextEnabled,
            )
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            ListItemSubtitleText(
                modifier = Modifier.weight(1f),
                text = large.subtitle,
                strikeThrough = true,
                htmlTextEnabled = large.htmlTextEnabled,
            )
            // The subvalue is composed only when it is non-null. Without it, the subtitle fills
            // the row alone through its weight.
            detail.subvalue?.let { subvalue ->
                ListItemSubtitleText(
                    modifier = modifier.testTag("ListItem.rightElement"),
                    text = detail.subvalue,
                    htmlTextEnabled = large.htmlTextEnabled,
                )
            }
        }
    }
}

/**
 * Puts the title and the right element in one row, with the subtitle spanning the full width
 * beneath them. When isInverse is set, both texts get the inverse type colour; otherwise null is
 * passed as the colour.
 */
@Composable
private fun RowScope.LargeTextContent(
    large: ContentElement.Large,
    element: RightElement?,
    modifier: Modifier,
    enabled: Boolean,
    isInverse: Boolean = false,
    onRightElementClick: (() -> Unit)? = null,
) {
    Column(
        modifier = Modifier.weight(1f).alpha(if (enabled) 1f else 0.3f),
        verticalArrangement = Arrangement.spacedBy(YooTheme.dimens.space3XS)
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            ListItemTitleText(
                modifier = Modifier.weight(1f),
                text = large.title,
                type = large.titleType,
                color = if (isInverse) YooTheme.colors.type.inverse else null,
                strikeThrough = true,
                htmlTextEnabled = large.htmlTextEnabled,
            )
            // The parameter is nullable, even though Content only calls this with a Bonus, Tag or
            // Link.
            if (element != null) {
                var clickableModifier = Modifier.then(Modifier)
                // Uses the same enabling rule as the fallback branch in Content: a callback, an
                // enabled item, and a non-Tag or an enabled Tag.
                if (onRightElementClick != null && enabled && (element !is RightElement.Tag || element.enabled)) {
                    val interactionSourceClickable = remember { MutableInteractionSource() }
                    clickableModifier = Modifier.clickable(
                        interactionSource = interactionSourceClickable,
                        indication = null,
                        onClick = { onRightElementClick() }
                    )
                }
                // Here the clickable is chained after the caller's padding, so the tap area
                // excludes the start padding. This is the reverse of the order in Content.
                View(
                    element = element,
                    modifier = modifier.then(clickableModifier)
                        .testTag("ListItem.rightElement"),
                    enabled = enabled,
                )
            }
        }
        // Set outside the title row, so it spans beneath both the title and the right element.
        ListItemSubtitleText(
            modifier = Modifier.fillMaxWidth(),
            text = large.subtitle,
            color = if (isInverse) YooTheme.colors.type.inverse else null,
            strikeThrough = true,
            htmlTextEnabled = large.htmlTextEnabled,
        )
    }
}

/**
 * Unpacks a ListItemContent into the full overload. isInverse, radius and onRightElementClick stay
 * at their defaults, so this path never tints the row or makes the right element clickable.
 */
@Composable
fun ListItem(
    content: ListItemContent,
    modifier: Modifier = Modifier,
) {
    ListItem(
        element = content.contentElement,
        modifier = modifier,
        leftElement = content.leftElement,
        rightElement = content.rightElement,
        enabled = content.enabled,
        hasDivider = content.hasDivider,
        onClick = content.onClick
    )
}

/**
 * Builds the outer row: a clickable, optionally tinted surface, then the left element box, then a
 * box that holds Content and the divider.
 */
@Composable
fun ListItem(
    element: ContentElement,
    modifier: Modifier = Modifier,
    leftElement: LeftElement? = null,
    rightElement: RightElement? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    isInverse: Boolean = false,
    radius: Dp? = null,
    onClick: (() -> Unit)? = null,
    onRightElementClick: (() -> Unit)? = null
) {
    val isLarge = element is ContentElement.Large
    // The inverse style pairs a tint background with a rounded shape; radius falls back to radiusM
    // when it is null. Otherwise the row is a transparent rectangle.
    val background = if (isInverse) {
        ComposeUtils.tintColor(YooTheme)
    } else {
        Color.Transparent
    }
    val shape = if (isInverse) {
        RoundedCornerShape(radius ?: YooTheme.dimens.radiusM)
    } else {
        RectangleShape
    }
    RippleTheme(RippleType.Colored) {
        val interactionSource = remember { MutableInteractionSource() }
        // The clickable sits before the background and padding, so the whole row, padding
        // included, is tappable. The clickable is disabled when enabled is false or onClick is
        // null. remember(onClick) keeps the lambda instance until onClick changes.
        Row(
            modifier = modifier
                .testTag("ListItem.root")
                .fillMaxWidth()
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(),
                    enabled = enabled && onClick != null,
                    onClick = remember(onClick) { { onClick?.invoke() } }
                )
                .background(color = background, shape = shape)
                .padding(start = YooTheme.dimens.spaceM)
                .requiredHeightIn(
                    min = if (isLarge) YooTheme.dimens.listItemLargeSize
                    else YooTheme.dimens.listItemDefaultSize
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The left element is pinned to the top with padding that depends on size: spaceM for
            // large, spaceXS otherwise.
            if (leftElement != null) {
                Box(
                    modifier = Modifier
                        .padding(
                            end = YooTheme.dimens.spaceM,
                            top = if (isLarge) YooTheme.dimens.spaceM
                            else YooTheme.dimens.spaceXS,
                            bottom = if (isLarge) YooTheme.dimens.spaceM
                            else YooTheme.dimens.spaceXS
                        )
                        .align(Alignment.Top),
                    contentAlignment = Alignment.TopStart
                ) {
                    View(element = leftElement, enabled = enabled, isInverse = isInverse)
                    // The badge is composed after the left view inside the same Box, so it
                    // overlays the view's bottom-end corner, clipped to a circle of
                    // avatarBadgeSize.
                    val badgePainter = leftElement.badgePainter
                    if (badgePainter != null) {
                        Image(
                            modifier = Modifier
                                .clip(CircleShape)
                                .size(YooTheme.dimens.avatarBadgeSize)
                                .align(Alignment.BottomEnd),
                            painter = badgePainter,
                            contentDescription = null,
                            contentScale = ContentScale.Crop
                        )
                    }
                }
            }
            // This box fills the remaining width with the same minimum height as the row. It
            // provides the BoxScope that Content needs to centre itself, and the divider is
            // composed after Content only when hasDivider is true.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .requiredHeightIn(
                        min = if (isLarge) YooTheme.dimens.listItemLargeSize
                        else YooTheme.dimens.listItemDefaultSize
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                Content(
                    element = element,
                    rightElement = rightElement,
                    enabled = enabled,
                    isInverse = isInverse,
                    onRightElementClick = onRightElementClick,
                )
                if (hasDivider) {
                    ListItemDivider()
                }
            }
        }
    }
}
