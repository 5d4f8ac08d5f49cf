package device.signals;

/**
 * A signal that keeps its last value in a store.
 */
public interface ComponentAccessor {
    ComponentStore getProvider();
}
