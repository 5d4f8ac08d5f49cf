/*
 * Inflates the deny-block layout and, when a checkout contract is registered, takes the view model
 * factory and the store from its dependency providers. While the view is at least STARTED, two
 * separate collectors write into one binding: non-null form texts set the message, and every
 * payment data value goes to renderState. The lifecycle callbacks and the button only forward
 * fixed events to handleEvent, so the decisions stay in the view model.
 */
package app.spay

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * Screen bound to FraudDenyBlockViewModel that shows the header of formTexts and reports start,
 * stop and return-to-shop to the view model.
 */
class FraudDenyBlockFragment : BaseBindingFragment<FraudDenyBlockViewModel, FraudDenyBlockBinding>() {

    override fun inflateBinding(): ViewBinding {
        return FraudDenyBlockBinding.inflate(layoutInflater)
    }

    override fun viewModelClass(): Class<FraudDenyBlockViewModel> = FraudDenyBlockViewModel::class.java

    /**
     * If no checkout contract is registered, viewModelFactory and spayStore are left unassigned.
     */
    override fun injectDependencies() {
        val contract = CheckoutPaymentContractRegistry.checkoutPaymentContract

        if (contract != null) {
            val dependencies = contract.dependencies
            viewModelFactory = dependencies.viewModelFactoryProvider.get()
            spayStore = dependencies.repositoryProvider.get()
        }
    }

    /**
     * Throws ViewBindingException if called while there is no binding.
     */
    override fun setupListeners() {
        (binding ?: throw ViewBindingException.INSTANCE)
            ?.returnToShop
            ?.setOnClickListener(::onReturnToShopClick)
    }

    override fun observeState() {
        val dataBinding = binding ?: throw ViewBindingException.INSTANCE

        // Each launch is cancelled below STARTED and restarted on return, so nothing is written to
        // a stopped view.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel
                    .formTexts
                    .filterNotNull()
                    .collect {
                        // Null form texts are skipped, so the message keeps its last header.
                        dataBinding.message.text = it.header
                    }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel
                    .paymentData
                    .collect { state -> dataBinding.renderState(state) }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.handleEvent(DenyBlockViewLcDenyBlockViewAppeared)
    }

    override fun onStop() {
        super.onStop()
        viewModel.handleEvent(DenyBlockViewLcDenyBlockViewDisappeared)
    }

    /**
     * Takes a View only so that the reference fits setOnClickListener.
     */
    private fun onReturnToShopClick(
        view: View
    ) {
        viewModel.handleEvent(DenyBlockViewTouchCloseSdkButton)
    }
}
