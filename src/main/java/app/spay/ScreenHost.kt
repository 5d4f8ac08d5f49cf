/*
 * Builds the payment success screen. It inflates the success layout, binds its required views and
 * wires the close button to the view model. It then collects the view model's flows while the
 * screen is at least started. createBinding must have succeeded before setupListeners and
 * observeState read binding. inject fills paymentOptions and spayStore only when a component is
 * available.
 */
package app.spay

import android.annotation.SuppressLint
import android.media.MediaPlayer
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import ru.evtatia.sdk.kassa.payments.R
import spay.sdk.view.SPayTextView
import spay.sdk.view.SpayBonusOverallCompositeView

class ScreenHost : BaseViewModelFragment<PaymentSuccessViewModel, PaymentSuccessBinding>() {

    override fun viewModelClass(): Class<PaymentSuccessViewModel> = PaymentSuccessViewModel::class.java

    @SuppressLint("InflateParams")
    override fun createBinding(): PaymentSuccessBinding {
        // No parent is given, hence the suppressed InflateParams lint. The root must be a
        // ConstraintLayout or the cast throws.
        val view = layoutInflater.inflate(R.layout.spay_layout_success_payment, null, false)
        val root = view as ConstraintLayout
        // Required children are looked up in order; the id of the first missing one is reported
        var id = R.id.spay_slsp_actv_local_session_id
        val localSessionId = ViewBindings.findChildViewById<SPayTextView>(view, id)
        if (localSessionId != null) {
            id = R.id.spay_slsp_actv_order_sum
            val orderSum = ViewBindings.findChildViewById<SPayTextView>(view, id)
            if (orderSum != null) {
                id = R.id.spay_slsp_actv_shop_name
                val shopName = ViewBindings.findChildViewById<SPayTextView>(view, id)
                if (shopName != null) {
                    id = R.id.spay_slsp_lottie_success
                    // The animation view is only checked for presence and is not kept in the
                    // binding.
                    if (ViewBindings.findChildViewById<LottieAnimationView>(view, id) != null) {
                        id = R.id.spay_slsp_sbocv_bonus
                        val bonus = ViewBindings.findChildViewById<SpayBonusOverallCompositeView>(view, id)
                        if (bonus != null) {
                            id = R.id.spay_slsp_tv_close
                            if (ViewBindings.findChildViewById<SPayTextView>(view, id) != null) {
                                id = R.id.spay_slsp_сv_btn_close
                                val closeButton = ViewBindings.findChildViewById<CardView>(view, id)
                                if (closeButton != null) {
                                    // Reached only when all seven lookups succeed. The two
                                    // presence-only views are dropped here.
                                    return PaymentSuccessBinding(root, localSessionId, orderSum, shopName, bonus, closeButton)
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last id tried, so the message names the first missing view. For
        // example, a missing shop name reports spay_slsp_actv_shop_name.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun setupListeners() = with(binding) {
        // Every click sends the same DefaultSchedule.INSTANCE action to the view model.
        closeButton.setOnClickListener { viewModel.onAction(DefaultSchedule.INSTANCE) }
    }

    override fun inject() {
        // With no component, nothing is assigned and both fields keep their previous values.
        AppComponentProvider.component?.let { component ->
            paymentOptions = component.parent.paymentOptionsProvider.get() as PaymentOptions
            spayStore = component.parent.repositoryProvider.get() as SpayStore
        }
    }

    override fun observeState() {
        binding.run {
            // repeatOnLifecycle cancels each collection when the screen drops below STARTED and
            // restarts it when it returns.
            val lifecycleState = Lifecycle.State.STARTED
            // filterNotNull keeps null states from reaching the collector.
            val mainState = viewModel.mainState.filterNotNull()
            // Each flow gets its own coroutine, so one long-running collection does not hold up
            // the others.
            lifecycleScope.launch {
                repeatOnLifecycle(lifecycleState) {
                    mainState.collect { state -> }
                }
            }
            val cardsState = viewModel.cardsState.filterNotNull()
            lifecycleScope.launch {
                repeatOnLifecycle(lifecycleState) {
                    cardsState.collect { state -> }
                }
            }
            val combinedFlow = viewModel.combinedFlow
            lifecycleScope.launch {
                repeatOnLifecycle(lifecycleState) {
                    combinedFlow.collect { (cardsList, settings) -> }
                }
            }
            val stateFlow = viewModel.stateFlow
            lifecycleScope.launch {
                repeatOnLifecycle(lifecycleState) {
                    // this@run hands the binding to the collector so it can update views.
                    stateFlow.collect(HintTextCollector(this@run))
                }
            }
        }
    }

    /** The success sound; no hook plays it. */
    fun playSuccessSound() {
        // create returns null when the player cannot be built, and then nothing plays.
        MediaPlayer.create(requireContext(), R.raw.spay_success_payment_sound)?.apply {
            // Releasing on completion means each call builds and frees its own player.
            setOnCompletionListener { it.release() }
            start()
        }
    }
}
