/*
 * Shows a round floating action button tinted with the theme color, holding one icon. By default
 * it shows the add drawable in white from YooTheme.
 */
package ru.evtatia.sdk.guiCompose.views.buttons

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import ru.evtatia.sdk.guiCompose.R
import ru.evtatia.sdk.guiCompose.theme.YooTheme

@Composable
fun FloatingActionButton(
    onClick: () -> Unit,
    icon: Painter = painterResource(R.drawable.ic_add),
    color: Color = YooTheme.colors.background.white
) {
    // This call has shape and color arguments this function lacks, so it resolves to the Material
    // button, not to a recursive call.
    FloatingActionButton(
        onClick = {
            onClick()
        },
        shape = CircleShape,
        backgroundColor = YooTheme.colors.theme.tint,
        contentColor = color,
    ) {
        // A null content description gives screen readers no label for the icon.
        Icon(
            painter = icon,
            contentDescription = null
        )
    }
}
