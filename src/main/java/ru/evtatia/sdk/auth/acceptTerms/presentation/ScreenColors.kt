package ru.evtatia.sdk.auth.acceptTerms.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.evtatia.sdk.guiCompose.theme.YooTheme

object ScreenColors {
    /**
     * Screen background from the theme's tintBg color, returned as a Compose Color long.
     */
    @Composable
    fun backgroundColor(yooTheme: YooTheme = YooTheme): Color = yooTheme.colors.theme.tintBg
}
