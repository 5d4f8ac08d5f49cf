/*
 * Maps each of the two box icon looks to a background and text color from the current theme; the
 * getters are composable, so read them only during composition.
 */
package ru.evtatia.sdk.guiCompose.views.box

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.evtatia.sdk.guiCompose.theme.YooTheme

internal enum class BoxIconViewStyle {
    Tint, Inverse;

    internal val backgroundColor: Color
        @Composable
        get() {
            // Tint uses the theme tint behind inverse text, and Inverse uses the card tint behind
            // primary text.
            return when(this) {
                Tint -> YooTheme.colors.theme.tint
                Inverse -> YooTheme.colors.theme.tintCard
            }
        }
    internal val textColor: Color
        @Composable
        get() {
            return when(this) {
                Tint -> YooTheme.colors.type.inverse
                Inverse -> YooTheme.colors.type.primary
            }
        }
}
