package app.spay

import kotlin.jvm.internal.Ref

/**
 * The profile screen the navigator shows on [EmptyMqState]. Its close is the first-commit debounced
 * listener [ProfileCloseClickListener] over [UserProfileViewModel]: it ends the payment. The profile's
 * second view model (`NotificationSetupViewModel2`, no file) and its listener `DebouncedClickListener4` wait.
 */
class UserProfileFragment : BaseBindingFragment<UserProfileViewModel, SpayLayoutUserProfileBinding>() {

    override fun createBinding(): SpayLayoutUserProfileBinding = SpayLayoutUserProfileBinding.inflate(layoutInflater)

    override fun getViewModelClass(): Class<UserProfileViewModel> = UserProfileViewModel::class.java

    override fun inject() = injectFromGraph()

    override fun bindListeners() {
        binding.closeButton.setOnClickListener(ProfileCloseClickListener(Ref.LongRef(), this))
    }
}
