/*
 * Screen for a pay-in-parts plan: the buttons and the agreement checkbox turn taps into
 * PaymentAction calls on PaymentPlanViewModel, and observeState starts one lifecycleScope
 * coroutine per view-model flow, each given the STARTED state and writing into the binding or the
 * fragment. restoreListeners just binds the same listeners again.
 */
package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

internal class BnplPlanFragment : BaseBindingFragment<PaymentPlanViewModel, BnplPlanBinding>() {

    override fun createBinding(): BnplPlanBinding = BnplPlanBinding.inflate(layoutInflater)

    override fun getViewModelClass(): Class<PaymentPlanViewModel> = PaymentPlanViewModel::class.java

    override fun bindListeners() {
        // Needs a live view; when viewBinding is null this throws ViewBindingException.INSTANCE
        // instead of skipping the listeners.
        val binding = viewBinding ?: throw ViewBindingException.INSTANCE
        binding.spayPayPartsBtn.setOnClickListener { viewModel.onAction(PaymentAction.ConfirmPayment) }
        binding.spayCancelBtn.setOnClickListener { viewModel.onAction(PaymentAction.CancelPayment) }
        binding.spayCardSelectionButton.setOnClickListener { viewModel.onAction(PaymentAction.OpenCardSelection) }
        // The pay button's enabled state follows the checkbox, so unchecking the agreement
        // disables paying again, and each change is also reported to the view model.
        binding.spaySlobChckAgreementConditions.setOnCheckedChangeListener { _, isChecked ->
            binding.spayPayPartsBtn.isEnabled = isChecked
            viewModel.onAction(PaymentAction.SetAgreementAction(isChecked))
        }
    }

    override fun injectDependencies() {
        // Dependencies come from the parent of the provided component; when
        // AppComponentProvider.component is null, paymentOptions and spayStore stay unassigned.
        AppComponentProvider.component?.let { parent ->
            val component = parent.parent
            paymentOptions = component.paymentOptionsProvider.get() as PaymentOptions
            spayStore = component.repositoryProvider.get() as SpayStore
        }
    }

    override fun observeState() {
        val binding = viewBinding ?: throw ViewBindingException.INSTANCE
        // filterNotNull drops null emissions, so this collector only sees a set plan.
        val paymentPlan = viewModel.planFlow.filterNotNull()
        val state = Lifecycle.State.STARTED
        lifecycleScope.launch(block = LifecycleFlowCollectorLambda(this, state, paymentPlan, binding))
        val selectedCard = viewModel.selectedCardFlow.filterNotNull()
        lifecycleScope.launch(block = SelectedCardCollector(this, state, selectedCard, binding))
        val suggestedCard = viewModel.offerFlow.filterNotNull()
        // The suggested-card and tool collectors receive the fragment rather than the binding.
        lifecycleScope.launch(block = SuggestedCardCollector(this, state, suggestedCard, this))
        val creditCardState = viewModel.selectedToolFlow.filterNotNull()
        lifecycleScope.launch(block = CreditCardStateCollector(this, state, creditCardState, this))
        val stateAction = viewModel.readyFlow.filterNotNull()
        lifecycleScope.launch(block = StateActionCollector(this, state, stateAction, binding, this))
        // Unlike the flows above, cardsFlow and combinedFlow are passed on without null filtering,
        // and cardsFlow reuses CreditCardStateCollector.
        val cardsState = viewModel.cardsFlow
        lifecycleScope.launch(block = CreditCardStateCollector(this, state, cardsState, this))
        val walletState = viewModel.combinedFlow
        lifecycleScope.launch(block = CollectStateOnLifecycle(this, state, walletState, binding))
    }

    override fun restoreListeners() {
        bindListeners()
    }
}
