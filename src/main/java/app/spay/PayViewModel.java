/*
 * Payment view model whose loading flow starts as an Event wrapping false. Its pay-error text is
 * read once, at construction, from the SDK config's localization.
 */
package app.spay;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import spay.sdk.domain.model.response.SPaySdkConfig;

public final class PayViewModel extends PaymentViewModel {

    public final StateFlow payErrorText;
    public final StateFlow isLoading;

    public PayViewModel(EventLogger eventLogger, SpayStore spayStore, Navigator2 navigator2, ContinuationTarget continuationTarget) {
        super(eventLogger, spayStore, navigator2);

        // These null checks run after super, so the superclass constructor has already received
        // the arguments.
        eventLogger.getClass();
        spayStore.getClass();
        navigator2.getClass();
        continuationTarget.getClass();

        this.isLoading = FlowKt.asStateFlow(StateFlowKt.MutableStateFlow(new Event(Boolean.FALSE)));

        String str;
        // A null config throws NullStateError, and a null localization fails inside the try as
        // well. Both are caught below, logged at INFO, and leave the text null.
        try {
            SPaySdkConfig sPaySdkConfig = continuationTarget.config;
            if (sPaySdkConfig == null) {
                throw NullStateError.instance;
            }
            str = sPaySdkConfig.getLocalization().getPayError();
        } catch (Exception e) {
            SdkLogger.log(null, e, LogLevel.INFO, "CATCH_BLOCK_EXCEPTION_TAG", 1);
            str = null;
        }
        this.payErrorText = FlowKt.asStateFlow(StateFlowKt.MutableStateFlow(str));
    }

}
