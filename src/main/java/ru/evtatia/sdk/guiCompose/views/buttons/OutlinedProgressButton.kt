package ru.evtatia.sdk.guiCompose.views.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/**
 * A transparent button with an [outlineColor] border; while [inProgress] it shows a progress
 * circle and ignores clicks.
 */
@Composable
fun OutlinedProgressButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    inProgress: Boolean = false,
    outlineColor: Color,
    onClick: () -> Unit,
) {
    val shape = RoundedCornerShape(YooTheme.dimens.radiusS)
    OutlinedButton(
        onClick = { if (!inProgress) onClick() },
        enabled = enabled,
        shape = shape,
        border = BorderStroke(YooTheme.dimens.dividerHeight, if (enabled) outlineColor else YooTheme.colors.type.disable),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = Color.Transparent,
            contentColor = outlineColor,
            disabledContentColor = YooTheme.colors.type.disable,
        ),
        contentPadding = PaddingValues(0.dp),
        modifier = modifier.testTag("Button.button").height(YooTheme.dimens.buttonHeight),
    ) {
        if (inProgress) {
            CircularProgressIndicator(
                modifier = Modifier.testTag("Button.progress").size(YooTheme.dimens.buttonProgressSize),
                color = outlineColor,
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
