package ru.evtatia.sdk.auth.select.presentation

// Content type lookup for list items: touches the item at the index and reports no content type
internal class ListItemGetter(val items: List<ScreenState>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // An index outside items throws IndexOutOfBoundsException instead of returning null.
        items[index]
        return null
    }

}
