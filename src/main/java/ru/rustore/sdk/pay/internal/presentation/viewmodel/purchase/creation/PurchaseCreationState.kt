package ru.rustore.sdk.pay.internal.presentation.viewmodel.purchase.creation

import ru.rustore.sdk.pay.internal.purchase.application.domain.PurchaseApplication
import ru.rustore.sdk.pay.internal.purchase.product.domain.ProductPurchase

/** What the purchase creation screen shows (see its renderer, `CreationStateRenderer`). */
internal sealed interface PurchaseCreationState {

    /** The price block: the amount to pay and the purchase options offered. */
    data class Info(val amount: String, val options: List<String>)

    data class ApplicationLoadedState(
        val purchase: PurchaseApplication,
        val info: Info,
        val title: String,
        val creationInfo: String?,
        val details: String?,
        val options: List<String>,
        val infoVisible: Boolean,
        val hintVisible: Boolean,
    ) : PurchaseCreationState

    data class ProductLoadedState(
        val product: ProductPurchase,
        val info: Info,
        val title: String,
        val creationInfo: String?,
        val details: String?,
        val options: List<String>,
        val infoVisible: Boolean,
        val hintVisible: Boolean,
    ) : PurchaseCreationState

    /** A subscription: its periods, in the order they run (at least one). */
    data class SubscriptionLoadedState(
        val product: ProductPurchase,
        val periods: List<SubscriptionPeriod>,
        val details: String?,
        val infoVisible: Boolean,
        val hintVisible: Boolean,
        val noticeVisible: Boolean,
    ) : PurchaseCreationState

    object HiddenState : PurchaseCreationState
}
