/*
 * Fragment that builds its binding by hand, takes its dependencies from the component and drives a
 * view model. createBinding verifies the two required text views, inject fills paymentOptions and
 * spayStore, setUpViews dispatches two actions in a fixed order, and observeState feeds non-null
 * states back to the fragment.
 */
package app.spay

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import ru.evtatia.sdk.kassa.payments.R
import spay.sdk.view.SPayTextView

class FakeBankFragment : BaseBindingFragment<ResendCodeTimerViewModel, FakeBankBinding>() {

    /**
     * Inflates without a parent. id always holds the view being checked, description first and
     * then title, so the exception names whichever one is missing.
     */
    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.spay_layout_fake_bank, null, false)
        val root = view as LinearLayoutCompat
        // Both text views must be present in the inflated layout
        var id = R.id.spay_slfb_tv_fake_bank_description
        if (ViewBindings.findChildViewById<SPayTextView>(view, id) != null) {
            id = R.id.spay_slfb_tv_fake_bank_title
            if (ViewBindings.findChildViewById<SPayTextView>(view, id) != null) {
                return FakeBankBinding(root)
            }
        }
        throw NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(id))
        )
    }

    override fun viewModelClass(): Class<ResendCodeTimerViewModel> = ResendCodeTimerViewModel::class.java

    override fun inject() {
        // When no component is available, nothing is assigned and both fields keep their current
        // values.
        AppComponentProvider.component?.let { component ->
            val sdkComponent = component.parent
            this.paymentOptions = sdkComponent.paymentOptionsProvider.get() as PaymentOptions
            this.spayStore = sdkComponent.repositoryProvider.get() as SpayStore
        }
    }

    /** The countdown to the bank's answer is built and started as the screen opens. */
    override fun setUpViews() {
        viewModel.dispatchAction(EmptyWoState)
        viewModel.dispatchAction(StartTimerEvent)
    }

    override fun observeState() {
        // Null states are dropped before collection, and the fragment serves as both the lifecycle
        // owner and the collector.
        val flow = viewModel.state.filterNotNull()
        val state = Lifecycle.State.STARTED
        lifecycleScope.launch {
            CollectFlowOnLifecycleLambda(this@FakeBankFragment, state, flow, this@FakeBankFragment)
                .invokeSuspend()
        }
    }
}
