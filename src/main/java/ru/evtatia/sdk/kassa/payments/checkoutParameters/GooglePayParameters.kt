package ru.evtatia.sdk.kassa.payments.checkoutParameters

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Card networks allowed for the wallet payment.
 */
@Parcelize
data class GooglePayParameters @JvmOverloads constructor(
    val allowedCardNetworks: Set<String> = setOf("VISA", "MASTERCARD")
) : Parcelable
