/*
 * Returns whatever ComposeUtils.primaryColor gives for the theme, forwarding the composer and
 * $changed flags unchanged.
 */
package ru.evtatia.sdk.auth.acceptTerms.presentation;

import androidx.compose.runtime.Composer;

import ru.evtatia.sdk.guiCompose.theme.YooTheme;

public abstract class ThemeColorsKt {
    public static long themeColor(YooTheme yooTheme, Composer $composer, int $changed) {
        return ComposeUtils.primaryColor(yooTheme, $composer, $changed);
    }
}
