/*
 * Draws a payment-card tile at a fixed theme size with rounded corners, filled either by an image
 * or by a solid colour, with optional details laid over it. Both public overloads build the same
 * clipped box and differ only in the fill. They pass every detail parameter unchanged to one
 * private content composable. That composable shows each detail only when its argument is set and
 * pins it to its own spot.
 */
package ru.evtatia.sdk.guiCompose.views.cards

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.util.formatCardNumberWithDotMask

/**
 * Each element is placed by align inside a full-size Box, so the positions are fixed: icon at top
 * start, number at centre end, caption at bottom start, spinner at the centre. A null or false
 * argument just leaves that element out, so with all defaults nothing is drawn over the fill. The
 * one color tints the icon and both texts, but the spinner keeps the theme tint.
 */
@Composable
private fun CardDetailsContent(
    color: Color = YooTheme.colors.type.primary,
    cardNumber: String? = null,
    caption: String? = null,
    icon: Painter? = null,
    loading: Boolean = false
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {

        if (icon != null) {
            Icon(
                painter = icon,
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(
                        start = YooTheme.dimens.spaceS,
                        top = YooTheme.dimens.spaceS
                    )
                    .height(YooTheme.dimens.imageSizeS),
                tint = color,
            )
        }

        if (cardNumber != null) {
            // The number is passed through formatCardNumberWithDotMask rather than shown as given,
            // so callers hand over the raw string.
            Text(
                text = cardNumber.formatCardNumberWithDotMask(),
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(
                        end = YooTheme.dimens.spaceS
                    ),
                style = YooTheme.typography.bodyMedium.copy(color = color),
            )
        }

        if (caption != null) {
            Text(
                text = caption,
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(
                        start = YooTheme.dimens.spaceS,
                        bottom = YooTheme.dimens.spaceS,
                    ),
                style = YooTheme.typography.caption1.copy(
                    color = color
                ),
            )
        }

        // This child is declared last, so it is drawn over the icon and texts when they overlap.
        if (loading) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = YooTheme.colors.theme.tint
            )
        }
    }
}

@Composable
fun CardDetailsView(
    cardImage: Painter,
    modifier: Modifier = Modifier,
    color: Color = YooTheme.colors.type.primary,
    cardNumber: String? = null,
    caption: String? = null,
    icon: Painter? = null,
    loading: Boolean = false,
) {
    // The caller's modifier comes first, and the theme size then fixes the card's dimensions. Clip
    // follows size, so the rounded corners are cut from that fixed area and every child, the image
    // included, is clipped to them.
    Box(
        modifier = modifier
            .size(
                width = YooTheme.dimens.cardViewWidth,
                height = YooTheme.dimens.cardViewHeight
            )
            .clip(
                RoundedCornerShape(
                    size = YooTheme.dimens.radiusCard
                )
            ), contentAlignment = Alignment.TopStart
    ) {

        // The image is the first child, so the details are drawn on top of it, and fillMaxSize
        // stretches it to the card bounds set above.
        Image(
            painter = cardImage,
            contentDescription = null,
            modifier = Modifier.fillMaxSize()
        )

        CardDetailsContent(
            color = color,
            cardNumber = cardNumber,
            caption = caption,
            icon = icon,
            loading = loading
        )
    }
}

@Composable
fun CardDetailsView(
    backgroundColor: Color,
    modifier: Modifier = Modifier,
    color: Color = YooTheme.colors.type.primary,
    cardNumber: String? = null,
    caption: String? = null,
    icon: Painter? = null,
    loading: Boolean = false
) {
    // Background comes after clip, so the colour fill follows the rounded shape; putting it before
    // clip would paint square corners.
    Box(
        modifier = modifier
            .size(
                width = YooTheme.dimens.cardViewWidth,
                height = YooTheme.dimens.cardViewHeight
            )
            .clip(
                RoundedCornerShape(
                    size = YooTheme.dimens.radiusCard
                )
            )
            .background(backgroundColor),
        contentAlignment = Alignment.TopStart
    ) {

        // This overload has no image, so the details sit directly on the background colour.
        CardDetailsContent(
            color = color,
            cardNumber = cardNumber,
            caption = caption,
            icon = icon,
            loading = loading
        )
    }
}
