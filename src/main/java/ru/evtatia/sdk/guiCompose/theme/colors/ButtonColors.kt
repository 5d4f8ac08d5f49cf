package ru.evtatia.sdk.guiCompose.theme.colors

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class ButtonColors(
    val surfaceTint: Color,
    val surfaceFade: Color,
    val surfaceGhost: Color,
    val surfaceInverse: Color,
    val textAction: Color,
    val textInverse: Color,
    @get:JvmName("getTextLink_0d7_KjU")
    val textLink: Color,
)

@Immutable
data class IconColors(
    val surfaceTint: Color,
    val surfaceFade: Color,
    val surfaceGhost: Color,
    val surfaceInverse: Color,
    val symbolDefault: Color,
    val symbolTint: Color,
    val symbolFade: Color,
    val symbolInverse: Color,
)
