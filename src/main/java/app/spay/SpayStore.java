package app.spay;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The wallet's store: the payment's data, which the screens read.
 */
public interface SpayStore {
    MutableStateFlow<String> getPaymentDataFlow();
}
