package app.signals;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Signals registered by the current collector, keyed by their type.
 */
public final class SignalRegistry {
    public final ConcurrentHashMap<zone.bi.mobile.fingerprint.api.e, BaseSignal> entries = new ConcurrentHashMap<>();
}
