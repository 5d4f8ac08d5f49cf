/*
 * Builds a settings-style list row with a title on the left and a Switch on the right, in
 * plain-text and HTML variants. ItemSwitchView and ItemSwitchHtmlView fill theme defaults and
 * delegate to ItemSwitch and ItemSwitchHtml, which share one layout. The checked state belongs to
 * the caller: a tap anywhere on the row calls onClick, and the caller must pass a new checked
 * value for the switch to move.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.other

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import ru.evtatia.sdk.auth.acceptTerms.presentation.ComposeUtils
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ListItemDivider
import ru.evtatia.sdk.guiCompose.views.text.ClickableHtmlText

@Composable
fun ItemSwitchView(
    text: String,
    modifier: Modifier = Modifier,
    checked: Boolean = false,
    enabled: Boolean = true,
    divider: Boolean = false,
    onClick: () -> Unit
) {
    // Text color and style are fixed here; callers needing another style must call ItemSwitch
    // directly.
    ItemSwitch(
        text = text,
        modifier = modifier,
        checked = checked,
        enabled = enabled,
        color = ComposeUtils.primaryColor(YooTheme),
        style = YooTheme.typography.bodyMedium,
        divider = divider,
        onClick = onClick
    )
}

@Composable
fun ItemSwitchHtmlView(
    text: String,
    modifier: Modifier = Modifier,
    checked: Boolean = false,
    enabled: Boolean = true,
    divider: Boolean = false,
    style: TextStyle? = null,
    onClick: () -> Unit
) {
    // A null style falls back to bodyMedium, so callers can override the typography without
    // repeating the theme default.
    ItemSwitchHtml(
        text = text,
        modifier = modifier,
        checked = checked,
        enabled = enabled,
        style = style ?: YooTheme.typography.bodyMedium,
        divider = divider,
        onClick = onClick
    )
}

@Composable
fun ItemSwitch(
    text: String,
    modifier: Modifier,
    checked: Boolean,
    enabled: Boolean,
    color: Color,
    style: TextStyle,
    divider: Boolean,
    onClick: () -> Unit,
) {
    // The whole row is the touch target with no ripple (indication = null). Taps on a disabled row
    // are swallowed rather than forwarded, so onClick runs only while enabled is true. The
    // remembered interaction source keeps the same instance across recompositions. Start padding
    // sits on the Box and end padding on the Row, giving equal spaceM insets on both sides.
    Box(
        modifier = modifier
            .testTag("ItemSwitch.root")
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {
                    if (enabled) onClick.invoke()
                }
            )
            .padding(start = YooTheme.dimens.spaceM)
            .height(YooTheme.dimens.listItemDefaultSize)
    ) {
        // Centering the Row inside the fixed-height Box keeps a one-line or two-line title
        // vertically centered.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
            modifier = Modifier
                .padding(end = YooTheme.dimens.spaceM)
                .fillMaxWidth()
                .align(Alignment.Center)
        ) {
            // weight(1f) gives the title all width the switch leaves free, so the switch stays at
            // the end. Longer text wraps to two lines, then ellipsizes. When the row is disabled,
            // the title switches to the ghost color.
            Text(
                text = text,
                style = style,
                color = if (enabled) color else YooTheme.colors.type.ghost,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                modifier = Modifier
                    .testTag("ItemSwitch.title")
                    .weight(1f)
            )
            // With onCheckedChange = null the Switch does not react to taps itself, so every tap
            // reaches the row's clickable. Its position reflects only the checked argument.
            Switch(
                checked = checked,
                onCheckedChange = null,
                enabled = enabled,
                modifier = Modifier
                    .testTag("ItemSwitch.switch")
                    .padding(start = YooTheme.dimens.spaceM),
                colors = SwitchDefaults.colors(
                    checkedThumbColor = ComposeUtils.tintColor(YooTheme),
                    checkedTrackColor = YooTheme.colors.theme.tintFade,
                )
            )
        }
        // The divider is added as a second child of the Box, after the Row, so it is drawn above
        // it.
        if (divider) {
            ListItemDivider()
        }
    }
}

/**
 * Same layout and click rules as ItemSwitch, but the title goes through ClickableHtmlText and
 * takes no color argument. A disabled row therefore keeps its title color.
 */
@Composable
fun ItemSwitchHtml(
    text: String,
    modifier: Modifier,
    checked: Boolean,
    enabled: Boolean,
    style: TextStyle,
    divider: Boolean,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier
            .testTag("ItemSwitch.root")
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {
                    if (enabled) onClick.invoke()
                }
            )
            .padding(start = YooTheme.dimens.spaceM)
            .height(YooTheme.dimens.listItemDefaultSize)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
            modifier = Modifier
                .padding(end = YooTheme.dimens.spaceM)
                .fillMaxWidth()
                .align(Alignment.Center)
        ) {
            // The test tags match ItemSwitch, so the same UI test selectors work for both
            // variants.
            ClickableHtmlText(
                text = text,
                style = style,
                maxLines = 2,
                modifier = Modifier
                    .testTag("ItemSwitch.title")
                    .weight(1f)
            )
            // As in ItemSwitch, the null callback leaves toggling to the row's click handler and
            // the caller's checked value.
            Switch(
                checked = checked,
                onCheckedChange = null,
                enabled = enabled,
                modifier = Modifier
                    .testTag("ItemSwitch.switch")
                    .padding(start = YooTheme.dimens.spaceM),
                colors = SwitchDefaults.colors(
                    checkedThumbColor = ComposeUtils.tintColor(YooTheme),
                    checkedTrackColor = YooTheme.colors.theme.tintFade,
                )
            )
        }
        if (divider) {
            ListItemDivider()
        }
    }
}
