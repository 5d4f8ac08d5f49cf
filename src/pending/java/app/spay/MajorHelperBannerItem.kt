package app.spay

data class MajorHelperBannerItem(
    val header: String,
    val text: String,
    val deeplink: String,
    val iconUrl: String,
    val type: String
) : BannerData {

    /**
     * BannerData exposes deeplink as the title and type as the subtitle.
     */
    override val title: String
        get() = deeplink
    override val subtitle: String
        get() = type
}
