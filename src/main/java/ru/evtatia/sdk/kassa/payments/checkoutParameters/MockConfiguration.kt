package ru.evtatia.sdk.kassa.payments.checkoutParameters

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Test mode without the payment server: tokenization ends with an error or a local token.
 */
@Parcelize
data class MockConfiguration @JvmOverloads constructor(
    val completeWithError: Boolean = false,
    val paymentAuthPassed: Boolean = false,
    val linkedCardsCount: Int = 1,
    val serviceFee: Amount? = null
) : Parcelable
