/*
 * Shows the fraud monitor's review dialog and turns the user's actions on it into navigation, a
 * stored verdict, a browser intent or metric logs. The holder read in init is kept in
 * fraudCheckSource, and its checker is queried each time the form is needed. At construction a
 * coroutine fills dialogState once. handleEvent then reacts to taps and lifecycle events, pushing
 * link intents through commands.
 */
package app.spay

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import spay.sdk.domain.model.FraudMonInfo

internal class FraudReviewHintViewModel(
    logger: EventLogger,
    spayStore: SpayStore,
    resultHandler: Router,
    navigator: Navigator2,
    sessionMarker: SessionMarker,
    featuresHandler: FeaturesHandler,
    tokenMarker: TokenMarker,
) : BaseSpayFragment(logger, spayStore, resultHandler, navigator) {
    /**
     * Fixed at construction; both emitFraudMonDialog and the hyperlink branch call checker.check()
     * separately rather than caching a form.
     */
    private val fraudCheckSource: FraudMonHolder
    /**
     * Stays null until a form arrives, and stays null for good if the monitor returns no form, so
     * the screen must tolerate null.
     */
    val dialogState: MutableStateFlow<PaymentTextModel?>
    /** What the screen starts: the page its hyperlink opens. Nothing is replayed to a screen that comes back. */
    val commands = MutableSharedFlow<Intent?>(extraBufferCapacity = 1)
    init {
        // Construction requires the holder state to be an Outcome wrapping a FraudMonHolder;
        // anything else throws ClassCastException.
        fraudCheckSource = (sessionMarker as ConfigHolder).stateFlow.value!!.state as FraudMonHolder
        // Assigned before the launch below, so the coroutine never touches an uninitialized
        // property.
        dialogState = MutableStateFlow(null)
        viewModelScope.launch {
            emitFraudMonDialog()
        }
    }

    /**
     * A form with a null field still produces a dialog, with that field as an empty string; a
     * missing form emits nothing.
     */
    suspend fun emitFraudMonDialog() {
        val text = fraudCheckSource.checker.check()?.formParameters
        if (text != null) {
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

    /**
     * Events are matched by equality against singletons, and any unmatched event is ignored.
     */
    fun handleEvent(event: Any) {
        when (event) {
            // The verdict is stored before navigating, and the metric is logged last.
            DefaultSink.INSTANCE -> {
                store.fraudInfo = FraudMonInfo("CONFIRMED_GENUINE")
                navigator.navigate(ConfirmParams(true, null, null, null))
                eventLogger.log(
                    MetricEvent(
                        action = MetricAction.TOUCH_CONFIRM_OPERATION_BUTTON,
                        view = ViewKind.OTP_REVIEW_VIEW,
                        actionType = Stage.TOUCH,
                    )
                )
            }
            DefaultScreenContract.INSTANCE -> viewModelScope.launch {
                // The hyperlink opens the page the monitor's form names; a form without one opens nothing.
                fraudCheckSource.checker.check()?.formParameters?.hyperlink?.let {
                    commands.emit(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                }
            }
            // Unlike confirm, the metric is logged before navigating away.
            CancelClick -> {
                eventLogger.log(
                    MetricEvent(
                        action = MetricAction.TOUCH_CANCEL_BUTTON,
                        view = ViewKind.OTP_REVIEW_VIEW,
                        actionType = Stage.TOUCH,
                    )
                )
                navigator.navigate(CancelEvent)
            }
            StartEvent.INSTANCE -> eventLogger.log(
                MetricEvent(
                    action = MetricAction.LC_OTP_REVIEW_VIEW_APPEARED,
                    view = ViewKind.OTP_REVIEW_VIEW,
                    actionType = Stage.LCStart,
                )
            )
            StopEvent -> eventLogger.log(
                MetricEvent(
                    action = MetricAction.LC_OTP_REVIEW_VIEW_DISAPPEARED,
                    view = ViewKind.OTP_REVIEW_VIEW,
                    actionType = Stage.LCEnd,
                )
            )
        }
    }
}
