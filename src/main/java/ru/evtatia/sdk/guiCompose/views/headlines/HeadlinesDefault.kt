/*
 * Public headline composables that each call Headline with fixed theme choices: title colour,
 * typography, minimum height and two spacing values, all taken from YooTheme. Primary variants use
 * title3, the primary minimum height and spaceM then spaceXS. Secondary variants use headline1,
 * the secondary minimum height and spaceXS twice. Inverse variants swap in inverse colours. Where
 * a variant has a text trailing element, a remembered float state is written by Headline through
 * onRightElementMaxWidthChanged, and that value, read as dp, caps the trailing element's width on
 * the next composition.
 */
package ru.evtatia.sdk.guiCompose.views.headlines

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/**
 * maxLines defaults to Int.MAX_VALUE, so a caller that passes nothing sets no line cap of its own;
 * the value is forwarded to Headline unchanged.
 */
@Composable
public fun HeadlinePrimaryView(
    title: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
) {
    // The two trailing dp values are positional after named arguments, so they bind to whichever
    // parameters follow minHeight in Headline's declaration; reordering that declaration would
    // silently swap them.
    Headline(
        title = title,
        modifier = modifier,
        maxLines = maxLines,
        titleColor = YooTheme.colors.secondaryColor,
        titleStyle = YooTheme.typography.title3,
        minHeight = YooTheme.dimens.headlinePrimaryDefaultMinHeight,
        YooTheme.dimens.spaceM,
        YooTheme.dimens.spaceXS
    )
}

/**
 * Action text is drawn in tintColor and shares the single onClick; when action is null or empty,
 * only the title is shown.
 */
@Composable
public fun HeadlinePrimaryActionView(
    title: String,
    modifier: Modifier = Modifier,
    action: String? = null,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit = {},
) {
    // Width left for the trailing element, reported back by Headline
    var rightElementMaxWidth by remember { mutableFloatStateOf(Float.MAX_VALUE) }
    // The callback passed to Headline writes the remembered state, which recomposes the trailing
    // lambda with the new limit; before the first report the limit is Float.MAX_VALUE, so the
    // action is effectively unbounded.
    Headline(
        title = title,
        modifier = modifier,
        maxLines = maxLines,
        titleColor = YooTheme.colors.secondaryColor,
        titleStyle = YooTheme.typography.title3,
        minHeight = YooTheme.dimens.headlinePrimaryDefaultMinHeight,
        YooTheme.dimens.spaceM,
        YooTheme.dimens.spaceXS,
        onRightElementMaxWidthChanged = { rightElementMaxWidth = it },
    ) {
        // takeIf(String::isNotEmpty) turns an empty string into null, so "" and null both skip the
        // trailing element, while a string of spaces still renders one.
        action?.takeIf(String::isNotEmpty)?.let {
            // The trailing lambda's receiver is passed on as scope, and maxWidth is the last width
            // Headline reported, converted to dp.
            HeadlineAction(
                scope = this,
                text = it,
                color = YooTheme.colors.tintColor,
                maxWidth = rightElementMaxWidth.dp,
                onClick = onClick
            )
        }
    }
}

/**
 * No width state is kept here; the icon is placed without a reported limit, and a null painter
 * leaves the headline without a trailing element.
 */
@Composable
public fun HeadlinePrimaryIconView(
    title: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit = {},
) {
    Headline(
        title = title,
        modifier = modifier,
        maxLines = maxLines,
        titleColor = YooTheme.colors.secondaryColor,
        titleStyle = YooTheme.typography.title3,
        minHeight = YooTheme.dimens.headlinePrimaryDefaultMinHeight,
        YooTheme.dimens.spaceM,
        YooTheme.dimens.spaceXS,
    ) {
        // onClick goes to the icon, not to Headline, so only the icon reacts to it.
        painter?.let {
            HeadlineIcon(
                painter = it,
                tint = YooTheme.colors.theme.icon.symbolDefault,
                onClick = onClick
            )
        }
    }
}

/**
 * The title is drawn in tintColor and onClick is given to Headline itself; this variant has no
 * trailing element.
 */
@Composable
public fun HeadlinePrimaryLinkView(
    title: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit = {},
) {
    Headline(
        title = title,
        modifier = modifier,
        maxLines = maxLines,
        titleColor = YooTheme.colors.tintColor,
        titleStyle = YooTheme.typography.title3,
        minHeight = YooTheme.dimens.headlinePrimaryDefaultMinHeight,
        YooTheme.dimens.spaceM,
        YooTheme.dimens.spaceXS,
        onClick = onClick
    )
}

