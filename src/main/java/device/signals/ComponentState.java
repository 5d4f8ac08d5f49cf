package device.signals;

import java.io.Serializable;

/**
 * A stored signal value with the time it was stored.
 */
public final class ComponentState {
    public final Serializable value;
    public final long time;

    public ComponentState(Serializable value, long time) {
        this.value = value;
        this.time = time;
    }
}
