package ru.evtatia.sdk.guiCompose.views.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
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
import androidx.compose.ui.unit.Dp
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/**
 * An icon over its caption; the whole column is the click target.
 */
@Composable
internal fun VerticalButton(
    text: String,
    painter: Painter,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    textColor: Color,
    tint: Color,
    iconSize: Dp,
    background: Color = Color.Transparent,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .testTag("Button.button")
            .clickable(enabled = enabled, onClick = onClick)
            .padding(YooTheme.dimens.spaceXS),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(YooTheme.dimens.spaceXS),
    ) {
        Icon(
            painter = painter,
            contentDescription = null,
            tint = if (enabled) tint else YooTheme.colors.type.disable,
            modifier = Modifier.clip(CircleShape).background(background).padding(YooTheme.dimens.spaceXS).size(iconSize),
        )
        Text(
            text = text,
            style = YooTheme.typography.caption1.copy(color = if (enabled) textColor else YooTheme.colors.type.disable),
            textAlign = TextAlign.Center,
            modifier = Modifier.testTag("Button.text"),
        )
    }
}
