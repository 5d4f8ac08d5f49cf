package app.spay;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The wallet's store: the payment's data, which the screens read.
 */
public interface SpayStore {
    MutableStateFlow<String> getPaymentDataFlow();

    /** The buyer's answer to the fraud monitor's review, kept for the payment that follows. */
    spay.sdk.domain.model.FraudMonInfo getFraudInfo();

    void setFraudInfo(spay.sdk.domain.model.FraudMonInfo info);
}
