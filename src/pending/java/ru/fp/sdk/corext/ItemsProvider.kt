package ru.fp.sdk.corext

// ItemsProvider — собирает список AsyncAction из ленивых значений ConfigBundle
internal class ItemsProvider(private val store: ConfigBundle) : () -> List<AsyncAction> {
    /**
     * Reading value forces all eight lazy items at once, in order from item1 to item8.
     */
    override fun invoke(): List<AsyncAction> =
        listOf(store.item1, store.item2, store.item3, store.item4,
               store.item5, store.item6, store.item7, store.item8)
            .map { it.value }
}
