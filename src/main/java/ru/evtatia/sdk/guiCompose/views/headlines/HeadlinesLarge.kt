/*
 * Builds the large headline variants of the design system by fixing a text color, typography,
 * minimum height and spacing from YooTheme and passing them, with the caller's text, modifier and
 * line limit, to the shared Headline composable. Primary variants use title3,
 * headlinePrimaryLargeMinHeight and space2XL; secondary variants use headline1,
 * headlineSecondaryLargeMinHeight and headlineSecondaryLargePaddingTop, and all use spaceXS for
 * centerVertically. Trailing icons, actions and tags are given as trailItem lambdas that emit
 * nothing when their input is null or empty. Action and tag variants keep a remembered float that
 * Headline writes through onBaseLineMeasured and that caps the trailing element's width in dp.
 * Click defaults point to the private no-op functions at the end, so a click handler is always a
 * function and never null.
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
import ru.evtatia.sdk.auth.acceptTerms.presentation.inverseColor
import ru.evtatia.sdk.auth.acceptTerms.presentation.secondaryColor
import ru.evtatia.sdk.auth.acceptTerms.presentation.tintColor
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/**
 * Plain primary headline with the secondary text color. The default maxLines of Int.MAX_VALUE
 * leaves the line count unlimited, so text wraps for as long as it needs to.
 */
@Composable
fun HeadlinePrimaryLargeView(
    text: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE
) {
    Headline(
        text = text,
        modifier = modifier,
        maxLines = maxLines,
        textColor = YooTheme.secondaryColor(),
        textStyle = YooTheme.typography.title3,
        minHeight = YooTheme.dimens.headlinePrimaryLargeMinHeight,
        spaceAfter = YooTheme.dimens.space2XL,
        centerVertically = YooTheme.dimens.spaceXS,
    )
}

/**
 * Same layout as HeadlinePrimaryLargeView, but the text color comes from inverseColor().
 */
@Composable
fun HeadlinePrimaryInverseLargeView(
    text: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE
) {
    Headline(
        text = text,
        modifier = modifier,
        maxLines = maxLines,
        textColor = YooTheme.inverseColor(),
        textStyle = YooTheme.typography.title3,
        minHeight = YooTheme.dimens.headlinePrimaryLargeMinHeight,
        spaceAfter = YooTheme.dimens.space2XL,
        centerVertically = YooTheme.dimens.spaceXS,
    )
}

/**
 * Link variant. It differs from the plain primary headline only in the tint text color and in
 * passing onClick to Headline itself rather than to a trailing element.
 */
@Composable
fun HeadlinePrimaryLinkLargeView(
    text: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit = ::noOpPrimaryLink
) {
    Headline(
        text = text,
        modifier = modifier,
        maxLines = maxLines,
        textColor = YooTheme.tintColor(),
        textStyle = YooTheme.typography.title3,
        minHeight = YooTheme.dimens.headlinePrimaryLargeMinHeight,
        spaceAfter = YooTheme.dimens.space2XL,
        centerVertically = YooTheme.dimens.spaceXS,
        onClick = onClick
    )
}

/**
 * With a null painter, the trailItem lambda is still passed but draws nothing, so the headline
 * renders like the plain primary one.
 */
@Composable
fun HeadlinePrimaryIconLargeView(
    text: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit = ::noOpPrimaryIconLarge
) {
    Headline(
        text = text,
        modifier = modifier,
        maxLines = maxLines,
        textColor = YooTheme.secondaryColor(),
        textStyle = YooTheme.typography.title3,
        minHeight = YooTheme.dimens.headlinePrimaryLargeMinHeight,
        spaceAfter = YooTheme.dimens.space2XL,
        centerVertically = YooTheme.dimens.spaceXS,
        trailItem = {
            painter?.let {
                // The icon receives onClick, so only the icon carries this callback and the
                // headline text does not. It is tinted with symbolDefault to go with the
                // non-inverse text.
                HeadlineIcon(
                    painter = it,
                    tint = YooTheme.colors.theme.icon.symbolDefault,
                    onClick = onClick
                )
            }
        }
    )
}

