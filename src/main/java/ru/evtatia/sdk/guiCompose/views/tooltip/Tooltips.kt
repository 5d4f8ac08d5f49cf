/*
 * Shows a message tooltip as a popup placed above or below an anchor rectangle, with a small arrow
 * under or over the message box. The three public views share PopupTooltip and TooltipContent and
 * differ in background color, whether a click outside dismisses, and whether an action label is
 * shown. During popup positioning, PopupTooltip computes the popup offset and how far the popup
 * was pushed sideways by the screen-edge clamps. It reports that shift through onArrowOffset into
 * each view's arrowOffset state, so the arrow is drawn shifted back toward the anchor.
 */
package ru.evtatia.sdk.guiCompose.views.tooltip

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import kotlin.math.roundToInt
import ru.evtatia.sdk.auth.acceptTerms.presentation.ComposeUtils
import ru.evtatia.sdk.guiCompose.theme.YooTheme

@Composable
fun TooltipDefaultView(
    message: String,
    onDismiss: () -> Unit,
    rect: Rect,
    direction: TooltipDirection,
    modifier: Modifier = Modifier
) {
    // Starts at 0 dp, so the arrow is centered until the position provider first runs and writes
    // the computed shift, which triggers a recomposition.
    var arrowOffset: Dp by remember { mutableStateOf(0.dp) }

    PopupTooltip(
        anchor = rect,
        direction = direction,
        dismissOnClickOutside = true,
        onDismiss = onDismiss,
        onArrowOffset = { offset -> arrowOffset = offset }
    ) {
        TooltipContent(
            modifier = modifier,
            message = message,
            contentColor = ComposeUtils.inverseColor(YooTheme),
            backgroundColor = YooTheme.colors.background.inverse,
            direction = direction,
            offsetX = arrowOffset,
        )
    }
}

/**
 * Unlike the other views, outside clicks do not dismiss by default. onActionClick is attached to
 * the whole tooltip root, not only to the action label.
 */
@Composable
fun TooltipOnboardingActionView(
    message: String,
    action: String,
    onActionClick: () -> Unit,
    onDismiss: () -> Unit,
    rect: Rect,
    direction: TooltipDirection,
    modifier: Modifier = Modifier,
    dismissOnClickOutside: Boolean = false
) {
    // Filled from the position calculation in PopupTooltip, as in TooltipDefaultView.
    var arrowOffset: Dp by remember { mutableStateOf(0.dp) }

    PopupTooltip(
        anchor = rect,
        direction = direction,
        dismissOnClickOutside = dismissOnClickOutside,
        onDismiss = onDismiss,
        onArrowOffset = { offset -> arrowOffset = offset }
    ) {
        TooltipContent(
            modifier = modifier,
            message = message,
            contentColor = ComposeUtils.inverseColor(YooTheme),
            backgroundColor = ComposeUtils.tintColor(YooTheme),
            direction = direction,
            offsetX = arrowOffset,
            onClick = onActionClick,
            action = {
                Text(
                    text = action.uppercase(),
                    modifier = Modifier
                        .testTag("Tooltip.action")
                        .padding(top = YooTheme.dimens.spaceXS),
                    color = ComposeUtils.inverseColor(YooTheme),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = YooTheme.typography.headline1
                )
            }
        )
    }
}

/**
 * Same as TooltipDefaultView except that the background uses the tint color.
 */
@Composable
fun TooltipOnboardingView(
    message: String,
    onDismiss: () -> Unit,
    rect: Rect,
    direction: TooltipDirection,
    modifier: Modifier = Modifier
) {
    var arrowOffset: Dp by remember { mutableStateOf(0.dp) }

    PopupTooltip(
        anchor = rect,
        direction = direction,
        dismissOnClickOutside = true,
        onDismiss = onDismiss,
        onArrowOffset = { offset -> arrowOffset = offset }
    ) {
        TooltipContent(
            modifier = modifier,
            message = message,
            contentColor = ComposeUtils.inverseColor(YooTheme),
            backgroundColor = ComposeUtils.tintColor(YooTheme),
            direction = direction,
            offsetX = arrowOffset
        )
    }
}

@Composable
private fun PopupTooltip(
    anchor: Rect,
    direction: TooltipDirection,
    dismissOnClickOutside: Boolean,
    onDismiss: () -> Unit,
    onArrowOffset: (Dp) -> Unit,
    content: @Composable () -> Unit
) {
    // The raw density factor converts between dp and pixels in both directions below.
    val density = LocalDensity.current.density
    // Converted to pixels because both calculators work in window pixels; for example, 16 dp at
    // density 2.5 gives 40 px.
    val minHorizontalPadding = YooTheme.dimens.tooltipMinHorizontalPadding.value * density
    Popup(
        popupPositionProvider = object : PopupPositionProvider {
            override fun calculatePosition(
                anchorBounds: IntRect,
                windowSize: IntSize,
                layoutDirection: LayoutDirection,
                popupContentSize: IntSize
            ): IntOffset {
                // The provider's own anchorBounds parameter is ignored; the anchor Rect passed in
                // is treated as being in the same pixel space as windowSize.
                val arrowOffsetPx = calculateArrowOffset(
                    anchorBounds = anchor,
                    tooltipSize = popupContentSize,
                    screenSize = windowSize,
                    minHorizontalPadding = minHorizontalPadding
                )
                // Converts pixels back to dp, for example -66 px at density 2 gives -33 dp. This
                // writes Compose state from inside the position calculation, which drives the
                // arrow's offset in TooltipContent.
                onArrowOffset(arrowOffsetPx.div(density).dp)

                return calculateOffset(
                    direction = direction,
                    anchorBounds = anchor,
                    tooltipSize = popupContentSize,
                    screenSize = windowSize,
                    minHorizontalPadding = minHorizontalPadding
                )
            }
        },
        onDismissRequest = onDismiss,
        properties = PopupProperties(
            dismissOnClickOutside = dismissOnClickOutside
        ),
        content = content
    )
}

