package device.signals;

import java.io.Serializable;

import app.signals.BaseSignal;
import zone.bi.mobile.fingerprint.api.e;

/**
 * A device signal read by readValue() (or collect()); signals that implement ComponentAccessor
 * keep their last value in their store.
 */
public abstract class ConfigContinuation extends BaseSignal {
    public final String key;

    public ConfigContinuation(e type) {
        super(type);
        this.key = type.name();
    }

    @Override
    public Serializable collect() {
        return readValue();
    }

    public Serializable readValue() {
        return null;
    }

    public Serializable getSerializable() {
        return collect();
    }

    public final Object getStoredValue(long maxAge) {
        return getCachedValue(maxAge);
    }

    public final void storeValue(String value) {
        store(value);
    }

    public final void setCachedValue(String value) {
        store(value);
    }
}
