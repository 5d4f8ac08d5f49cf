/*
 * View model that reads the current Outcome from the session marker's config state at construction
 * and requires its module to be ShowPayBonusesError. That module's caller block is then wrapped in
 * a ParcelableFlowHolder.
 */
package app.spay;

import kotlin.jvm.functions.Function1;

public final class SecureRedirectHandler extends PaymentViewModel {
    public final Navigator2 navigator;
    public final ParcelableFlowHolder flowHolder;

    public SecureRedirectHandler(EventLogger eventLogger, SpayStore store, Navigator2 navigator, SessionMarker sessionMarker) {
        super(eventLogger, store, navigator);
        this.navigator = navigator;
        // The session marker must be a ConfigHolder, or this cast throws.
        ConfigHolder configHolder = (ConfigHolder) sessionMarker;
        BaseSpayModule baseSpayModule = ((Outcome) configHolder.stateFlow.getValue()).getModule();
        if (!(baseSpayModule instanceof ShowPayBonusesError)) {
            io.ktor.utils.io.core.a.o((Outcome) configHolder.stateFlow.getValue());
            throw null;
        }
        this.flowHolder = new ParcelableFlowHolder((Function1) ((ShowPayBonusesError) baseSpayModule).getCaller());
    }
}
