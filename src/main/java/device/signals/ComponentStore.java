/*
 * Abstract keyed storage that reads and writes one ComponentState per key.
 */
package device.signals;

import zone.bi.mobile.fingerprint.api.e;

public abstract class ComponentStore {
    public abstract ComponentState getComponent(e key);
    public abstract void putComponent(e key, ComponentState value);
}
