/*
 * Builds tappable, card-like tip rows for Compose. Each row holds a message of at most two lines,
 * an optional leading composable and, in the double variant, an optional trailing one. Two base
 * composables, Tip and TipDoubleImage, own the layout, shadow, clipping, click handling and the
 * choice between enabled and disabled text colour. Every other function here is a thin wrapper: it
 * turns an optional Painter or String into a leading icon (and, once, a trailing icon) and picks
 * the message colour, disabled colour, background and RippleType. A null painter or value produces
 * a null element, so the base composable leaves out both the icon and its spacer.
 */
package ru.evtatia.sdk.guiCompose.views.tips

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.evtatia.sdk.auth.acceptTerms.presentation.ComposeUtils
import ru.evtatia.sdk.guiCompose.theme.RippleTheme
import ru.evtatia.sdk.guiCompose.theme.RippleType
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.icons.IconShapeType
import ru.evtatia.sdk.guiCompose.views.icons.IconImageView
import ru.evtatia.sdk.guiCompose.views.icons.IconValueFadeView
import ru.evtatia.sdk.guiCompose.views.icons.IconValuePrimaryView
import ru.evtatia.sdk.guiCompose.views.icons.IconValueView
import ru.evtatia.sdk.guiCompose.views.icons.IconVectorAlertFadeView
import ru.evtatia.sdk.guiCompose.views.icons.IconVectorFadeInverseView
import ru.evtatia.sdk.guiCompose.views.icons.IconVectorFadeView
import ru.evtatia.sdk.guiCompose.views.icons.IconVectorPrimaryView
import ru.evtatia.sdk.guiCompose.views.icons.IconVectorView

/**
 * Lays out one row: an optional leftElement, a spacer, then the message. The row height is fixed
 * at YooTheme.dimens.tipHeight, and the whole row is a single click target that ignores taps while
 * enabled is false.
 */
@Composable
fun Tip(
    message: String,
    modifier: Modifier,
    leftElement: (@Composable () -> Unit)?,
    enabled: Boolean,
    withShadow: Boolean,
    messageColor: Color,
    messageDisableColor: Color,
    backgroundColor: Color,
    type: RippleType = RippleType.Colored,
    onClick: () -> Unit
) {
    // Everything is composed inside RippleTheme with the requested type. The wrappers on tint or
    // inverse backgrounds pass RippleType.Inverse, and the rest keep the Colored default.
    RippleTheme(rippleType = type) {
        // Modifier order matters here. The caller's modifier comes first, and the first horizontal
        // padding acts as an outer margin, so the shadow and the rounded card sit inset from the
        // edges. clip comes before background so the fill gets rounded corners, and clickable
        // comes after clip so its ripple stays inside them. The last padding follows clickable, so
        // it only insets the content while the touch area still covers the whole card. Shadow
        // elevation drops to 0.dp when withShadow is false.
        Row(
            modifier = modifier
                .testTag("Tip.root")
                .fillMaxWidth()
                .padding(horizontal = YooTheme.dimens.spaceM)
                .height(YooTheme.dimens.tipHeight)
                .shadow(
                    elevation = if (withShadow) YooTheme.dimens.elevationDefault else 0.dp,
                    shape = RoundedCornerShape(YooTheme.dimens.radiusTip)
                )
                .clip(RoundedCornerShape(YooTheme.dimens.radiusTip))
                .background(backgroundColor)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    enabled = enabled,
                    onClick = onClick
                )
                .padding(horizontal = YooTheme.dimens.spaceM),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // When leftElement is null, neither the element nor its spacer is emitted, so the
            // message starts right at the inner padding.
            if (leftElement != null) {
                leftElement()
                Spacer(modifier = Modifier.width(YooTheme.dimens.spaceM))
            }
            // The colour switches to messageDisableColor only when enabled is false. Because the
            // row height is fixed, a long message is cut to two lines with an ellipsis rather than
            // making the tip taller.
            Text(
                text = message,
                modifier = Modifier.testTag("Tip.message"),
                color = if (!enabled) messageDisableColor else messageColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = YooTheme.typography.bodyMedium
            )
        }
    }
}
/**
 * Uses the same card, shadow, ripple and colour rules as Tip, plus an optional trailing element
 * that can have its own click handler. Its test tags "Tip.root" and "Tip.message" are the same as
 * Tip's, so tests cannot tell the two apart by tag alone.
 */