/**
 * Inverse form of the primary icon headline. Both the text color and the icon tint, symbolInverse,
 * switch to their inverse values.
 */
@Composable
fun HeadlinePrimaryIconInverseLargeView(
    text: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit = ::noOpPrimaryIconInverse
) {
    Headline(
        text = text,
        modifier = modifier,
        maxLines = maxLines,
        textColor = YooTheme.inverseColor(),
        textStyle = YooTheme.typography.title3,
        minHeight = YooTheme.dimens.headlinePrimaryLargeMinHeight,
        spaceAfter = YooTheme.dimens.space2XL,
        centerVertically = YooTheme.dimens.spaceXS,
        trailItem = {
            painter?.let {
                HeadlineIcon(
                    painter = it,
                    tint = YooTheme.colors.theme.icon.symbolInverse,
                    onClick = onClick
                )
            }
        }
    )
}

@Composable
fun HeadlinePrimaryActionLargeView(
    text: String,
    modifier: Modifier = Modifier,
    action: String? = null,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit = ::noOpPrimaryActionLarge
) {
    // Starts at Float.MAX_VALUE so that, before Headline reports a value, the action is
    // effectively unbounded. Because this state is read inside trailItem, the write in
    // onBaseLineMeasured makes Compose recompose the action with the new cap. For example, a
    // report of 120f yields maxWidth = 120.dp.
    var rightElementMaxWidth by remember { mutableFloatStateOf(Float.MAX_VALUE) }
    Headline(
        text = text,
        modifier = modifier,
        maxLines = maxLines,
        textColor = YooTheme.secondaryColor(),
        textStyle = YooTheme.typography.title3,
        minHeight = YooTheme.dimens.headlinePrimaryLargeMinHeight,
        spaceAfter = YooTheme.dimens.space2XL,
        centerVertically = YooTheme.dimens.spaceXS,
        onBaseLineMeasured = { rightElementMaxWidth = it },
        trailItem = {
            if (!action.isNullOrEmpty()) {
                // The isNullOrEmpty check smart-casts action to a non-null String. A null or ""
                // action therefore removes the trailing element entirely instead of drawing an
                // empty button.
                HeadlineAction(
                    text = action,
                    color = YooTheme.tintColor(),
                    maxWidth = rightElementMaxWidth.dp,
                    onClick = onClick
                )
            }
        }
    )
}

@Composable
fun HeadlinePrimaryActionInverseLargeView(
    text: String,
    modifier: Modifier = Modifier,
    action: String? = null,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit = ::noOpPrimaryActionInverse
) {
    // Kept per call site by remember. Each action headline measures and caps its own trailing
    // action independently of the others.
    var rightElementMaxWidth by remember { mutableFloatStateOf(Float.MAX_VALUE) }
    Headline(
        text = text,
        modifier = modifier,
        maxLines = maxLines,
        textColor = YooTheme.inverseColor(),
        textStyle = YooTheme.typography.title3,
        minHeight = YooTheme.dimens.headlinePrimaryLargeMinHeight,
        spaceAfter = YooTheme.dimens.space2XL,
        centerVertically = YooTheme.dimens.spaceXS,
        onBaseLineMeasured = { rightElementMaxWidth = it },
        trailItem = {
            if (!action.isNullOrEmpty()) {
                // In the inverse variant the action text takes inverseColor(), the same color as
                // the headline text. The non-inverse variant uses tintColor() instead.
                HeadlineAction(
                    text = action,
                    color = YooTheme.inverseColor(),
                    maxWidth = rightElementMaxWidth.dp,
                    onClick = onClick
                )
            }
        }
    )
}

/**
 * Two separate callbacks: onClick goes to Headline for the whole link text, and onTagClick goes
 * only to the tag. Each has its own no-op default.
 */
