package ru.rustore.sdk.pay.internal.presentation.viewmodel.purchase.creation

import ru.rustore.sdk.pay.model.Price

/** One period of a subscription: what it costs and how long it lasts (as shown, e.g. "7 days"). */
internal sealed interface SubscriptionPeriod {
    val price: Price
    val duration: String

    data class PromoPeriod(override val price: Price, override val duration: String) : SubscriptionPeriod

    data class StartPeriod(override val price: Price, override val duration: String) : SubscriptionPeriod

    data class StandardPeriod(override val price: Price, override val duration: String) : SubscriptionPeriod
}