@Composable
fun TipDoubleImage(
    message: String,
    modifier: Modifier,
    leftElement: (@Composable () -> Unit)?,
    rightElement: (@Composable () -> Unit)?,
    enabled: Boolean,
    withShadow: Boolean,
    messageColor: Color,
    messageDisableColor: Color,
    backgroundColor: Color,
    type: RippleType = RippleType.Colored,
    onClick: () -> Unit,
    onRightElementClick: (() -> Unit)?
) {
    RippleTheme(rippleType = type) {
        // This modifier chain repeats the one in Tip line for line, so any change to the card's
        // look must be made in both functions to keep them the same.
        Row(
            modifier = modifier
                .testTag("Tip.root")
                .fillMaxWidth()
                .padding(horizontal = YooTheme.dimens.spaceM)
                .height(YooTheme.dimens.tipHeight)
                .shadow(
                    elevation = if (withShadow) YooTheme.dimens.elevationDefault else 0.dp,
                    shape = RoundedCornerShape(YooTheme.dimens.radiusTip)
                )
                .clip(RoundedCornerShape(YooTheme.dimens.radiusTip))
                .background(backgroundColor)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    enabled = enabled,
                    onClick = onClick
                )
                .padding(horizontal = YooTheme.dimens.spaceM),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            if (leftElement != null) {
                leftElement()
                Spacer(modifier = Modifier.width(YooTheme.dimens.spaceM))
            }
            // weight(1f) gives the message all the width left after the other children are
            // measured, which pins the right element to the row's end. With a short message, the
            // gap opens between the text and the right icon, not after the icon. Without the
            // weight, a long message could squeeze the right element out of the row.
            Text(
                text = message,
                modifier = Modifier
                    .testTag("Tip.message")
                    .weight(1f),
                color = if (!enabled) messageDisableColor else messageColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = YooTheme.typography.bodyMedium
            )
            // This spacer is emitted only together with the right element, which mirrors the
            // spacing on the left side.
            if (rightElement != null) {
                Spacer(modifier = Modifier.width(YooTheme.dimens.spaceM))
                // The Box is clickable only when onRightElementClick is non-null. In that case the
                // inner clickable handles taps on the icon instead of the row's onClick, shows no
                // indication, and is disabled together with the tip. With a null handler, taps on
                // the icon fall through to the row's onClick and its ripple.
                Box(
                    modifier = if (onRightElementClick == null) Modifier else{
                        Modifier.clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            enabled = enabled,
                            onClick = onRightElementClick
                        )
                    },
                    contentAlignment = Alignment.Center
                ) {
                    rightElement()
                }
            }
        }
    }
}

/**
 * Tip on the card background whose left icon is an IconImageView. Its shape defaults to RECTANGLE,
 * while every other wrapper here with a shape parameter defaults to CIRCLE.
 */
@Composable
fun TipImageView(
    message: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    enabled: Boolean = true,
    withShadow: Boolean = true,
    leftElementShapeType: IconShapeType = IconShapeType.RECTANGLE,
    onClick: () -> Unit = {}
) {
    // painter?.let { { ... } } yields a composable lambda only for a non-null painter. For
    // example, with painter = null, leftElement is null and Tip shows text only. The icon receives
    // the same enabled flag, so the icon and the tip share one enabled state.
    Tip(
        message = message,
        modifier = modifier,
        leftElement = painter?.let {
            {
                IconImageView(
                    painter = it,
                    enabled = enabled,
                    type = leftElementShapeType
                )
            }
        },
        enabled = enabled,
        withShadow = withShadow,
        messageColor = ComposeUtils.primaryColor(YooTheme),
        messageDisableColor = ComposeUtils.disabledColor(YooTheme),
        backgroundColor = YooTheme.colors.background.card,
        onClick = onClick
    )
}

/**
 * The only wrapper over TipDoubleImage. It draws on ComposeUtils.tintColor with the inverse
 * message colour and the Inverse ripple, and puts an IconVectorFadeInverseView on the left and an
 * IconVectorFadeView on the right.
 */
@Composable
fun TipMarketingDoubleImageView(
    message: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    rightPainter: Painter? = null,
    enabled: Boolean = true,
    withShadow: Boolean = true,
    onClick: () -> Unit = {},
    leftIconShapeType: IconShapeType = IconShapeType.CIRCLE,
    rightIconShapeType: IconShapeType = IconShapeType.CIRCLE,
    onRightClick: () -> Unit = {}
) {
    // onRightClick defaults to an empty lambda rather than null, so a shown right icon always
    // takes its own taps. With the default, tapping the icon does nothing and onClick is not
    // called.
    TipDoubleImage(
        message = message,
        modifier = modifier,
        leftElement = painter?.let {
            {
                IconVectorFadeInverseView(
                    painter = it,
                    enabled = enabled,
                    type = leftIconShapeType
                )
            }
        },
        rightElement = rightPainter?.let {
            {
                // rightElement is built only from rightPainter. If rightPainter is null,
                // onRightClick is never attached to anything.
                IconVectorFadeView(
                    painter = it,
                    enabled = enabled,
                    type = rightIconShapeType
                )
            }
        },
        enabled = enabled,
        withShadow = withShadow,
        messageColor = ComposeUtils.inverseColor(YooTheme),
        messageDisableColor = YooTheme.colors.background.actionRippleInverse,
        backgroundColor = ComposeUtils.tintColor(YooTheme),
        type = RippleType.Inverse,
        onClick = onClick,
        onRightElementClick = onRightClick
    )
}

