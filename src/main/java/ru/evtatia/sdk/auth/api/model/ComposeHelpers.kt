package ru.evtatia.sdk.auth.api.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/**
 * The theme's colours that the kit's tabs take by role (written from their callers).
 */
object ComposeHelpers {
    /** The line under the chosen tab. */
    @Composable
    fun indicatorColor(theme: YooTheme): Color = theme.colors.theme.tint

    /** The chosen tab's title. */
    @Composable
    fun selectedTabColor(theme: YooTheme): Color = theme.colors.type.primary
}
