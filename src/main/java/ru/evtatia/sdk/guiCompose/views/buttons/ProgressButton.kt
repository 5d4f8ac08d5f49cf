package ru.evtatia.sdk.guiCompose.views.buttons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.evtatia.sdk.guiCompose.theme.RippleTheme
import ru.evtatia.sdk.guiCompose.theme.RippleType
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/**
 * A full-height button that shows a progress circle instead of its text while [inProgress]; a
 * click then does nothing.
 */
@Composable
fun ProgressButton(
    text: String,
    modifier: Modifier = Modifier,
    colors: ButtonColors,
    enabled: Boolean = true,
    inProgress: Boolean = false,
    rippleType: RippleType = RippleType.Colored,
    onClick: () -> Unit,
) {
    RippleTheme(rippleType = rippleType) {
        Button(
            onClick = { if (!inProgress) onClick() },
            enabled = enabled,
            elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp),
            contentPadding = PaddingValues(0.dp),
            colors = colors,
            modifier = modifier
                .testTag("Button.button")
                .height(YooTheme.dimens.buttonHeight)
                .clip(RoundedCornerShape(YooTheme.dimens.radiusS)),
        ) {
            if (inProgress) {
                CircularProgressIndicator(
                    modifier = Modifier.testTag("Button.progress").size(YooTheme.dimens.buttonProgressSize),
                    color = colors.contentColor(enabled).value,
                    strokeWidth = YooTheme.dimens.buttonProgressStrokeWidth,
                )
            } else {
                Text(
                    text = text,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = YooTheme.typography.bodyMedium.copy(color = Color.Unspecified),
                    modifier = Modifier.testTag("Button.text").padding(horizontal = YooTheme.dimens.spaceM),
                )
            }
        }
    }
}
