/*
 * Maps each purchase DTO through the container's item mapper and keeps the list order; an empty
 * list gives an empty list.
 */
package ru.rustore.sdk.pay.internal.purchase.data

internal class PurchaseListMapper(
    private val components: MapperContainer
) : (List<PurchaseItemDto>) -> List<PurchaseItem> {

    override fun invoke(
        purchaseList: List<PurchaseItemDto>
    ): List<PurchaseItem> {
        return purchaseList.map { components.itemMapper.map(it) }
    }
}
