package ru.rustore.sdk.pay.internal.presentation.mapper

/** Maps amount labels for the payment extras' amount (see [PaymentExtrasMapper]). */
internal class AmountLabelMapper

/** Maps a coupon's discount for the payment extras' amount (see [PaymentExtrasMapper]). */
internal class DiscountMapper
