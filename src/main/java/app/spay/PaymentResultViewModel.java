package app.spay;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.StateFlow;

public final class PaymentResultViewModel extends PaymentViewModel {
    public final Navigator2 settings;
    public final Function1 router;

    public PaymentResultViewModel(EventLogger eventLogger, SpayStore spayStore, Navigator2 navigator2, SessionMarker sessionMarker) {
        super(eventLogger, spayStore, navigator2);
        this.settings = navigator2;
        ConfigHolder configHolder = (ConfigHolder) sessionMarker;
        // Precondition: the session's step must be a PaymentTokenResultEvent. Any other step stops
        // construction.
        boolean isTokenResult = ((Outcome) configHolder.stateFlow.getValue()).getModule() instanceof PaymentTokenResultEvent;
        StateFlow stateFlow = configHolder.stateFlow;
        if (!isTokenResult) {
            io.ktor.utils.io.core.a.o((Outcome) stateFlow.getValue());
            throw null;
        }
        BaseSpayModule module = ((Outcome) stateFlow.getValue()).getModule();
        module.getClass();
        PaymentTokenStatus paymentTokenStatus = ((PaymentTokenResultEvent) module).getPaymentTokenStatus();
        paymentTokenStatus.getClass();
        // The token status must be ErrorWithBnplEnabled, otherwise ClassCastException is thrown.
        // Its payInFull (a suspend call: a Function1 of the continuation) becomes the router.
        this.router = (Function1) ((ErrorWithBnplEnabled) paymentTokenStatus).getPayInFull();
    }
}
