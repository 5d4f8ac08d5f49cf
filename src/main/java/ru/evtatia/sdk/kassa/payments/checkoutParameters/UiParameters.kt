package ru.evtatia.sdk.kassa.payments.checkoutParameters

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evtatia.sdk.kassa.payments.ui.color.ColorScheme

/**
 * Look of the checkout screens.
 */
@Parcelize
data class UiParameters @JvmOverloads constructor(
    val showLogo: Boolean = true,
    val colorScheme: ColorScheme = ColorScheme.getDefaultScheme()
) : Parcelable
