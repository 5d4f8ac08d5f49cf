package ru.evtatia.sdk.auth.acceptTerms.presentation;

import androidx.compose.runtime.Composer;

import ru.evtatia.sdk.guiCompose.theme.YooTheme;

public abstract class ThemeColors2 {
    /**
     * The secondary text colour of the theme, computed by ComposeUtils.
     */
    public static final long secondaryTextColor(YooTheme yooTheme, Composer composer, int changed) {
        return ComposeUtils.secondaryColor(yooTheme, composer, changed);
    }
}