@Composable
fun HeadlinePrimaryLinkTagLargeView(
    text: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit = ::noOpLinkTagFirst,
    onTagClick: () -> Unit = ::noOpLinkTagSecond
) {
    // Same measured-width cap as in the action variants, applied here to the tag.
    var rightElementMaxWidth by remember { mutableFloatStateOf(Float.MAX_VALUE) }
    Headline(
        text = text,
        modifier = modifier,
        maxLines = maxLines,
        textColor = YooTheme.tintColor(),
        textStyle = YooTheme.typography.title3,
        minHeight = YooTheme.dimens.headlinePrimaryLargeMinHeight,
        spaceAfter = YooTheme.dimens.space2XL,
        centerVertically = YooTheme.dimens.spaceXS,
        onClick = onClick,
        onBaseLineMeasured = { rightElementMaxWidth = it },
        trailItem = {
            if (!value.isNullOrEmpty()) {
                // The tag is omitted when value is null or empty. Otherwise its width is limited
                // by the last value Headline reported, or is unbounded until a report arrives.
                HeadlineTag(value, maxWidth = rightElementMaxWidth.dp, onTagClick = onTagClick)
            }
        }
    )
}

/**
 * Plain secondary headline. headlineSecondaryLargePaddingTop is passed as spaceAfter, the same
 * parameter that primary variants fill with space2XL.
 */
@Composable
fun HeadlineSecondaryLargeView(
    text: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE
) {
    Headline(
        text = text,
        modifier = modifier,
        maxLines = maxLines,
        textColor = YooTheme.secondaryColor(),
        textStyle = YooTheme.typography.headline1,
        minHeight = YooTheme.dimens.headlineSecondaryLargeMinHeight,
        spaceAfter = YooTheme.dimens.headlineSecondaryLargePaddingTop,
        centerVertically = YooTheme.dimens.spaceXS,
    )
}

/**
 * The inverse secondary text reads colors.type.secondaryInverse directly instead of calling
 * inverseColor() as the primary inverse variants do.
 */
@Composable
fun HeadlineSecondaryInverseLargeView(
    text: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE
) {
    Headline(
        text = text,
        modifier = modifier,
        maxLines = maxLines,
        textColor = YooTheme.colors.type.secondaryInverse,
        textStyle = YooTheme.typography.headline1,
        minHeight = YooTheme.dimens.headlineSecondaryLargeMinHeight,
        spaceAfter = YooTheme.dimens.headlineSecondaryLargePaddingTop,
        centerVertically = YooTheme.dimens.spaceXS,
    )
}

/**
 * Secondary counterpart of HeadlinePrimaryIconLargeView. Only the typography and sizing differ,
 * while the icon tint and the null-painter behavior stay the same.
 */
@Composable
fun HeadlineSecondaryIconLargeView(
    text: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit = ::noOpSecondaryIconLarge
) {
    Headline(
        text = text,
        modifier = modifier,
        maxLines = maxLines,
        textColor = YooTheme.secondaryColor(),
        textStyle = YooTheme.typography.headline1,
        minHeight = YooTheme.dimens.headlineSecondaryLargeMinHeight,
        spaceAfter = YooTheme.dimens.headlineSecondaryLargePaddingTop,
        centerVertically = YooTheme.dimens.spaceXS,
        trailItem = {
            painter?.let {
                HeadlineIcon(
                    painter = it,
                    tint = YooTheme.colors.theme.icon.symbolDefault,
                    onClick = onClick
                )
            }
        }
    )
}

/**
 * Inverse secondary icon headline: the text uses secondaryInverse and the icon is tinted with
 * symbolInverse.
 */
@Composable
fun HeadlineSecondaryIconInverseLargeView(
    text: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit = ::noOpSecondaryIconInverse
) {
    Headline(
        text = text,
        modifier = modifier,
        maxLines = maxLines,
        textColor = YooTheme.colors.type.secondaryInverse,
        textStyle = YooTheme.typography.headline1,
        minHeight = YooTheme.dimens.headlineSecondaryLargeMinHeight,
        spaceAfter = YooTheme.dimens.headlineSecondaryLargePaddingTop,
        centerVertically = YooTheme.dimens.spaceXS,
        trailItem = {
            painter?.let {
                HeadlineIcon(
                    painter = it,
                    tint = YooTheme.colors.theme.icon.symbolInverse,
                    onClick = onClick
                )
            }
        }
    )
}

