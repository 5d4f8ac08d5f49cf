/*
 * Builds a new Syncable on each get call from an EventLogger, a SpayStore and a Navigator2, each
 * taken from one of three providers.
 */
package app.spay;

import dagger.internal.c;

import javax.inject.Provider;

public final class SyncableFactory implements c {

    public final EventLoggerFactory providerA;

    public final Provider providerB;

    public final Provider providerC;

    /**
     * providerA comes last in the parameter list, yet its value is passed first to the Syncable
     * constructor.
     */
    public SyncableFactory(Provider providerB, Provider providerC, EventLoggerFactory providerA) {
        this.providerA = providerA;
        this.providerB = providerB;
        this.providerC = providerC;
    }

    @Override
    public Object get() {
        EventLogger logger = (EventLogger) providerA.get();
        SpayStore store = (SpayStore) providerB.get();
        Navigator2 navigator = (Navigator2) providerC.get();
        return new Syncable(logger, store, navigator);
    }

}
