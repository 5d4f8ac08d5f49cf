/*
 * Parcels a YooColors by delegating to the type, background and theme parcelers in turn, writing
 * and reading the three groups in the same order.
 */
package ru.evtatia.sdk.guiCompose.theme.style

import android.os.Parcel

import kotlinx.parcelize.Parceler

import ru.evtatia.sdk.guiCompose.theme.YooColors

internal object YooColorsParceler : Parceler<YooColors> {

    override fun YooColors.write(parcel: Parcel, flags: Int) {
        // write is an extension declared inside each parceler object, so with brings that object
        // into scope to make the call possible.
        with(TypeColorsParceler) {
            type.write(parcel, flags)
        }
        with(BackgroundColorsParceler) {
            background.write(parcel, flags)
        }
        with(ThemeColorsParceler) {
            theme.write(parcel, flags)
        }
    }

    override fun create(parcel: Parcel): YooColors {
        return YooColors(
            type = TypeColorsParceler.create(parcel),
            background = BackgroundColorsParceler.create(parcel),
            theme = ThemeColorsParceler.create(parcel)
        )
    }
}
