package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * The sign-in choice the navigator shows on [SpayBaseSingletonE]: the payer's name, the subtitle
 * and the seamless login button. Its data ([DivaricationFragmentData]) comes from [SpayViewModel]
 * (its `LoginButtonStateBuilder`, over the store's payer and the SDK config); the first-commit
 * `BindingStateCollector` renders it (through `ScreenStateCollector2`/`CollectFlowLambda6`, while started).
 */
class DivaricationFragment : BaseBindingFragment<SpayViewModel, AuthBinding>() {

    override fun createBinding(): AuthBinding = AuthBinding.inflate(layoutInflater)

    override fun getViewModelClass(): Class<SpayViewModel> = SpayViewModel::class.java

    override fun inject() = injectFromGraph()

    override fun observeState() {
        lifecycleScope.launch {
            ScreenStateCollector2(this@DivaricationFragment, Lifecycle.State.STARTED, viewModel.stateFlow, this@DivaricationFragment).invoke(this)
        }
    }
}
