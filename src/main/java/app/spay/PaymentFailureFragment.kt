/*
 * Shows a payment-failure screen. inflate checks the required views and builds the binding,
 * setUpViews fills the title and subtitle from the fragment arguments and plays the failure sound,
 * and setUpListeners makes the payment-methods button send DefaultSchedule.INSTANCE to the view
 * model. observeState feeds the view model's uiState into an ErrorTextCollector. setUpViews and
 * setUpListeners need the binding already set and throw bindingNotInitialized otherwise.
 */
package app.spay

import android.media.MediaPlayer
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.launch
import ru.evtatia.sdk.kassa.payments.R
import spay.sdk.view.SPayMaterialButton
import spay.sdk.view.SPayTextView

public class PaymentFailureFragment :
    BaseViewModelFragment<PaymentFailureViewModel, SpayLayoutFailurePaymentBinding>() {
    public override fun inflate(): ViewBinding? {
        val view = this.layoutInflater.inflate(R.layout.spay_layout_failure_payment, null, false)
        // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException instead of reaching the missing-view message.
        val layout = view as ConstraintLayout
        // id is reassigned before each lookup, so after a failure it holds the first missing
        // view's ID. The animation view is only checked for presence; the binding keeps the root,
        // the three texts and the button.
        var id = R.id.spay_slfp_actv_local_session_id
        val localSessionIdView = ViewBindings.findChildViewById<SPayTextView>(view, id)
        if (localSessionIdView != null) {
            id = R.id.spay_slfp_actv_subtitle
            val subtitleView = ViewBindings.findChildViewById<SPayTextView>(view, id)
            if (subtitleView != null) {
                id = R.id.spay_slfp_actv_title
                val titleView = ViewBindings.findChildViewById<SPayTextView>(view, id)
                if (titleView != null) {
                    id = R.id.spay_slfp_lottie_failure
                    if (ViewBindings.findChildViewById<LottieAnimationView>(view, id) != null) {
                        id = R.id.spay_slfp_mb_to_payment_methods
                        val toPaymentMethodsButton = ViewBindings.findChildViewById<SPayMaterialButton>(view, id)
                        if (toPaymentMethodsButton != null) {
                            return SpayLayoutFailurePaymentBinding(
                                layout, localSessionIdView, subtitleView, titleView, toPaymentMethodsButton,
                            )
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the resource name of that
        // ID.
        io.ktor.utils.io.core.a.s("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    public override fun viewModelClass(): Class<*> {
        return PaymentFailureViewModel::class.java
    }

    public override fun setUpListeners() {
        val binding = this.binding
        if (binding == null) {
            throw ViewBindingErrors.bindingNotInitialized
        }
        (binding as SpayLayoutFailurePaymentBinding).toPaymentMethodsButton
            .setOnClickListener { onPaymentMethodsClick(this, it) }
    }

    /**
     * Before the SDK is initialized nothing is injected, and the fields keep their current values.
     */
    public override fun inject() {
        val sdkComponent = AppComponentProvider.sdkComponent
        if (sdkComponent != null) {
            this.paymentOptions = sdkComponent.paymentOptionsProvider.get() as PaymentOptions
            this.spayStore = sdkComponent.repositoryProvider.get() as SpayStore
        }
    }

    public override fun observeState() {
        val uiState = this.viewModel.uiState
        val state = Lifecycle.State.STARTED
        // repeatOnLifecycle starts collecting each time the lifecycle reaches STARTED and cancels
        // the collection when it drops below, so the texts update only while the screen is
        // started.
        this.lifecycleScope.launch {
            // The payment's local session id under the texts; hidden while there is none.
            repeatOnLifecycle(state) { uiState.collect(ErrorTextCollector(this@PaymentFailureFragment)) }
        }
    }

    public override fun setUpViews() {
        val binding = this.binding
        if (binding == null) {
            throw ViewBindingErrors.bindingNotInitialized
        }
        // The title argument is a string resource ID; with no arguments bundle the default title
        // text is shown.
        val titleView: TextView = (binding as SpayLayoutFailurePaymentBinding).titleView
        val resources = this.resources
        val arguments = this.arguments
        titleView.text = resources.getString(
            if (arguments != null) arguments.getInt("title")
            else R.string.spay_default_client_exception_message_error_title_text
        )
        val binding1 = this.binding
        if (binding1 == null) {
            throw ViewBindingErrors.bindingNotInitialized
        }
        // With no subTitleMsg, subTitle supplies the resource ID, or the default subtitle is used
        // when there is no bundle; for example, a bundle with subTitleMsg set to Card declined
        // shows that text even if subTitle is also set.
        val subtitleView: TextView = (binding1 as SpayLayoutFailurePaymentBinding).subtitleView
        // An explicit subtitle message takes precedence over the subtitle resource.
        val subtitle = this.arguments?.getString("subTitleMsg") ?: run {
            val resources1 = this.resources
            val arguments2 = this.arguments
            resources1.getString(
                if (arguments2 != null) arguments2.getInt("subTitle")
                else R.string.spay_default_client_exception_message_error_subtitle_text
            )
        }
        subtitleView.text = subtitle
        val context = this.requireContext()
        // The player releases itself once the sound completes, so the fragment holds no reference
        // to it.
        MediaPlayer.create(context, R.raw.spay_failure_payment_sound).apply {
            setOnCompletionListener { it.release() }
            start()
        }
    }

    public companion object {
        public const val DEFAULT_POSITION: Int = 0

        @JvmStatic
        public fun onPaymentMethodsClick(fragment: PaymentFailureFragment, view: View?) {
            fragment.viewModel.handleEvent(DefaultSchedule.INSTANCE)
        }
    }
}
