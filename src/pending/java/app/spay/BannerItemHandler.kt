/*
 * Click callback that wraps the clicked banner in OnHelperBannerClickedEvent and dispatches it to
 * the helpers fragment's PhoneNumberViewModel.
 */
package app.spay

class BannerItemHandler(
    private val helpersFragment : HelpersFragment
) : (BannerData) -> Unit {
    override fun invoke(clickedBannerData: BannerData) {
        (helpersFragment.viewModel as PhoneNumberViewModel).dispatchAction(
            OnHelperBannerClickedEvent(clickedBannerData)
        )
    }
}
