package app.spay

/**
 * The profile screen the navigator shows on [EmptyMqState]. Its clicks are the first-commit
 * debounced listeners' (`DebouncedClickListener2`/`4`), which wait with their view models
 * (`PaymentViewModel4`, `NotificationSetupViewModel2`: no file); close ends the payment.
 */
class UserProfileFragment : BaseBindingFragment<PaymentViewModel, SpayLayoutUserProfileBinding>() {

    override fun createBinding(): SpayLayoutUserProfileBinding = SpayLayoutUserProfileBinding.inflate(layoutInflater)

    override fun inject() = injectFromGraph()

    override fun bindListeners() {
        binding.closeButton.setOnClickListener { viewModel.navigator.navigate(CloseAction) }
    }
}
