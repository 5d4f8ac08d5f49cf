/*
 * Picks theme colors, dimensions and typography for each YooTheme call and publishes them through
 * static composition locals, which the YooTheme object reads back inside the content. Colors come
 * from the palette's light or dark side, dimensions switch on screen width, and typography is
 * built from the chosen font and primary type color.
 */
package ru.evtatia.sdk.guiCompose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontFamily

/**
 * These defaults apply only when no YooTheme encloses the reader.
 */
private val LocalYooColors: ProvidableCompositionLocal<YooColors> = staticCompositionLocalOf { YooColors.defaultColorsLight }

private val LocalYooDimens: ProvidableCompositionLocal<Dimens> = staticCompositionLocalOf { getDimens() }

private val LocalYooTypography: ProvidableCompositionLocal<Typography> = staticCompositionLocalOf { getTypography() }

@Composable
fun YooTheme(palette: Palette = Palette(
    light = YooColors.defaultColorsLight,
    dark = YooColors.defaultColorsDark
), darkTheme: Boolean = isSystemInDarkTheme(), family: FontFamily? = null, content: @Composable () -> Unit) {
    val colors = if (darkTheme) palette.dark else palette.light
    // Only widths strictly above 600 dp take the wide set: 601 picks getDimens600, while 600 keeps
    // getDimens.
    val dimens = if (LocalConfiguration.current.screenWidthDp > 600) getDimens600() else getDimens()
    val font = family ?: getDefaultFontFamily()
    // Built after the color pick because it takes that palette's primary type color.
    val typography = Typography(font, colors.type.primary)
    CompositionLocalProvider(
        LocalYooColors provides colors,
        LocalYooDimens provides dimens,
        LocalYooTypography provides typography,
        content = content
    )
}

/**
 * The values of the nearest enclosing YooTheme.
 */
object YooTheme {

    val colors: YooColors
        @Composable
        @ReadOnlyComposable
        get() = LocalYooColors.current

    val dimens: Dimens
        @Composable
        @ReadOnlyComposable
        get() = LocalYooDimens.current

    val typography: Typography
        @Composable
        @ReadOnlyComposable
        get() = LocalYooTypography.current
}
