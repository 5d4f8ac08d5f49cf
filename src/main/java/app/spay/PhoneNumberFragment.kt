package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * The screen the navigator shows on [PhoneNumberState], with the flow's reason as "ARG_REASON"
 * (an [AuthFlowType] ordinal): the phone number and the loading flag from its view model.
 */
class PhoneNumberFragment : BaseBindingFragment<PhoneNumberViewModel, PhoneNumberBinding>() {

    override fun createBinding(): PhoneNumberBinding = PhoneNumberBinding.inflate(layoutInflater)

    override fun getModelClass(): Class<PhoneNumberViewModel> = PhoneNumberViewModel::class.java

    override fun inject() = injectFromGraph()

    /** The first-commit collectors show the number ([ValueTextCollector]) and the loading flag ([VisibilityCollector]) while started. */
    override fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.phoneNumber.filterNotNull().collect(ValueTextCollector(this@PhoneNumberFragment)) }
                launch { viewModel.isLoading.collect(VisibilityCollector(this@PhoneNumberFragment)) }
            }
        }
    }
}
