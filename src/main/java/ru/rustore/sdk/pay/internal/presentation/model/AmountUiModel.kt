package ru.rustore.sdk.pay.internal.presentation.model

/** The amount the payment methods show: the price to pay, the coupon's discount (none: null) and the price before it. */
internal data class AmountUiModel(
    val amount: String,
    val discount: String?,
    val oldAmount: String,
    val isLoading: Boolean,
)
