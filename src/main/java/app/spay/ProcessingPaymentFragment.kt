package app.spay

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * The screen the navigator shows while a payment's status is still unknown once its attempts are
 * spent ([RetryExhausted]): the "title" argument, when given, is its title (a string id), else the
 * layout's. The status messages come from its view model ([ProcessingPaymentViewModel]), through the
 * first-commit [FlowCollectingLambda2]/[ProcessingTitleCollector], which leaves them out when a title is given.
 */
class ProcessingPaymentFragment : BaseBindingFragment<ProcessingPaymentViewModel, ProcessingBinding>() {

    override fun createBinding(): ProcessingBinding = ProcessingBinding.inflate(layoutInflater)

    override fun getViewModelClass(): Class<ProcessingPaymentViewModel> = ProcessingPaymentViewModel::class.java

    override fun inject() = injectFromGraph()

    override fun setUpViews() {
        arguments?.let { binding.title.setText(it.getInt("title")) }
    }

    override fun observeViewModel() {
        lifecycleScope.launch { FlowCollectingLambda2(viewModel.state, this@ProcessingPaymentFragment).invoke(this) }
    }
}
