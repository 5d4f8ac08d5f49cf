/*
 * Wraps Compose content in YooTheme using an optional ComposeStyle and tints the hosting
 * activity's system bars to match; fragmentComposeView puts this inside a ComposeView for
 * view-based hosts. A null style gives the light theme, the default light/dark palette and no
 * custom font family.
 */
package ru.evtatia.sdk.guiCompose.theme.utils

import android.content.Context
import android.view.Window

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

import ru.evtatia.sdk.guiCompose.theme.Palette
import ru.evtatia.sdk.guiCompose.theme.YooColors
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.theme.style.ComposeStyle

@Composable
internal fun ActivityComposeView(
    style: ComposeStyle?,
    content: @Composable () -> Unit
) {
    val darkTheme = style?.darkTheme == true
    val palette: Palette = style?.palette?.value ?: Palette(
        light = YooColors.defaultColorsLight,
        dark = YooColors.defaultColorsDark
    )

    val fontFamily: FontFamily? = style?.fontResources?.map { font ->
        Font(
            resId = font.resId,
            weight = FontWeight(font.weight)
        )
    }?.let(::FontFamily)

    YooTheme(
        palette = palette,
        darkTheme = darkTheme,
        family = fontFamily,
    ) {
        // Throws if the composition has no hosting activity, since the bars belong to its window;
        // the colour is read inside YooTheme so it comes from the resolved palette.
        val window: Window = requireNotNull(LocalActivity.current?.window)
        val statusBarColor = YooTheme.colors.theme.tintBg.toArgb()
        // SideEffect runs after every successful composition, so bar colours and icon contrast
        // follow changes to darkTheme or the palette.
        SideEffect {
            setVersionedStatusBarColor(window, statusBarColor)
            window.navigationBarColor = statusBarColor
            val windowInsetsController: WindowInsetsControllerCompat =
                WindowCompat.getInsetsController(window, window.decorView)
            // Light-appearance bars draw dark icons, so they are enabled only for the light theme.
            windowInsetsController.isAppearanceLightStatusBars = !darkTheme
            windowInsetsController.isAppearanceLightNavigationBars = !darkTheme
        }

        content()
    }
}

fun Context.fragmentComposeView(
    style: ComposeStyle?,
    content: @Composable () -> Unit
): ComposeView = ComposeView(this).apply {
    // The composition is disposed when the view tree's lifecycle owner is destroyed rather than on
    // window detach.
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    setContent {
        ActivityComposeView(style, content)
    }
}

/**
 * The Window.statusBarColor setter is deprecated in newer Android SDKs; keeping it in its own
 * function keeps the suppression narrow.
 */
@Suppress("DEPRECATION")
private fun setVersionedStatusBarColor(window: Window, color: Int) {
    window.statusBarColor = color
}
