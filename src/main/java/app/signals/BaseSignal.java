package app.signals;

import java.io.Serializable;

import device.signals.ComponentAccessor;
import device.signals.ComponentState;
import device.signals.ComponentStore;

/**
 * One device signal of a fingerprint parameter type. collect() reads its value from the device;
 * a signal with a store (SourcedSignal or ComponentAccessor) can serve a value stored earlier.
 */
public abstract class BaseSignal {
    public final zone.bi.mobile.fingerprint.api.e type;

    public BaseSignal(zone.bi.mobile.fingerprint.api.e type) {
        this.type = type;
    }

    public abstract Serializable collect();

    // The hashed form sent for types the configuration asks hashed.
    public Serializable readHash() {
        Serializable value = collect();
        return value == null ? null : String.valueOf(value.hashCode());
    }

    public final ComponentStore valueStore() {
        if (this instanceof SourcedSignal) {
            return ((SourcedSignal) this).getSource();
        }
        if (this instanceof ComponentAccessor) {
            return ((ComponentAccessor) this).getProvider();
        }
        return null;
    }

    // The stored value, if one was stored no longer than maxAge ms ago.
    public final Object getCachedValue(long maxAge) {
        ComponentStore store = valueStore();
        ComponentState state = store == null ? null : store.getComponent(type);
        if (state == null || System.currentTimeMillis() - state.time > maxAge) {
            return null;
        }
        return state.value;
    }

    public final void store(String value) {
        ComponentStore store = valueStore();
        if (store != null) {
            store.putComponent(type, new ComponentState(value, System.currentTimeMillis()));
        }
    }
}
