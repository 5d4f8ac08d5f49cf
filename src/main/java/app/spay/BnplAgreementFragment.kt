package app.spay

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull

/**
 * The pay-in-parts agreement screen (the navigator's `BnplAgreementFragment`): a document of the
 * offer's terms in a web view under its address; close goes back.
 */
class BnplAgreementFragment : BaseBindingFragment<BnplWebViewModel, ReceiverContinuation>() {

    override fun createBinding(): ReceiverContinuation = ReceiverContinuation.inflate(layoutInflater)

    override fun getViewModelClass(): Class<BnplWebViewModel> = BnplWebViewModel::class.java

    override fun bindListeners() {
        val close = ActionDispatchLambda2(this)
        binding.closeButton.setOnClickListener { close() }
    }

    @Suppress("UNCHECKED_CAST")
    override fun observeViewModel() {
        val document = viewModel.url.filterNotNull()
        val url = UrlLoadCollector(this) as FlowCollector<Any?>
        document.collectOnLifecycle { url.emit(it) }
        val text = AgreementTextCollector(this) as FlowCollector<Any?>
        document.collectOnLifecycle { text.emit(it) }
    }
}