/**
 * Two separate handlers: onClick goes to Headline for the title, and onTagClick goes only to the
 * tag.
 */
@Composable
public fun HeadlinePrimaryLinkTagView(
    title: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit = {},
    onTagClick: () -> Unit = {},
) {
    // Width left for the trailing element, reported back by Headline
    var rightElementMaxWidth by remember { mutableFloatStateOf(Float.MAX_VALUE) }
    Headline(
        title = title,
        modifier = modifier,
        maxLines = maxLines,
        titleColor = YooTheme.colors.tintColor,
        titleStyle = YooTheme.typography.title3,
        minHeight = YooTheme.dimens.headlinePrimaryDefaultMinHeight,
        YooTheme.dimens.spaceM,
        YooTheme.dimens.spaceXS,
        onClick = onClick,
        onRightElementMaxWidthChanged = { rightElementMaxWidth = it },
    ) {
        // An empty or null value renders no tag, though Headline still gets the width callback and
        // may keep updating the state.
        value?.takeIf(String::isNotEmpty)?.let {
            // Unlike HeadlineAction, HeadlineTag takes no colour argument here; its colour comes
            // from HeadlineTag itself.
            HeadlineTag(
                scope = this,
                text = it,
                maxWidth = rightElementMaxWidth.dp,
                onTagClick = onTagClick
            )
        }
    }
}

/**
 * Same shape as HeadlinePrimaryView but with headline1, the secondary minimum height and spaceXS
 * for both spacing values.
 */
@Composable
public fun HeadlineSecondaryView(
    title: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
) {
    Headline(
        title = title,
        modifier = modifier,
        maxLines = maxLines,
        titleColor = YooTheme.colors.secondaryColor,
        titleStyle = YooTheme.typography.headline1,
        minHeight = YooTheme.dimens.headlineSecondaryDefaultMinHeight,
        YooTheme.dimens.spaceXS,
        YooTheme.dimens.spaceXS
    )
}

@Composable
public fun HeadlineSecondaryActionView(
    title: String,
    modifier: Modifier = Modifier,
    action: String? = null,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit = {},
) {
    // Width left for the trailing element, reported back by Headline
    var rightElementMaxWidth by remember { mutableFloatStateOf(Float.MAX_VALUE) }
    // Mirrors the primary action variant with the secondary style values; the width callback and
    // limit work the same way.
    Headline(
        title = title,
        modifier = modifier,
        maxLines = maxLines,
        titleColor = YooTheme.colors.secondaryColor,
        titleStyle = YooTheme.typography.headline1,
        minHeight = YooTheme.dimens.headlineSecondaryDefaultMinHeight,
        YooTheme.dimens.spaceXS,
        YooTheme.dimens.spaceXS,
        onRightElementMaxWidthChanged = { rightElementMaxWidth = it },
    ) {
        action?.takeIf(String::isNotEmpty)?.let {
            // HeadlineSecondaryAction is called without a scope argument, unlike HeadlineAction in
            // the primary variants.
            HeadlineSecondaryAction(
                text = it,
                color = YooTheme.colors.tintColor,
                maxWidth = rightElementMaxWidth.dp,
                onClick = onClick
            )
        }
    }
}

/**
 * Secondary counterpart of HeadlinePrimaryIconView: same symbolDefault tint and click handling,
 * with the secondary title style.
 */
@Composable
public fun HeadlineSecondaryIconView(
    title: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit = {},
) {
    Headline(
        title = title,
        modifier = modifier,
        maxLines = maxLines,
        titleColor = YooTheme.colors.secondaryColor,
        titleStyle = YooTheme.typography.headline1,
        minHeight = YooTheme.dimens.headlineSecondaryDefaultMinHeight,
        YooTheme.dimens.spaceXS,
        YooTheme.dimens.spaceXS,
    ) {
        painter?.let {
            HeadlineIcon(
                painter = it,
                tint = YooTheme.colors.theme.icon.symbolDefault,
                onClick = onClick
            )
        }
    }
}

/**
 * Inverse variant: the title uses inverseColor in place of secondaryColor; all other values match
 * HeadlinePrimaryView.
 */
@Composable
public fun HeadlinePrimaryInverseView(
    title: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
) {
    Headline(
        title = title,
        modifier = modifier,
        maxLines = maxLines,
        titleColor = YooTheme.colors.inverseColor,
        titleStyle = YooTheme.typography.title3,
        minHeight = YooTheme.dimens.headlinePrimaryDefaultMinHeight,
        YooTheme.dimens.spaceM,
        YooTheme.dimens.spaceXS
    )
}

