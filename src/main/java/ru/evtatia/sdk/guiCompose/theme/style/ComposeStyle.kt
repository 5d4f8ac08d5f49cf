/*
 * Parcelable theme settings: a dark-mode flag, a nullable palette and a nullable font list.
 */
package ru.evtatia.sdk.guiCompose.theme.style

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ComposeStyle(
    val darkTheme: Boolean = false,
    val palette: PaletteParcelable? = null,
    val fontResources: List<FontResource>? = null
) : Parcelable
