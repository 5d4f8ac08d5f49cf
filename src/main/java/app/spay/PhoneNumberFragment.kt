package app.spay

import android.view.View

/**
 * The screen the navigator shows on [PhoneNumberState], with the flow's reason as "ARG_REASON"
 * (an [AuthFlowType] ordinal): the phone number and a loading indicator from its view model.
 */
class PhoneNumberFragment : BaseBindingFragment<PhoneNumberViewModel, PhoneNumberBinding>() {

    override fun createBinding(): PhoneNumberBinding = PhoneNumberBinding.inflate(layoutInflater)

    override fun getModelClass(): Class<PhoneNumberViewModel> = PhoneNumberViewModel::class.java

    override fun inject() {
        AppComponentProvider.component?.parent?.let {
            paymentOptions = it.paymentOptionsProvider.get() as PaymentOptions
            spayStore = it.repositoryProvider.get() as SpayStore
        }
    }

    override fun observeViewModel() {
        viewModel.phoneNumber.collectOnLifecycle { binding.valueView.text = it }
        viewModel.isLoading.collectOnLifecycle { binding.loadingView.visibility = if (it) View.VISIBLE else View.GONE }
    }
}
