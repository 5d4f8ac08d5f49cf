/*
 * Converts a BackgroundColors theme to a Parcel and back, storing each of its sixteen colors as
 * the decimal text of the packed 64-bit ULong in Color.value. create and write must visit the
 * colors in the same order, because the Parcel holds no field names and each read takes the next
 * string.
 */
package ru.evtatia.sdk.guiCompose.theme.style

import android.os.Parcel
import androidx.compose.ui.graphics.Color
import kotlinx.parcelize.Parceler
import ru.evtatia.sdk.guiCompose.theme.BackgroundColors

internal object BackgroundColorsParceler : Parceler<BackgroundColors> {

    /**
     * Each readULong takes the next string and parses it as a ULong, and requireNotNull throws if
     * that string is null. A missing or reordered entry therefore fails or shifts every later
     * color.
     */
    override fun create(parcel: Parcel): BackgroundColors {
        return BackgroundColors(
            default = Color(parcel.readULong()),
            card = Color(parcel.readULong()),
            divider = Color(parcel.readULong()),
            border = Color(parcel.readULong()),
            ghost = Color(parcel.readULong()),
            tone = Color(parcel.readULong()),
            inverse = Color(parcel.readULong()),
            success = Color(parcel.readULong()),
            alert = Color(parcel.readULong()),
            ghostAlert = Color(parcel.readULong()),
            actionRipple = Color(parcel.readULong()),
            actionRippleInverse = Color(parcel.readULong()),
            white = Color(parcel.readULong()),
            black = Color(parcel.readULong()),
            cardInverse = Color(parcel.readULong()),
            iconBar = Color(parcel.readULong()),
        )
    }

    /**
     * Writes the same decimal text that readULong parses. Any color added here needs a matching
     * read at the same position in create.
     */
    override fun BackgroundColors.write(parcel: Parcel, flags: Int) {
        parcel.writeString(default.value.toString())
        parcel.writeString(card.value.toString())
        parcel.writeString(divider.value.toString())
        parcel.writeString(border.value.toString())
        parcel.writeString(ghost.value.toString())
        parcel.writeString(tone.value.toString())
        parcel.writeString(inverse.value.toString())
        parcel.writeString(success.value.toString())
        parcel.writeString(alert.value.toString())
        parcel.writeString(ghostAlert.value.toString())
        parcel.writeString(actionRipple.value.toString())
        parcel.writeString(actionRippleInverse.value.toString())
        parcel.writeString(white.value.toString())
        parcel.writeString(black.value.toString())
        parcel.writeString(cardInverse.value.toString())
        parcel.writeString(iconBar.value.toString())
    }
}
