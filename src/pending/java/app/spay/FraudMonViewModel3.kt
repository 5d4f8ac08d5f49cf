package app.spay

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import spay.sdk.domain.model.FraudMonInfo

internal class FraudMonViewModel3(
    logger: EventLogger,
    spayStore: SpayStore,
    resultHandler: ResultHandler,
    navigator: Navigator2,
    sessionMarker: SessionMarker,
    featuresHandler: FeaturesHandler,
    tokenMarker: TokenMarker,
) : BaseSpayFragment(logger, spayStore, resultHandler, navigator) {
    private val fraudCheckSource: FraudCheckSource
    val dialogState: MutableStateFlow<PaymentTextModel?>
    init {
        // Construction requires the holder state to be an Outcome wrapping a FraudCheckSource;
        // anything else throws ClassCastException.
        fraudCheckSource = (sessionMarker.holderState.value as Outcome).state as FraudCheckSource
        // This is set before the launch below, because emitFraudMonDialog may run at once and
        // emits into it.
        dialogState = MutableStateFlow(null)
        viewModelScope.launch {
            emitFraudMonDialog()
        }
    }

    suspend fun emitFraudMonDialog() {
        // If the check yields null or has no form parameters, nothing is emitted and the dialog
        // state stays null.
        val text = fraudCheckSource.checker.check()?.formParameters
        if (text != null) {
            // Any missing text field becomes an empty string.
            dialogState.emit(
                PaymentTextModel(
                    header = text.header.orEmpty(),
                    description = text.text.orEmpty(),
                    confirmButtonText = text.buttonConfirmText.orEmpty(),
                    declineButtonText = text.buttonDeclineText.orEmpty(),
                )
            )
        }
    }

    override fun handleEvent(event: ScreenEvent) {
        // Any event other than an OtpReviewEvent throws ClassCastException here.
        when (event as OtpReviewEvent) {
            ScreenCallback -> {
                // The confirmed-genuine verdict is recorded in the store before ConfirmParams is
                // sent.
                store.fraudInfo = FraudMonInfo("CONFIRMED_GENUINE")
                navigator.send(ConfirmParams(true, null, null, null))
                eventLogger.log(
                    MetricEvent(
                        action = MetricAction.TOUCH_CONFIRM_OPERATION_BUTTON,
                        view = ViewKind.OTP_REVIEW_VIEW,
                        actionType = Stage.TOUCH,
                    )
                )
            }
            EmptyCallback -> {
                eventLogger.log(
                    MetricEvent(
                        action = MetricAction.TOUCH_CANCEL_BUTTON,
                        view = ViewKind.OTP_REVIEW_VIEW,
                        actionType = Stage.TOUCH,
                    )
                )
                navigator.send(CancelResult)
            }
            OtpReviewAppeared -> eventLogger.log(
                MetricEvent(
                    action = MetricAction.LC_OTP_REVIEW_VIEW_APPEARED,
                    view = ViewKind.OTP_REVIEW_VIEW,
                    actionType = Stage.LCStart,
                )
            )
            OtpReviewDisappeared -> eventLogger.log(
                MetricEvent(
                    action = MetricAction.LC_OTP_REVIEW_VIEW_DISAPPEARED,
                    view = ViewKind.OTP_REVIEW_VIEW,
                    actionType = Stage.LCEnd,
                )
            )
        }
    }
}
