package ru.evtatia.sdk.kassa.payments.checkoutParameters

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What is paid for and by which shop: the checkout shows the title, subtitle and amount, offers
 * the allowed payment methods and sends the shop's key with each server call.
 */
@Parcelize
data class PaymentParameters @JvmOverloads constructor(
    val amount: Amount,
    val title: String,
    val subtitle: String,
    val clientApplicationKey: String,
    val shopId: String,
    val savePaymentMethod: SavePaymentMethod,
    val paymentMethodTypes: Set<PaymentMethodType> = PaymentMethodType.values().toSet(),
    val gatewayId: String? = null,
    val customReturnUrl: String? = null,
    val userPhoneNumber: String? = null,
    val googlePayParameters: GooglePayParameters = GooglePayParameters(),
    val authCenterClientId: String? = null,
    val customerId: String? = null
) : Parcelable
