/*
 * For each banner emitted, puts its text on the binding and, when an icon URL is present, loads
 * the icon into the banner image through the fragment's Coil image loader.
 */
package app.spay

import coil.request.ImageRequest
import kotlinx.coroutines.flow.FlowCollector
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

class BannerBindingCollector(
    private val binding: NoMatchingCardsBinding,
    private val fragment: NoMatchingCardsFragment
) : FlowCollector<ListOfCardsResponseBody.PromoInfo.BannerData> {
    override suspend fun emit(bannerData: ListOfCardsResponseBody.PromoInfo.BannerData) {

        binding.bannerText.text = bannerData.text

        // A null or empty URL skips loading and leaves whatever image the view already shows.
        if (!bannerData.iconUrl.isNullOrEmpty()) {
            with(fragment.coilImpl) {
                val request = ImageRequest.Builder(context)
                    .data(bannerData.iconUrl)
                    .target(binding.bannerImage)
                    .listener(NoOpRequestListener())
                    .build()
                // enqueue returns at once, and the image reaches the target view later.
                imageLoader.enqueue(request)
            }
        }
    }

}
