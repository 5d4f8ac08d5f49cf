/*
 * Reads the background tint from the YooTheme colour set for the current composition, passing the
 * changed flags through.
 */
package ru.evtatia.sdk.auth.acceptTerms.presentation;

import androidx.compose.runtime.Composer;

import ru.evtatia.sdk.guiCompose.theme.YooTheme;

public abstract class ScreenColors {
    public static final long backgroundColor(YooTheme yooTheme, Composer composer, int changed) {
        return yooTheme.getColors(composer, changed).getTheme().getTintBg_0d7_KjU();
    }
}
