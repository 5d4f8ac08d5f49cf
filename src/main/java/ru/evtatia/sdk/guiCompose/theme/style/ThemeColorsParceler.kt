/*
 * Flattens ThemeColors, including its nested ButtonColors and IconColors, into a fixed sequence of
 * 22 unsigned longs in a Parcel and rebuilds it from them. A Parcel has no field names, so create
 * and write must walk the same fields in the same order. Adding, removing or reordering a field on
 * one side alone shifts every later value into the wrong slot.
 */
package ru.evtatia.sdk.guiCompose.theme.style

import android.os.Parcel
import androidx.compose.ui.graphics.Color
import kotlinx.parcelize.Parceler
import ru.evtatia.sdk.guiCompose.theme.ThemeColors
import ru.evtatia.sdk.guiCompose.theme.colors.ButtonColors
import ru.evtatia.sdk.guiCompose.theme.colors.IconColors

object ThemeColorsParceler : Parceler<ThemeColors> {

    override fun create(parcel: Parcel): ThemeColors {
        // Kotlin evaluates arguments in the order written, so each readULong takes the next slot:
        // the 7 tints come first, then the 7 button colors, then the 8 icon colors.
        return ThemeColors(
            tint = parcel.readULong().run(::Color),
            tintFade = parcel.readULong().run(::Color),
            tintGhost = parcel.readULong().run(::Color),
            tintBg = parcel.readULong().run(::Color),
            tintCard = parcel.readULong().run(::Color),
            tintSelection = parcel.readULong().run(::Color),
            tintTextInput = parcel.readULong().run(::Color),
            button = ButtonColors(
                surfaceTint = parcel.readULong().run(::Color),
                surfaceFade = parcel.readULong().run(::Color),
                surfaceGhost = parcel.readULong().run(::Color),
                surfaceInverse = parcel.readULong().run(::Color),
                textAction = parcel.readULong().run(::Color),
                textInverse = parcel.readULong().run(::Color),
                textLink = parcel.readULong().run(::Color),
            ),
            icon = IconColors(
                surfaceTint = parcel.readULong().run(::Color),
                surfaceFade = parcel.readULong().run(::Color),
                surfaceGhost = parcel.readULong().run(::Color),
                surfaceInverse = parcel.readULong().run(::Color),
                symbolDefault = parcel.readULong().run(::Color),
                symbolTint = parcel.readULong().run(::Color),
                symbolFade = parcel.readULong().run(::Color),
                symbolInverse = parcel.readULong().run(::Color),
            )
        )
    }

    /**
     * Writes Color.value, the full packed ULong, for each field; the order here must mirror create
     * line for line.
     */
    override fun ThemeColors.write(parcel: Parcel, flags: Int) {
        parcel.writeULong(tint.value)
        parcel.writeULong(tintFade.value)
        parcel.writeULong(tintGhost.value)
        parcel.writeULong(tintBg.value)
        parcel.writeULong(tintCard.value)
        parcel.writeULong(tintSelection.value)
        parcel.writeULong(tintTextInput.value)
        parcel.writeULong(button.surfaceTint.value)
        parcel.writeULong(button.surfaceFade.value)
        parcel.writeULong(button.surfaceGhost.value)
        parcel.writeULong(button.surfaceInverse.value)
        parcel.writeULong(button.textAction.value)
        parcel.writeULong(button.textInverse.value)
        parcel.writeULong(button.textLink.value)
        // Icon colors follow the button's textLink, so create must start reading IconColors right
        // after the 14th value.
        parcel.writeULong(icon.surfaceTint.value)
        parcel.writeULong(icon.surfaceFade.value)
        parcel.writeULong(icon.surfaceGhost.value)
        parcel.writeULong(icon.surfaceInverse.value)
        parcel.writeULong(icon.symbolDefault.value)
        parcel.writeULong(icon.symbolTint.value)
        parcel.writeULong(icon.symbolFade.value)
        parcel.writeULong(icon.symbolInverse.value)
    }
}
