/*
 * Fragment showing a retry screen on the payment result view model. createBinding inflates the
 * layout and checks its views, setUpViews wires the two buttons, and each click logs a metric
 * event before acting: the top button launches RetryPaymentCoroutine, the bottom one navigates to
 * LeaveDestination. inject fills the parent's options and store from the app component.
 */
package app.spay

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.launch
import ru.evtatia.sdk.kassa.payments.R
import spay.sdk.view.SPayMaterialButton
import spay.sdk.view.SPayTextView

class RetryWithoutBnplFragment : BaseBindingFragment<PaymentResultViewModel, RetryWithoutBnplBinding>() {
    override fun getModelClass(): Class<PaymentResultViewModel> = PaymentResultViewModel::class.java

    override fun createBinding(): RetryWithoutBnplBinding {
        val view = layoutInflater.inflate(R.layout.spay_layout_retry_without_bnpl, null, false)
        // All views of the layout must be present, even those the binding does not keep
        var missingId = R.id.spay_lrwb_actv_subtitle
        // missingId always holds the ID being checked, so the exception names the first absent
        // view; for example, if the title is missing the message ends with the resource name of
        // spay_lrwb_actv_title.
        if (ViewBindings.findChildViewById<SPayTextView>(view, missingId) != null) {
            missingId = R.id.spay_lrwb_actv_title
            if (ViewBindings.findChildViewById<SPayTextView>(view, missingId) != null) {
                missingId = R.id.spay_lrwb_lottie_failure
                if (ViewBindings.findChildViewById<LottieAnimationView>(view, missingId) != null) {
                    missingId = R.id.spay_lrwb_mb_leave
                    val leaveButton = ViewBindings.findChildViewById<SPayMaterialButton>(view, missingId)
                    if (leaveButton != null) {
                        missingId = R.id.spay_lrwb_mb_pay
                        val payButton = ViewBindings.findChildViewById<SPayMaterialButton>(view, missingId)
                        if (payButton != null) {
                            // Only the root and the two buttons are kept; the root must be a
                            // ConstraintLayout or the cast throws.
                            return RetryWithoutBnplBinding(view as ConstraintLayout, leaveButton, payButton)
                        }
                    }
                }
            }
        }
        throw NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(missingId))
        )
    }

    override fun inject() {
        // Does nothing when no component exists; the casts throw if a provider returns another
        // type.
        AppComponentProvider.component?.run {
            parent.run {
                paymentOptions = paymentOptionsProvider.get() as PaymentOptions
                spayStore = repositoryProvider.get() as SpayStore
            }
        }
    }

    fun setClickListeners() {
        binding.run {
            topButton.setOnClickListener { onTopButtonClick() }
            bottomButton.setOnClickListener { onBottomButtonClick() }
        }
    }

    private fun onTopButtonClick() {
        val model = viewModel
        model.eventLogger.logEvent(
            MetricEvent(MetricAction.TOUCH_TOP_BUTTON, ViewKind.STATUS_VIEW, Stage.TOUCH)
        )
        // The retry runs in viewModelScope, so it goes on after the click handler returns and is
        // cancelled only when the view model is cleared.
        model.viewModelScope.launch(block = RetryPaymentCoroutine(model))
    }

    private fun onBottomButtonClick() {
        val model = viewModel
        model.eventLogger.logEvent(
            MetricEvent(MetricAction.TOUCH_BOTTOM_BUTTON, ViewKind.STATUS_VIEW, Stage.TOUCH)
        )
        model.navigator.navigate(NavigationCommand(LeaveDestination, false))
    }

    override fun setUpViews() {
        setClickListeners()
    }
}
