/*
 * Wraps a Palette so it can be parcelled, handing its Parcel conversion to PaletteParceler.
 */
package ru.evtatia.sdk.guiCompose.theme.style

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import ru.evtatia.sdk.guiCompose.theme.Palette

@Parcelize
@TypeParceler<Palette, PaletteParceler>()
class PaletteParcelable(val value: Palette) : Parcelable
