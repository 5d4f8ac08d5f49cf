package ru.evtatia.sdk.guiCompose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import ru.evtatia.sdk.guiCompose.theme.colors.ButtonColors
import ru.evtatia.sdk.guiCompose.theme.colors.IconColors

/**
 * The kit's colours: text ([type]), surfaces ([background]) and the accent set ([theme]).
 */
@Immutable
data class YooColors(
    val type: TypeColors,
    val background: BackgroundColors,
    val theme: ThemeColors,
) {
    /** The colours the headlines name by role. */
    val secondaryColor: Color get() = type.secondary
    val tintColor: Color get() = theme.tint
    val inverseColor: Color get() = type.inverse

    /** The text colours under the name the progress rows read them by. */
    val textColors: TypeColors get() = type

    companion object {
        val defaultColorsLight = YooColors(
            type = TypeColors.defaultColorsLight,
            background = BackgroundColors.defaultColorsLight,
            theme = ThemeColors.defaultColorsLight,
        )
        val defaultColorsDark = YooColors(
            type = TypeColors.defaultColorsDark,
            background = BackgroundColors.defaultColorsDark,
            theme = ThemeColors.defaultColorsDark,
        )
    }
}

/**
 * The light and the dark colours of one style.
 */
@Immutable
data class Palette(
    val light: YooColors,
    val dark: YooColors,
)

@Immutable
data class TypeColors(
    @get:JvmName("getPrimary_0d7_KjU")
    val primary: Color,
    @get:JvmName("getSecondary_0d7_KjU")
    val secondary: Color,
    val ghost: Color,
    @get:JvmName("getInverse_0d7_KjU")
    val inverse: Color,
    val secondaryInverse: Color,
    val ghostInverse: Color,
    val success: Color,
    val alert: Color,
    val black: Color,
    @get:JvmName("getDisable_0d7_KjU")
    val disable: Color,
) {
    companion object {
        val defaultColorsLight = TypeColors(
            primary = Color(0xFF000000),
            secondary = Color(0x99000000),
            ghost = Color(0x4D000000),
            inverse = Color(0xFFFFFFFF),
            secondaryInverse = Color(0x99FFFFFF),
            ghostInverse = Color(0x4DFFFFFF),
            success = Color(0xFF00A84F),
            alert = Color(0xFFF0374A),
            black = Color(0xFF000000),
            disable = Color(0x33000000),
        )
        val defaultColorsDark = TypeColors(
            primary = Color(0xFFFFFFFF),
            secondary = Color(0x99FFFFFF),
            ghost = Color(0x4DFFFFFF),
            inverse = Color(0xFF000000),
            secondaryInverse = Color(0x99000000),
            ghostInverse = Color(0x4D000000),
            success = Color(0xFF2FC26B),
            alert = Color(0xFFFF5C6C),
            black = Color(0xFF000000),
            disable = Color(0x33FFFFFF),
        )
    }
}

