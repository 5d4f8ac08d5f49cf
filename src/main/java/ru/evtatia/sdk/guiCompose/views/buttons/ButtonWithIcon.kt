/*
 * Builds a flat, rounded, fixed-height button that shows either an icon with a one-line label or,
 * while loading, a spinner in place of both. ButtonWithIcon picks the content from isProgress and
 * passes its own content color to the spinner so it matches the enabled state.
 */
package ru.evtatia.sdk.guiCompose.views.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.evtatia.sdk.guiCompose.theme.RippleTheme
import ru.evtatia.sdk.guiCompose.theme.RippleType
import ru.evtatia.sdk.guiCompose.theme.YooTheme

@Composable
private fun ButtonContent(
    text: String,
    painter: Painter,
) {
    Row(
        modifier = Modifier
            .padding(YooTheme.dimens.spaceS)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // contentDescription is null, so accessibility services skip the icon and read only the
        // label.
        Icon(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .size(YooTheme.dimens.buttonIconSize),
        )
        // The weight gives the label all width left after the icon, so a long label is cut to one
        // ellipsized line instead of pushing the icon out. The Unspecified style color makes Text
        // fall back to the content color Button provides, so the label follows the enabled and
        // disabled colors.
        Text(
            text = text,
            modifier = Modifier
                .testTag("Button.text")
                .weight(1F),
            style = YooTheme.typography.bodyMedium.copy(
                color = Color.Unspecified,
            ),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

@Composable
private fun ButtonProgress(progressColor: Color) {
    // The horizontal padding adds to the spinner's intrinsic width, which the button's
    // IntrinsicSize.Max width is measured from.
    CircularProgressIndicator(
        modifier = Modifier
            .testTag("Button.progress")
            .padding(
                horizontal = YooTheme.dimens.space5XL,
                vertical = 0.dp
            )
            .size(YooTheme.dimens.buttonProgressSize),
        color = progressColor,
        strokeWidth = YooTheme.dimens.buttonProgressStrokeWidth,
    )
}

@Composable
internal fun ButtonWithIcon(
    text: String,
    painter: Painter,
    modifier: Modifier,
    colors: ButtonColors,
    isProgress: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // Everything inside draws its press ripple with RippleType.Inverse.
    RippleTheme(RippleType.Inverse) {
        Button(
            onClick = {
                if (isProgress.not()) {
                    onClick()
                }
            },
            modifier = modifier
                .testTag("Button.button")
                .clip(shape = RoundedCornerShape(YooTheme.dimens.radiusS))
                .width(IntrinsicSize.Max)
                .height(YooTheme.dimens.buttonHeight),
            enabled = enabled,
            elevation = ButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp,
                disabledElevation = 0.dp,
            ),
            colors = colors,
            contentPadding = PaddingValues(0.dp)
        ) {
            if (isProgress) {
                // contentColor(enabled) returns a State; reading .value gives the same color the
                // label would get for this enabled state.
                ButtonProgress(colors.contentColor(enabled).value)
            } else {
                ButtonContent(
                    text = text,
                    painter = painter,
                )
            }
        }
    }
}
