/*
 * View model that derives its UI state from the store's pay strategy state. It also turns screen
 * events into navigation actions through the base class's navigator.
 */
package app.spay;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class SpayViewModel extends PaymentViewModel {
    public final ConfigContext configContext;
    public final Flow stateFlow;

    public SpayViewModel(EventLogger eventLogger, SpayStore spayStore, Navigator2 navigator2, ContinuationTarget continuationTarget, ConfigContext configContext2) {
        super(eventLogger, spayStore, navigator2);
        this.configContext = configContext2;
        // The store must be a PayStrategyState, or construction fails with ClassCastException.
        // mapLatest cancels an unfinished LoginButtonStateBuilder step when a newer state arrives,
        // so only the latest state is mapped to completion.
        this.stateFlow = FlowKt.mapLatest(FlowKt.asStateFlow(((PayStrategyState) spayStore).state), new LoginButtonStateBuilder(this, continuationTarget));
    }

    /**
     * Each known event sends one singleton action, and other event types are ignored.
     */
    public final void handleEvent(SpayEvent spayEvent) {
        boolean z = spayEvent instanceof TouchBackEvent;
        // The navigator is fetched once, before the type checks, and used by whichever branch
        // matches.
        Navigator2 navigator2 = getNavigator();
        if (z) {
            TouchBackAction touchBackAction = TouchBackAction.INSTANCE;
            navigator2.navigate(touchBackAction);
        } else if (spayEvent instanceof TouchShareEvent) {
            WindowPosition windowPosition = WindowPosition.INSTANCE;
            navigator2.navigate(windowPosition);
        } else if (spayEvent instanceof WebViewEvent) {
            WebViewAction webViewAction = WebViewAction.INSTANCE;
            navigator2.navigate(webViewAction);
        }
    }
}
