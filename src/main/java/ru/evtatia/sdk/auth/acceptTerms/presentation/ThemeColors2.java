package ru.evtatia.sdk.auth.acceptTerms.presentation;

import androidx.compose.runtime.Composer;

import ru.evtatia.sdk.guiCompose.theme.YooTheme;

public abstract class ThemeColors2 {
    /**
     * Background from the secondary theme color, computed by ComposeUtils.
     */
    public static final long backgroundColor(YooTheme yooTheme, Composer composer, int changed) {
        return ComposeUtils.secondaryColor(yooTheme, composer, changed);
    }
}