/**
 * Single-icon version of the marketing tip. It has the same tint background, inverse message
 * colour, actionRippleInverse disabled colour and Inverse ripple as TipMarketingDoubleImageView.
 */
@Composable
fun TipMarketingView(
    message: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    enabled: Boolean = true,
    withShadow: Boolean = true,
    leftElementShapeType: IconShapeType = IconShapeType.CIRCLE,
    onClick: () -> Unit = {}
) {
    Tip(
        message = message,
        modifier = modifier,
        leftElement = painter?.let {
            {
                // The icon is built the same way as the left icon of TipMarketingDoubleImageView,
                // so the two marketing tips look alike on their left side.
                IconVectorFadeInverseView(
                    painter = it,
                    enabled = enabled,
                    type = leftElementShapeType
                )
            }
        },
        enabled = enabled,
        withShadow = withShadow,
        messageColor = ComposeUtils.inverseColor(YooTheme),
        messageDisableColor = YooTheme.colors.background.actionRippleInverse,
        backgroundColor = ComposeUtils.tintColor(YooTheme),
        type = RippleType.Inverse,
        onClick = onClick
    )
}

/**
 * Tip on the card background whose leading element shows the String value through
 * IconValueFadeView instead of an image. A null value removes the icon and its spacer.
 */
@Composable
fun TipValueFadeView(
    message: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    enabled: Boolean = true,
    withShadow: Boolean = true,
    leftElementShapeType: IconShapeType = IconShapeType.CIRCLE,
    onClick: () -> Unit = {}
) {
    Tip(
        message = message,
        modifier = modifier,
        leftElement = value?.let {
            {
                IconValueFadeView(
                    value = it,
                    enabled = enabled,
                    type = leftElementShapeType
                )
            }
        },
        enabled = enabled,
        withShadow = withShadow,
        messageColor = ComposeUtils.primaryColor(YooTheme),
        messageDisableColor = ComposeUtils.disabledColor(YooTheme),
        backgroundColor = YooTheme.colors.background.card,
        onClick = onClick
    )
}

/**
 * Same as TipValueFadeView except that the leading value is drawn by IconValuePrimaryView. Colours
 * and background stay on the card palette.
 */
@Composable
fun TipValuePrimaryView(
    message: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    enabled: Boolean = true,
    withShadow: Boolean = true,
    leftElementShapeType: IconShapeType = IconShapeType.CIRCLE,
    onClick: () -> Unit = {}
) {
    Tip(
        message = message,
        modifier = modifier,
        leftElement = value?.let {
            {
                IconValuePrimaryView(
                    value = it,
                    enabled = enabled,
                    type = leftElementShapeType
                )
            }
        },
        enabled = enabled,
        withShadow = withShadow,
        messageColor = ComposeUtils.primaryColor(YooTheme),
        messageDisableColor = ComposeUtils.disabledColor(YooTheme),
        backgroundColor = YooTheme.colors.background.card,
        onClick = onClick
    )
}

/**
 * Unlike the other wrappers, this one has no shape parameter. IconValueView is called without a
 * type argument, so callers cannot change the icon's shape through this function.
 */
@Composable
fun TipValueView(
    message: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    enabled: Boolean = true,
    withShadow: Boolean = true,
    onClick: () -> Unit = {}
) {
    Tip(
        message = message,
        modifier = modifier,
        leftElement = value?.let {
            {
                IconValueView(
                    value = it,
                    enabled = enabled
                )
            }
        },
        enabled = enabled,
        withShadow = withShadow,
        messageColor = ComposeUtils.primaryColor(YooTheme),
        messageDisableColor = ComposeUtils.disabledColor(YooTheme),
        backgroundColor = YooTheme.colors.background.card,
        onClick = onClick
    )
}

/**
 * Tip on the card background with an IconVectorAlertFadeView on the left. Only the icon view
 * differs from TipVectorFadeView.
 */
