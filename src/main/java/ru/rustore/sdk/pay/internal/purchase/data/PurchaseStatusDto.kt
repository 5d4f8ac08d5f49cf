/*
 * Keeps a purchase's id, product type and raw status as strings.
 */
package ru.rustore.sdk.pay.internal.purchase.data

internal data class PurchaseStatusDto(
    val purchaseId: String,
    val productType: String,
    val value: String
)
