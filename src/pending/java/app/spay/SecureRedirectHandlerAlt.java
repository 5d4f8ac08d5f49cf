package app.spay;

import kotlin.jvm.functions.Function1;

public final class SecureRedirectHandlerAlt extends BaseViewModel2 {
    public final Navigator2 navigator;
    public final ParcelableFlowHolder flowHolder;

    public SecureRedirectHandlerAlt(EventLogger eventLogger, SpayStore store, Navigator2 navigator, SessionMarker sessionMarker) {
        super(eventLogger, store, navigator);
        this.navigator = navigator;
        ConfigHolder configHolder = (ConfigHolder) sessionMarker;
        // Reads the session outcome once, at construction. Its module must be
        // NoInternetConnectionError2, otherwise construction ends with an exception.
        BaseSpayModule baseSpayModule = ((Outcome) configHolder.stateFlow.getValue()).module;
        if (!(baseSpayModule instanceof NoInternetConnectionError2)) {
            io.ktor.utils.io.core.a.o((Outcome) configHolder.stateFlow.getValue());
            throw null;
        }
        // The error's caller must be a Function1, or the cast throws before the holder is set.
        this.flowHolder = new ParcelableFlowHolder((Function1) ((NoInternetConnectionError2) baseSpayModule).caller);
    }
}
