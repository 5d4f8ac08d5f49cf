package app.spay;

import kotlin.Unit;

import kotlinx.coroutines.flow.StateFlow;

/**
 * The failure screen's view model ({@link PaymentFailureFragment} names it PaymentFailureViewModel).
 */
public final class ErrorAwareHandler extends PaymentViewModel {
    /** The payment's local session id (the store's payment data), shown under the texts. */
    public final StateFlow<String> uiState;

    public ErrorAwareHandler(EventLogger eventLogger, SpayStore store, Navigator2 navigator) {
        super(eventLogger, store, navigator);
        this.uiState = store.getPaymentDataFlow();
    }

    /** The screen's start and stop come as its lifecycle actions. */
    @Override
    public void onAction(BaseEvent action) {
        handleEvent(action);
    }

    public Unit handleEvent(BaseEvent event) {
        // An empty store state only logs the error-view-appeared event. All other events go to the
        // base handler.
        if (event instanceof SpayStateEmpty) {
            getEventLogger().log(new MetricEvent(MetricAction.LC_STATUS_ERROR_VIEW_APPEARED, ViewKind.STATUS_VIEW, Stage.LCStart, null, null, null, null));
            return Unit.INSTANCE;
        }
        // The base handler: the screen's stop is nothing, any other event goes to the host.
        if (!(event instanceof NoOpOperation)) {
            getNavigator().navigate(event);
        }
        return Unit.INSTANCE;
    }
}
