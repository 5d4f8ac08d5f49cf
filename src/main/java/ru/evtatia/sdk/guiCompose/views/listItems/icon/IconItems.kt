package ru.evtatia.sdk.guiCompose.views.listItems.icon

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ContentElement
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ListItem
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.RightElement
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType

/**
 * A one-line list item with an icon ([painter], tinted [color]) on the right; no painter, no icon
 * (written from its caller, sign-in's countries list, where the chosen country shows a check).
 */
@Composable
fun ItemImageIconView(
    title: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    painter: Painter? = null,
    color: Color? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: (() -> Unit)? = null,
) = ListItem(
    element = ContentElement.Default(title, textType),
    modifier = modifier,
    rightElement = painter?.let { RightElement.Icon(it, color) },
    enabled = enabled,
    hasDivider = hasDivider,
    onClick = onClick,
)
