/*
 * Draws a full-width list row of fixed height with a two-layer check icon on the left and a title
 * of up to two lines beside it, optionally followed by a divider. The row keeps no checked state
 * of its own: the caller passes checked and enabled, and onClick must change that state for the
 * icon to update on recomposition. The TextType extension turns the type into the theme colour
 * that the title uses while the row is enabled.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.other

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.evtatia.sdk.guiCompose.R
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ListItemDivider
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType

@Composable
fun ItemCheckView(
    title: String,
    modifier: Modifier = Modifier,
    type: TextType = TextType.PRIMARY,
    checked: Boolean = false,
    enabled: Boolean = true,
    showDivider: Boolean = false,
    onClick: () -> Unit,
) {
    // Remembered so the same source survives recomposition; together with indication = null,
    // pressing the row shows no ripple or highlight.
    val interactionSource = remember { MutableInteractionSource() }
    // The click lambda is remembered with enabled and onClick as keys, so it is rebuilt only when
    // one of them changes.
    Row(
        modifier = modifier
            .testTag("ItemCheckView.root")
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                // The item stays clickable; clicks are ignored while it is disabled
                onClick = remember(enabled, onClick) { { if (enabled) onClick() } }
            ).height(YooTheme.dimens.listItemDefaultSize),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier.padding(vertical = 0.dp, horizontal = YooTheme.dimens.spaceXL),
        ) {
            // The background layer is drawn first, tinted with the theme tint when enabled and
            // with the divider colour when disabled.
            Icon(
                painter = painterResource(R.drawable.ic_check_bg_m),
                contentDescription = null,
                tint = if (enabled) YooTheme.colors.theme.tint else YooTheme.colors.background.divider,
            )
            // Drawn over the background in the card colour; checked only picks which drawable is
            // used here.
            Icon(
                painter = painterResource(if (checked) R.drawable.ic_check_on_m else R.drawable.ic_check_off_m),
                contentDescription = null,
                tint = YooTheme.colors.background.card,
            )
        }

        Box(
            modifier = Modifier.fillMaxHeight(),
            contentAlignment = Alignment.CenterStart,
        ) {
            // The row height is fixed, so titles longer than two lines end in an ellipsis.
            Text(
                text = title,
                modifier = Modifier
                    .testTag("ItemCheckView.title")
                    .padding(end = YooTheme.dimens.spaceM),
                color = if (enabled) type.getTitleColor() else YooTheme.colors.type.ghost,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = YooTheme.typography.bodyMedium
            )
            // The divider sits in the same Box as the title, so it covers only the text column and
            // not the icon area.
            if (showDivider) {
                ListItemDivider()
            }
        }
    }
}

/**
 * Needs a composable context because it reads YooTheme; ItemCheckView uses it only while enabled
 * and uses the ghost colour otherwise.
 */
@Composable
fun TextType.getTitleColor() = when (this) {
    TextType.SECONDARY -> YooTheme.colors.type.secondary
    TextType.PRIMARY -> YooTheme.colors.type.primary
}
