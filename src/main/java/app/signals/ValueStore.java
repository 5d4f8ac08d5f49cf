package app.signals;

import java.util.concurrent.ConcurrentHashMap;

import device.signals.ComponentState;
import device.signals.ComponentStore;

/**
 * Keeps each signal's last value with the time it was stored.
 */
public class ValueStore extends ComponentStore {
    public final ConcurrentHashMap<zone.bi.mobile.fingerprint.api.e, ComponentState> values = new ConcurrentHashMap<>();

    @Override
    public final ComponentState getComponent(zone.bi.mobile.fingerprint.api.e key) {
        return values.get(key);
    }

    @Override
    public final void putComponent(zone.bi.mobile.fingerprint.api.e key, ComponentState value) {
        values.put(key, value);
    }
}
