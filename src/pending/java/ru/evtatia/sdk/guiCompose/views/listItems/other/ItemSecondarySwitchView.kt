package ru.evtatia.sdk.guiCompose.views.listItems.other

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.grpc.okhttp.o
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/**
 * Secondary switch row that passes every argument to ItemSwitch unchanged, adding only theme
 * colors and caption1 typography.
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
        title = title,
        modifier = modifier,
        checked = checked,
        enabled = enabled,
        colors = o.e(theme),
        typography = theme.typography.caption1,
        loading = loading,
        function = function,
    )
}
