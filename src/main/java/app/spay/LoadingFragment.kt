/*
 * Runs the loading screen for a TimerViewModel. inflate2 builds the binding by looking up each
 * required child view in turn. startCollecting ties the view model's loadingContent and
 * loadingState flows to the fragment's lifecycle from STARTED. showLoadingAnimation loads a Lottie
 * animation into the bound view from a URL held in resources. injectDependencies fills
 * paymentOptions and spayStore from the app component, and does so only when a component exists.
 */
package app.spay

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import ru.evtatia.sdk.kassa.payments.R
import spay.sdk.view.SPayTextView
import spay.sdk.view.SpayDotsLoaderView

public class LoadingFragment()
    : BaseBindingFragment<TimerViewModel, EmptyBinding>() {

    override fun inflate2(): ViewBinding? {
        val root = layoutInflater.inflate(R.layout.spay_layout_loading, null, false)
        // The root must be a ConstraintLayout, or this cast throws.
        val layout = root as ConstraintLayout

        // id always holds the ID being looked up, and lookups stop at the first null, so the
        // message below names the first missing view.
        var id = R.id.spay_sll_actv_local_session_id
        val textLocalSessionId = ViewBindings.findChildViewById<SPayTextView>(root, id)
        if (textLocalSessionId != null) {
            id = R.id.spay_sll_gl_vertical_middle
            // The guideline and the dots loader are only checked for presence; neither is passed
            // to EmptyBinding.
            if (ViewBindings.findChildViewById<Guideline>(root, id) != null) {
                id = R.id.spay_sll_group_spinner
                val groupSpinner = ViewBindings.findChildViewById<Group>(root, id)
                if (groupSpinner != null) {
                    id = R.id.spay_sll_lottie_spay_logo
                    val animationView = ViewBindings.findChildViewById<LottieAnimationView>(root, id)
                    if (animationView != null) {
                        id = R.id.spay_sll_sdlv_progress
                        if (ViewBindings.findChildViewById<SpayDotsLoaderView>(root, id) != null) {
                            id = R.id.spay_sll_tv_loading_text
                            val textView = ViewBindings.findChildViewById<SPayTextView>(root, id)
                            if (textView != null) {
                                return EmptyBinding(
                                    layout,
                                    textLocalSessionId,
                                    groupSpinner,
                                    animationView,
                                    textView
                                )
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when some lookup returned null; the message with that view's
        // resource name goes to a.s, and the caller gets a null binding.
        io.ktor.utils.io.core.a.s("Missing required view with ID: " + root.resources.getResourceName(id))
        return null
    }


    override fun getModelClass(): Class<TimerViewModel> {
        return TimerViewModel::class.java
    }

    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }

    public override fun startCollecting() {
        val context = requireContext()

        // Null loading content is dropped, so the collector only sees values that are set.
        val firstFlow = this.viewModel.loadingContent.filterNotNull()
        val firstState = Lifecycle.State.STARTED
        // Each flow is collected in its own coroutine in lifecycleScope, and both coroutines end
        // with the fragment's lifecycle. Only the content collector receives the context captured
        // above.
        lifecycleScope.launch {
            LaunchFlowCollection(this@LoadingFragment, firstState, firstFlow, this@LoadingFragment, context).invoke(this)
        }

        val secondFlow = this.viewModel.loadingState
        val secondState = Lifecycle.State.STARTED
        lifecycleScope.launch {
            CollectStateFlowLambda(this@LoadingFragment, secondState, secondFlow, this@LoadingFragment).invoke(this)
        }
    }

    public override fun showLoadingAnimation() {
        // The string resource holds a URL, and Lottie loads the animation from it.
        val uri = requireContext().getString(R.string.spay_ic_sbpay_loading_lottie)
        uri
            .let { lottieUri ->
                val binding = this.currentBinding ?: throw ViewBindingErrors.bindingNotInitialized
                binding.emptyView.setAnimationFromUrl(lottieUri)
            }
    }

    override fun injectDependencies() {
        val provider = AppComponentProvider
        val component = provider.component
        // With no component, both fields keep whatever they held before.
        if (component != null) {
            val installViewModelHub = component.parent
            // Each cast throws ClassCastException if its provider returns another type.
            val paymentOptions: PaymentOptions = installViewModelHub.paymentOptionsProvider.get() as PaymentOptions
            this.paymentOptions = paymentOptions
            val repository: SpayStore = installViewModelHub.repositoryProvider.get() as SpayStore
            this.spayStore = repository
        }
    }
}
