/*
 * Drives the binding error screen. Its two buttons send pay-other and close actions to the view
 * model. Two coroutines tied to the lifecycle collect the screen state and the binding error.
 * Start and stop send the loading and hidden actions. Dependencies come from the app component's
 * parent graph.
 */
package app.spay

import android.media.MediaPlayer
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.evtatia.sdk.kassa.payments.R

class BindingErrorFragment : BaseBindingFragment<PayBindingErrorViewModel, PayBindingErrorBinding>() {
    override fun viewModelClass(): Class<PayBindingErrorViewModel> = PayBindingErrorViewModel::class.java

    override fun inflateBinding() = PayBindingErrorBinding.inflate(layoutInflater)

    override fun bindListeners() {
        binding.payOtherButton.setOnClickListener(::onPayOtherClick)
        binding.closeButton.setOnClickListener(::onCloseClick)
    }

    override fun injectDependencies() {
        // When no component is available, nothing is assigned and both fields keep whatever values
        // they held before.
        AppComponentProvider.component?.let {
            val graph = it.parent
            paymentOptions = graph.paymentOptionsProvider.get() as PaymentOptions
            spayStore = graph.repositoryProvider.get() as SpayStore
        }
    }

    override fun observeViewModel() {
        // Collection runs only while the fragment is at least started: the title, then the error.
        val state = Lifecycle.State.STARTED
        lifecycleScope.launch { BindingErrorLifecycleStateFlowLambda(this@BindingErrorFragment, state, viewModel.screenState, this@BindingErrorFragment)() }
        lifecycleScope.launch { BindingErrorLifecycleStateFlowLambda(this@BindingErrorFragment, state, viewModel.bindingError, this@BindingErrorFragment)() }
    }

    /**
     * The message comes from the "subTitle" argument and is empty when that argument or the bundle
     * is absent. The failure sound plays once, and the player releases itself when playback
     * completes.
     */
    fun showFailureState() {
        binding.message.text = arguments?.getString("subTitle") ?: ""
        MediaPlayer.create(requireContext(), R.raw.spay_failure_payment_sound).apply {
            setOnCompletionListener { it.release() }
            start()
        }
    }

    override fun onStart() {
        super.onStart()
        // Every start sends the loading action again, after the superclass start handling has run.
        viewModel.handleAction(SpayStateLoading.INSTANCE)
    }

    override fun onStop() {
        // The hidden action goes out before the superclass stop handling runs.
        viewModel.handleAction(SpayStateHidden)
        super.onStop()
    }

    private fun onPayOtherClick(view: View) {
        viewModel.handleAction(PayOtherWayClickAction)

    }

    private fun onCloseClick(view: View) {
        viewModel.handleAction(BackClickAction)
    }

    companion object{
        const val NO_FLAGS = 0
    }
}