@Composable
private fun TooltipContent(
    modifier: Modifier,
    message: String,
    contentColor: Color,
    backgroundColor: Color,
    direction: TooltipDirection,
    offsetX: Dp,
    onClick: () -> Unit = {},
    action: @Composable (() -> Unit)? = null
) {
    // The root column is clickable with no indication, so a tap anywhere on the tooltip runs
    // onClick without a ripple; onClick defaults to a no-op.
    Column(
        modifier = modifier
            .testTag("Tooltip.root")
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The column centers the arrow, and offsetX shifts it only when drawn; layout size is
        // unaffected, so the message box does not move.
        val arrow = @Composable {
            Spacer(
                modifier = Modifier
                    .offset(x = offsetX)
                    .size(
                        width = YooTheme.dimens.tooltipArrowWidth,
                        height = YooTheme.dimens.tooltipArrowHeight
                    )
                    .clip(TooltipArrowShape(direction))
                    .background(backgroundColor)
            )
        }

        // Width is clamped between the theme's tooltip minimum and maximum; padding is applied
        // inside the clipped, colored rounded box.
        val messageBox = @Composable {
            Column(
                modifier = Modifier
                    .widthIn(
                        min = YooTheme.dimens.tooltipMinWidth,
                        max = YooTheme.dimens.tooltipMaxWidth
                    )
                    .clip(RoundedCornerShape(YooTheme.dimens.spaceXS))
                    .background(backgroundColor)
                    .padding(
                        horizontal = YooTheme.dimens.spaceS,
                        vertical = YooTheme.dimens.spaceXS
                    ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Each line's text is centered, while the Text itself sits at the start of the
                // box.
                Text(
                    text = message,
                    modifier = Modifier
                        .testTag("Tooltip.message")
                        .align(Alignment.Start),
                    color = contentColor,
                    textAlign = TextAlign.Center,
                    style = YooTheme.typography.caption1
                )
                // When action is null, the box holds only the message.
                action?.invoke()
            }
        }

        // Top puts the box above the arrow, matching calculateOffset, which places the popup above
        // the anchor so the arrow sits next to it; Bottom reverses both.
        when (direction) {
            TooltipDirection.Top -> {
                messageBox.invoke()
                arrow.invoke()
            }

            TooltipDirection.Bottom -> {
                arrow.invoke()
                messageBox.invoke()
            }
        }
    }
}

/**
 * Returns the sideways pixel shift the arrow needs to stay over the anchor center after
 * calculateOffset clamps the popup. A negative value moves the arrow left, and a positive value
 * moves it right.
 */
private fun calculateArrowOffset(
    anchorBounds: Rect,
    tooltipSize: IntSize,
    screenSize: IntSize,
    minHorizontalPadding: Float
): Float {
    // When the tooltip is no wider than the anchor, the arrow stays centered.
    if (tooltipSize.width <= anchorBounds.width) return 0f
    return when {
        // Left edge case. For an anchor center of 100, width 300 and padding 16, the left edge is
        // -50, so the result is -66. calculateOffset moves the popup from -50 to 16, 66 px right,
        // and the arrow moves 66 px left to compensate.
        anchorBounds.center.x - (tooltipSize.width / 2f) <= minHorizontalPadding ->
            anchorBounds.center.x - (tooltipSize.width / 2f) - minHorizontalPadding

        // Right edge case. For a center of 900, width 300 and screen 1000, the right edge is 1050,
        // so the result is 50 + 16 = 66. calculateOffset places x at 684 instead of 750, and the
        // arrow moves right by the same amount.
        anchorBounds.center.x + (tooltipSize.width / 2f) > screenSize.width ->
            anchorBounds.center.x + (tooltipSize.width / 2f) - screenSize.width + minHorizontalPadding

        else -> 0f
    }
}

/**
 * Centers the popup horizontally on the anchor, puts it directly above or below the anchor
 * depending on direction, then keeps it at least minHorizontalPadding from the screen edges.
 */
private fun calculateOffset(
    direction: TooltipDirection,
    anchorBounds: Rect,
    tooltipSize: IntSize,
    screenSize: IntSize,
    minHorizontalPadding: Float
): IntOffset {
    val calculatedX = anchorBounds.center.x - (tooltipSize.width / 2f)

    val calculatedY = when (direction) {
        // The tooltip's bottom edge touches the anchor's top edge with no gap; Bottom starts the
        // tooltip exactly at the anchor's bottom.
        TooltipDirection.Top -> anchorBounds.top - tooltipSize.height
        TooltipDirection.Bottom -> anchorBounds.bottom
    }

    // The left clamp is applied first; the right-edge check then uses the clamped value
    val paddedX = if (calculatedX <= minHorizontalPadding) minHorizontalPadding else calculatedX
    // If the tooltip is wider than the screen minus both paddings, this branch wins over the left
    // clamp. For example, screen 400, width 380 and padding 16 gives x = 4.
    val clampedX = if (paddedX + tooltipSize.width >= screenSize.width) {
        screenSize.width - tooltipSize.width - minHorizontalPadding
    } else {
        paddedX
    }

    // Float pixel positions are rounded to the nearest whole pixel, as IntOffset requires.
    return IntOffset(
        x = clampedX.roundToInt(),
        y = calculatedY.roundToInt()
    )
}
