package app.spay

/** Where a link stands in a text: from [start] to [end]. */
data class UrlSpan(
    @JvmField val start: Int,
    @JvmField val end: Int,
)
