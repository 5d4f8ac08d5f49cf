/*
 * Shows the fraud-review hint screen and turns its lifecycle and clicks into events for
 * FraudReviewHintViewModel. onStart and onStop send start and stop events, and each of the three
 * buttons sends its own event. observeState renders the dialog state and passes commands back to
 * this fragment, and it does both only while the view is at least STARTED.
 */
package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

internal class FraudReviewHintFragment : BaseBindingFragment<FraudReviewHintViewModel, FraudReviewHintBinding>() {

    override fun inflateBinding(): ViewBinding =
        FraudReviewHintBinding.inflate(layoutInflater)

    override fun getViewModelClass(): Class<FraudReviewHintViewModel> = FraudReviewHintViewModel::class.java

    /**
     * Before the SDK builds its graph nothing is injected and the dependencies stay unset.
     */
    override fun injectDependencies() {
        // Both fields are cast from the parent component's providers, so a provider of another
        // type throws ClassCastException here.
        AppComponentProvider.component?.let {
            val sdkComponent = it.parent
            paymentOptions = sdkComponent.paymentOptionsProvider.get() as PaymentOptions
            spayStore = sdkComponent.repositoryProvider.get() as SpayStore
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.handleEvent(StartEvent.INSTANCE)
    }

    override fun onStop() {
        super.onStop()
        viewModel.handleEvent(StopEvent)
    }

    override fun bindListeners() = with(binding) {
        confirmButton.setOnClickListener { viewModel.handleEvent(DefaultSink.INSTANCE) }
        cancelButton.setOnClickListener { viewModel.handleEvent(CancelClick) }
        hyperlink.setOnClickListener { viewModel.handleEvent(DefaultScreenContract.INSTANCE) }
    }

    override fun observeState() {
        with(binding) {
            val viewStateFlow = viewModel.dialogState.filterNotNull()
            val state = Lifecycle.State.STARTED
            lifecycleScope.launch {
                // repeatOnLifecycle cancels collection below STARTED and restarts it on return, so
                // render never runs on a stopped view, and filterNotNull drops null states.
                repeatOnLifecycle(state) { viewStateFlow.collect { render(it) } }
            }
            val commandsFlow = viewModel.commands.filterNotNull()
            lifecycleScope.launch {
                // Commands are collected with this fragment as both lifecycle owner and receiver.
                commandsFlow.collectOnLifecycle(
                    this@FraudReviewHintFragment,
                    state,
                    this@FraudReviewHintFragment
                )
            }
        }
    }
}
