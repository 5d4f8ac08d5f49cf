package ru.rustore.sdk.pay.internal.purchase.domain

/** A decisive status of a purchase paid outside the SDK (in a bank app or the browser). */
internal sealed interface PurchaseStatusUpdate {
    object Confirmed : PurchaseStatusUpdate
    object Rejected : PurchaseStatusUpdate
}
