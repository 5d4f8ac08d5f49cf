package device.signals;

import zone.bi.mobile.fingerprint.api.ParameterType;

public abstract class ComponentStore {
    public abstract ComponentState getComponent(ParameterType key);
    public abstract void putComponent(ParameterType key, ComponentState value);
}
