/*
 * Picks the adapter for each data item as the first one whose isMatch accepts it, remembering each
 * found index per position.
 */
package app.spay

data class AdaptersState(
    val adapters: List<ViewHolderBinder>,
    val data: List<Any>
) {
    /**
     * -1 marks an unresolved position; positions with no matching adapter stay uncached and throw.
     */
    private val adapterCache = Array<Int>(data.size) { -1 }

    fun findAdapterIndex(position: Int): Int {
        val cachedIndex = adapterCache[position]
        if (cachedIndex != -1) return cachedIndex

        val index = adapters.indexOfFirst { it.isMatch(data[position]) }

        if (index != -1) adapterCache[position] = index

        return checkNotNull(index.takeIf { it != -1 }) {
            "Provide adapter for type ${data[position].javaClass} at position: $position"
        }
    }

}
