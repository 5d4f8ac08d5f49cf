package ru.evtatia.sdk.kassa.payments.checkoutParameters

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import java.util.Currency

/**
 * A sum of money in one currency.
 */
@Parcelize
data class Amount(val value: BigDecimal, val currency: Currency) : Parcelable
