/*
 * Helper banner data whose BannerData title is the deeplink and whose subtitle is the type.
 */
package app.spay

data class SingleHelperBannerItem(
    val header: String,
    val text: String,
    val deeplink: String,
    val iconUrl: String,
    val type: String
) : BannerData {
    override fun getTitle(): String = deeplink

    override fun getSubtitle(): String = type
}
