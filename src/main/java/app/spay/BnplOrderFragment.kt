package app.spay

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull

/**
 * The pay-in-parts order screen (the navigator's `BnplOrderFragment`): the first part's sum, the
 * offer's terms with their links, their agreement; apply takes the plan, decline leaves it.
 */
class BnplOrderFragment : BaseBindingFragment<BnplViewModel, BnplOrderBinding>() {

    override fun createBinding(): BnplOrderBinding = BnplOrderBinding.inflate(layoutInflater)

    override fun getViewModelClass(): Class<BnplViewModel> = BnplViewModel::class.java

    override fun injectDependencies() {
        // With no parent, nothing is injected and paymentOptions and store keep their values.
        AppComponentProvider.component?.let { parent ->
            val component = parent.parent
            paymentOptions = component.paymentOptionsProvider.get() as PaymentOptions
            spayStore = component.repositoryProvider.get() as SpayStore
        }
    }

    override fun bindListeners() {
        val binding = viewBinding ?: throw ViewBindingException.INSTANCE
        binding.applyButton.setOnClickListener(BnplOrderClickListener(this, 0))
        binding.declineButton.setOnClickListener(BnplOrderClickListener(this, 1))
        // A tap (not the collector's own setting) tells the view model the buyer's answer.
        binding.agreementCheckBox.setOnClickListener { viewModel.onAction(ApproveTouchAction(binding.agreementCheckBox.isChecked)) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun observeViewModel() {
        val amount = AmountCollector(this) as FlowCollector<Any?>
        viewModel.contractState.filterNotNull().collectOnLifecycle { amount.emit(it) }
        val checkbox = CheckboxCollector(this) as FlowCollector<Any?>
        viewModel.approvalState.collectOnLifecycle { checkbox.emit(it) }
        viewModel.offerTextState.filterNotNull().collectOnLifecycle(::showOffer)
    }

    /** The offer's text, each of its links over its span; a tap opens the link's document. */
    private fun showOffer(offer: BnplOffer) {
        val text = SpannableStringBuilder(offer.text)
        offer.offers.forEachIndexed { index, url ->
            offer.links.getOrNull(index)?.let {
                text.setSpan(BankLinkSpan(this, index, url), it.start, it.end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            }
        }
        val view = binding.offerText
        view.movementMethod = LinkMovementMethod.getInstance()
        view.setText(text, TextView.BufferType.SPANNABLE)
    }

    override fun onStart() {
        super.onStart()
        viewModel.onAction(ViewAppearedAction)
    }

    override fun onStop() {
        viewModel.onAction(CardLoadingState.INSTANCE)
        super.onStop()
    }

    companion object {
        /** Apply: the buyer takes the plan. */
        @JvmStatic
        fun onApplyClick(fragment: BnplOrderFragment, view: View) {
            fragment.viewModel.onAction(EmptyCardState.INSTANCE)
        }

        /** Decline: the order comes back without paying in parts. */
        @JvmStatic
        fun onDeclineClick(fragment: BnplOrderFragment, view: View) {
            fragment.viewModel.onAction(DefaultCoroutineHost.INSTANCE)
        }
    }
}

/** The order screen shown (its [CardLoadingState] is hidden). */
object ViewAppearedAction : CoroutineHost()

/** The buyer ticked or cleared the agreement to the terms. */
data class ApproveTouchAction(val approved: Boolean) : CoroutineHost()
