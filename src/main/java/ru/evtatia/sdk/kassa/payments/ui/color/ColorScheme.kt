package ru.evtatia.sdk.kassa.payments.ui.color

import android.graphics.Color
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The accent colour of the checkout screens' buttons and links.
 */
@Parcelize
data class ColorScheme(val primaryColor: Int) : Parcelable {
    companion object {
        @JvmStatic
        fun getDefaultScheme() = ColorScheme(Color.rgb(0, 112, 240))
    }
}
