package app.spay

/**
 * The screen the navigator shows when the gateway no longer serves this SDK version: its title and
 * text, and close, which ends the payment (over the failure screen's [ErrorAwareHandler]).
 */
class SdkVersionDeprecatedFragment :
    BaseViewModelFragment<ErrorAwareHandler, SpayLayoutSdkVersionDeprecatedBinding>() {

    override fun createBinding(): SpayLayoutSdkVersionDeprecatedBinding =
        SpayLayoutSdkVersionDeprecatedBinding.inflate(layoutInflater)

    override fun getViewModelClass(): Class<ErrorAwareHandler> = ErrorAwareHandler::class.java

    override fun inject() {
        AppComponentProvider.sdkComponent?.let {
            paymentOptions = it.paymentOptionsProvider.get() as PaymentOptions
            spayStore = it.repositoryProvider.get() as SpayStore
        }
    }

    override fun setUpListeners() {
        binding.closeButton.setOnClickListener { viewModel.handleEvent(DefaultSchedule.INSTANCE) }
    }
}
