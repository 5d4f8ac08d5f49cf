package ru.evtatia.sdk.guiCompose.views.listItems.other

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.evtatia.sdk.auth.acceptTerms.presentation.ComposeUtils
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/**
 * Secondary switch row that passes its arguments to ItemSwitch, adding only the theme's primary
 * text colour and caption1 typography (ItemSwitch has no loading state, so loading goes nowhere).
 */
@Composable
fun ItemSecondarySwitchView(
    title: String,
    modifier: Modifier = Modifier,
    checked: Boolean = false,
    enabled: Boolean = true,
    loading: Boolean = false,
    function: () -> Unit
) {
    // Read once so that the colors and the typography both come from the same theme.
    val theme = YooTheme
    ItemSwitch(
        text = title,
        modifier = modifier,
        checked = checked,
        enabled = enabled,
        color = ComposeUtils.primaryColor(theme),
        style = theme.typography.caption1,
        divider = false,
        onClick = function,
    )
}
