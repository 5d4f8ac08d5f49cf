/*
 * Renders a checkbox-style list row: a layered check icon beside a caption that shows either plain
 * text or parsed HTML. The caller owns the checked state, so the icon changes only when the caller
 * flips checked inside onCheck. A disabled row keeps its layout but switches to muted colors and
 * ignores clicks. The two previews show a checked secondary item with HTML parsing turned on, one
 * with a link and one without.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.other

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import ru.evtatia.sdk.guiCompose.R
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType
import ru.evtatia.sdk.guiCompose.views.text.ClickableHtmlText

@Composable
fun ItemCheckSecondaryView(
    text: String,
    modifier: Modifier = Modifier,
    titleType: TextType = TextType.PRIMARY,
    htmlParse: Boolean = false,
    checked: Boolean = false,
    enabled: Boolean = true,
    onCheck: () -> Unit
) {
    // The whole row is the click target, not just the icon. Setting indication to null means no
    // ripple or press feedback is drawn.
    Row(
        modifier = modifier
            .padding(vertical = YooTheme.dimens.spaceS, horizontal = YooTheme.dimens.spaceM)
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                // clicks are only forwarded while the item is enabled
                onClick = remember(onCheck, enabled) {
                    {
                        if (enabled) {
                            onCheck()
                        }
                    }
                }
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Box(
            modifier = Modifier.padding(end = YooTheme.dimens.spaceS),
            contentAlignment = Alignment.TopStart
        ) {
            // Both icons sit in the same Box, so the second is drawn on top of the first. This
            // background shape takes the enabled tint or the divider color.
            Icon(
                painter = painterResource(id = R.drawable.ic_check_bg_m),
                contentDescription = null,
                tint = if (enabled) YooTheme.colors.theme.tint else YooTheme.colors.background.divider
            )
            // The on or off mark is tinted with the card color, so it shows up against the tinted
            // background drawn beneath it.
            Icon(
                painter = painterResource(id = if (checked) R.drawable.ic_check_on_m else R.drawable.ic_check_off_m),
                contentDescription = null,
                tint = YooTheme.colors.background.card
            )
        }
        // Only the caption is centered vertically, while the icon stays aligned to the top of the
        // row.
        Box(
            modifier = Modifier.align(Alignment.CenterVertically),
            contentAlignment = Alignment.TopStart
        ) {
            // A disabled row always uses the ghost color, whatever titleType is given.
            val color = if (enabled) titleType.getTitleColor() else YooTheme.colors.type.ghost
            // Only the plain Text branch sets ellipsis overflow; the HTML branch passes just the
            // text and style.
            if (htmlParse) {
                ClickableHtmlText(
                    text = text,
                    style = YooTheme.typography.caption1.copy(color = color)
                )
            } else {
                Text(
                    text = text,
                    style = YooTheme.typography.caption1.copy(color = color),
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}

@Composable
@Preview
private fun ItemCheckSecondaryViewPreview() {
    val titleType = TextType.SECONDARY
    ItemCheckSecondaryView(
        text = "Подтверждаю согласие на передачу данных <a href=\"https://payments.example\">по Стандарту открытых банковских интерфейсов</a>",
        titleType = titleType,
        htmlParse = true,
        checked = true,
        onCheck = {}
    )
}

@Composable
@Preview
private fun ItemCheckSecondaryViewPreview2() {
    val titleType = TextType.SECONDARY
    // This preview still sets htmlParse but passes text with no markup, so it shows the HTML path
    // rendering plain text.
    ItemCheckSecondaryView(
        text = "Подтверждаю согласие на передачу данных",
        titleType = titleType,
        htmlParse = true,
        checked = true,
        onCheck = {}
    )
}
