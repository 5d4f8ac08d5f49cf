package app.spay;

import kotlinx.coroutines.flow.StateFlow;

public final class PaymentResultViewModel extends BaseViewModel2 {
    public final Navigator2 settings;
    public final BnplSessionStarter router;

    public PaymentResultViewModel(EventLogger eventLogger, SpayStore spayStore, Navigator2 navigator2, SessionMarker sessionMarker) {
        super(eventLogger, spayStore, navigator2);
        this.settings = navigator2;
        ConfigHolder configHolder = (ConfigHolder) sessionMarker;
        // Precondition: the session state must be a PaymentTokenResultEvent. Any other state stops
        // construction.
        boolean isTokenResult = ((Outcome) configHolder.stateFlow.getValue()).state instanceof PaymentTokenResultEvent;
        StateFlow stateFlow = configHolder.stateFlow;
        if (!isTokenResult) {
            io.ktor.utils.io.core.a.o((Outcome) stateFlow.getValue());
            throw null;
        }
        AuthResultBase authResultBase = ((Outcome) stateFlow.getValue()).state;
        authResultBase.getClass();
        PaymentTokenStatus paymentTokenStatus = ((PaymentTokenResultEvent) authResultBase).paymentTokenStatus;
        paymentTokenStatus.getClass();
        // The token status must be ErrorWithBnplEnabled, otherwise ClassCastException is thrown.
        // Its payInFull becomes the router.
        this.router = ((ErrorWithBnplEnabled) paymentTokenStatus).payInFull;
    }
}