/**
 * Uses HeadlineSecondaryAction rather than HeadlineAction for the trailing element, with the same
 * null or empty check and width cap as the primary action variant.
 */
@Composable
fun HeadlineSecondaryActionLargeView(
    text: String,
    modifier: Modifier = Modifier,
    action: String? = null,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit = ::noOpSecondaryActionLarge
) {
    // Holds the value from onBaseLineMeasured; until the first report it is Float.MAX_VALUE, which
    // leaves the action uncapped.
    var rightElementMaxWidth by remember { mutableFloatStateOf(Float.MAX_VALUE) }
    Headline(
        text = text,
        modifier = modifier,
        maxLines = maxLines,
        textColor = YooTheme.secondaryColor(),
        textStyle = YooTheme.typography.headline1,
        minHeight = YooTheme.dimens.headlineSecondaryLargeMinHeight,
        spaceAfter = YooTheme.dimens.headlineSecondaryLargePaddingTop,
        centerVertically = YooTheme.dimens.spaceXS,
        onBaseLineMeasured = { rightElementMaxWidth = it },
        trailItem = {
            if (!action.isNullOrEmpty()) {
                // The action is colored with tintColor() while the headline text uses
                // secondaryColor().
                HeadlineSecondaryAction(
                    text = action,
                    color = YooTheme.tintColor(),
                    maxWidth = rightElementMaxWidth.dp,
                    onClick = onClick
                )
            }
        }
    )
}

/**
 * Inverse secondary action headline: the text uses secondaryInverse, while the action uses
 * inverseColor().
 */
@Composable
fun HeadlineSecondaryActionInverseLargeView(
    text: String,
    modifier: Modifier = Modifier,
    action: String? = null,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit = ::noOpSecondaryActionInverse
) {
    // Per-instance width cap for the inverse secondary action. It is rewritten each time Headline
    // calls onBaseLineMeasured.
    var rightElementMaxWidth by remember { mutableFloatStateOf(Float.MAX_VALUE) }
    Headline(
        text = text,
        modifier = modifier,
        maxLines = maxLines,
        textColor = YooTheme.colors.type.secondaryInverse,
        textStyle = YooTheme.typography.headline1,
        minHeight = YooTheme.dimens.headlineSecondaryLargeMinHeight,
        spaceAfter = YooTheme.dimens.headlineSecondaryLargePaddingTop,
        centerVertically = YooTheme.dimens.spaceXS,
        onBaseLineMeasured = { rightElementMaxWidth = it },
        trailItem = {
            if (!action.isNullOrEmpty()) {
                HeadlineSecondaryAction(
                    text = action,
                    color = YooTheme.inverseColor(),
                    maxWidth = rightElementMaxWidth.dp,
                    onClick = onClick
                )
            }
        }
    )
}

// region Callbacks
private fun noOpPrimaryLink() {}
/**
 * These empty private functions serve as default click handlers. A caller that omits a callback
 * gets one that does nothing, rather than a nullable parameter that would need checks at each use.
 */
private fun noOpPrimaryActionLarge() {}
private fun noOpPrimaryActionInverse() {}
/**
 * noOpLinkTagFirst is the default for the headline click in HeadlinePrimaryLinkTagLargeView, and
 * noOpLinkTagSecond below is the default for its tag click.
 */
private fun noOpLinkTagFirst() {}
private fun noOpLinkTagSecond() {}
private fun noOpSecondaryIconLarge() {}
private fun noOpPrimaryIconLarge() {}
private fun noOpSecondaryIconInverse() {}
private fun noOpPrimaryIconInverse() {}
private fun noOpSecondaryActionLarge() {}
/**
 * The default for the inverse secondary action. Like the others, it is referenced by function
 * reference and is never invoked with arguments.
 */
private fun noOpSecondaryActionInverse() {}
// endregion
