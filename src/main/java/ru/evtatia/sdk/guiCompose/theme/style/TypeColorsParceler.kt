/*
 * Writes the ten colours of a TypeColors into a Parcel as one string each, built from Color.value,
 * and builds a TypeColors from ten readULong calls taken in the same field order.
 */
package ru.evtatia.sdk.guiCompose.theme.style

import android.os.Parcel

import androidx.compose.ui.graphics.Color

import kotlinx.parcelize.Parceler

import ru.evtatia.sdk.guiCompose.theme.TypeColors

internal object TypeColorsParceler : Parceler<TypeColors> {

    override fun TypeColors.write(
        parcel: Parcel,
        flags: Int
    ) {
        // Order matters: create consumes values in this exact sequence, primary through disable,
        // so adding or moving a field means changing both methods together.
        parcel.writeString(primary.value.toString())
        parcel.writeString(secondary.value.toString())
        parcel.writeString(ghost.value.toString())
        parcel.writeString(inverse.value.toString())
        parcel.writeString(secondaryInverse.value.toString())
        parcel.writeString(ghostInverse.value.toString())
        parcel.writeString(success.value.toString())
        parcel.writeString(alert.value.toString())
        parcel.writeString(black.value.toString())
        parcel.writeString(disable.value.toString())
    }

    override fun create(parcel: Parcel): TypeColors {
        // Each readULong call advances the parcel's read position, and named arguments are
        // evaluated top to bottom as written, so this order must stay aligned with write.
        return TypeColors(
            primary = Color(parcel.readULong()),
            secondary = Color(parcel.readULong()),
            ghost = Color(parcel.readULong()),
            inverse = Color(parcel.readULong()),
            secondaryInverse = Color(parcel.readULong()),
            ghostInverse = Color(parcel.readULong()),
            success = Color(parcel.readULong()),
            alert = Color(parcel.readULong()),
            black = Color(parcel.readULong()),
            disable = Color(parcel.readULong())
        )
    }
}
