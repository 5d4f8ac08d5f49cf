package app.spay

import android.media.MediaPlayer
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import ru.evtatia.sdk.kassa.payments.R

class BindingErrorFragment : BaseBindingFragment<PayBindingErrorViewModel, PayBindingErrorBinding>() {
    override val viewModelClass: Class<PayBindingErrorViewModel>
        get() = PayBindingErrorViewModel::class.java

    override fun inflateBinding() = PayBindingErrorBinding.inflate(layoutInflater)

    override fun bindClickListeners() {
        binding.payOtherButton.setOnClickListener(::onPayOtherClick)
        binding.closeButton.setOnClickListener(::onCloseClick)
    }

    override fun injectDependencies() {
        // With no component available, injection is skipped and the fields are left as they were.
        AppComponentProvider.component?.let {
            val graph = it.graph
            paymentOptions = graph.paymentOptionsProvider.get()
            repository = graph.repositoryProvider.get()
        }
    }

    override fun observeViewModel() {
        // Collection runs only while the fragment is at least started.
        viewModel.screenState.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .launchIn(lifecycleScope)

        viewModel.errorState.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .launchIn(lifecycleScope)
    }

    override fun showFailureState() {
        // Missing arguments or a missing subTitle show an empty message.
        binding.message.text = arguments?.getString("subTitle") ?: ""
        MediaPlayer.create(requireContext(), R.raw.spay_failure_payment_sound).start()
    }

    override fun onStart() {
        super.onStart()
        // Sent on every start, including each return to the screen.
        viewModel.handleAction(SpayStateLoading)
    }

    override fun onStop() {
        // Sent while the fragment is still started, before the superclass stops it.
        viewModel.handleAction(ScreenStopped)
        super.onStop()
    }

    private fun onPayOtherClick(view: View) {
        viewModel.handleAction(HandleLinkCardSuccess)

    }

    private fun onCloseClick(view: View) {
        viewModel.handleAction(HandleLinkCardError)
    }

    companion object{
        const val NO_FLAGS = 0
    }
}
