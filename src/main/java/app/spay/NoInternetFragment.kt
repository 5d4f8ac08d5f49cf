/*
 * Shows the no-internet screen, backed by a SecureRedirectHandlerAlt view model. Injection fills
 * payment options and the store from the app component's parent graph. Setup wires the two buttons
 * and plays a failure sound. Try-again sends TransactionsSummary to the view model, and the
 * payment-methods button sends ListProductTokens.
 */
package app.spay

import android.media.MediaPlayer
import android.view.View

import ru.evtatia.sdk.kassa.payments.R

internal class NoInternetFragment :
    BaseBindingFragment<SecureRedirectHandlerAlt, SpayLayoutNoInternetBinding>() {

    override fun getViewModelClass(): Class<SecureRedirectHandlerAlt> = SecureRedirectHandlerAlt::class.java

    override fun createBinding(): SpayLayoutNoInternetBinding =
        SpayLayoutNoInternetBinding.inflate(layoutInflater)

    /**
     * Before the SDK builds its graph nothing is injected, and both fields keep what they held.
     */
    override fun injectDependencies() {
        AppComponentProvider.appComponent?.let { appComponent ->
            val graph = appComponent.parent
            // Both casts throw if the providers return other types.
            paymentOptions = graph.paymentOptionsProvider.get() as PaymentOptions
            spayStore = graph.repositoryProvider.get() as SpayStore
        }
    }

    override fun setupViews() {
        binding.spaySlniMbTryAgainButton.setOnClickListener(View.OnClickListener { view -> onTryAgainClick(view) })
        binding.spaySlniMbToPaymentMethodsButton.setOnClickListener(View.OnClickListener { view -> onPaymentMethodsClick(view) })
        // The player releases itself on completion, so each setup creates one player and frees it
        // after one play.
        MediaPlayer.create(requireContext(), R.raw.spay_failure_payment_sound).also {
            it.setOnCompletionListener { player -> player.release() }
            it.start()
        }
    }

    fun onPaymentMethodsClick(view: View) {
        viewModel.onCommand(Command.ListProductTokens)
    }

    fun onTryAgainClick(view: View) {
        viewModel.onCommand(Command.TransactionsSummary)
    }
}
