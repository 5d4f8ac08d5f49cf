/*
 * Saves a Palette to a Parcel as its light colors then its dark colors, both through
 * YooColorsParceler, and restores it by reading them back in that order.
 */
package ru.evtatia.sdk.guiCompose.theme.style

import android.os.Parcel
import kotlinx.parcelize.Parceler
import ru.evtatia.sdk.guiCompose.theme.Palette

object PaletteParceler : Parceler<Palette> {

    override fun create(parcel: Parcel): Palette {
        return Palette(
            light = YooColorsParceler.create(parcel),
            dark = YooColorsParceler.create(parcel)
        )
    }

    override fun Palette.write(parcel: Parcel, flags: Int) {
        YooColorsParceler.run { light.write(parcel, flags) }
        YooColorsParceler.run { dark.write(parcel, flags) }
    }
}
