/*
 * Turns a banner click into an OnHelperBannerClickedEvent sent to the PhoneNumberViewModel taken
 * from the holder.
 */
package app.spay

internal class ReadBindingHandler(
    private val holder: ViewModelHolder,
) : Function1<BannerData, Unit> {

    override fun invoke(data: BannerData) {
        // The view model is fetched on every click; the cast throws if the holder returns any
        // other type.
        val phoneNumberViewModel = holder.getViewModel() as PhoneNumberViewModel
        phoneNumberViewModel.onEvent(OnHelperBannerClickedEvent(data))
    }
}