@Composable
fun TipVectorAlertFadeView(
    message: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    enabled: Boolean = true,
    withShadow: Boolean = true,
    leftElementShapeType: IconShapeType = IconShapeType.CIRCLE,
    onClick: () -> Unit = {}
) {
    Tip(
        message = message,
        modifier = modifier,
        leftElement = painter?.let {
            {
                IconVectorAlertFadeView(
                    painter = it,
                    enabled = enabled,
                    type = leftElementShapeType
                )
            }
        },
        enabled = enabled,
        withShadow = withShadow,
        messageColor = ComposeUtils.primaryColor(YooTheme),
        messageDisableColor = ComposeUtils.disabledColor(YooTheme),
        backgroundColor = YooTheme.colors.background.card,
        onClick = onClick
    )
}

/**
 * Uses the same icon and inverse text colours as TipMarketingView but draws on
 * background.cardInverse instead of the tint colour. Its shape parameter is named
 * leftIconShapeType, not leftElementShapeType as in most single-icon wrappers, which matters for
 * callers that use named arguments.
 */
@Composable
fun TipVectorFadeInverseView(
    message: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    enabled: Boolean = true,
    withShadow: Boolean = true,
    leftIconShapeType: IconShapeType = IconShapeType.CIRCLE,
    onClick: () -> Unit = {}
) {
    Tip(
        message = message,
        modifier = modifier,
        leftElement = painter?.let {
            {
                IconVectorFadeInverseView(
                    painter = it,
                    enabled = enabled,
                    type = leftIconShapeType
                )
            }
        },
        enabled = enabled,
        withShadow = withShadow,
        messageColor = ComposeUtils.inverseColor(YooTheme),
        messageDisableColor = YooTheme.colors.background.actionRippleInverse,
        backgroundColor = YooTheme.colors.background.cardInverse,
        type = RippleType.Inverse,
        onClick = onClick
    )
}

/**
 * Tip on the card background with an IconVectorFadeView on the left, using the primary and
 * disabled text colours from ComposeUtils.
 */
@Composable
fun TipVectorFadeView(
    message: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    enabled: Boolean = true,
    withShadow: Boolean = true,
    leftElementShapeType: IconShapeType = IconShapeType.CIRCLE,
    onClick: () -> Unit = {}
) {
    Tip(
        message = message,
        modifier = modifier,
        leftElement = painter?.let {
            {
                IconVectorFadeView(
                    painter = it,
                    enabled = enabled,
                    type = leftElementShapeType
                )
            }
        },
        enabled = enabled,
        withShadow = withShadow,
        messageColor = ComposeUtils.primaryColor(YooTheme),
        messageDisableColor = ComposeUtils.disabledColor(YooTheme),
        backgroundColor = YooTheme.colors.background.card,
        onClick = onClick
    )
}

/**
 * Same card palette as TipVectorFadeView, but the left icon is drawn by IconVectorPrimaryView.
 */
@Composable
fun TipVectorPrimaryView(
    message: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    enabled: Boolean = true,
    withShadow: Boolean = true,
    leftElementShapeType: IconShapeType = IconShapeType.CIRCLE,
    onClick: () -> Unit = {}
) {
    Tip(
        message = message,
        modifier = modifier,
        leftElement = painter?.let {
            {
                IconVectorPrimaryView(
                    painter = it,
                    enabled = enabled,
                    type = leftElementShapeType
                )
            }
        },
        enabled = enabled,
        withShadow = withShadow,
        messageColor = ComposeUtils.primaryColor(YooTheme),
        messageDisableColor = ComposeUtils.disabledColor(YooTheme),
        backgroundColor = YooTheme.colors.background.card,
        onClick = onClick
    )
}

/**
 * Same card palette as the other vector tips, but the left icon is the IconVectorView variant. As
 * in every wrapper, onClick defaults to an empty lambda, so the row still shows a ripple when
 * tapped even if no handler is passed.
 */
@Composable
fun TipVectorView(
    message: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    enabled: Boolean = true,
    withShadow: Boolean = true,
    leftElementShapeType: IconShapeType = IconShapeType.CIRCLE,
    onClick: () -> Unit = {}
) {
    Tip(
        message = message,
        modifier = modifier,
        leftElement = painter?.let {
            {
                IconVectorView(
                    painter = it,
                    enabled = enabled,
                    type = leftElementShapeType
                )
            }
        },
        enabled = enabled,
        withShadow = withShadow,
        messageColor = ComposeUtils.primaryColor(YooTheme),
        messageDisableColor = ComposeUtils.disabledColor(YooTheme),
        backgroundColor = YooTheme.colors.background.card,
        onClick = onClick
    )
}
