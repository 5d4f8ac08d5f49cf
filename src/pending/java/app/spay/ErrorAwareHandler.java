package app.spay;

import kotlin.Unit;

public final class ErrorAwareHandler extends BaseViewModel {
    public ErrorAwareHandler(EventLogger eventLogger, SpayStore store, Navigator2 navigator) {
        super(eventLogger, store, navigator);
    }

    @Override
    public Unit handleEvent(BaseEvent event) {
        // An empty store state only logs the error-view-appeared event. All other events go to the
        // base handler.
        if (event instanceof SpayStateEmpty) {
            track(AnalyticsEvent2.LC_STATUS_ERROR_VIEW_APPEARED, null);
            return Unit.INSTANCE;
        }
        return super.handleEvent(event);
    }
}
