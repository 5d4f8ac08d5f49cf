package ru.evtatia.sdk.guiCompose.views.listItems.other

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import ru.evtatia.sdk.guiCompose.R
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/**
 * Wrapper over ItemTextView. The value becomes the subtitle, the copy icon is the painter, and
 * isCopyEnabled, false by default, is passed as clickEnabled.
 */
@Composable
fun ItemCopyView(
    title: String,
    value: String,
    modifier: Modifier = Modifier,
    color: Color = YooTheme.colors.type.secondary,
    isCopyEnabled: Boolean = false,
    onClick: () -> Unit = {},
) = ItemTextView(
    title = title,
    subtitle = value,
    modifier = modifier,
    color = color,
    painter = painterResource(R.drawable.ic_copy_m),
    chevronTint = true,
    clickEnabled = isCopyEnabled,
    onClick = onClick,
)