@Immutable
data class BackgroundColors(
    val default: Color,
    val card: Color,
    val divider: Color,
    val border: Color,
    val ghost: Color,
    val tone: Color,
    val inverse: Color,
    val success: Color,
    val alert: Color,
    val ghostAlert: Color,
    val actionRipple: Color,
    val actionRippleInverse: Color,
    val white: Color,
    val black: Color,
    val cardInverse: Color,
    val iconBar: Color,
) {
    companion object {
        val defaultColorsLight = BackgroundColors(
            default = Color(0xFFF2F2F2),
            card = Color(0xFFFFFFFF),
            divider = Color(0x14000000),
            border = Color(0x1F000000),
            ghost = Color(0x0A000000),
            tone = Color(0xFFF7F7F7),
            inverse = Color(0xFF1F1F1F),
            success = Color(0xFF00A84F),
            alert = Color(0xFFF0374A),
            ghostAlert = Color(0x1FF0374A),
            actionRipple = Color(0x1F000000),
            actionRippleInverse = Color(0x33FFFFFF),
            white = Color(0xFFFFFFFF),
            black = Color(0xFF000000),
            cardInverse = Color(0xFF2B2B2B),
            iconBar = Color(0x4D000000),
        )
        val defaultColorsDark = BackgroundColors(
            default = Color(0xFF000000),
            card = Color(0xFF1F1F1F),
            divider = Color(0x1FFFFFFF),
            border = Color(0x33FFFFFF),
            ghost = Color(0x14FFFFFF),
            tone = Color(0xFF141414),
            inverse = Color(0xFFF2F2F2),
            success = Color(0xFF2FC26B),
            alert = Color(0xFFFF5C6C),
            ghostAlert = Color(0x33FF5C6C),
            actionRipple = Color(0x33FFFFFF),
            actionRippleInverse = Color(0x1F000000),
            white = Color(0xFFFFFFFF),
            black = Color(0xFF000000),
            cardInverse = Color(0xFFFFFFFF),
            iconBar = Color(0x4DFFFFFF),
        )
    }
}

@Immutable
data class ThemeColors(
    @get:JvmName("getTint_0d7_KjU")
    val tint: Color,
    val tintFade: Color,
    val tintGhost: Color,
    @get:JvmName("getTintBg_0d7_KjU")
    val tintBg: Color,
    val tintCard: Color,
    val tintSelection: Color,
    val tintTextInput: Color,
    val button: ButtonColors,
    val icon: IconColors,
) {
    /** The accent for coloured marks such as spinners. */
    val colored: Color get() = tint

    companion object {
        private val accent = Color(0xFF7A4DFF)

        val defaultColorsLight = ThemeColors(
            tint = accent,
            tintFade = Color(0x337A4DFF),
            tintGhost = Color(0x147A4DFF),
            tintBg = Color(0xFFF2F2F2),
            tintCard = Color(0xFFFFFFFF),
            tintSelection = Color(0x4D7A4DFF),
            tintTextInput = accent,
            button = ButtonColors(
                surfaceTint = accent,
                surfaceFade = Color(0x1F7A4DFF),
                surfaceGhost = Color(0x0F000000),
                surfaceInverse = Color(0xFFFFFFFF),
                textAction = accent,
                textInverse = Color(0xFFFFFFFF),
                textLink = accent,
            ),
            icon = IconColors(
                surfaceTint = accent,
                surfaceFade = Color(0x1F7A4DFF),
                surfaceGhost = Color(0x0F000000),
                surfaceInverse = Color(0xFFFFFFFF),
                symbolDefault = Color(0xFF000000),
                symbolTint = accent,
                symbolFade = Color(0x4D000000),
                symbolInverse = Color(0xFFFFFFFF),
            ),
        )
        val defaultColorsDark = ThemeColors(
            tint = accent,
            tintFade = Color(0x4D7A4DFF),
            tintGhost = Color(0x1F7A4DFF),
            tintBg = Color(0xFF000000),
            tintCard = Color(0xFF1F1F1F),
            tintSelection = Color(0x667A4DFF),
            tintTextInput = accent,
            button = ButtonColors(
                surfaceTint = accent,
                surfaceFade = Color(0x337A4DFF),
                surfaceGhost = Color(0x1FFFFFFF),
                surfaceInverse = Color(0xFF000000),
                textAction = Color(0xFFFFFFFF),
                textInverse = Color(0xFFFFFFFF),
                textLink = accent,
            ),
            icon = IconColors(
                surfaceTint = accent,
                surfaceFade = Color(0x337A4DFF),
                surfaceGhost = Color(0x1FFFFFFF),
                surfaceInverse = Color(0xFF000000),
                symbolDefault = Color(0xFFFFFFFF),
                symbolTint = accent,
                symbolFade = Color(0x4DFFFFFF),
                symbolInverse = Color(0xFF000000),
            ),
        )
    }
}
