/*
 * Carries the clicked banner's data as a BaseState event.
 */
package app.spay

data class OnHelperBannerClickedEvent(
    val bannerData: BannerData
) : BaseState()