/**
 * Title and action text both use inverseColor here, while the non-inverse action uses tintColor.
 */
@Composable
public fun HeadlinePrimaryActionInverseView(
    title: String,
    modifier: Modifier = Modifier,
    action: String? = null,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit = {},
) {
    // Width left for the trailing element, reported back by Headline
    var rightElementMaxWidth by remember { mutableFloatStateOf(Float.MAX_VALUE) }
    Headline(
        title = title,
        modifier = modifier,
        maxLines = maxLines,
        titleColor = YooTheme.colors.inverseColor,
        titleStyle = YooTheme.typography.title3,
        minHeight = YooTheme.dimens.headlinePrimaryDefaultMinHeight,
        YooTheme.dimens.spaceM,
        YooTheme.dimens.spaceXS,
        onRightElementMaxWidthChanged = { rightElementMaxWidth = it },
    ) {
        action?.takeIf(String::isNotEmpty)?.let {
            HeadlineAction(
                scope = this,
                text = it,
                color = YooTheme.colors.inverseColor,
                maxWidth = rightElementMaxWidth.dp,
                onClick = onClick
            )
        }
    }
}

/**
 * The icon tint switches to symbolInverse; the rest matches HeadlinePrimaryIconView.
 */
@Composable
public fun HeadlinePrimaryIconInverseView(
    title: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit = {},
) {
    Headline(
        title = title,
        modifier = modifier,
        maxLines = maxLines,
        titleColor = YooTheme.colors.inverseColor,
        titleStyle = YooTheme.typography.title3,
        minHeight = YooTheme.dimens.headlinePrimaryDefaultMinHeight,
        YooTheme.dimens.spaceM,
        YooTheme.dimens.spaceXS
    ) {
        painter?.let {
            HeadlineIcon(
                painter = it,
                tint = YooTheme.colors.theme.icon.symbolInverse,
                onClick = onClick
            )
        }
    }
}

/**
 * The title uses colors.type.secondaryInverse while the action text uses inverseColor, so the two
 * can differ in colour.
 */
@Composable
public fun HeadlineSecondaryActionInverseView(
    title: String,
    modifier: Modifier = Modifier,
    action: String? = null,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit = {},
) {
    // Width left for the trailing element, reported back by Headline
    var rightElementMaxWidth by remember { mutableFloatStateOf(Float.MAX_VALUE) }
    Headline(
        title = title,
        modifier = modifier,
        maxLines = maxLines,
        titleColor = YooTheme.colors.type.secondaryInverse,
        titleStyle = YooTheme.typography.headline1,
        minHeight = YooTheme.dimens.headlineSecondaryDefaultMinHeight,
        YooTheme.dimens.spaceXS,
        YooTheme.dimens.spaceXS,
        onRightElementMaxWidthChanged = { rightElementMaxWidth = it },
    ) {
        action?.takeIf(String::isNotEmpty)?.let {
            HeadlineSecondaryAction(
                text = it,
                color = YooTheme.colors.inverseColor,
                maxWidth = rightElementMaxWidth.dp,
                onClick = onClick
            )
        }
    }
}

/**
 * Secondary inverse title without a trailing element; the colour comes from
 * colors.type.secondaryInverse, not inverseColor.
 */
@Composable
public fun HeadlineSecondaryInverseView(
    title: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
) {
    Headline(
        title = title,
        modifier = modifier,
        maxLines = maxLines,
        titleColor = YooTheme.colors.type.secondaryInverse,
        titleStyle = YooTheme.typography.headline1,
        minHeight = YooTheme.dimens.headlineSecondaryDefaultMinHeight,
        YooTheme.dimens.spaceXS,
        YooTheme.dimens.spaceXS
    )
}

/**
 * Icon inverse for the secondary style tints with icon.surfaceInverse, whereas the primary inverse
 * icon uses icon.symbolInverse.
 */
@Composable
public fun HeadlineSecondaryIconInverseView(
    title: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit = {},
) {
    Headline(
        title = title,
        modifier = modifier,
        maxLines = maxLines,
        titleColor = YooTheme.colors.type.secondaryInverse,
        titleStyle = YooTheme.typography.headline1,
        minHeight = YooTheme.dimens.headlineSecondaryDefaultMinHeight,
        YooTheme.dimens.spaceXS,
        YooTheme.dimens.spaceXS,
    ) {
        painter?.let {
            HeadlineIcon(
                painter = it,
                tint = YooTheme.colors.theme.icon.surfaceInverse,
                onClick = onClick
            )
        }
    }
}
