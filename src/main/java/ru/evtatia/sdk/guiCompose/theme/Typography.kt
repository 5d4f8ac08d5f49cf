package ru.evtatia.sdk.guiCompose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * The kit's text styles, all in one font family and one colour.
 */
@Immutable
class Typography(private val font: FontFamily, private val color: Color) {

    private fun style(size: TextUnit, line: TextUnit, weight: FontWeight) = TextStyle(
        color = color,
        fontFamily = font,
        fontSize = size,
        lineHeight = line,
        fontWeight = weight,
    )

    val display1: TextStyle = style(40.sp, 44.sp, FontWeight.Bold)
    val title1: TextStyle = style(28.sp, 32.sp, FontWeight.Bold)
    val title2: TextStyle = style(24.sp, 28.sp, FontWeight.Bold)
    val title3: TextStyle = style(20.sp, 24.sp, FontWeight.Medium)
    val headline1: TextStyle = style(17.sp, 22.sp, FontWeight.Medium)
    val headline2: TextStyle = style(15.sp, 20.sp, FontWeight.Medium)
    val body: TextStyle = style(15.sp, 20.sp, FontWeight.Normal)
    val bodyMedium: TextStyle = style(15.sp, 20.sp, FontWeight.Medium)
    val caption1: TextStyle = style(13.sp, 16.sp, FontWeight.Normal)
    val caption2: TextStyle = style(11.sp, 14.sp, FontWeight.Normal)
}

fun getDefaultFontFamily(): FontFamily = FontFamily.SansSerif

fun getTypography(): Typography = Typography(getDefaultFontFamily(), TypeColors.defaultColorsLight.primary)
