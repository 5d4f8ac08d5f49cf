/*
 * Carries helper banner fields; as BannerData it reports deeplink as title and type as subtitle.
 */
package app.spay

internal data class HelperBannerItem(
    val header: String,
    val text: String,
    val deeplink: String,
    val iconUrl: String,
    val type: String,
) : BannerData {
    override fun getTitle() = deeplink
    override fun getSubtitle() = type
}
