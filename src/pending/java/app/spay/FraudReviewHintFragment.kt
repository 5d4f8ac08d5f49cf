package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

internal class FraudReviewHintFragment : BaseBindingFragment<UseCase, FraudReviewHintBinding>() {

    override fun inflateBinding(): ViewBinding =
        FraudReviewHintBinding.inflate(layoutInflater)

    override fun getViewModelClass(): Class<UseCase> = UseCase::class.java

    /**
     * If there is no app component, nothing is injected and the dependencies stay unset.
     */
    override fun injectDependencies() {
        AppComponentProvider.component?.let {
            val sdkComponent = it.sdkComponent
            paymentOptions = sdkComponent.paymentOptions.get()
            repository = sdkComponent.repositoryHolder.get()
        }
    }

    /**
     * The start and stop events let the view model follow whether the screen is visible.
     */
    override fun onStart() {
        super.onStart()
        viewModel.send(StartEvent)
    }

    override fun onStop() {
        super.onStop()
        viewModel.send(StopEvent)
    }

    override fun bindListeners() = with(binding) {
        confirmButton.setOnClickListener { viewModel.send(DefaultSink) }
        cancelButton.setOnClickListener { viewModel.send(CancelClick) }
        hyperlink.setOnClickListener { viewModel.send(Event) }
    }

    override fun observeState() {
        with(binding) {
            val viewStateFlow = viewModel.viewState.filterNotNull()
            // Both collectors run only while the fragment is STARTED and restart when it returns.
            // Null emissions are dropped first.
            val state = Lifecycle.State.STARTED
            lifecycleScope.launch(
                block = LifecycleStateCollector(this@FraudReviewHintFragment, state, viewStateFlow, this)
            )
            val commandsFlow = viewModel.commands.filterNotNull()
            // Commands are handled by the fragment itself, while view state is rendered into the
            // binding.
            lifecycleScope.launch(
                block = LifecycleCollectJob(
                    this@FraudReviewHintFragment,
                    state,
                    commandsFlow,
                    this@FraudReviewHintFragment
                )
            )
        }
    }
}
