/*
 * Shows an error screen with a try-again button and a payment-methods button. inflate builds the
 * binding only after checking that each required view exists, setUpViews wires both buttons and
 * plays the failure sound, and inject pulls payment options and the store from the SDK component.
 * setUpViews needs the binding already set, and throws bindingNotInitialized otherwise. The
 * companion's click handlers act on the SecureRedirectHandler view model, either navigating with
 * NavigateEvent or launching SubmitRetryLambda in its viewModelScope.
 */
package app.spay

import android.media.MediaPlayer
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.evtatia.sdk.kassa.payments.R
import spay.sdk.view.SPayMaterialButton
import spay.sdk.view.SPayTextView

public class PayBonusesErrorFragment :
    BaseBindingFragment<SecureRedirectHandler, SpayLayoutPayBonusesErrorBinding>() {
    public override fun inflate(): ViewBinding? {
        val view = layoutInflater.inflate(R.layout.spay_layout_pay_bonuses_error, null, false)
        // id is reassigned before each lookup, so after a failure it holds the first missing
        // view's ID. Subtitle, title and animation are only checked for presence; the binding
        // keeps just the root and the two buttons.
        var id = R.id.spay_slpbe_actv_subtitle
        if (ViewBindings.findChildViewById<SPayTextView>(view, id) != null) {
            id = R.id.spay_slpbe_actv_title
            if (ViewBindings.findChildViewById<SPayTextView>(view, id) != null) {
                id = R.id.spay_slpbe_lottie_failure
                if (ViewBindings.findChildViewById<LottieAnimationView>(view, id) != null) {
                    id = R.id.spay_slpbe_mb_to_payment_methods_button
                    val toPaymentMethodsButton = ViewBindings.findChildViewById<SPayMaterialButton>(view, id)
                    if (toPaymentMethodsButton != null) {
                        id = R.id.spay_slpbe_mb_try_again_button
                        val tryAgainButton = ViewBindings.findChildViewById<SPayMaterialButton>(view, id)
                        if (tryAgainButton != null) {
                            // The root is cast only after every lookup succeeds, so a root that is
                            // not a ConstraintLayout throws ClassCastException here.
                            val layout = view as ConstraintLayout
                            return SpayLayoutPayBonusesErrorBinding(layout, toPaymentMethodsButton, tryAgainButton)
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
        return SecureRedirectHandler::class.java
    }

    public override fun setUpViews() {
        // Both buttons get a PayBonusesErrorClickListener on this fragment; the two listeners
        // differ only in the int passed with it.
        val binding = this.binding
        if (binding == null) {
            throw ViewBindingErrors.bindingNotInitialized
        }
        (binding as SpayLayoutPayBonusesErrorBinding).tryAgainButton
            .setOnClickListener(PayBonusesErrorClickListener(this, 1))
        val binding1 = this.binding
        if (binding1 == null) {
            throw ViewBindingErrors.bindingNotInitialized
        }
        (binding1 as SpayLayoutPayBonusesErrorBinding).toPaymentMethodsButton
            .setOnClickListener(PayBonusesErrorClickListener(this, 0))
        val context = this.requireContext()
        // The player releases itself in its completion listener, so the fragment keeps no
        // reference and it is freed once the sound ends.
        val player = MediaPlayer.create(context, R.raw.spay_failure_payment_sound)
        player.setOnCompletionListener { it.release() }
        player.start()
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

    public companion object {
        @JvmStatic
        public fun onTryAgainClick(fragment: PayBonusesErrorFragment, view: View?) {
            // A state equal to DefaultErrorState.INSTANCE navigates and returns; one equal to
            // ErrorState::class launches SubmitRetryLambda without waiting for it.
            val viewModel = fragment.viewModel
            val state: Any = ErrorState::class
            if (state == DefaultErrorState.INSTANCE) {
                viewModel.navigator.navigate(NavigateEvent)
                return
            }
            if (state == ErrorState::class) {
                @Suppress("UNCHECKED_CAST")
                viewModel.viewModelScope.launch(
                    block = SubmitRetryLambda(viewModel, null) as suspend CoroutineScope.() -> Unit,
                )
            }
        }

        @JvmStatic
        public fun onPaymentMethodsClick(fragment: PayBonusesErrorFragment, view: View?) {
            val viewModel = fragment.viewModel
            // state is DefaultErrorState.INSTANCE itself, so the first check matches and the
            // method navigates and returns.
            val state: Any = DefaultErrorState.INSTANCE
            if (state == DefaultErrorState.INSTANCE) {
                viewModel.navigator.navigate(NavigateEvent)
                return
            }
            if (state == ErrorState::class) {
                @Suppress("UNCHECKED_CAST")
                viewModel.viewModelScope.launch(
                    block = SubmitRetryLambda(viewModel, null) as suspend CoroutineScope.() -> Unit,
                )
            }
        }
    }
}
