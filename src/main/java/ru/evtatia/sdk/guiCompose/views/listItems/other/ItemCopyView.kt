package ru.evtatia.sdk.guiCompose.views.listItems.other

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import ru.evtatia.sdk.guiCompose.R
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/**
 * Wrapper over ItemTextView. The value is shown in the colour given, beside the copy icon, and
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
    value = value,
    modifier = modifier,
    valueColor = color,
    valuePainter = painterResource(R.drawable.ic_copy_m),
    clickEnabled = isCopyEnabled,
    onClick = onClick,
)
